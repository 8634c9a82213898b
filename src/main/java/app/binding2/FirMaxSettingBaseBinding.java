/*
 * Abstract holder for the views of a settings screen: two check boxes, six spinners, a scroll
 * area, a loading indicator, an action button and bottom and footer layouts. A subclass locates
 * the views and passes them to the constructor, which only stores them. setActivity is abstract,
 * so the subclass decides how the activity reference is kept and what rebinding follows.
 */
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
    /**
     * Public and non-final, and nothing in this class assigns it, so it stays null until code
     * outside the constructor sets it.
     */
    public FirMaxSettingActivity activity;

    /**
     * The parameter order differs from the field order: root, check boxes, scroll view, then the
     * spinners for fps, gpu, graphic, resolution, shadow and style. Because six spinners share one
     * type, swapped arguments still compile and bind the wrong views.
     */
    public FirMaxSettingBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, CheckBox checkBoxFirst, CheckBox checkBoxSecond, ScrollView scrollView, Spinner fpsSpinner, Spinner gpuSpinner, Spinner graphicSpinner, Spinner resolutionSpinner, Spinner shadowSpinner, Spinner styleSpinner, SpinKitView loadingView, Button button, LinearLayout bottomLayout, TextView tvBottomNote, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.checkBoxFirst = checkBoxFirst;
        this.checkBoxSecond = checkBoxSecond;
        this.scrollView = scrollView;
        this.fpsSpinner = fpsSpinner;
        this.gpuSpinner = gpuSpinner;
        this.graphicSpinner = graphicSpinner;
        this.resolutionSpinner = resolutionSpinner;
        this.shadowSpinner = shadowSpinner;
        this.styleSpinner = styleSpinner;
        this.loadingView = loadingView;
        this.button = button;
        this.bottomLayout = bottomLayout;
        this.tvBottomNote = tvBottomNote;
        this.footerLayout = footerLayout;
    }

    public abstract void setActivity(FirMaxSettingActivity FirMaxSettingActivity);
}
