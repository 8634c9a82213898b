/*
 * Abstract holder for the views of a spinning-wheel screen. The constructor stores the wheel,
 * arrow, spin button, top text and loading views that a subclass passes in. setActivity is
 * abstract, so the subclass decides how the activity is stored and rebinding is requested.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.circle.WheelFloorView;
import com.github.ybq.android.spinkit.SpinKitView;

public abstract class CircleRunningWheelBaseBinding extends ViewDataBinding {
    public final ImageView arrowImage;
    public final LinearLayout linePoint;
    public final TextView tvTopSpin;
    public final SpinKitView spinLoad;
    public final Button spinButton;
    public final WheelFloorView wheel;
    public final LinearLayout loadingView;
    public CircleRunningWheelActivity mactivity;

    /**
     * The parameters arrive in a different order from the field declarations. A subclass must pass
     * views that match each parameter's type and position.
     */
    public CircleRunningWheelBaseBinding(Object obj, View view, int i2, ImageView imageView, LinearLayout linearLayout, WheelFloorView wheelFloorView, SpinKitView spinKitView, Button button, TextView textView, LinearLayout linearLayout2) {
        super(obj, view, i2);
        this.arrowImage = imageView;
        this.linePoint = linearLayout;
        this.wheel = wheelFloorView;
        this.spinLoad = spinKitView;
        this.spinButton = button;
        this.tvTopSpin = textView;
        this.loadingView = linearLayout2;
    }

    public abstract void setActivity(CircleRunningWheelActivity activity);
}
