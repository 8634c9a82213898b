/*
 * Maps a native ad layout's views into BaseNativeAdBinding's fields so ad code can fill them; no
 * data is bound. The constructor asks mapBindings for the root ad view and ten views by id, passes
 * them to the superclass, tags the root with this binding and requests one pass. After that pass,
 * executeBindings has only cleared the dirty flags, and hasPendingBindings turns false.
 */
package app.binding2;

import android.view.View;

public class NativeAdBinding extends BaseNativeAdBinding  {

    /**
     * Maps layout ids to slots 1 to 10; slot 0 is the root ad view. The id contrain_full fills
     * containerFull.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.ad_tribute, 1);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.tv_social, 2);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.frame_title, 3);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.title_ad, 4);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.tv_description, 5);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.btn_action_frame, 6);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.action_button, 7);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.contrain_full, 8);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.frame_img, 9);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.img_ad, 10);    }

    public NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sViewIdMap));

    }
    private NativeAdBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views go in BaseNativeAdBinding's parameter order, not in slot order: slot 7, the action
      // button, comes first, and slot 0, the root, becomes adView.
      super(bindingComponent, root, 0
          , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
          , (android.widget.TextView) bindings[1]
          , (android.widget.RelativeLayout) bindings[6]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
          , (android.widget.FrameLayout) bindings[9]
          , (android.widget.RelativeLayout) bindings[3]
          , (com.google.android.gms.ads.formats.MediaView) bindings[10]
          , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[2]
          );

        // adView is set by super(), so its plain tag can only be cleared here; the binding itself
        // goes under the keyed dataBinding tag on the next line.
        this.adView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Replaces the all-bits field initializer with only flag 0, so the first executeBindings() pass sees
            // only the initial flag.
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
