/*
 * Dialog button handler that closes the dialog and opens the TERMS_US string resource as an
 * ACTION_VIEW address in whatever app handles it. When no app can take the intent, the activity's
 * browser error is shown instead of a crash.
 */
package terms;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

public class OpenTermsClickListener implements DialogInterface.OnClickListener {

    public final ReadTermOurActivity activity;

    public OpenTermsClickListener(ReadTermOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, so it is gone even when the launch fails.
        dialog.dismiss();
        try {

            String myPageUrl = activity.getString(R.string.TERMS_US);
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(myPageUrl));
            activity.startActivity(i);

        } catch (ActivityNotFoundException ex) {
            ReadTermOurActivity.showBrowserError(activity);
        }
    }
}
