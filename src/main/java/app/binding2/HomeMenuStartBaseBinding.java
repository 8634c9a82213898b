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

/**
 * Holds the home screen's views. Each final field is assigned only in the constructor.
 */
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
    public HomeMenuStartActivity activity;

    /**
     * The parameter order differs from the field order: the two cards, header, title, search
     * input, body, icon, loading view, button, bottom, footer. A subclass must pass them in this
     * sequence.
     */
    public HomeMenuStartBaseBinding(Object object, View view, int i2, CardView cardView, CardView cardView2, LinearLayout linearLayout, TextView textView, EditText editText, LinearLayout linearLayout2, ImageView imageView, SpinKitView spinKitView, Button button, LinearLayout linearLayout3, LinearLayout linearLayout4) {
        super(object, view, i2);
        this.cardOne = cardView;
        this.cardTwo = cardView2;
        this.headerLayout = linearLayout;
        this.titleText = textView;
        this.numberInput = editText;
        this.bodyLayout = linearLayout2;
        this.iconImage = imageView;
        this.loadingView = spinKitView;
        this.bottomButton = button;
        this.bottomLayout = linearLayout3;
        this.footerLayout = linearLayout4;
    }

    public abstract void setActivity(HomeMenuStartActivity HomeMenuStartActivity);
}
