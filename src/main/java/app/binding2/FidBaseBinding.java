/*
 * Holds final references to the two buttons and the name text of a layout, stored once by the
 * constructor; FidBinding maps the views and passes them in this order.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class FidBaseBinding extends ViewDataBinding {
    
    public final android.widget.Button handFid;
    public final android.widget.TextView nameFid;
    public final android.widget.Button okeyNow;
    
    public FidBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.Button handFid
        , android.widget.TextView nameFid
        , android.widget.Button okeyNow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.handFid = handFid;
        this.nameFid = nameFid;
        this.okeyNow = okeyNow;
    }
    
}
