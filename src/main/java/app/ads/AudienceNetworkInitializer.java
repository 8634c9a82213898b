/*
 * Starts the Audience Network ads SDK and logs the result. The static initialize call builds init
 * settings with a new instance as the listener, but only when the SDK is not yet initialized. The
 * SDK then reports back through onInitialized.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AudienceNetworkInitializer implements AudienceNetworkAds.InitListener {
    public AudienceNetworkInitializer(Context context) {
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("Demo Ad FAN Config", initResult.getMessage());
    }

    public static void initialize(Context context) {
        if (!AudienceNetworkAds.isInitialized(context)) {
            AudienceNetworkAds
                    .buildInitSettings(context)
                    .withInitListener(new AudienceNetworkInitializer(context))
                    .initialize();
        }
    }
}
