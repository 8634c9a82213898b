/*
 * Binds the wheel screen layout. mapBindings locates the views, the base class keeps most of them,
 * and one throttled listener on the second arrow image finishes the activity when clicked. No
 * observable fields are tracked, so executeBindings only attaches that listener on the first pass,
 * and setActivity just records the activity for later clicks.
 */
package app.binding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.circle.WheelFloorView;
import com.github.ybq.android.spinkit.SpinKitView;

import app.ui.click.ThrottledClick;
import app.installer.DebouncedClickListener;

public class CircleRunningWheelBinding extends CircleRunningWheelBaseBinding implements ThrottledClick.OnViewClickListener {

    /**
     * Slots 2 to 8 come from these ids. Slots 0 and 1 are the root and arrowImage2, whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIdMap;
    public final DebouncedClickListener arrowClickListener;
    public long dirtyFlags = -1L;
    public final ImageView arrowImage2;
    public final RelativeLayout rootView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line_point, 2);
        viewIdMap.put(R.id.tv_top_spin, 3);
        viewIdMap.put(R.id.lwv, 4);
        viewIdMap.put(R.id.iv_arrow, 5);
        viewIdMap.put(R.id.start, 6);
        viewIdMap.put(R.id.view_load, 7);
        viewIdMap.put(R.id.spin_load, 8);
    }

    public CircleRunningWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, viewIdMap));
    }

    private CircleRunningWheelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0,
                (ImageView) bindings[5], (LinearLayout) bindings[2], (WheelFloorView) bindings[4], (SpinKitView) bindings[8], (Button) bindings[6],
                (TextView) bindings[3], (LinearLayout) bindings[7]
        );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.arrowImage2 = (ImageView) bindings[1];
        this.arrowImage2.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.arrowClickListener = new ThrottledClick(this, 1);
        // Bit 2 marks the first bind and bit 1 a new activity. Only bit 2 causes work in
        // executeBindings.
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
        // Only the first pass attaches the listener. Later passes caused by setActivity (bit 1)
        // have nothing to update, because the click handler reads mactivity when it runs.
        if ((j & 2) != 0) {
            this.arrowImage2.setOnClickListener(this.arrowClickListener);
        }
    }

    @Override
    public final void onViewClick(int viewId, View view) {
        // The id is ignored because only one listener, id 1, exists. A click before setActivity
        // does nothing.
        Activity activity = mactivity;
        // activity != null
        boolean activityJavaLangObjectNull;


        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

    @Override
    public void setActivity(CircleRunningWheelActivity CircleRunningWheelActivity) {
        this.mactivity = CircleRunningWheelActivity;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
