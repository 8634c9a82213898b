package com.fenterix.fire.maxfre.uis.circle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.wheel.*;

import java.util.List;

/**
 * The turning disc inside WheelFloorView: a background circle with one arc per prize, filled with
 * the prize's colour (WheelPrize.index) and showing its icon. Arc i starts at the top and runs
 * clockwise, so the rotation WheelSpinRestartListener computes for position i + 1 stops arc i
 * under the pointer at the top.
 */
public class ParentWheel extends View {
    public List<WheelPrize> items;
    public WheelCallback callback;
    public WheelSpinListener spinListener;
    public int imagePadding;
    public final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();
    public final Rect iconBounds = new Rect();

    public ParentWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRotationListener(WheelSpinListener spinListener) {
        this.spinListener = spinListener;
    }

    public void setWheelListener(WheelCallback callback) {
        this.callback = callback;
    }

    public void setWheelBackgoundWheel(int color) {
        backgroundPaint.setColor(color);
        invalidate();
    }

    public void setItemsImagePadding(int padding) {
        imagePadding = padding;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, backgroundPaint);
        if (items == null || items.isEmpty())
            return;
        // Whole-degree sweeps, the same segment size the spin uses. A rim of background stays.
        int sweep = 360 / items.size();
        float inner = radius * 0.95f;
        arcBounds.set(cx - inner, cy - inner, cx + inner, cy + inner);
        int half = (int) (inner / 6) - imagePadding;
        for (int i = 0; i < items.size(); i++) {
            WheelPrize item = items.get(i);
            float start = -90f + i * sweep;
            arcPaint.setColor(item.index);
            canvas.drawArc(arcBounds, start, sweep, true, arcPaint);
            if (item.icon != null && half > 0) {
                // The icon sits on the arc's middle line, at 60% of the radius.
                double middle = Math.toRadians(start + sweep / 2f);
                int x = (int) (cx + inner * 0.6f * Math.cos(middle));
                int y = (int) (cy + inner * 0.6f * Math.sin(middle));
                iconBounds.set(x - half, y - half, x + half, y + half);
                canvas.drawBitmap(item.icon, null, iconBounds, null);
            }
        }
    }
}
