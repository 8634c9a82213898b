// Stand-in for SpinKit's Sprite (com.github.ybq:Android-SpinKit, not served here): a Drawable that,
// while running, draws one dot going round the centre of its bounds.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class Sprite extends Drawable implements Animatable {
    private static final long TURN_MS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;

    public Sprite() {
        paint.setColor(Color.rgb(0x21, 0x96, 0xF3));
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect r = getBounds();
        final float radius = Math.min(r.width(), r.height()) / 2f;
        final double angle = 2 * Math.PI * (SystemClock.uptimeMillis() % TURN_MS) / TURN_MS;
        canvas.drawCircle(r.exactCenterX() + (float) (Math.cos(angle) * radius * 0.7f),
                r.exactCenterY() + (float) (Math.sin(angle) * radius * 0.7f), radius * 0.3f, paint);
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
