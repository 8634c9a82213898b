/*
 * Splash screen that sends an RsStarter through langSupport with a WelcomeCallback, looks up the
 * device name and runs a WelcomeTimer of 10000 ms with a tick every 1000 ms. openNextScreen then
 * goes to the home menu when a token is stored under Used_Tok, or to the terms screen otherwise,
 * at most once per instance. Connectivity callbacks update the online flag and run a navigation
 * left pending.
 */
package com.fenterix.fire.maxfre.uis;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.RsStarter;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

import androidx.databinding.DataBindingUtil;

import api.ApiClient;
import api.ApiService;
import api.BaseActivity;
import api.RxCallHelper;

import app.ads.AudienceNetworkInitializer;
import app.binding2.LoadingBaseBinding;
import app.welcome.WelcomeCallback;
import app.welcome.WelcomeTimer;

import com.jaredrummler.android.device.DeviceName;
import com.pixplicity.easyprefs.library.Prefs;

public class WelcomeFirstActivity extends BaseActivity {


    public LoadingBaseBinding binding;
    /**
     * Holds the request subscription so onDestroy can dispose it and no result reaches a destroyed
     * activity.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public boolean hasToken;
    public CountDownTimer countdown;
    public boolean online;
    public boolean pendingNavigation;
    public boolean navigated;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.first_showing_activity);

        final ApiService service = ApiClient.getInstance(this, true).createApi();
        final RsStarter starter = new RsStarter();
        // The key saved under ResKey is sent, or an empty string when none is saved; version_app
        // is fixed at 11.
        starter.ads_key_id = Prefs.getString("ResKey", "");
        starter.con_provider = false;
        starter.version_app = 11;
        starter.pack_id = getPackageName();

        final io.reactivex.disposables.Disposable disposable = RxCallHelper.subscribeWithCallback(
                service.langSupport(starter),
                new WelcomeCallback(this));
        disposables.add(disposable);

        final DeviceName.Request deviceNameRequest = DeviceName.with(getApplicationContext());
        final DeviceName.Callback listener = new DeviceName.Callback() {
            @Override
            public void onFinished(DeviceName.DeviceInfo info, Exception error) {
                // The ad reports send these two values.
                if (error == null) {
                    Prefs.putString("DV_NAE", info.getName());
                    Prefs.putString("DV_MO", info.model);
                }
            }
        };
        // The lookup runs on its own thread and answers on the main thread.
        deviceNameRequest.request(listener);

        this.hasToken = !Prefs.getString("Used_Tok", "").isEmpty();

        // With a saved token, the audience network SDK starts up front and the stored InterCount
        // is reset to 0 on each launch.
        if (this.hasToken) {
            AudienceNetworkInitializer.initialize(this);
            Prefs.putInt("InterCount", 0);
        }

        if (countdown == null) {
            countdown = new WelcomeTimer(this, 10000, 1000);
            countdown.start();
        }
    }

    @Override
    public void onDestroy() {
        if (countdown != null) {
            countdown.cancel();
        }
        disposables.dispose();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        // The timer is cancelled while paused. onResume calls start again, which counts the full
        // 10 seconds from that moment, including on the first resume right after onCreate.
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
    public void onInternetDisconnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onDisconnected();
        }
        online = false;
    }


    @Override
    public void onInternetConnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onConnected();
        }
        // A navigation deferred while offline runs as soon as connectivity returns.
        online = true;

        // have pending navigation -> do it
        if (pendingNavigation) {
            openNextScreen();
        }
    }

    public final void openNextScreen() {
        // Once navigated is set, every later call returns at once, so a timer finish and a
        // reconnect cannot both open a screen.
        if (navigated) {
            return;
        }

        // The token is read again rather than reusing the value from onCreate, so a token stored
        // after startup is honoured.
        hasToken = !Prefs.getString("Used_Tok", "").isEmpty();

        if (hasToken) {
            final Intent homeIntent = new Intent(this, HomeMenuStartActivity.class);
            // CLEAR_TASK with NEW_TASK clears the whole task and leaves the home menu as the only
            // screen; the terms path only finishes this activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.putExtra("EXIT", true);
            startActivity(homeIntent);
            finish();
        } else {
            final Intent intent = new Intent(this, ReadTermOurActivity.class);

            startActivity(intent);
            finish();
        }

        navigated = true;
    }
}
