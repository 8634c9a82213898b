/*
 * Holds final references to the check box, terms text, loading spinner and start button of the
 * terms screen, stored once by the constructor in the order TermsBinding passes them; the binding
 * carries no data variable.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class TermsBaseBinding extends ViewDataBinding {
    
    public final android.widget.CheckBox checkBox;
    public final android.widget.TextView termsText;
    public final com.github.ybq.android.spinkit.SpinKitView spinLoad;
    public final android.widget.Button startUse;
    
    public TermsBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView termsText
        , com.github.ybq.android.spinkit.SpinKitView spinLoad
        , android.widget.Button startUse
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.termsText = termsText;
        this.spinLoad = spinLoad;
        this.startUse = startUse;
    }
    
}
