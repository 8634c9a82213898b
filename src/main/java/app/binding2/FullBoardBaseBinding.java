/*
 * Holds final references to the views of the amount entry screen, among them the amount field,
 * confirm button, ad container and loading views, plus a mutable reference to its activity.
 * FullBoardBinding passes the views in this constructor's order and implements the setter, which
 * stores the activity and marks it dirty.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.boardnum.FullBoardMoreActivity;

public abstract class FullBoardBaseBinding extends ViewDataBinding {
    
    public final android.widget.FrameLayout adViewContainer;
    public final android.widget.LinearLayout contentView;
    /**
     * Text field for the amount. FullBoardBinding's handlers reach a field of this name through
     * activity.binding, preset it to 2000, 3500 or 5000, and parse it as a long on confirm.
     */
    public final android.widget.EditText edtNumberCount;
    public final android.widget.Button confirmButton;
    public final android.view.View lineStroke;
    public final android.widget.ImageView markDc;
    public final android.widget.LinearLayout parentBn;
    public final com.github.ybq.android.spinkit.SpinKitView spinLoad;
    public final android.widget.LinearLayout title;
    public final android.widget.LinearLayout viewLoad;

    /**
     * Null until setFullBoardActivity runs; every click case in FullBoardBinding checks for that.
     */
    public FullBoardMoreActivity fullBoardActivity;

    
    public FullBoardBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout adViewContainer
        , android.widget.LinearLayout contentView
        , android.widget.EditText edtNumberCount
        , android.widget.Button confirmButton
        , android.view.View lineStroke
        , android.widget.ImageView markDc
        , android.widget.LinearLayout parentBn
        , com.github.ybq.android.spinkit.SpinKitView spinLoad
        , android.widget.LinearLayout title
        , android.widget.LinearLayout viewLoad
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.contentView = contentView;
        this.edtNumberCount = edtNumberCount;
        this.confirmButton = confirmButton;
        this.lineStroke = lineStroke;
        this.markDc = markDc;
        this.parentBn = parentBn;
        this.spinLoad = spinLoad;
        this.title = title;
        this.viewLoad = viewLoad;
    }
    
    public abstract void setFullBoardActivity(FullBoardMoreActivity fullBoardActivity);
    
}
