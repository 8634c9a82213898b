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
    public final Spinner shadowSpinner;
    public final Spinner fpsSpinner;
    public final Spinner resolutionSpinner;
    public final Spinner gpuSpinner;
    public final Spinner styleSpinner;
    public final Spinner graphicSpinner;
    public final TextView tvBottomNote;
    public FirMaxSettingActivity activity;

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
        this.fpsSpinner = spinner;
        this.gpuSpinner = spinner2;
        this.graphicSpinner = spinner3;
        this.resolutionSpinner = spinner4;
        this.shadowSpinner = spinner5;
        this.styleSpinner = spinner6;
        this.loadingView = spinKitView;
        this.button = button2;
        this.bottomLayout = linearLayout2;
        this.tvBottomNote = textView;
        this.footerLayout = linearLayout3;
    }

    /**
     * The implementation stores the activity.
     */
    public abstract void setActivity(FirMaxSettingActivity FirMaxSettingActivity);
}
