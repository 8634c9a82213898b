/*
 * Holds the throttle window and last click time for subclasses' onClick.
 */
package app.installer;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long debounceMillis = 1000;
    public long lastClickTime = 0;

}
