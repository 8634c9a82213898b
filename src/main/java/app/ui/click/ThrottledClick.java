/*
 * Forwards a click with its stored position only when more than debounceMillis has passed since
 * the previous click.
 */
package app.ui.click;

import android.view.View;

import app.installer.DebouncedClickListener;

public final class ThrottledClick extends DebouncedClickListener {

    public final OnViewClickListener listener;
    public final int position;

    public ThrottledClick(OnViewClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - this.lastClickTime > debounceMillis) listener.onViewClick(position, v);
        // This is updated even for suppressed clicks: taps at 0, 600 and 1200 ms fire only the
        // first, since each gap is 600 ms.
        this.lastClickTime = now;
    }

    public interface OnViewClickListener {
        void onViewClick(int position, View v);
    }
}
