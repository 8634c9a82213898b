/*
 * Runs on the UI thread after a positive server reply to put a fresh banner into the presenter's
 * container. It takes the placement id from the response, swaps out any previous AdView, sizes the
 * new one from the is_tablet resource, and starts loading with the presenter as listener before
 * calling the presenter's scheduleRetry.
 */
package ads.banner;

import android.content.res.Resources;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.CornerRevenuResp;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class BannerLoadRunnable implements Runnable {

  public final BannerRevenuCallback callback;
  public final CornerRevenuResp response;

  public BannerLoadRunnable(final BannerRevenuCallback callback, final CornerRevenuResp response) {
    this.callback = callback;
    this.response = response;
  }

  @Override public void run() {
    final BannerAdPresenter presenter = callback.controller;
    final String placementId = response.data.pingId;
    // The previous banner is removed and destroyed before it is replaced, so only one AdView is kept.
    if (null != presenter.adView) {
      presenter.container.removeView(presenter.adView);
      presenter.adView.destroy();
      presenter.adView = null;
    }
    final Resources resource = presenter.activity.getResources();
    // is_tablet true gives a banner 90 dp high, otherwise 50 dp.
    final boolean tablet = resource.getBoolean(R.bool.is_tablet);
    final AdSize size = tablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50;
    presenter.adView = new AdView(presenter.activity, placementId, size);
    presenter.container.addView(presenter.adView);
    // When the activity is finishing, the new AdView is still added to the container but no load
    // or retry is started.
    if (!presenter.activity.isFinishing()) {
      presenter.adView.loadAd(presenter.adView.buildLoadAdConfig()
          .withAdListener(callback.controller)
          .build());
      presenter.scheduleRetry();
    }
  }
}
