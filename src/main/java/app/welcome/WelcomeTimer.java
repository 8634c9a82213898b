package app.welcome;

import android.os.CountDownTimer;

import com.fenterix.fire.maxfre.uis.WelcomeFirstActivity;

public class WelcomeTimer extends CountDownTimer {

    public final WelcomeFirstActivity activity;

    public WelcomeTimer(WelcomeFirstActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millis) {
        // Integer division rounds down, so 2999 ms remaining shows "Loading in 2s".
        long remainingSeconds = millis / 1000;
        activity.binding.loadingText.setText("Loading in " + remainingSeconds + "s");
    }

    @Override
    public void onFinish() {
        // The flag is set before the online check, so an offline activity still knows navigation is
        // owed.
        activity.pendingNavigation = true;
        if (!activity.online) return;

        activity.binding.loadingText.setText("Done");
        activity.openNextScreen();
    }

}
