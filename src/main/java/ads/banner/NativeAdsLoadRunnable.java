/*
 * Runs on the UI thread after a positive reply for a native slot. It creates an ads manager for
 * the reply's placement id, asking for one ad, and attaches a NativeAdsListener; if the activity
 * is not finishing, it starts the load together with a five-second AdsDelayRunnable on a new
 * one-thread pool.
 */
package ads.banner;

import com.fenterix.fire.maxfre.apx.CornerRevenuResp;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdsManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NativeAdsLoadRunnable implements Runnable {

    public final RevenuCallback callback;
    public final CornerRevenuResp response;

    public NativeAdsLoadRunnable(
            RevenuCallback callback,
            CornerRevenuResp data) {
        this.callback = callback;
        this.response = data;
    }

    @Override
    public void run() {
        final NativeAdController controller = callback.controller;
        final String placementId = response.data.pingId;
        controller.nativeAdsManager = new NativeAdsManager(controller.activity, placementId, 1);
        controller.nativeAdsManager.setListener(new NativeAdsListener(controller));
        if (!controller.activity.isFinishing()) {
            controller.nativeAdsManager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
            ExecutorService pool = Executors.newFixedThreadPool(1);
            pool.submit(new AdsDelayRunnable(controller));
            // shutdown lets the submitted task run to completion and then releases the pool's
            // thread.
            pool.shutdown();
        }
    }
}
