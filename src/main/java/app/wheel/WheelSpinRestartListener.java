/*
 * When a first animation ends, starts a 35-second decelerating rotation to an angle worked out
 * from the chosen position, with WheelSpinEndListener handling the end of that rotation.
 */
package app.wheel;

import android.animation.Animator;
import android.view.animation.DecelerateInterpolator;

import com.fenterix.fire.maxfre.uis.circle.ParentWheel;

public class WheelSpinRestartListener implements Animator.AnimatorListener {

  public final ParentWheel wheel;
  public final int position;

  public WheelSpinRestartListener(final ParentWheel wheel, final int position) {
    this.wheel = wheel;
    this.position = position;
  }

  @Override public void onAnimationStart(Animator animation) {
  }

  @Override public void onAnimationEnd(Animator animation) {
    // Segment angles use whole degrees.
    final float end = 27000.0f
        - (360 / wheel.items.size()) * position
        + (360 / wheel.items.size() / 2);
    // Example with 8 items and position 2: 360/8 = 45, so end = 27000 - 90 + 22 = 26932, and the
    // absolute target is 26932 + 5400 = 32332 degrees.
    wheel.animate()
        .setInterpolator(new DecelerateInterpolator())
        .setDuration(35_000)
        .rotation(end + (360f * 15))
        .setListener(new WheelSpinEndListener(wheel))
        .start();
    wheel.clearAnimation();
  }

  @Override public void onAnimationCancel(Animator animation) {
  }

  @Override public void onAnimationRepeat(Animator animation) {
  }
}
