package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.firmax.FirMaxSettingActivity;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Holds the settings screen's views. Each final field is assigned only in the constructor.
 */
public abstract class FirMaxSettingBaseBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final Button button;
    public final CheckBox checkBoxFirst;
    public final CheckBox checkBoxSecond;
    public final LinearLayout footerLayout;
    public final LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final SpinKitView loadingView;
    public final Spinner spinnerFifth;
    public final Spinner spinnerFirst;
    public final Spinner spinnerFourth;
    public final Spinner spinnerSecond;
    public final Spinner spinnerSixth;
    public final Spinner spinnerThird;
    public final TextView titleText;
    public FirMaxSettingActivity mactivity;

    /**
     * The parameter order differs from the field order: root layout, the two check boxes, scroll
     * view, the six spinners, loading view, button, bottom layout, title, footer. A subclass must
     * pass them in this sequence.
     */
    public FirMaxSettingBaseBinding(Object object, View view, int i2, LinearLayout linearLayout, CheckBox checkBox, CheckBox checkBox2, ScrollView scrollView2, Spinner spinner, Spinner spinner2, Spinner spinner3, Spinner spinner4, Spinner spinner5, Spinner spinner6, SpinKitView spinKitView, Button button2, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3) {
        super(object, view, i2);
        this.rootLayout = linearLayout;
        this.checkBoxFirst = checkBox;
        this.checkBoxSecond = checkBox2;
        this.scrollView = scrollView2;
        this.spinnerFirst = spinner;
        this.spinnerSecond = spinner2;
        this.spinnerThird = spinner3;
        this.spinnerFourth = spinner4;
        this.spinnerFifth = spinner5;
        this.spinnerSixth = spinner6;
        this.loadingView = spinKitView;
        this.button = button2;
        this.bottomLayout = linearLayout2;
        this.titleText = textView;
        this.footerLayout = linearLayout3;
    }

    /**
     * The implementation stores the activity.
     */
    public abstract void setActivity(FirMaxSettingActivity FirMaxSettingActivity);
}
