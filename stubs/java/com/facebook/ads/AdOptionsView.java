// Stand-in for Facebook Audience Network's AdOptionsView (not served here): the ad-choices mark, a
// plain text in the icon colour.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdOptionsView extends TextView {
    public AdOptionsView(Context context, NativeAdBase nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setText("AdChoices");
    }

    public void setSingleIcon(boolean singleIcon) {
        setText(singleIcon ? "i" : "AdChoices");
    }

    public void setIconColor(int color) {
        setTextColor(color);
    }
}
