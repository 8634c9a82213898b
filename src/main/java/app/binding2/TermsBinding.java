/*
 * Maps the terms screen's root scroll view and four other views into TermsBaseBinding's fields,
 * tags the root with this binding and requests one pass; with nothing to bind, executeBindings
 * only clears the flags.
 */
package app.binding2;

import android.view.View;

public class TermsBinding extends TermsBaseBinding  {

    /**
     * Maps ids to slots 1 to 4; slot 0 is the root scroll view. our_terms fills termsText, and
     * completely_read fills checkBox.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.spin_load, 1);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.start_use, 2);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.our_terms, 3);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.completely_read, 4);    }

    
    // views
    public final android.widget.ScrollView scrollView;

    public TermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewIdMap));

    }
    private TermsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (android.widget.CheckBox) bindings[4]
          , (android.widget.TextView) bindings[3]
          , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
          , (android.widget.Button) bindings[2]
          );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Field initializers run after super() returns, so this assignment overwrites the
            // all-ones value; the requested pass then clears it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // True while bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no change is handled.
        return false;
    }


    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
