/*
 * Concrete binding for the photo list layout. It finds its views once through mapBindings, wires
 * the back button to a throttled click handler, and finishes the activity when that button is
 * clicked. The constructor sets dirty bit 2 and requests a rebind, so the first executeBindings
 * attaches the listener; setActivity sets bit 1 and requests another rebind. The dirty word is
 * read and cleared under the object's lock, and hasPendingBindings reports whether any bit is
 * still set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;
import com.github.ybq.android.spinkit.SpinKitView;

import app.installer.DebouncedClickListener;
import app.ui.click.ThrottledClick;

public class AllPhotosListBinding extends AllPhotosListBaseBinding implements ThrottledClick.OnViewClickListener {

    /**
     * Maps layout ids to bindings slots 2 through 8. Slot 0 holds the root and slot 1 the back
     * button, which the private constructor takes directly.
     */
    public static final SparseIntArray s_views;
    public final RelativeLayout rootLayout;
    public final ImageView backButton;
    public final DebouncedClickListener clickHandler1;
    /**
     * Starts with every bit set, and the constructor then replaces it with 2 before the first
     * rebind.
     */
    public long mDirtyFlags = -1L;

    public AllPhotosListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, s_views));
    }

    // Takes the views that were looked up once in the public constructor.
    private AllPhotosListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (FrameLayout)bindings[6], (View)bindings[5], (LinearLayout)bindings[4], (SpinKitView)bindings[8], (LinearLayout)bindings[2], (LinearLayout)bindings[7], (RecyclerView)bindings[3]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.backButton = (ImageView)bindings[1];
        this.backButton.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 comes back to onViewClick, but since this is the only handler, onViewClick
        // ignores it.
        this.clickHandler1 = new ThrottledClick(this, 1);
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public void setActivity(AllPhotosListActivity activity) {
        this.activity = activity;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        // Reads the field once, so the null check and the finish call see the same reference.
        AllPhotosListActivity act = this.activity;
        boolean hasActivity = act != null;
        if (hasActivity) {
            act.finish();
        }
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a bit set during this pass survives
        // for the next one.
        long flags = 0L;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2, set in the constructor, does any work here. Bit 1 from setActivity attaches
        // nothing new, because the handler reads activity at click time.
        if ((flags & 2L) != 0L) {
            this.backButton.setOnClickListener(this.clickHandler1);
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
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    static {
        // Runs at class initialization, so s_views is filled before any constructor passes it to
        // mapBindings, even though this block comes last in the source.
        SparseIntArray views = new SparseIntArray();
        views.put(R.id.title_top, 2);
        views.put(R.id.view_walls, 3);
        views.put(R.id.parent_bn, 4);
        views.put(R.id.line_stroke, 5);
        views.put(R.id.ad_view_container, 6);
        views.put(R.id.view_load, 7);
        views.put(R.id.spin_load, 8);
        s_views = views;
    }
}
