package stylishwidget.util;

import com.app.infideap.stylishwidget.view.AButton;

/**
 * Posted by AButton once it is built. The text style is applied in the constructor, so nothing is
 * left to do here.
 */
public class TextStyleRunnable implements Runnable {
    public final AButton button;

    public TextStyleRunnable(AButton button) {
        this.button = button;
    }

    @Override
    public void run() {
    }
}
