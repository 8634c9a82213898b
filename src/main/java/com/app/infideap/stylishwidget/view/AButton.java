/*
 * Button whose constructor reads android:textStyle from the layout attributes, defaulting to bold
 * rather than normal, and passes it to the shared TextStyler. It then posts a TextStyleRunnable
 * onto the view's UI queue, so further styling runs after construction.
 */
package com.app.infideap.stylishwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatButton;

import stylishwidget.util.TextStyleRunnable;
import stylishwidget.util.TextStyler;

public class AButton extends AppCompatButton {
    public AButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Editor previews return here, so no attributes are read and no runnable is posted.
        if (isInEditMode())
            return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
        int textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.BOLD);
        setTextStyle(textStyle);

        a.recycle();

        post(new TextStyleRunnable(this));
    }

    public void setTextStyle(int textStyle) {
        TextStyler.INSTANCE.applyTextStyle(this, textStyle);
    }
}
