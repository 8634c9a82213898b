/*
 * Blocks the thread it runs on for 20 seconds, then asks FirMaxSettingActivity to post a refresh
 * to the main thread; an interrupt skips the refresh.
 */
package app.settings;

import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;

public class DelayedSettingRunnable implements Runnable {

  public final FirMaxSettingActivity activity;

  public DelayedSettingRunnable(final FirMaxSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    try {
      Thread.sleep(20_000L);
      FirMaxSettingActivity.postRefreshOnMain(activity);
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
  }
}
