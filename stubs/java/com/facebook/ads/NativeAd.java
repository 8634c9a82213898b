// Stand-in for Facebook Audience Network's NativeAd (not served here): once its views are registered
// it reports an impression on the main thread, and a click on any registered clickable view, to the
// listener its load config gave.
package com.facebook.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd extends NativeAdBase {
    NativeAd(String placementId) {
        super(placementId);
    }

    public void registerViewForInteraction(View view, MediaView mediaView, ImageView adIconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked(this);
                }
            });
        }
        main.post(() -> {
            if (listener != null) {
                listener.onLoggingImpression(this);
            }
        });
    }
}
