/*
 * Decides whether the device can reach the internet and reports the answer on the main thread.
 * checkInternet first asks hasNetworkConnection whether the platform sees a usable network. Only
 * then does it open an HTTP probe to a URL taken from string resources, and each outcome goes
 * through dispatchResult to the shared main-thread executor. The checking flag stops a second call
 * on the same instance from starting a probe while one is running.
 */
package app.installer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkChecker {
    public boolean checking;
    public AppExecutors appExecutors;
    public Context context;

    public NetworkChecker(Context context) {
        AppExecutors executors;
        // The class lock makes the lazy creation of the shared executors happen once, even if
        // checkers are built on several threads.
        synchronized (AppExecutors.class) {
            if (AppExecutors.instance == null) {
                AppExecutors.instance = new AppExecutors();
            }
            executors = AppExecutors.instance;
        }
        appExecutors = executors;
        this.context = context;
    }

    // Kiểm tra kết nối mạng
    public final boolean hasNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        int version = Build.VERSION.SDK_INT;

        // On Q and later only the active network is considered, and it must declare the internet
        // capability. Older versions accept any connected network.
        if (version >= Build.VERSION_CODES.Q) {
            Network activeNetwork = connectivityManager.getActiveNetwork();

            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // When the active network has no capabilities, the device counts as offline.
            if (networkCapabilities == null) return false;

            return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

        } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
            for (Network network : connectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                if (networkInfo != null && networkInfo.isConnected()) return true;
            }

        } else { // Trường hợp < LOLLIPOP
            for (NetworkInfo networkInfo : connectivityManager.getAllNetworkInfo()) {
                if (networkInfo != null && networkInfo.isConnected()) return true;
            }
        }
        return false;
    }

    // Phương thức kiểm tra internet
    public void checkInternet(ConnectionCallback callback) {
        // A call made while a probe is in flight returns without invoking the callback at all.
        if (checking) return;

        if (hasNetworkConnection()) {
            checking = true;
            HttpURLConnection urlc = null;

            try {
                urlc = (HttpURLConnection) (new URL(context.getString(com.fenterix.fire.maxfre.R.string.NET_PROBE_URL))
                        .openConnection());
                urlc.setRequestProperty("User-Agent", "Android");
                urlc.setRequestProperty("Connection", "keep-alive");
                // A stalled probe gives up and counts as offline instead of holding the checker.
                urlc.setConnectTimeout(5000);
                urlc.setReadTimeout(5000);
                urlc.connect();

                // Example: 204 with length 0 gives true; 200, or 204 with an unknown length of -1,
                // gives false.
                boolean res = urlc.getResponseCode() == HttpURLConnection.HTTP_NO_CONTENT && urlc.getContentLength() == 0;
                checking = false;
                dispatchResult(callback, res);

            } catch (Exception e) {
                checking = false;
                e.printStackTrace();
                dispatchResult(callback, false);
            } finally {
                if (urlc != null) urlc.disconnect();
            }

        } else {
            checking = false;
            dispatchResult(callback, false);
        }
    }

    // Gửi kết quả về thread UI
    public final void dispatchResult(ConnectionCallback callback, boolean isConnected) {
        // Posting through the main looper lets callbacks touch views; the callback runs only after
        // this method has returned.
        appExecutors.mainThreadExecutor.execute(() -> callback.onConnectionChecked(isConnected));
    }

    // Callback interface
    public interface ConnectionCallback {
        void onConnectionChecked(boolean isConnected);
    }
}
