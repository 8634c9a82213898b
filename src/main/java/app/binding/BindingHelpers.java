package app.binding;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.fenterix.fire.maxfre.R;

/**
 * The app's own binding helpers: the title/message/OK dialog and the wallpaper image binding.
 */
public class BindingHelpers {

    /** Builds (does not show) a dialog with the title, the message and an OK button running listener. */
    public static AlertDialog buildOkDialog(Context context, int titleRes, String message, int okRes, DialogInterface.OnClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(okRes, listener)
                .create();
    }

    /** Loads the wallpaper file named image from the wallpaper server (NICE_PAPER_URL) into view. */
    public static void loadWallImage(ImageView view, String image) {
        Glide.with(view).load(String.format(view.getContext().getString(R.string.NICE_PAPER_URL), image)).into(view);
    }
}
