/*
 * Handles the welcome screen's server response by saving a UI language chosen from the reported
 * country code.
 */
package app.welcome;

import com.fenterix.fire.maxfre.apx.CornerRespFirst;
import com.fenterix.fire.maxfre.apx.InWorkFit;
import com.fenterix.fire.maxfre.uis.UpApplicationAlok;
import com.fenterix.fire.maxfre.uis.WelcomeFirstActivity;

import api.ResultCallback;

public class WelcomeCallback implements ResultCallback {

    public final WelcomeFirstActivity activity;

    public WelcomeCallback(WelcomeFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object body) {
        InWorkFit response = ((CornerRespFirst) body).data;

        // The language is saved only when banned differs from 100 and a country code is present;
        // errors leave the saved language as it is.
        if (response.banned != 100) {
            String countryCode = response.country_code;
            if (countryCode != null)
                UpApplicationAlok.localeHelper.saveLanguageForCountry(countryCode);
        }
    }

    @Override
    public void onError(Throwable throwable) {
    }

}
