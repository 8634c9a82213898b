/*
 * Listens to one native ad's events and feeds them back into its controller. The first click and
 * the first impression each send a report built by buildRequest, with replies going to
 * ReveCheckCallback and ReveSaveCallback; a load sets loaded and tells the callback, while an
 * error clears loaded and is logged.
 */
package ads.banner;

import android.util.Log;

import api.ApiClient;
import api.ApiService;
import api.RxCallHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class NativeAdEventListener implements NativeAdListener {
    public final NativeAdController controller;

    public NativeAdEventListener(final NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Nothing.
    }

    @Override
    public void onAdClicked(Ad ad) {
        // clicked is set before the request goes out, so a second click while the call is pending
        // sends nothing.
        if (!controller.clicked) {
            controller.clicked = true;
            controller.callback.setAdVisible(true);
            final ApiService api = ApiClient.getInstance(controller.activity, true).createApi();
            final io.reactivex.disposables.Disposable sub = RxCallHelper.subscribeWithCallback(
                    api.touchImp(controller.buildRequest()), new ReveCheckCallback(controller));
            controller.disposables.add(sub);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        if (!controller.impressionLogged) {
            controller.impressionLogged = true;
            final ApiService api = ApiClient.getInstance(controller.activity, true).createApi();
            final io.reactivex.disposables.Disposable sub = RxCallHelper.subscribeWithCallback(
                    api.createImp(controller.buildRequest()), new ReveSaveCallback(controller));
            controller.disposables.add(sub);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only this success path calls the callback; onError leaves the callback untouched.
        controller.loaded = true;
        controller.callback.setLoading(true);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        controller.loaded = false;
        Log.i("MainerNativeConnection", new StringBuilder("Native ad loading error: ")
                .append(error.getErrorMessage())
                .toString());
    }
}
