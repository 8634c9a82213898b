/*
 * Finishes a spin when the final rotation animation ends. If the wheel has a callback and that
 * callback's activity is not finishing, the result screen opens and a long toast is shown. If the
 * wheel has a spin listener, its busy flag is cleared. The wheel's view animation is then cleared.
 */
package app.wheel;

import android.animation.Animator;
import android.widget.Toast;

import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.circle.ParentWheel;
import com.fenterix.fire.maxfre.uis.circle.WheelFloorView;

public class WheelSpinEndListener implements Animator.AnimatorListener {

    public final ParentWheel wheel;

    public WheelSpinEndListener(final ParentWheel wheel) {
        this.wheel = wheel;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (null != wheel.callback) {
            // The cast requires the callback to be a WheelDoneCallback; any other type throws
            // ClassCastException here, and the same holds for the WheelFloorView cast below.
            final CircleRunningWheelActivity.WheelDoneCallback callback =
                    (CircleRunningWheelActivity.WheelDoneCallback) wheel.callback;
            if (!callback.activity.isFinishing()) {
                CircleRunningWheelActivity.openResultScreen(callback.activity);
                Toast.makeText(callback.activity,
                        "Diamond Spin Done",
                        Toast.LENGTH_LONG).show();
            }
        }
        if (null != wheel.spinListener) {
            final WheelFloorView view = (WheelFloorView) wheel.spinListener;
            view.busy = false;
        }
        wheel.clearAnimation();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
