package terms;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

import app.binding.BindingHelpers;

public class TermsErrorRunnable implements Runnable {
    public final ReadTermOurActivity activity;

    public TermsErrorRunnable(ReadTermOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stops before touching views or starting anything once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        activity.binding.spinLoad.setVisibility(View.INVISIBLE);
        // With a non-empty value under "Used_Tok" and no requestError, the user is sent home in a fresh
        // task with EXIT set and this screen finishes. Any requestError, such as the one the response
        // error sets, falls through to the error message, whose action calls openOlderVersion.
        if (!com.pixplicity.easyprefs.library.Prefs.getString("Used_Tok", "").isEmpty() && TextUtils.isEmpty(activity.requestError)) {
            Intent intent = new Intent(activity, HomeMenuStartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("EXIT", true);
            activity.startActivity(intent);
            activity.finish();
            return;
        }
        BindingHelpers.buildOkDialog(activity,
                R.string.happen_error_title,
                activity.getString(R.string.happen_error_why),
                R.string.oke_txt,
                (dialog, which) -> ReadTermOurActivity.openOlderVersion(activity)).show();
    }
}
