/*
 * Abstract holder for a loading screen's text view and spinner, stored as a subclass passes them.
 * It declares no activity or variables.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    public final TextView loadingText;
    public final SpinKitView spinLoad;

    public LoadingBaseBinding(Object object, View view, int i2, TextView textView, SpinKitView spinKitView) {
        super(object, view, i2);
        this.loadingText = textView;
        this.spinLoad = spinKitView;
    }
}
