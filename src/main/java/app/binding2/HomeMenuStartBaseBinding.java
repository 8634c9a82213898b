/*
 * Abstract holder for the views of a start menu screen: two cards, a header, title, number input,
 * body, icon, loading indicator, bottom button and layouts. The constructor only stores the views
 * a subclass passes in. setActivity is left abstract, so the subclass decides how the activity is
 * kept and when rebinding happens.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.HomeMenuStartActivity;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class HomeMenuStartBaseBinding extends ViewDataBinding {
    public final Button bottomButton;
    public final LinearLayout bodyLayout;
    public final LinearLayout bottomLayout;
    public final CardView cardTwo;
    public final CardView cardOne;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final ImageView iconImage;
    public final EditText numberInput;
    public final TextView titleText;
    public final SpinKitView loadingView;
    /**
     * Public, non-final and never assigned in this class, so it stays null until set from outside
     * the constructor.
     */
    public HomeMenuStartActivity activity;

    /**
     * The parameter order differs from the field order: the two cards, header, title, search
     * input, body, icon, loading view, button, bottom, footer. A subclass must pass them in this
     * sequence.
     */
    public HomeMenuStartBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardOne, CardView cardTwo, LinearLayout headerLayout, TextView titleText, EditText numberInput, LinearLayout bodyLayout, ImageView iconImage, SpinKitView loadingView, Button bottomButton, LinearLayout bottomLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.numberInput = numberInput;
        this.bodyLayout = bodyLayout;
        this.iconImage = iconImage;
        this.loadingView = loadingView;
        this.bottomButton = bottomButton;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Declared without a body, so each concrete binding for this layout must supply it.
     */
    public abstract void setActivity(HomeMenuStartActivity HomeMenuStartActivity);
}
