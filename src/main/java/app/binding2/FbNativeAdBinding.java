/*
 * Binds a native ad layout whose views are only looked up, never filled. The constructor maps the
 * root ad layout and nine views by id, hands them to the superclass, tags the root with this
 * binding and requests one pass. executeBindings has no data to apply and only clears the dirty
 * flags, so hasPendingBindings turns false after that pass.
 */
package app.binding2;

import android.view.View;

public class FbNativeAdBinding extends FbNativeAdBaseBinding  {

    /**
     * Maps each layout id to a slot from 1 to 9; slot 0 is kept for the root NativeAdLayout.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.adContainer, 1);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.ivCoverImg, 2);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.tvTitle, 3);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.tvSocialContext, 4);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.adMediaView, 5);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.tvDescription, 6);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.lblSponsored, 7);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.adChoicesContainer, 8);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.btnCTA, 9);    }

    public FbNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sViewIdMap));

    }
    private FbNativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views go to the superclass in its parameter order, not in slot order; for example, slot 8,
      // the ad choices container, is passed first.
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[8]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
          , (com.facebook.ads.MediaView) bindings[5]
          , (android.widget.Button) bindings[9]
          , (android.widget.ImageView) bindings[2]
          , (android.widget.TextView) bindings[7]
          , (com.facebook.ads.NativeAdLayout) bindings[0]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[3]
          );
        // Clears the root's plain tag; the binding is kept under the keyed dataBinding tag set
        // next, so the two do not clash.
        this.nativeAdLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-bits initializer with the initial flag, so hasPendingBindings() stays true until executeBindings()
            // runs.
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
