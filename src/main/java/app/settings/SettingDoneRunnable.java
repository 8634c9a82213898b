/*
 * Marks the settings work as finished on screen. Unless the activity is finishing, it closes the
 * helper's dialog if that is showing, shows the bottom note in green, then sets busy to false and
 * ready to true.
 */
package app.settings;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;

public class SettingDoneRunnable implements Runnable {

  public final FirMaxSettingActivity activity;

  public SettingDoneRunnable(final FirMaxSettingActivity activity) {
    this.activity = activity;
  }

  @Override public void run() {
    if (activity.isFinishing()) {
      return;
    }
    if (null != activity.helper && activity.helper.dialog.isShowing()) {
      activity.helper.dialog.dismiss();
    }
    activity.binding.tvBottomNote.setVisibility(View.VISIBLE);
    activity.binding.tvBottomNote.setText(activity.getString(R.string.all_done));
    // ContextCompat.getColor is used from API 23 on; older versions take the colour from
    // Resources.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      activity.binding.tvBottomNote.setTextColor(ContextCompat.getColor(activity, R.color.colorGreen_500));
    } else {
      activity.binding.tvBottomNote.setTextColor(activity.getResources().getColor(R.color.colorGreen_500));
    }
    // This replaces the all_done text set above, so the note ends up showing try_on_collapse in
    // green.
    activity.binding.tvBottomNote.setText(activity.getString(R.string.try_on_collapse));
    activity.busy = false;
    activity.ready = true;
  }
}
