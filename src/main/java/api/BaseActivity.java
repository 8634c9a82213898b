package api;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenterix.fire.maxfre.uis.UpApplicationAlok;

import app.ads.AdController;
import app.ads.NetworkChangeReceiver;

import java.util.Locale;

/**
 * Subclasses get the saved app language and a connectivity receiver registered for the activity's
 * lifetime.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public NetworkChangeReceiver connectivityReceiver;

    public AdController.AdListener2 checkInternetNotifier;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(UpApplicationAlok.localeHelper.applyLocale(newBase));
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The stored language is set before super, so a system configuration change does not
        // replace it.
        newConfig.setLocale(new Locale(UpApplicationAlok.localeHelper.getLanguage()));
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdController.AdListener2 notifier = new  AdController.AdListener2(BaseActivity.this, "CheckInternet");
        notifier.enabled = false;
        notifier.gravity = 17;
        notifier.padding = 9;
        checkInternetNotifier = notifier;

        // The receiver is created once per instance and reused if it is already set.
        if (connectivityReceiver == null){
            connectivityReceiver = new NetworkChangeReceiver(this);
        }
        if (connectivityReceiver != null){
            // Registered in onCreate and unregistered in onDestroy. Moving one without the other
            // either leaks the receiver or unregisters one never registered.
            registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    /**
     * Every subclass must implement both connectivity hooks.
     */
    public abstract void onInternetDisconnected();

    public abstract void onInternetConnected();

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (connectivityReceiver != null){
            unregisterReceiver(connectivityReceiver);
        }
    }
}
