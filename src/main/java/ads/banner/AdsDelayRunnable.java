/*
 * Waits five seconds on the thread that runs it, then posts an AdsStateRunnable for the same
 * controller to the main looper, where the ad views are settled.
 */
package ads.banner;

import android.os.Handler;
import android.os.Looper;

public class AdsDelayRunnable implements Runnable {

  public final NativeAdController controller;

  public AdsDelayRunnable(final NativeAdController controller) {
    this.controller = controller;
  }

  @Override public void run() {
    try {
      Thread.sleep(5_000L);
      new Handler(Looper.getMainLooper()).post(new AdsStateRunnable(controller));
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
