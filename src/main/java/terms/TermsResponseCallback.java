/*
 * Handles the first server response on the terms screen. A banned value of 100 calls
 * openOlderVersion and saves nothing. Any other value stores language, token, offers, network name
 * and point amounts, disposes the activity's subscriptions and clears the ApiClient singleton. A
 * failure only sets requestError, which TermsErrorRunnable reads.
 */
package terms;

import android.util.Log;

import com.fenterix.fire.maxfre.apx.CornerRespFirst;
import com.fenterix.fire.maxfre.uis.UpApplicationAlok;
import com.fenterix.fire.maxfre.uis.terms.ReadTermOurActivity;

import api.ApiClient;
import api.ResultCallback;

public class TermsResponseCallback implements ResultCallback {

    public final ReadTermOurActivity activity;

    public TermsResponseCallback(ReadTermOurActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object objectResponse) {
        CornerRespFirst response= (CornerRespFirst) objectResponse;
        if (response.data.banned==100){
            ReadTermOurActivity.openOlderVersion(activity);
        }else {
            String code_country = response.data.country_code;
            if (code_country != null) {
                UpApplicationAlok.localeHelper.saveLanguageForCountry(code_country);
            }

            //luu used token vao bo nho
            if (com.pixplicity.easyprefs.library.Prefs.getString("Used_Tok", "").isEmpty()) {
                // Only the first token is kept, because a non-empty Used_Tok is never overwritten.
                com.pixplicity.easyprefs.library.Prefs.putString("Used_Tok"
                        , response.data.token);
            }

            //lay duoc offer roi
            if (!response.data.offers.isEmpty()){
                // An empty offer list leaves the previous offers in place.
                UpApplicationAlok.offers=response.data.offers;
            }

            //gan cong thuc thuong
            com.pixplicity.easyprefs.library.Prefs.putString("Net_IMP",response.data.net_work);
            // The point amounts are overwritten on every non-banned response.
            com.pixplicity.easyprefs.library.Prefs.putInt("POI_FIRST",response.data.point_first);
            com.pixplicity.easyprefs.library.Prefs.putInt("POI_IN_DAY",response.data.point_in_day);

            // The guard skips disposing a composite that is already disposed.
            if (!activity.disposables.isDisposed()){
                activity.disposables.dispose();
            }

            //reset lai client api service
            ApiClient client=ApiClient.getInstance(activity,false);
            // Clearing both the static instance and this client's apiService means later calls
            // cannot reuse either one.
            if (ApiClient.instance != null) {
                ApiClient.instance = null;
                client.apiService = null;
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.i("Failed", "onFailed with error: " + e.getLocalizedMessage());
        // A non-empty requestError makes TermsErrorRunnable show the error message instead of going home.
        activity.requestError="Happen an error now";
    }
}
