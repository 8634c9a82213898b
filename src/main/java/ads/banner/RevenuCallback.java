/*
 * Handles the server's reply to requestAds for a native slot. A banned value of 100 opens
 * OlderVersionActivity in a new, cleared task and finishes the current activity; a true should
 * flag stores the network name and loads ads on the UI thread; a false flag or a failed call skips
 * loading and only starts the five-second AdsDelayRunnable, which ends the wait with loaded as it
 * stands.
 */
package ads.banner;

import android.content.Intent;

import api.ResultCallback;
import com.fenterix.fire.maxfre.apx.CornerRevenuResp;
import com.fenterix.fire.maxfre.apx.RevenuIn;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RevenuCallback implements ResultCallback {

  public final NativeAdController controller;

  public RevenuCallback(final NativeAdController controller) {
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
      controller.activity.runOnUiThread(new NativeAdsLoadRunnable(this, tmp));
    } else {
      ExecutorService pool = Executors.newFixedThreadPool(1);
      pool.submit(new AdsDelayRunnable(controller));
      pool.shutdown();
    }
  }

  @Override public void onError(Throwable th) {
    ExecutorService pool = Executors.newFixedThreadPool(1);
    pool.submit(new AdsDelayRunnable(controller));
    pool.shutdown();
  }
}
