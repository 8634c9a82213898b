/*
 * Switches the wheel screen from loading to ready by hiding the loading view and showing the
 * wheel, spin button and arrow image. It touches views, so it must run on the main thread.
 */
package app.wheel;

import android.view.View;

import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;

public class WheelShowRunnable implements Runnable {

  public final CircleRunningWheelActivity activity;

  public WheelShowRunnable(CircleRunningWheelActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.binding.loadingView.setVisibility(View.GONE);
    activity.binding.wheel.setVisibility(View.VISIBLE);
    activity.binding.spinButton.setVisibility(View.VISIBLE);
    activity.binding.arrowImage.setVisibility(View.VISIBLE);
  }
}
