/*
 * Binds a loading layout that has no variables or observable fields. The constructor locates the
 * root scroll view, the spinner and the text, then schedules one pass that only clears the dirty
 * flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.R;
import com.github.ybq.android.spinkit.SpinKitView;

public class LoadingBinding extends LoadingBaseBinding {

    public static final SparseIntArray viewIdMap;
    public final ScrollView root;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spin_load, 1);
        viewIdMap.put(R.id.inload_timer, 2);
    }

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Three slots: the root at 0, found by tag, and the spinner and timer text at 1 and 2,
        // found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, viewIdMap));
    }

    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[2], (SpinKitView) bindings[1]
        );
        this.root = (ScrollView) bindings[0];
        this.root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // This bit exists only so that hasPendingBindings reports true until the first
            // executeBindings clears it.
            this.dirtyFlags = 1L;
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
