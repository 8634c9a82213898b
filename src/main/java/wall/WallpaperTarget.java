/*
 * Glide target that receives the decoded wallpaper bitmap and passes it, with the activity, to
 * DetailChangerActivity.saveAndSetWallpaper. A failed load is only logged, so nothing is saved or
 * set.
 */
package wall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.fenterix.fire.maxfre.vwal.DetailChangerActivity;

public class WallpaperTarget extends CustomTarget<Bitmap> {

    public final DetailChangerActivity activity;

    public WallpaperTarget(DetailChangerActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing needs releasing here, because the bitmap is never stored in a field.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The request is asBitmap(), so the resource is the decoded image.
        Log.i("UpWallSettingActivity", "lay duoc bitmap roi! ");
        DetailChangerActivity.saveAndSetWallpaper(activity,resource);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        Log.i("UpWallSettingActivity", "set anh nen bi loi: ");
    }
}
