/*
 * Binds a wall detail layout and loads the bound wall item's image into the image view. It routes
 * two throttled clicks: one fetches the activity's wall picture as a bitmap and passes it to a
 * wallpaper target, the other finishes the activity. setEleWall and setActivity mark dirty bits
 * and request a rebind, but only a wall change or the first pass updates views, because clicks
 * read the activity when they happen.
 */
package app.binding2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.EleWall;
import com.fenterix.fire.maxfre.vwal.DetailChangerActivity;

import app.ui.click.ThrottledClick;
import app.installer.DebouncedClickListener;
import wall.WallpaperTarget;

public class DetailChangerBinding extends DetailChangerBaseBinding implements ThrottledClick.OnViewClickListener {
    public final ImageView closeImage;
    public final ImageView imageView;
    public final DebouncedClickListener closeClickListener;
    public final DebouncedClickListener imageClickListener;
    public long dirtyFlags = -1L;
    public final RelativeLayout rootView;

    public DetailChangerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // A null id map means all four slots are found by tag, and the constructor reads and
        // clears each of them.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null));
    }

    private DetailChangerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (Button) bindings[2]);
        this.backButton.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.closeImage = (ImageView) bindings[3];
        this.closeImage.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids: 1 runs the wallpaper load, 2 finishes the activity.
        this.closeClickListener = new ThrottledClick(this, 2);
        this.imageClickListener = new ThrottledClick(this, 1);
        // Bits: 1 means the activity was set, 2 the wall was set, and 4 marks the first bind.
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        String image = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EleWall EleWall = this.meleWall;
        // 6 = 2|4, so the image is read on the first bind or after setEleWall, and with no wall
        // the helper receives null. Example: after setEleWall, j = 2 and 2 & 6 = 2, so the image
        // reloads, while 2 & 4 = 0 leaves the listeners alone.
        if ((j & 6) != 0) {
            if (EleWall != null) {
                image = EleWall.image;
            }
        }
        if ((j & 4) != 0) {
            // The view held as backButton gets listener id 1, so pressing it starts the wallpaper
            // load rather than closing the screen. The close image is the one that finishes the
            // activity.
            this.backButton.setOnClickListener(this.imageClickListener);
            this.closeImage.setOnClickListener(this.closeClickListener);
        }
        if ((j & 6) != 0) {
            app.binding.BindingHelpers.loadWallImage(this.imageView, image);
        }
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                DetailChangerActivity activity = mactivity;
                // activity != null
                boolean activityJavaLangObjectNull;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // This reads the activity's own wall, not this binding's meleWall, so that
                    // field must be non-null before a click.
                    String url = String.format(activity.getString(R.string.NICE_PAPER_URL), activity.wall.image);
                    // loads the picture as a bitmap and hands it to the wallpaper target
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(activity);
                    // Glide.with(activity) ties the request to the activity's lifecycle, and
                    // asBitmap makes the target receive a decoded Bitmap.
                    com.bumptech.glide.RequestBuilder<Bitmap> request = requestManager.asBitmap().load(url);
                    WallpaperTarget target = new WallpaperTarget(activity);
                    request.into(target);
                }
                break;
            }
            case 2: {
                Activity activity = mactivity;
                // activity != null
                boolean activityJavaLangObjectNull;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.finish();
                }
                break;
            }
        }
    }

    @Override
    public void setEleWall(EleWall EleWall) {
        // Only bit 2 is set, so the next pass reloads the image and nothing else.
        this.meleWall = EleWall;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setActivity(DetailChangerActivity DetailChangerActivity) {
        // Bit 1 is not tested in executeBindings. Storing the activity is enough because clicks
        // read it directly.
        this.mactivity = DetailChangerActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
