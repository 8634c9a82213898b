package app.binding2;

import android.view.View;

public class FidBinding extends FidBaseBinding  {

    /**
     * Ids fill indices 1 to 3. rootLayout takes index 0.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.name_fid, 1);
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.hand_fid, 2);
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.okey_now, 3);
    }

    public final android.widget.LinearLayout rootLayout;

    public FidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the highest index read below (3) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sViewIdMap));

    }
    private FidBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // handFid is index 2 and nameFid is index 1. Both are Buttons or TextViews, so a swapped
      // position raises no cast error.
      super(bindingComponent, root, 0
          , (android.widget.Button) bindings[2]
          , (android.widget.TextView) bindings[1]
          , (android.widget.Button) bindings[3]
          );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the first pass as pending, so hasPendingBindings() reports true until executeBindings() clears it.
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
