/*
 * Holds the shared state for one native ad slot and starts its load cycle. requestAds shows a
 * folding-cube spinner and sends a request whose reply goes to RevenuCallback; the runnables and
 * listeners in this package then write back into these public fields, loaded above all, and
 * resetViews settles the views once the wait ends. Click and impression reports take their body
 * from buildRequest.
 */
package ads.banner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiClient;
import api.ApiService;
import api.RxCallHelper;
import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.MakePointReve;
import com.fenterix.fire.maxfre.apx.ReqInRevenu;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;
import com.github.ybq.android.spinkit.SpinKitView;

public class NativeAdController {
    // Callback for ad events.
    public interface AdsCallback {
        void onLoadFinished();

        void setLoading(boolean loading);

        void setAdVisible(boolean visible);

        void setContentVisible(boolean visible);
    }

    /**
     * Collects the subscriptions from requestAds and from the click and impression reports, so a
     * single dispose call cancels all of them.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public AdsCallback callback;
    public LinearLayout contentView;
    public LinearLayout loadingView;
    public SpinKitView spinner;
    public View errorView;
    public NativeAd nativeAd;
    public AppCompatActivity activity;
    public String netName;
    /**
     * Set by NativeAdsListener and NativeAdEventListener; AdsStateRunnable reads it to decide
     * whether the content view stays visible.
     */
    public boolean loaded;
    /**
     * clicked and impressionLogged keep each report to at most one request while they stay true.
     */
    public boolean clicked;
    public boolean impressionLogged;
    public NativeAdsManager nativeAdsManager;

    // Sets the controller's activity.
    public NativeAdController(final AppCompatActivity activity) {
        this.activity = activity;
    }

    // Destroy the ad and clean up references.
    public void destroyAd() {
        // The null check makes a second call do nothing, and clearing the field lets a later ad
        // take its place.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * Builds the report body from two stored device strings (default NA), the package name, the
     * network name from the last positive reply, and the stored ResKey; netName stays null until a
     * reply has set it.
     */
    public final MakePointReve buildRequest() {
        //@formatter:off
        final MakePointReve imp = new MakePointReve();
        imp.dv_moden = com.pixplicity.easyprefs.library.Prefs.getString("DV_MO","NA");
        imp.dv_name = com.pixplicity.easyprefs.library.Prefs.getString("DV_NAE","NA");
        imp.pack_id = activity.getPackageName();
        imp.in_net_name = netName;
        imp.renter_id = com.pixplicity.easyprefs.library.Prefs.getString("ResKey", "");
        imp.version_app = 11;
        //@formatter:on
        return imp;
    }

    // Effectively starts ad loading process.
    public void requestAds() {
        // The spinner setup runs only while the loading view is hidden, so a repeat call during
        // loading just sends another request.
        if (loadingView.getVisibility() == View.GONE) {
            final com.github.ybq.android.spinkit.Style style = com.github.ybq.android.spinkit.Style.FOLDING_CUBE;
            final com.github.ybq.android.spinkit.sprite.Sprite drawable = com.github.ybq.android.spinkit.SpriteFactory.create(style);
            spinner.setIndeterminateDrawable(drawable);
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
            if (callback != null) {
                callback.setContentVisible(true);
            }
        }
        final ApiService api = ApiClient.getInstance(activity, true).createApi();
        //@formatter:off
        final ReqInRevenu req = new ReqInRevenu();
        req.pack_id = activity.getPackageName();
        req.in_net_name = activity.getString(R.string.CREA_NET_F);
        req.name_req = activity.getString(R.string.NAM_REQ5);
        req.target = com.pixplicity.easyprefs.library.Prefs.getString("TARGET_REVE_ID","");
        req.version_app = 11;
        req.renter_id = com.pixplicity.easyprefs.library.Prefs.getString("ResKey", "");
        //@formatter:on
        final io.reactivex.disposables.Disposable sub = RxCallHelper.subscribeWithCallback(api.meetStar(req), new RevenuCallback(this));
        disposables.add(sub);
    }

    /**
     * Hides the spinner and shows the error and content views together; AdsStateRunnable then
     * corrects contentView from loaded, and the report callbacks call this on failure.
     */
    public static void resetViews(NativeAdController controller) {
        controller.loadingView.setVisibility(View.GONE);
        controller.errorView.setVisibility(View.VISIBLE);
        controller.contentView.setVisibility(View.VISIBLE);
        if (controller.callback != null) {
            controller.callback.setContentVisible(false);
        }
    }
}
