/*
 * Binds the see-more detail layout. It finds 13 views once, attaches one throttled click handler
 * to the full image, and that click calls onBackPressed on the activity if one is set. The
 * constructor sets dirty bit 2 and requests a rebind, so executeBindings wires the listener.
 * setActivity sets bit 1, notifies property id 1 and requests a rebind that attaches nothing new.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.seemore.SeeMoreDetailActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.installer.DebouncedClickListener;
import app.ui.click.ThrottledClick;

public class SeeMoreDetailBinding extends SeeMoreDetailBaseBinding implements ThrottledClick.OnViewClickListener{
    /**
     * Maps layout ids to slots 2 through 12, with slot 0 the root and slot 1 the clickable
     * fullImage. InDetailBottomBinding maps the same ids to different slots, so the two tables
     * cannot be swapped.
     */
    public static final SparseIntArray s_views;
    public final RelativeLayout rootLayout;
    public final ImageView fullImage;
    public final DebouncedClickListener clickHandler1;
    /**
     * Starts with every bit set, and the constructor then replaces it with 2 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public SeeMoreDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 13 is the bindings array size, covering slots 0 through 12.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, s_views));
    }

    // Takes the views that were looked up once in the public constructor.
    private SeeMoreDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the base constructor's parameter order: bindings[12] becomes
        // frameContainer, bindings[2] bottomLayout, bindings[3] topImage, and so on. topImage is
        // therefore the view with id full_img, while the fullImage field comes from slot 1, a
        // separate view.
        super(bindingComponent, view, 0, (FrameLayout)bindings[12], (LinearLayout)bindings[2], (ImageView)bindings[3], (View)bindings[11], (LinearLayout)bindings[10], (ImageView)bindings[4], (ImageView)bindings[5], (SpinKitView)bindings[9], (TextView)bindings[6], (LinearLayout)bindings[8], (TextView)bindings[7]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.fullImage = (ImageView)bindings[1];
        this.fullImage.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only handler, so onViewClick ignores the id and always takes the back path.
        this.clickHandler1 = new ThrottledClick(this, 1);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setActivity(SeeMoreDetailActivity activity) {
        this.activity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        // Reads the field once, so the null check and the call see the same reference.
        SeeMoreDetailActivity act = this.activity;
        boolean hasActivity = act != null;
        if (hasActivity) {
            act.onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        long flags = 0L;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2, set in the constructor, attaches the listener. Bit 1 from setActivity
        // changes nothing here because the click reads activity when it fires.
        if ((flags & 2L) != 0L) {
            this.fullImage.setOnClickListener(this.clickHandler1);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    static {
        // Runs at class initialization, so s_views is ready before any constructor passes it to
        // mapBindings, even though this block comes last in the source.
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.content_view, 2);
        views.put(R.id.full_img, 3);
        views.put(R.id.small_des1_img, 4);
        views.put(R.id.small_des2_img, 5);
        views.put(R.id.title_knight, 6);
        views.put(R.id.view_read, 7);
        views.put(R.id.view_load, 8);
        views.put(R.id.spin_load, 9);
        views.put(R.id.parent_bn, 10);
        views.put(R.id.line_stroke, 11);
        views.put(R.id.ad_view_container, 12);
        s_views = views;
    }
}
