// Stand-in for Facebook Audience Network's NativeAdBase (not served here): a native ad's plain texts
// and its load. A load is answered on the main thread with onAdLoaded to the listener in the config.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class NativeAdBase implements Ad {
    final Handler main = new Handler(Looper.getMainLooper());
    final String placementId;
    NativeAdListener listener;

    NativeAdBase(String placementId) {
        this.placementId = placementId;
    }

    public String getAdvertiserName() {
        return "Advertiser";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBodyText() {
        return "An ad for placement " + placementId;
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        listener = config.listener;
        main.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }

    public enum MediaCacheFlag {
        NONE, ALL
    }

    public static class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }

    public static class NativeLoadAdConfig {
        final NativeAdListener listener;

        NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }
}
