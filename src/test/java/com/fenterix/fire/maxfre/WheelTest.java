/*
 * Tests for the prize wheel. A spin from the wheel screen closes it, opens the result screen, adds
 * the drawn points to POI_GOT once, and adds nothing again when the result screen is recreated.
 * WheelFloorView.spinTo must stop with segment position - 1 under the top pointer. Swipes roll
 * only leftward or downward past 100 px, and only when not spinning and the target is not -1. The
 * wheel is drawn as eight 45° arcs, each followed by an icon.
 */
package com.fenterix.fire.maxfre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.fenterix.fire.maxfre.uis.circle.CircleRunningWheelActivity;
import com.fenterix.fire.maxfre.uis.circle.HoanThanhQuayActivity;
import com.fenterix.fire.maxfre.uis.circle.WheelFloorView;
import com.pixplicity.easyprefs.library.Prefs;

import host.Phone;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WheelTest {
    private final Phone phone = new Phone();

    @After
    public void shutdown() {
        phone.shutdown();
    }

    private CircleRunningWheelActivity wheel() {
        // Builds the wheel screen without booting Phone. These tests touch only the view and the
        // activity's own state.
        return Robolectric.setupActivity(CircleRunningWheelActivity.class);
    }

    /** The wheel turn that leaves segment (position - 1) under the pointer at the top. */
    private static int segmentUnderPointer(float rotation) {
        // The rotation, reduced modulo 360, becomes the angle from the top, and dividing by 45
        // gives one of eight segments. For position 1, rotation 32377 reduces to 337, so 360 − 337
        // = 23 and 23 / 45 = 0.
        return (int) (((360 - rotation % 360) % 360) / 45);
    }

    @Test
    public void spinEndsOnTheResultScreenWithThePointsAdded() throws Exception {
        phone.boot();
        // Starts with 40 points, which the counter at the top must show.
        Prefs.putInt("POI_GOT", 40);
        CircleRunningWheelActivity wheel = (CircleRunningWheelActivity) phone.open(new Intent(phone.app, CircleRunningWheelActivity.class));
        assertEquals("40", wheel.binding.tvTopSpin.getText().toString());
        phone.waitSeconds(5);
        phone.tap("start");
        assertEquals(HoanThanhQuayActivity.class, phone.top().getClass());
        assertTrue("the wheel screen closes", wheel.isFinishing());
        // lastResult is the drawn prize from 1 to 8. It equals totalPoints, is shown as
        // tv_diamonds on the result screen, and is added to the 40 points already stored.
        int drawn = wheel.lastResult;
        assertTrue(drawn >= 1 && drawn <= 8);
        assertEquals(drawn, wheel.totalPoints);
        assertEquals(String.valueOf(drawn), ((TextView) phone.find("tv_diamonds")).getText().toString());
        assertEquals(40 + drawn, Prefs.getInt("POI_GOT", 0));
        assertEquals("Diamond Spin Done", ShadowToast.getTextOfLatestToast());
        // Recreating the result screen must not add the points again.
        phone.stack.get(phone.stack.size() - 1).recreate();
        assertEquals("a recreated result screen adds nothing", 40 + drawn, Prefs.getInt("POI_GOT", 0));
    }

    @Test
    public void drawnPositionStopsOnItsSegment() {
        WheelFloorView view = wheel().binding.wheel;
        for (int position : new int[] {1, 4, 8}) {
            view.spinTo(position);
            shadowOf(Looper.getMainLooper()).idle();
            // The rotation is 32400 (90 full turns), minus 45 degrees per position, plus 22
            // degrees into the segment. The view is idle again once the main looper has run.
            assertEquals(32400 - 45 * position + 22, view.parentWheel.getRotation(), 0);
            assertEquals(position - 1, segmentUnderPointer(view.parentWheel.getRotation()));
            assertFalse(view.busy);
        }
    }

    /**
     * Sends a down at (150,150) and an up shifted by (dx,dy) with the same timestamp. It returns
     * whether the view accepted the down.
     */
    private static boolean swipe(WheelFloorView view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        boolean down = view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 150, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 150 + dx, 150 + dy, 0));
        return down;
    }

    @Test
    public void swipeRules() {
        CircleRunningWheelActivity activity = wheel();
        WheelFloorView view = activity.binding.wheel;
        int[] rolls = {0};
        view.setOnRollListener(() -> rolls[0]++);
        // Ignored: a right or up swipe of 120, a left or down swipe of exactly 100, and (150,120),
        // where the longer horizontal axis points right.
        float[][] ignored = {{120, 0}, {0, -120}, {-100, 0}, {0, 100}, {150, 120}};
        for (float[] d : ignored) swipe(view, d[0], d[1]);
        assertEquals("right, up or not over 100 px", 0, rolls[0]);
        // Rolled: left 101, down 101, and (120,150), where the longer vertical axis points down.
        float[][] rolled = {{-101, 0}, {0, 101}, {120, 150}};
        for (float[] d : rolled) swipe(view, d[0], d[1]);
        assertEquals("left or down over 100 px, the longer axis decides", 3, rolls[0]);
        // Target -1 makes the view refuse the down. A spin in progress refuses it too, and the
        // roll count stays at 3.
        view.setTarget(-1);
        assertFalse(swipe(view, -150, 0));
        view.setTarget(1);
        view.spinTo(2);
        assertFalse("busy while spinning", swipe(view, -150, 0));
        assertEquals(3, rolls[0]);
    }

    @Test
    public void secondTapWhileSpinningToastsAndDisables() {
        CircleRunningWheelActivity activity = wheel();
        // Two quick taps start only one spin. The button is disabled, and the second tap shows the
        // waiting toast.
        activity.binding.spinButton.performClick();
        activity.binding.spinButton.performClick();
        assertEquals(1, activity.spinCount);
        assertFalse(activity.binding.spinButton.isEnabled());
        assertEquals("The wheel is starting, should few seconds", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wheelDrawsEightSegmentsInTheirColours() {
        CircleRunningWheelActivity activity = wheel();
        List<String> drawn = new ArrayList<>();
        // Laid out at 400×400 so the wheel has a size to draw. The Canvas subclass records each
        // arc and each icon in order.
        activity.binding.wheel.parentWheel.layout(0, 0, 400, 400);
        activity.binding.wheel.parentWheel.draw(new Canvas() {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                drawn.add(start + "+" + sweep + " " + paint.getColor());
            }

            @Override
            public void drawBitmap(Bitmap icon, Rect src, Rect dst, Paint paint) {
                drawn.add("icon");
            }
        });
        List<String> expected = new ArrayList<>();
        // Segment i starts at −90 + 45·i degrees (the top, in Canvas angles), sweeps 45, uses the
        // colour prizes.get(i).index, and is followed by its icon.
        for (int i = 0; i < 8; i++) {
            expected.add((-90f + 45 * i) + "+45.0 " + activity.prizes.get(i).index);
            expected.add("icon");
        }
        assertEquals(expected, drawn);
    }
}
