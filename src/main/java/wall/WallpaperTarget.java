package wall;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.fenterix.fire.maxfre.vwal.DetailChangerActivity;

public class WallpaperTarget extends e.d.a.q.h.c_2 {

    public final DetailChangerActivity activity;

    public WallpaperTarget(DetailChangerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(Drawable placeholder) {

    }

    @Override
    public void b(Object resource, e.d.a.q.i.b transition) {
        // The cast requires the load to deliver a Bitmap; any other resource type throws here.
        Bitmap m_bitmap = (Bitmap) resource;
        Log.i("UpWallSettingActivity", "lay duoc bitmap roi! ");
        DetailChangerActivity.saveAndSetWallpaper(activity,m_bitmap);
    }

    /**
     * A failed load is only logged, and the user sees no change.
     */
    @Override
    public void c(Drawable placeholder) {
        Log.i("UpWallSettingActivity", "set anh nen bi loi: ");
    }
}
