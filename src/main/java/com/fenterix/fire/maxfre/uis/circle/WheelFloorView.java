/*
 * A FrameLayout that inflates circle_spin_lux, styles its ParentWheel from the whelker attributes,
 * and turns swipes into roll requests. Touches are ignored until setTarget gives a non-negative
 * target, and also while busy is set. A finished left or downward swipe calls the roll listener.
 * spinTo sets busy and snaps the wheel back to rotation 0 before a WheelSpinRestartListener takes
 * over with the position. The view registers itself as ParentWheel's rotation listener and passes
 * the reach-target callback through to it.
 */
package com.fenterix.fire.maxfre.uis.circle;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.fenterix.fire.maxfre.R;
import app.wheel.*;

public class WheelFloorView extends FrameLayout implements View.OnTouchListener, WheelSpinListener {
    public ParentWheel parentWheel;
    /**
     * downX and downY are recorded on ACTION_DOWN; upX and upY and the deltas are set on
     * ACTION_UP.
     */
    public float downX, downY, upX, upY, deltaX, deltaY;
    public WheelStateListener rollListener;
    /**
     * -1 means no target yet, which makes onTouch ignore every touch.
     */
    public int target = -1;
    public boolean busy = false;

    public WheelFloorView(Context context, AttributeSet attr) {
        super(context, attr);
        // The inflated layout must contain parent_wheel, or the lookup below fails.
        inflate(getContext(), R.layout.circle_spin_lux, this);
        setOnTouchListener(this);
        parentWheel = findViewById(R.id.parent_wheel);
        parentWheel.setOnRotationListener(this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.whelker, 0, 0);
        try {
            // When the attributes are absent, the background defaults to green and the image
            // padding to zero.
            int bgColor = typedArray.getColor(R.styleable.whelker_background_color, Color.GREEN);
            int imagePadding = typedArray.getDimensionPixelSize(R.styleable.whelker_image_padding, 0);
            parentWheel.setWheelBackgoundWheel(bgColor);
            parentWheel.setItemsImagePadding(imagePadding);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The TypedArray goes back to the system here and must not be read afterwards.
        typedArray.recycle();
    }

    public void spinTo(int position) {
        // busy blocks touch rolls until WheelSpinEndListener clears it when the spin ends.
        busy = true;
        // The zero-length animation snaps rotation back to 0, and the restart listener gets the
        // target index position.
        parentWheel.animate().setDuration(0).rotation(0).setListener(
                new WheelSpinRestartListener(parentWheel, position));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves ACTION_DOWN unconsumed, so the later events of that gesture are
        // not delivered here.
        if (target < 0 || busy)
            return false;
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                break;
            }
            case MotionEvent.ACTION_UP: {
                upX = motionEvent.getX();
                upY = motionEvent.getY();
                deltaX = upX - downX;
                deltaY = upY - downY;
                // A left swipe or a downward swipe longer than 100px starts a roll
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    // Example: down at (300,200), up at (150,230) gives deltaX -150 and deltaY 30.
                    // The horizontal move is larger and longer than 100, so onRoll runs. A right
                    // swipe of the same size does nothing.
                    if (deltaX < 0 && Math.abs(deltaX) > 100) {
                        if (rollListener != null) {
                            rollListener.onRoll();
                        }
                    }
                } else {
                    // An upward swipe fails deltaY > 0, and a deltaY of exactly 100 is too short.
                    if (deltaY > 0 && Math.abs(deltaY) > 100) {
                        if (rollListener != null) {
                            rollListener.onRoll();
                        }
                    }
                }
                break;
            }
        }
        // Every touch that passes the guard is consumed, including moves and swipes that start no
        // roll.
        return true;
    }

    public void setLuckyWheelReachTheTarget(WheelCallback luckyWheelReachTheTarget) {
        parentWheel.setWheelListener(luckyWheelReachTheTarget);
    }

    public void setOnRollListener(WheelStateListener onRollListener) {
        rollListener = onRollListener;
    }

    public void setTarget(int target) {
        this.target = target;
    }

}
