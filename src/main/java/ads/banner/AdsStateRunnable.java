/*
 * Runs on the main thread when the wait for a native ad ends: resets the loading and error views,
 * reports load finished, then keeps the content view only if loaded is set.
 */
package ads.banner;

import android.view.View;

public class AdsStateRunnable implements Runnable {

  public final NativeAdController controller;

  public AdsStateRunnable(final NativeAdController controller) {
    this.controller = controller;
  }

  @Override public void run() {
    NativeAdController.resetViews(controller);
    controller.callback.onLoadFinished();
    // resetViews has just made contentView visible, so in effect only the false case changes it.
    if (controller.loaded) {
      controller.contentView.setVisibility(View.VISIBLE);
    } else {
      controller.contentView.setVisibility(View.GONE);
    }
  }
}
