/*
 * Turns connectivity broadcasts into connect and disconnect calls on the activity it was built
 * with. Each broadcast creates a fresh checker and queues its probe on the shared single-thread
 * executor, so probes from successive broadcasts run one after another. The result comes back on
 * the main thread, where the callback filters it against lastState. Because lastState starts null,
 * the first result always reaches the activity.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.fenterix.fire.maxfre.uis.UpApplicationAlok;

import api.BaseActivity;
import app.installer.NetworkChecker;

public class NetworkChangeReceiver extends BroadcastReceiver {
    public Context context;
    public String lastState;

    /**
     * The context must be a BaseActivity, because the callback casts it on every result it passes
     * on.
     */
    public NetworkChangeReceiver(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Context receivedContext, Intent intent) {
        NetworkChecker checker = new NetworkChecker(context);
        // This screen's last dispatched state is stored as "true" or "false". A result equal to it is
        // ignored, so only changes reach the activity.
        NetworkChecker.ConnectionCallback callback = isConnected -> {
            if (lastState != null && lastState
                    .equalsIgnoreCase(String.valueOf(isConnected))) {
                Log.i("TAG_CHECK_NET", "Lan nay khong tinh nhe T_T");
            } else {
                Log.i("TAG_CHECK_NET", "Lan nay SE TINH nhe :) ");
                lastState = String.valueOf(isConnected);
                if (isConnected) {
                    ((BaseActivity) context).onInternetConnected();
                } else {
                    ((BaseActivity) context).onInternetDisconnected();
                }
            }
        };
        synchronized (checker) {
            checker.appExecutors.singleThreadExecutor.execute(() -> {
                checker.checkInternet(callback);
            });
        }

    }

}
