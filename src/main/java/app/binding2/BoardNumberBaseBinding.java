/*
 * Holds final references to the eight views of the number board screen, among them a loading
 * spinner and separate body and footer layouts, plus a mutable reference to the screen's activity.
 * The views are fixed once the constructor stores them; only the activity changes, through the
 * abstract setter.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.boardnum.BoardNumberActivity;

public abstract class BoardNumberBaseBinding extends ViewDataBinding {
    
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.Button actionButton;
    public final android.widget.ImageView iconImage;
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.LinearLayout footerLayout;

    /**
     * Null until setBoardNumberActivity runs, so any code that reads it must allow for null.
     */
    public BoardNumberActivity mboardNumberActivity;

    
    public BoardNumberBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.Button actionButton
        , android.widget.ImageView iconImage
        , com.github.ybq.android.spinkit.SpinKitView loadingView
        , android.widget.LinearLayout bodyLayout
        , android.widget.LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
    }
    
    /**
     * Implemented by a concrete subclass; the ChangeBang and FullBoard bindings in this package
     * follow the pattern of storing the activity, raising a dirty flag and requesting a rebind.
     */
    public abstract void setBoardNumberActivity(BoardNumberActivity boardNumberActivity);
    
}
