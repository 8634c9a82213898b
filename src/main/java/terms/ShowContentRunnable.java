/*
 * Ends the terms screen's loading state by hiding the spinner and enabling the start button, but
 * changes nothing once the activity is finishing.
 */
package terms;

import android.view.View;

import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

public class ShowContentRunnable implements Runnable {

    public final ReadTermOurActivity activity;

    public ShowContentRunnable(ReadTermOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing()) {
            return;
        }
        activity.binding.spinLoad.setVisibility(View.INVISIBLE);
        activity.binding.startUse.setEnabled(true);
    }
}
