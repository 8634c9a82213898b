// Stand-in for SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served here): a ProgressBar
// that runs the Sprite it is given.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setIndeterminateDrawable(Sprite sprite) {
        super.setIndeterminateDrawable(sprite);
        // Sizes the new drawable to the view, which may already be laid out.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
        sprite.start();
    }
}
