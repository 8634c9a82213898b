// Stand-in for Facebook Audience Network's Ad (com.facebook.android:audience-network-sdk, not served
// here): what every ad object is, handed back to the listeners.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
