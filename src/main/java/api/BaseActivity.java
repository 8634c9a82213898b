/*
 * Base for screens that share a saved app language and a connectivity watcher. The context is
 * wrapped with the saved locale before creation, and the locale is set again on configuration
 * changes. onCreate builds a non-cancelable, centered notifier and registers a receiver for
 * connectivity broadcasts, which onDestroy unregisters. Subclasses must supply the connected and
 * disconnected reactions.
 */
package api;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;

import com.fenterix.fire.maxfre.uis.UpApplicationAlok;

import app.ads.LoadingState;
import app.ads.NetworkChangeReceiver;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    public NetworkChangeReceiver connectivityReceiver;

    public LoadingState checkInternetNotifier;

    public final ExitHelper exitHelper = new ExitHelper();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(UpApplicationAlok.localeHelper.wrapContext(newBase));
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The saved language is set before super runs, so the configuration handed on carries that
        // language instead of the incoming one.
        newConfig.setLocale(new Locale(UpApplicationAlok.localeHelper.getSavedLanguage()));
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingState notifier = new  LoadingState(BaseActivity.this, "CheckInternet");
        notifier.cancelable = false;
        notifier.gravity = Gravity.CENTER;
        notifier.animation = 9;
        checkInternetNotifier = notifier;

        if (connectivityReceiver == null){
            connectivityReceiver = new NetworkChangeReceiver(this);
        }
        if (connectivityReceiver != null){
            // Paired with unregisterReceiver in onDestroy, so each activity instance registers
            // once and releases its receiver when destroyed.
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public abstract void onInternetDisconnected();

    public abstract void onInternetConnected();

    /**
     * The screen's back step: it closes the screen.
     */
    public class ExitHelper {
        /**
         * Calls finish on the enclosing activity instance.
         */
        public void confirmExit() {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }
    }
}
