/*
 * Drives one banner ad slot on a host screen. The screen hands over its loading, error, content
 * and container views through setViews; showContent then sends a revenue request whose reply goes
 * to BannerRevenuCallback. As the Facebook Audience Network AdListener, the presenter tracks the
 * adLoaded and clicked flags and notifies its BannerListener. It also reports impressions and the
 * first click to the server, using a request built from saved preferences. Every network
 * subscription is kept in one CompositeDisposable, and showFallback swaps the loader for the error
 * and content views when a request fails.
 */
package ads.banner;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.MakePointReve;
import com.fenterix.fire.maxfre.apx.ReqInRevenu;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.github.ybq.android.spinkit.SpinKitView;

import api.ApiClient;
import api.ApiService;
import api.RxCallHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BannerAdPresenter implements AdListener {
    public androidx.appcompat.app.AppCompatActivity activity;
    public LinearLayout loadingView;
    public View errorView;
    public SpinKitView spinner;
    public LinearLayout contentView;
    public FrameLayout container;
    public AdView adView;
    public String netName;
    /**
     * True after onAdLoaded and false after onError; it starts out false.
     */
    public boolean adLoaded;
    /**
     * Set on the first click and never reset, so each presenter reports at most one click.
     */
    public boolean clicked;
    public BannerListener listener;
    /**
     * Holds the subscriptions from loadRevenue and from the click and impression reports.
     */
    public io.reactivex.disposables.CompositeDisposable disposables=new io.reactivex.disposables.CompositeDisposable();

    public interface BannerListener{
        public void onLoadingChanged(boolean value);
        public void onAdLoadChanged(boolean loaded);
        public void onAdClickChanged(boolean clicked);
        public void onAdDestroyed();
    }

    public BannerAdPresenter(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Static so the result callbacks can call it with their presenter. setViews must have run
     * before this, while the listener is optional here.
     */
    public static void showFallback(BannerAdPresenter presenter) {
        presenter.loadingView.setVisibility(View.GONE);
        presenter.errorView.setVisibility(View.VISIBLE);
        presenter.contentView.setVisibility(View.VISIBLE);
        if (presenter.listener!=null){
            presenter.listener.onLoadingChanged(false);
        }
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    public void destroyAdView(){
        if (adView!=null){
            adView.destroy();
            adView=null;
        }
    }

    /**
     * Missing device prefs become "NA" and a missing ResKey becomes an empty string. netName is
     * sent as it is set, which may be null.
     */
    public final MakePointReve buildPointRequest() {
        MakePointReve rve = new MakePointReve();
        rve.dv_moden=com.pixplicity.easyprefs.library.Prefs.getString("DV_MO","NA");
        rve.dv_name=com.pixplicity.easyprefs.library.Prefs.getString("DV_NAE","NA");
        rve.pack_id=activity.getPackageName();
        rve.in_net_name=netName;
        rve.renter_id=com.pixplicity.easyprefs.library.Prefs.getString("ResKey","");
        rve.version_app=11;
        return rve;
    }

    public void loadRevenue(){
        // The loader is re-shown only from GONE, so a call while it is visible keeps the spinner
        // and fires no second onLoadingChanged(true).
        if (loadingView.getVisibility()==View.GONE){
            showLoading();
        }
        ApiClient client=ApiClient.getInstance(activity,true);
        ApiService apiService=client.createApi();

        ReqInRevenu revenu=new ReqInRevenu();
        revenu.pack_id=activity.getPackageName();
        revenu.in_net_name=activity.getString(R.string.CREA_NET_F);
        revenu.name_req=activity.getString(R.string.NAM_REQ7);
        revenu.target=com.pixplicity.easyprefs.library.Prefs.getString("TARGET_REVE_ID","");
        revenu.version_app=11;
        revenu.renter_id=com.pixplicity.easyprefs.library.Prefs.getString("ResKey","");

        // The reply goes to BannerRevenuCallback with this presenter.
        io.reactivex.disposables.Disposable disposable= RxCallHelper.subscribeWithCallback(apiService.meetStar(revenu),new BannerRevenuCallback(this));
        disposables.add(disposable);
    }

    /**
     * The screen's own content has arrived: start the banner request, whose retry reveals it.
     */
    public void showContent(){
        loadRevenue();
    }

    /**
     * Falls back without hiding content, so the screen's content still shows beside the error
     * view.
     */
    public void showError(){
        showFallback(this);
    }

    /**
     * Must run before showLoading, loadRevenue or any fallback, since those use these views
     * without null checks.
     */
    public void setViews(SpinKitView spinner,
                         LinearLayout loadingView,
                         View errorView,
                         LinearLayout contentView,
                         FrameLayout container){
        this.spinner=spinner;
        this.loadingView=loadingView;
        this.errorView=errorView;
        this.contentView=contentView;
        this.container=container;
    }

    /**
     * Builds a fresh folding-cube sprite on every call.
     */
    public void showLoading() {
        com.github.ybq.android.spinkit.sprite.Sprite drawable = com.github.ybq.android.spinkit.SpriteFactory.
                create(com.github.ybq.android.spinkit.Style.FOLDING_CUBE);
        spinner.setIndeterminateDrawable(drawable);
        loadingView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        if (listener!=null){
            listener.onLoadingChanged(true);
        }
    }

    /**
     * Each call makes its own one-thread pool, so two calls give two timers and two posts.
     */
    public void scheduleRetry(){
        // Waits 5 s off the main thread, then posts the state update to the main looper. An
        // interrupt skips the post entirely. The pool is shut down at once, so its thread ends
        // after this one task.
        ExecutorService pool = Executors.newFixedThreadPool(1);
        pool.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    new Handler(Looper.getMainLooper()).
                            post(new BannerStateRunnable(BannerAdPresenter.this));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
        pool.shutdown();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // listener must be set before ad events arrive, because this method and onAdLoaded call it
        // without a null check.
        if (!clicked){
            clicked=true;
            listener.onAdClickChanged(true);
            //send first touch impression
            ApiClient client=ApiClient.getInstance(activity,true);
            ApiService service=client.createApi();
            io.reactivex.disposables.Disposable disposable=RxCallHelper.subscribeWithCallback(service.touchImp(buildPointRequest()),
                    new ClickCallback(this));
            disposables.add(disposable);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Every impression event is reported, with no guard like the one on clicks.
        ApiClient client=ApiClient.getInstance(activity,true);
        ApiService service=client.createApi();
        io.reactivex.disposables.Disposable disposable=RxCallHelper.
                subscribeWithCallback(service.createImp(buildPointRequest()),new ImpressionCallback(this));
        disposables.add(disposable);
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the flag changes here; no listener call or fallback happens.
        adLoaded=false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        adLoaded=true;
        listener.onAdLoadChanged(true);
    }
}
