package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fenterix.fire.maxfre.R;

/**
 * One dialog of a screen: the settings screen shows its working dialog through it, and every
 * BaseActivity shows a no-internet message through it while the connection is lost.
 */
public class LoadingState {
    public final Activity activity;
    public final String tag;
    public boolean cancelable;
    // Gravity of the dialog window; 0 keeps the default.
    public int gravity;
    // 0 selects the PointAnimDefault window animation, anything else PointAnimPopz.
    public int animation;
    public View contentView;
    public AlertDialog.Builder builder;
    public AlertDialog dialog;

    public LoadingState(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
        this.builder = new AlertDialog.Builder(activity);
    }

    public void onConnected() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void onDisconnected() {
        // One message at a time, and none over a closing screen.
        if ((dialog != null && dialog.isShowing()) || activity.isFinishing()) {
            return;
        }
        dialog = builder.setMessage(R.string.no_internet).create();
        dialog.getWindow().setWindowAnimations(animation == 0 ? R.style.PointAnimDefault : R.style.PointAnimPopz);
        dialog.show();
        dialog.setCancelable(cancelable);
        if (gravity != 0) {
            dialog.getWindow().setGravity(gravity);
        }
    }
}
