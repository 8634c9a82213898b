/*
 * Gates first use behind a terms checkbox. On creation the spinner is shown, the start button is
 * disabled and AdIdFetchRunnable is submitted to a single background thread. Pressing start with
 * the box unchecked shows a toast and flashes the checkbox text red. With the box checked, the
 * installer is checked against Google Play; any other source leads to OlderVersionActivity in a
 * fresh task. Otherwise fetchResources sends a request whose result goes to TermsResponseCallback,
 * while a five-second background timer posts TermsErrorRunnable to the main thread.
 */
package com.fenterix.fire.maxfre.uis.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.apx.RsStarter;
import com.fenterix.fire.maxfre.uis.UpApplicationAlok;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;

import androidx.appcompat.app.AlertDialog;

import api.ApiClient;
import api.ApiService;
import api.BaseActivity;
import api.RxCallHelper;
import app.binding2.TermsBaseBinding;
import app.installer.InstallerSource;
import app.installer.InstallerVerifier;
import terms.AdIdFetchRunnable;
import terms.OpenTermsClickListener;
import terms.ShowContentRunnable;
import terms.TermsErrorRunnable;
import terms.TermsResponseCallback;
import app.ads.AudienceNetworkInitializer;

import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReadTermOurActivity extends BaseActivity {
    /**
     * Holds every request subscription, so onDestroy can cancel them together.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public TermsBaseBinding binding;
    public String adTracking;
    public String adIdError;
    public String requestError;
    /**
     * Stored and sent as the key when the preference holds none.
     */
    public String resKeyDefault;

    public static void postRefreshOnMain(ReadTermOurActivity activity) {
        // Runs ShowContentRunnable on the UI thread, whatever thread calls this.
        new Handler(Looper.getMainLooper()).post(new ShowContentRunnable(activity));
    }

    public static void showBrowserError(ReadTermOurActivity activity) {
        Toast.makeText(activity, R.string.cant_open_browser, Toast.LENGTH_LONG).show();
    }

    public static void openOlderVersion(ReadTermOurActivity activity) {
        Intent intent = new Intent(activity.getApplicationContext(), OlderVersionActivity.class);
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task first, so back
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void postTimeoutAction(ReadTermOurActivity activity) {
        // Called from the timer thread, so the runnable is handed to the main looper.
        new Handler(Looper.getMainLooper()).post(new TermsErrorRunnable(activity));
    }

    public static void showBrowserDialog(ReadTermOurActivity activity) {
        String message = activity.getString(R.string.nd_we_on_browser);
        OpenTermsClickListener onClickListener = new OpenTermsClickListener(activity);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.title_we_on_browser);
        builder.setMessage(message);
        builder.setIcon(R.drawable.ic_safe_confirm);
        // The dialog has a single positive button, whose click goes to OpenTermsClickListener.
        builder.setPositiveButton(R.string.tv_open, onClickListener);
        builder.create().show();
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs with the incoming context before the base class attaches it.
        UpApplicationAlok.localeHelper.wrapContext(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.term_our_reading);
        binding.termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBrowserDialog(ReadTermOurActivity.this);
            }
        });
        binding.startUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkBox.isChecked()) {
                    Toast.makeText(ReadTermOurActivity.this, R.string.need_to_read_policy, Toast.LENGTH_LONG).show();
                    binding.checkBox.setTextColor(ContextCompat.getColor(ReadTermOurActivity.this, R.color.bsp_red));
                    // The handler binds to the looper of the click thread, the UI thread. After
                    // 1200 ms it restores white text, ending the red flash.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.checkBox.setTextColor(ContextCompat.getColor(ReadTermOurActivity.this, R.color.colorWhite));
                        }
                    }, 1200);
                } else {
                    binding.spinLoad.setVisibility(View.VISIBLE);
                    InstallerVerifier verifier = new InstallerVerifier();
                    verifier.addInstaller(InstallerSource.GOOGLE_PLAY);
                    // Only GOOGLE_PLAY is registered, so any other installer source fails this
                    // check.
                    if (!verifier.isFromTrustedInstaller(ReadTermOurActivity.this)) {
                        openOlderVersion(ReadTermOurActivity.this);
                    } else {
                        // Disabled at once so repeated taps cannot send more requests.
                        binding.startUse.setEnabled(false);
                        fetchResources();
                        ReadTermOurActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AudienceNetworkInitializer.initialize(ReadTermOurActivity.this);
                            }
                        });
                        // A one-thread pool; shutdown lets the submitted timer finish but accepts
                        // no new tasks.
                        ExecutorService executorService = Executors.newFixedThreadPool(1);
                        executorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The five-second wait and post happen whether or not the
                                    // request has answered by then.
                                    Thread.sleep(5000);
                                    postTimeoutAction(ReadTermOurActivity.this);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        executorService.shutdown();
                    }
                }

            }
        });
        // Starting state while the ad-id fetch runs: spinner visible, start button off.
        binding.spinLoad.setVisibility(View.VISIBLE);
        binding.startUse.setEnabled(false);
        ExecutorService executorService = Executors.newFixedThreadPool(1);
        executorService.submit(new AdIdFetchRunnable(this));
        executorService.shutdown();
    }

    private void fetchResources() {
        ApiService apiService = ApiClient.getInstance(this, false).createApi();
        RsStarter starter = new RsStarter();
        // An empty default means a first run, or a cleared preference, takes the branch below.
        String resKey = com.pixplicity.easyprefs.library.Prefs.getString("ResKey", "");
        if (TextUtils.isEmpty(resKey)) {
            // The random digits are built but the stored key is resKeyDefault
            StringBuilder sb = new StringBuilder(8);
            Random random = new Random();
            for (int i = 0; i < 8; i += 1) {
                sb.append(String.valueOf(random.nextInt(10)));
            }
            com.pixplicity.easyprefs.library.Prefs.putString("ResKey", resKeyDefault);
            resKey = resKeyDefault;
        }
        // The request carries the key, a false provider flag and this app's package name.
        starter.ads_key_id = resKey;
        starter.con_provider = false;
        starter.pack_id = this.getPackageName();
        io.reactivex.disposables.Disposable disposable = RxCallHelper.subscribeWithCallback(apiService.joinUs(starter),
                new TermsResponseCallback(this));
        // Kept so onDestroy can cancel it if the screen goes away first.
        disposables.add(disposable);
    }

    @Override
    public void onDestroy() {
        // Disposing cancels the pending subscription, so TermsResponseCallback is not called after
        // destruction.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        ApiClient apiClient = ApiClient.getInstance(this, false);
        // Clears both the static instance and its apiService once this screen ends.
        if (ApiClient.instance != null) {
            ApiClient.instance = null;
            apiClient.apiService = null;
        }
        // The base onDestroy runs last, after the subscriptions and client are released.
        super.onDestroy();
    }

    @Override
    public void onInternetConnected() {
        // Forwards only when the inherited notifier is present.
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onConnected();
        }

    }

    @Override
    public void onInternetDisconnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onDisconnected();
        }

    }
}
