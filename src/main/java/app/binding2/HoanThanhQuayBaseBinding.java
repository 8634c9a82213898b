/*
 * Abstract holder for a result screen's diamonds text view and its activity. setActivity is left
 * to a subclass to store the activity and request rebinding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fenterix.fire.maxfre.uis.circle.HoanThanhQuayActivity;

public abstract class HoanThanhQuayBaseBinding extends ViewDataBinding {
    public final TextView diamonds;
    public HoanThanhQuayActivity mactivity;

    public HoanThanhQuayBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView diamonds) {
        super(bindingComponent, root, localFieldCount);
        this.diamonds = diamonds;
    }

    public abstract void setActivity(HoanThanhQuayActivity HoanThanhQuayActivity);
}
