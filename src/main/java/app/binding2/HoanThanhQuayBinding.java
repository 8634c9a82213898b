/*
 * Binds a small result layout. mapBindings finds the root, a card and the diamonds text, and a
 * single throttled listener on the card opens the photo list screen and closes the current one.
 * Nothing observable is tracked, so the only view update is attaching that listener on the first
 * pass, and setActivity just records the activity the click will use.
 */
package app.binding2;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.circle.HoanThanhQuayActivity;
import com.fenterix.fire.maxfre.vwal.AllPhotosListActivity;

import app.ui.click.ThrottledClick;
import app.installer.DebouncedClickListener;

public class HoanThanhQuayBinding extends HoanThanhQuayBaseBinding implements ThrottledClick.OnViewClickListener {

    public static final SparseIntArray viewIdMap;
    public final CardView cardView;
    public final DebouncedClickListener clickListener;
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    static {
        // Only the diamonds text is found by id, in slot 2. Slots 0 and 1, the root and the card,
        // are found by tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_diamonds, 2);
    }

    public HoanThanhQuayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIdMap));
    }

    private HoanThanhQuayBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ThrottledClick(this, 1);
        // Bit 2 marks the first bind and bit 1 a new activity. Only bit 2 is acted on.
        synchronized (this) {
            this.dirtyFlags = 2L;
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
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        // The view id is ignored because only id 1 is ever registered.
        Activity activity = mactivity;
        // activity != null
        boolean activityJavaLangObjectNull;

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            // This activity finishes right after starting the photo list, so pressing back there
            // does not return here.
            activity.startActivity(new Intent(activity, AllPhotosListActivity.class));
            activity.finish();
        }
    }

    @Override
    public void setActivity(HoanThanhQuayActivity HoanThanhQuayActivity) {
        this.mactivity = HoanThanhQuayActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
