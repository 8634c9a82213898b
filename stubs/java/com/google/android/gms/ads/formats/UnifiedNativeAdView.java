// Stand-in for AdMob's UnifiedNativeAdView (com.google.android.gms:play-services-ads, an ad service):
// the plain root view of a native ad's layout.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
