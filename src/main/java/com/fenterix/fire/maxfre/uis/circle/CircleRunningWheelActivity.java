/*
 * Runs a prize wheel whose spins add up points that are handed to the result screen. onCreate
 * hides the wheel behind a loading view, fills ParentWheel with eight prizes and registers a done
 * callback. It then starts a background wait that, after five seconds, posts a WheelShowRunnable
 * to the main thread. A button click or a swipe roll each pick a random result, fold it into
 * totalCount and totalPoints, and pass it to spinTo. openResultScreen sends totalPoints to
 * HoanThanhQuayActivity and closes this screen.
 */
package com.fenterix.fire.maxfre.uis.circle;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import api.BaseActivity;
import app.binding2.CircleRunningWheelBaseBinding;
import app.wheel.*;

import com.github.ybq.android.spinkit.SpriteFactory;

import com.github.ybq.android.spinkit.Style;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CircleRunningWheelActivity extends BaseActivity {

    public CircleRunningWheelBaseBinding binding;

    /**
     * Sum of each running totalCount value after every spin, not of the raw results; this is what
     * openResultScreen sends as WH_POINT.
     */
    public int totalPoints;
    /**
     * Running sum of the raw spin results.
     */
    public int totalCount;
    public int lastResult = 1;
    public List<WheelPrize> prizes;
    /**
     * Set when a spin starts; while it is set, a click or roll only shows a toast and disables the
     * spin button.
     */
    public boolean spinning;
    public int spinCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.circle_wheel_running);
        binding.setActivity(this);
        int poiCount = com.pixplicity.easyprefs.library.Prefs.getInt("POI_GOT", 0);
        if (poiCount > 0) {
            binding.tvTopSpin.setText(poiCount + "");
        }

        // The wheel, spin button and arrow start hidden while the folding-cube spinner in the
        // loading view shows.
        binding.spinLoad.setIndeterminateDrawable(SpriteFactory.create(Style.FOLDING_CUBE));
        binding.loadingView.setVisibility(View.VISIBLE);
        binding.wheel.setVisibility(View.GONE);
        binding.spinButton.setVisibility(View.GONE);
        binding.arrowImage.setVisibility(View.GONE);
        // Eight prizes: the first seven alternate between two colours, the eighth has its own
        // colour, and every label is empty.
        prizes = new ArrayList<>();
        prizes.add(new WheelPrize(Color.parseColor("#00E6FF"), BitmapFactory.decodeResource(getResources(), R.drawable.pin_zero), ""));
        prizes.add(new WheelPrize(Color.parseColor("#fc6c6c"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx4), ""));
        prizes.add(new WheelPrize(Color.parseColor("#00E6FF"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx6), ""));
        prizes.add(new WheelPrize(Color.parseColor("#fc6c6c"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx7), ""));
        prizes.add(new WheelPrize(Color.parseColor("#00E6FF"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx5), ""));
        prizes.add(new WheelPrize(Color.parseColor("#fc6c6c"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx1), ""));
        prizes.add(new WheelPrize(Color.parseColor("#00E6FF"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx2), ""));
        prizes.add(new WheelPrize(Color.parseColor("#F00E6F"), BitmapFactory.decodeResource(getResources(), R.drawable.dmx3), ""));

        // The list is assigned to ParentWheel directly, so invalidate is needed to schedule a
        // redraw with these prizes.
        ParentWheel parentWheel = binding.wheel.parentWheel;
        parentWheel.items = prizes;
        parentWheel.invalidate();
        // Any non-negative target lets WheelFloorView.onTouch accept swipes, since it ignores
        // touches while target is below 0.
        binding.wheel.setTarget(1);
        // WheelFloorView hands this callback on to ParentWheel as its wheel listener.
        binding.wheel.setLuckyWheelReachTheTarget(new WheelDoneCallback(this));
        binding.spinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spinning) {
                    Toast.makeText(CircleRunningWheelActivity.this, "The wheel is starting, should few seconds", Toast.LENGTH_SHORT).show();
                    v.setEnabled(false);
                    return;
                }
                if (isFinishing())
                    return;
                spinning = true;
                int result;
                Random random = new Random();
                // nextInt(9) gives 0 to 8, and 0 is raised to 1, so results run from 1 to 8. This
                // makes 1 twice as likely as any other result (2 in 9 against 1 in 9).
                int n = random.nextInt(prizes.size() + 1);
                if (n == 0)
                    n = 1;
                result = n;
                lastResult = result;
                // Example: results 3 then 2 make totalCount 3 then 5, and totalPoints 3 then 8.
                totalCount += result;
                totalPoints += totalCount;
                logCounts(CircleRunningWheelActivity.this);
                spinCount++;
                binding.wheel.spinTo(lastResult);
            }
        });

        // The swipe path repeats the click path; the only difference is that spinCount is bumped
        // before the result is picked.
        binding.wheel.setOnRollListener(new WheelStateListener() {
            @Override
            public void onRoll() {
                if (spinning) {
                    Toast.makeText(CircleRunningWheelActivity.this, "The wheel is starting, should few seconds", Toast.LENGTH_SHORT).show();
                    binding.spinButton.setEnabled(false);
                    return;
                }
                spinning = true;
                int result = 1;
                Random random = new Random();
                spinCount++;
                int n = random.nextInt(prizes.size() + 1);
                if (n == 0)
                    n = 1;
                result = n;
                lastResult = result;
                totalCount += result;
                totalPoints += totalCount;
                logCounts(CircleRunningWheelActivity.this);
                binding.wheel.spinTo(lastResult);
            }
        });
        // A one-thread executor does the five-second wait off the main thread. shutdown lets the
        // queued task finish but accepts no new ones.
        ExecutorService backgroundExecutor = Executors.newFixedThreadPool(1);
        backgroundExecutor.submit(new Runnable() {

            @Override
            public void run() {
                try {
                    // If the wait is interrupted, the stack trace is printed and notifySpinDone is
                    // never called.
                    Thread.sleep(5000);
                    notifySpinDone(CircleRunningWheelActivity.this);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        backgroundExecutor.shutdown();
    }

    /**
     * Logs totalPoints as the temp count and totalCount as the total count. Like the two methods
     * below, it throws NullPointerException for a null activity.
     */
    public static void logCounts(CircleRunningWheelActivity activity) {
        if (activity == null)
            throw new NullPointerException();
        com.pixplicity.easyprefs.library.Prefs.getInt("POI_GOT", 0);
        Log.i("Spin wheel", "Temp count: " + activity.totalPoints);
        Log.i("Spin wheel", "Total count: " + activity.totalCount);
    }

    /**
     * Called from the executor thread, so it posts WheelShowRunnable to the main looper, the
     * thread where views may be changed.
     */
    public static void notifySpinDone(CircleRunningWheelActivity activity) {
        if (activity == null)
            throw new NullPointerException();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new WheelShowRunnable(activity));
    }

    /**
     * Sends totalPoints as WH_POINT, which HoanThanhQuayActivity adds to the stored POI_GOT.
     * finish removes this screen, so back does not return to it.
     */
    public static void openResultScreen(CircleRunningWheelActivity activity) {
        if (activity == null)
            throw new NullPointerException();
        Intent it = new Intent(activity, HoanThanhQuayActivity.class);
        it.putExtra("WH_POINT", activity.totalPoints);
        Log.i("Finish new count", "rollFinishedAction: " + activity.totalPoints);
        activity.startActivity(it);
        activity.finish();
    }

    // Told by WheelSpinEndListener when a spin has come to rest, so the result screen opens.
    public static class WheelDoneCallback implements WheelCallback {
        public final CircleRunningWheelActivity activity;

        public WheelDoneCallback(CircleRunningWheelActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null)
            checkInternetNotifier.onConnected();
    }

    @Override
    public void onInternetDisconnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }
}
