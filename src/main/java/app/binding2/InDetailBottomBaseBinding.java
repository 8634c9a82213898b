/*
 * Abstract binding holder for the detail screen that has a bottom action. It stores final
 * references to eleven views, which a subclass constructor passes in, and a mutable activity
 * field. ViewDataBinding supplies the rebind machinery, while the subclass picks the views out of
 * its bindings array, attaches click listeners and fills activity through setActivity. Its field
 * list and parameter order are the same as in SeeMoreDetailBaseBinding, and only the activity type
 * differs.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.seemore.InDetailBottomActivity;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class InDetailBottomBaseBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final LinearLayout bottomLayout;
    public final ImageView topImage;
    public final View divider;
    public final LinearLayout contentLayout;
    public final ImageView smallImage1;
    public final ImageView smallImage2;
    public final SpinKitView spinner;
    public final TextView titleText;
    public final LinearLayout bottomBar;
    public final TextView readText;
    /**
     * Null until the subclass's setActivity stores the screen, so every click path must check it
     * before use.
     */
    public InDetailBottomActivity activity;

    /**
     * Arguments are stored strictly in parameter order, so a subclass must pass views in exactly
     * this order. Swapping two same-typed views, such as the two ImageView or TextView slots,
     * would compile but bind the wrong view.
     */
    public InDetailBottomBaseBinding(Object bindingComponent, View container, int id,
                                        FrameLayout frameContainer,
                                        LinearLayout bottomLayout,
                                        ImageView topImage,
                                        View divider,
                                        LinearLayout contentLayout,
                                        ImageView smallImage1,
                                        ImageView smallImage2,
                                        SpinKitView spinner,
                                        TextView titleText,
                                        LinearLayout bottomBar,
                                        TextView readText) {
        super(bindingComponent, container, id);
        this.frameContainer = frameContainer;
        this.bottomLayout = bottomLayout;
        this.topImage = topImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.smallImage1 = smallImage1;
        this.smallImage2 = smallImage2;
        this.spinner = spinner;
        this.titleText = titleText;
        this.bottomBar = bottomBar;
        this.readText = readText;
    }

    /**
     * Implementations store the activity and mark the binding dirty, leaving the listeners
     * themselves to be attached by executeBindings.
     */
    public abstract void setActivity(InDetailBottomActivity activity);


}
