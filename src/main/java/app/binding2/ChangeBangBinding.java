/*
 * Binds the change screen: the constructor maps its views, builds one click listener per button
 * with its own id, raises dirty flag 1 and requests a rebind, and executeBindings then attaches
 * the back and two reach listeners. onViewClick turns each click into an action on the activity
 * stored by setChangeBangActivity: back calls onBackPressed, and each reach button shows a toast
 * while poiCount is below its threshold. The setter, hasPendingBindings and executeBindings share
 * the dirty flags under the binding's own lock.
 */
package app.binding2;

import android.view.View;
import android.widget.Toast;

import com.fenterix.fire.maxfre.R;

public class ChangeBangBinding extends ChangeBangBaseBinding implements app.ui.click.ThrottledClick.OnViewClickListener {

    /**
     * Maps layout ids to slots 4 to 7; slots 0 to 3 hold the root, the back button and the two
     * reach buttons, which are reached through their tags.
     */
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    static {        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.main_history, 4);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.dash_points, 5);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.view_load, 6);        
        sViewIdMap.put(com.fenterix.fire.maxfre.R.id.spin_load, 7);    }

    
    // views
    public final android.widget.ImageView backButton;
    public final android.widget.LinearLayout reach1000Button;
    public final android.widget.LinearLayout reach2000Button;
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    public final app.installer.DebouncedClickListener backClick;
    public final app.installer.DebouncedClickListener reach2000Click;
    public final app.installer.DebouncedClickListener reach1000Click;

    public ChangeBangBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: four tagged views plus the four ids in sViewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sViewIdMap));

    }
    private ChangeBangBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Views go in the superclass's parameter order, so slot 5 (points text) is passed before
      // slot 4 (history).
      super(bindingComponent, root, 0
          , (android.widget.TextView) bindings[5]
          , (android.widget.LinearLayout) bindings[4]
          , (com.github.ybq.android.spinkit.SpinKitView) bindings[7]
          , (android.widget.LinearLayout) bindings[6]
          );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.reach1000Button = (android.widget.LinearLayout) bindings[2];
        this.reach1000Button.setTag(null);
        this.reach2000Button = (android.widget.LinearLayout) bindings[3];
        this.reach2000Button.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's id matches a case in onViewClick: 1 back, 2 reach 1000, 3 reach 2000.
        this.backClick = new app.ui.click.ThrottledClick(this, 1);
        this.reach2000Click = new app.ui.click.ThrottledClick(this, 3);
        this.reach1000Click = new app.ui.click.ThrottledClick(this, 2);
        synchronized(this) {
            // Flag 1 (0x2) is raised only here, so executeBindings() attaches the listeners once.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onViewClick(int id, android.view.View valuesView) {
        // Read once per click; the field is null until setChangeBangActivity runs, and every case
        // then does nothing.
        com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity activity = changeBangActivity;


        switch (id)
        {
            case 1: if ( activity != null) {
                    activity.onBackPressed();
                }
                break;
            // Nothing happens at or above the threshold. With poiCount 1500, this case shows the
            // toast and case 2 stays silent; with 2000, both stay silent.
            case 3: if ( activity != null
                    && activity.poiCount < 2000) {
                    Toast.makeText(activity,
                            activity.getString(R.string.need_more_reach), Toast.LENGTH_SHORT).show();
                }
                break;
            case 2: if ( activity != null
                    && activity.poiCount < 1000) {
                    Toast.makeText(activity,
                            activity.getString(R.string.need_more_reach), Toast.LENGTH_SHORT).show();
                }
                break;
        }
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
    public void setChangeBangActivity(com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity ChangeBangActivity) {
        this.changeBangActivity = ChangeBangActivity;
        synchronized(this) {
            // Only flag 0 is raised, and executeBindings acts on flag 1 alone, so setting the
            // activity changes no view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Attaches the click listeners on the first binding pass.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works on the copy, so a setter
            // called mid-pass raises flags for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(this.backClick);
            this.reach1000Button.setOnClickListener(this.reach1000Click);
            this.reach2000Button.setOnClickListener(this.reach2000Click);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changeBangActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
