/*
 * Handles the server's reply for a banner slot. A banned value of 100 opens OlderVersionActivity
 * in a new, cleared task and finishes the current activity; a true should flag records the network
 * name and builds the banner on the UI thread; any other reply, and any failed call, goes to the
 * presenter's scheduleRetry.
 */
package ads.banner;

import android.content.Intent;

import api.ResultCallback;
import com.fenterix.fire.maxfre.apx.CornerRevenuResp;
import com.fenterix.fire.maxfre.apx.RevenuIn;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;

public class BannerRevenuCallback implements ResultCallback {

  public final BannerAdPresenter controller;

  public BannerRevenuCallback(final BannerAdPresenter controller) {
    this.controller = controller;
  }

  @Override public void onSuccess(Object data) {
    final CornerRevenuResp tmp = (CornerRevenuResp) data;
    final RevenuIn res = tmp.data;
    if (res.banned == 100) {
      final Intent intent = new Intent(controller.activity, OlderVersionActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      controller.activity.startActivity(intent);
      controller.activity.finish();
    } else if (res.should) {
      controller.netName = res.net_work;
      controller.activity.runOnUiThread(new BannerLoadRunnable(this, tmp));
    } else {
      controller.scheduleRetry();
    }
  }

  @Override public void onError(Throwable th) {
    controller.scheduleRetry();
  }
}
