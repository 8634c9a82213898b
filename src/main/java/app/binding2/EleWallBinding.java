/*
 * Shows one wall item as an image inside a card. setWall stores the item and raises flag 0, and
 * executeBindings hands the item's image string to BindingHelpers.loadWallImage. The constructor
 * raises flag 1, so the first pass loads even before any wall is set.
 */
package app.binding2;

import android.view.View;

import com.fenterix.fire.maxfre.apx.EleWall;

public class EleWallBinding extends EleWallBaseBinding  {

    // views
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView image;

    public EleWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so the two slots hold only the tagged views: slot 0 the card, slot
        // 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null));

    }
    private EleWallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public void setWall(EleWall wall) {
        this.wall = wall;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers with property id 8, then queues executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change is ever handled.
        return false;
    }

    // Loads the wall's image into the image view when the wall or everything changed.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String wallImage = null;
        // Mask 0x3 covers flag 0 (wall) and flag 1 (first pass). With no wall set, wallImage stays
        // null, and null is passed to loadWallImage.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wall != null) {
                    // read wall.image
                    wallImage = wall.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.BindingHelpers.loadWallImage(this.image, wallImage);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wall
        flag 1 (0x2L): null
    flag mapping end*/
}
