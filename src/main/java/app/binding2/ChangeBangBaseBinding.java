/*
 * Holds final references to the points text, history list and loading views of the change screen,
 * plus the activity that ChangeBangBinding reads when a click arrives.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.bang.ChangeBangTopActivity;

public abstract class ChangeBangBaseBinding extends ViewDataBinding {
    
    public final android.widget.TextView dashPoints;
    public final android.widget.LinearLayout mainHistory;
    public final com.github.ybq.android.spinkit.SpinKitView spinLoad;
    public final android.widget.LinearLayout viewLoad;

    /**
     * Null until setChangeBangActivity runs; ChangeBangBinding's click handler checks for null and
     * does nothing in that case.
     */
    public ChangeBangTopActivity changeBangActivity;

    
    public ChangeBangBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView dashPoints
        , android.widget.LinearLayout mainHistory
        , com.github.ybq.android.spinkit.SpinKitView spinLoad
        , android.widget.LinearLayout viewLoad
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashPoints = dashPoints;
        this.mainHistory = mainHistory;
        this.spinLoad = spinLoad;
        this.viewLoad = viewLoad;
    }
    
    /**
     * ChangeBangBinding implements this by storing the activity and raising dirty flag 0.
     */
    public abstract void setChangeBangActivity(ChangeBangTopActivity changeBangActivity);
    
}
