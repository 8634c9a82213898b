/*
 * Text view that reads android:textStyle from its attributes, defaulting to normal, and hands it
 * to the shared TextStyler; setSupportTextAppearance applies a style resource on every API level.
 */
package com.app.infideap.stylishwidget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.R;

import stylishwidget.util.TextStyler;

public class ATextView extends TextView {


    public ATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In editor previews the style is left as inflated.
        if (isInEditMode()) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextAppearance);
        int textStyle = a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL);

        setTextStyle(textStyle);
        a.recycle();


    }

    public void setSupportTextAppearance(int resId) {
        // API 23 added setTextAppearance(int); older releases only have the form that also takes a
        // Context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setTextAppearance(resId);
        } else {
            setTextAppearance(this.getContext(), resId);
        }
    }

    public void setTextStyle(int textStyle) {
        TextStyler.INSTANCE.applyTextStyle(this, textStyle);
    }
}
