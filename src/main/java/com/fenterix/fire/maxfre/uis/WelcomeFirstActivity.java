package com.fenterix.fire.maxfre.uis;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.RsStarter;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

import lib.binding.BindingUtil;

import api.ApiClient;
import api.ApiService;
import api.BaseActivity;
import api.RxCallHelper;

import app.ads.AudienceNetworkInitializer;
import app.binding2.LoadingBaseBinding;
import app.welcome.WelcomeCallback;
import app.welcome.WelcomeTimer;

import lib.device.DeviceReporter;
import lib.device.ResultListener;
import lib.prefs.Prefs;

/**
 * Splash screen. It sends a startup request and reports the device, then routes to home or to the
 * terms screen depending on the saved token.
 */
public class WelcomeFirstActivity extends BaseActivity {


    public LoadingBaseBinding binding;
    public f.a.k.a disposables = new f.a.k.a();
    public boolean hasToken;
    public CountDownTimer countdown;
    public boolean resumed;
    public boolean pendingNavigation;
    public boolean navigated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.first_showing_activity);

        final ApiService service = ApiClient.getInstance(this, true).createApi();
        final RsStarter starter = new RsStarter();
        // An empty string is sent when no key has been saved.
        starter.ads_key_id = Prefs.getString("ResKey", "");
        starter.con_provider = false;
        starter.version_app = 11;
        starter.pack_id = getPackageName();

        final f.a.k.b disposable = RxCallHelper.subscribeWithCallback(
                service.langSupport(starter),
                new WelcomeCallback(this));
        disposables.c(disposable);

        final DeviceReporter deviceReporter = new DeviceReporter(getApplicationContext(), null);
        final ResultListener listener = new ResultListener() {
        };
        // Device names are filled from Build only when the reporter has neither value.
        if (deviceReporter.codename == null && deviceReporter.model == null) {
            deviceReporter.codename = Build.DEVICE;
            deviceReporter.model = Build.MODEL;
        }
        final DeviceReporter.Request request = deviceReporter.new Request(listener);
        // the lookup must not run on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(request).start();
        } else {
            request.run();
        }

        // Any non-empty saved token counts as having a token.
        this.hasToken = Prefs.getString("Used_Tok", "").isEmpty() ? false : true;

        if (this.hasToken) {
            AudienceNetworkInitializer.initialize(this);
            Prefs.putInt("InterCount", 0);
        }

        if (countdown == null) {
            // A 10000 ms countdown that ticks every 1000 ms, about ten ticks.
            countdown = new WelcomeTimer(this, 10000, 1000);
            countdown.start();
        }
    }

    @Override
    public void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        disposables.f();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // Cancelling here pairs with start in onResume. CountDownTimer.start restarts from the
        // full 10 s, not from where it was paused.
        if (countdown != null) {
            countdown.cancel();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (countdown != null) {
            countdown.start();
        }
        super.onResume();
    }

    @Override
    public void onInternetConnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.notifyConnected();
        }
        resumed = false;
    }


    @Override
    public void onInternetDisconnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.notifyDisconnected();
        }
        resumed = true;

        // have pending navigation -> do it
        if (pendingNavigation) {
            openNextScreen();
        }
    }

    /**
     * Runs at most once for each activity; after the first call, later calls return immediately.
     */
    public final void openNextScreen() {
        if (navigated) {
            return;
        }

        // The token is read again here rather than reusing the onCreate value, so a token saved
        // since then is counted.
        hasToken = Prefs.getString("Used_Tok", "").isEmpty() ? false : true;

        if (hasToken) {
            final Intent intent1 = new Intent(this, HomeMenuStartActivity.class);
            // Home opens in a fresh task, which clears this screen and everything beneath it from
            // the back stack.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent1.putExtra("EXIT", true);
            startActivity(intent1);
            finish();
            finish();
        } else {
            // Without a token, the terms screen opens on top of the current task.
            final Intent intent = new Intent(this, ReadTermOurActivity.class);

            startActivity(intent);
            finish();
        }

        navigated = true;
    }
}
