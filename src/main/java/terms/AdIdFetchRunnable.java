/*
 * Reads the Google Play advertising ID for the terms screen. On success it stores the ID in
 * resKeyDefault and sets adTracking. On a connection or Play services failure it stores an error
 * text in adIdError instead. In both cases it then waits 3 s and asks the activity to refresh on
 * the main thread, and an interrupt during that wait skips the refresh.
 */
package terms;

import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdIdFetchRunnable implements Runnable {
    public final ReadTermOurActivity activity;

    public AdIdFetchRunnable(ReadTermOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // getAdvertisingIdInfo blocks, so this runnable has to run off the main thread.
            final AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(activity.getApplicationContext());
            activity.resKeyDefault = idInfo.getId();
            // adTracking is "Good" only when limit-ad-tracking is off.
            boolean isLAT = idInfo.isLimitAdTrackingEnabled();
            if (!isLAT) {
                activity.adTracking = "Good";
            } else {
                activity.adTracking = "Poor";
            }

        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            activity.adIdError = "Failed to connect to Advertising ID provider \n Message: " + e.getLocalizedMessage();
        }
        try {
            Thread.sleep(3000);
            ReadTermOurActivity.postRefreshOnMain(activity);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
