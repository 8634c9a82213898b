// Stands in for the androidx data binding runtime (androidx.databinding:databinding-runtime, not
// served on Maven Central): sets an activity's layout and builds its binding through the app's
// mapper (the generated mapper's place).
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new app.binding.ViewBinderMapper();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) MAPPER.getDataBinder(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }
}
