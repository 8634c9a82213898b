/*
 * Builds a settings screen of six drop-down pickers: resolution, colour style, frame rate,
 * graphics API, graphic preset and shadows. Each picker is filled from a fixed string list and
 * given its own selection listener, which receives this activity. A NativeAdController then loads
 * an ad into views taken from the data-binding layout. The controller reports back through the
 * AdsCallback methods, which set the flags read by onBackPressed and onResume.
 */
package com.fenterix.fire.maxfre.uis.firmax;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;

import api.BaseActivity;
import app.binding2.FirMaxSettingBaseBinding;
import ads.banner.NativeAdController;
import app.settings.FpsItemListener;
import app.settings.GpuItemListener;
import app.settings.GraphicItemListener;
import app.settings.SettingDoneRunnable;
import app.settings.SettingItemListener;
import app.settings.ShadowItemListener;
import app.settings.StyleItemListener;
import app.ads.LoadingState;

import java.util.ArrayList;
import java.util.List;

public class FirMaxSettingActivity extends BaseActivity implements NativeAdController.AdsCallback {

    public NativeAdController presenter;
    public LoadingState helper;
    public FirMaxSettingBaseBinding binding;
    /**
     * A boxed Boolean, but it is only ever assigned primitive values here, so the unboxing in
     * onBackPressed never meets null.
     */
    public Boolean loading = false;
    public boolean busy;
    public boolean adLoaded;
    public boolean ready;
    public boolean needsRefresh;


    /**
     * Posting to the main looper runs SeeingDoneRunnable on the UI thread, whatever thread calls
     * this.
     */
    public static void postRefreshOnMain(FirMaxSettingActivity activity) {
        new Handler(Looper.getMainLooper()).post(new SettingDoneRunnable(activity));
    }

    @Override
    public void setAdVisible(boolean visible) {
        // The value is only stored here; onResume reads it to decide whether to destroy the ad.
        needsRefresh = visible;
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Stores into loading, not a view, so this callback controls whether back presses are
        // honoured.
        loading = visible;
    }

    @Override
    public void onLoadFinished() {
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void onBackPressed() {
        // Both flags must be false before the inherited exitHelper asks to confirm exit; otherwise
        // the press is dropped.
        if (!loading && !busy) exitHelper.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the presenter is handed its spinner, loading, error and
        // content views below.
        binding = DataBindingUtil.setContentView(this, R.layout.firmax_more_setting);
        binding.setActivity(this);
        presenter = new NativeAdController(this);
        presenter.callback = this;
        presenter.spinner = binding.loadingView;
        presenter.loadingView = binding.footerLayout;
        presenter.errorView = binding.scrollView;
        presenter.contentView = binding.rootLayout;

        // Every picker follows the same steps: build a list, wrap it in the platform's simple
        // spinner layouts, then attach the listener. The listener gets the position in list order,
        // so picking "1280x720" reports position 1.
        List<String> resolutionList = new ArrayList<>();
        resolutionList.add("690x540");
        resolutionList.add("1280x720");
        resolutionList.add("1600x900");
        resolutionList.add("1920x1080");
        resolutionList.add("2560x1440");
        ArrayAdapter<String> resAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, resolutionList);
        resAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.resolutionSpinner.setAdapter(resAdapter);
        // The adapter is set before the listener, so the listener sees this list's positions.
        binding.resolutionSpinner.setOnItemSelectedListener(new SettingItemListener(this));

        List<String> styleList = new ArrayList<>();
        styleList.add("Classic");
        styleList.add("Colorful");
        styleList.add("Realistic");
        styleList.add("Soft");

        ArrayAdapter<String> styleAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, styleList);
        styleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.styleSpinner.setAdapter(styleAdapter);
        binding.styleSpinner.setOnItemSelectedListener(new StyleItemListener(this));

        List<String> fpsList = new ArrayList<>();
        fpsList.add("30 fps");
        fpsList.add("40 fps");
        fpsList.add("60 fps");
        ArrayAdapter<String> fpsAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, fpsList);
        fpsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.fpsSpinner.setAdapter(fpsAdapter);
        binding.fpsSpinner.setOnItemSelectedListener(new FpsItemListener(this));

        List<String> gpuList = new ArrayList<>();
        gpuList.add("OpenGL 2.0 (Recommended)");
        gpuList.add("OpenGL 3.1");
        gpuList.add("Vulkan (Android 7.0)");
        ArrayAdapter<String> gpuAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, gpuList);
        gpuAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.gpuSpinner.setAdapter(gpuAdapter);
        binding.gpuSpinner.setOnItemSelectedListener(new GpuItemListener(this));

        List<String> graphicList = new ArrayList<>();
        graphicList.add("So Smooth");
        graphicList.add("FullHD");
        graphicList.add("Smooth");
        graphicList.add("Balanced");
        graphicList.add("HD");
        graphicList.add("HDR");
        ArrayAdapter<String> graphicAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, graphicList);
        graphicAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.graphicSpinner.setAdapter(graphicAdapter);
        binding.graphicSpinner.setOnItemSelectedListener(new GraphicItemListener(this));

        List<String> shadowList = new ArrayList<>();
        shadowList.add("Enabled");
        shadowList.add("Disable");
        ArrayAdapter<String> shadowAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, shadowList);
        shadowAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.shadowSpinner.setAdapter(shadowAdapter);
        binding.shadowSpinner.setOnItemSelectedListener(new ShadowItemListener(this));

        // Requested last, after the callback and all four views are assigned on the presenter.
        presenter.requestAds();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ad when the screen is destroyed, after the base class has run its teardown.
        presenter.destroyAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared so the ad is destroyed once per flagged event, not on every later
        // resume.
        if (needsRefresh) {
            presenter.destroyAd();
            needsRefresh = false;
        }
    }

    @Override
    public void onInternetConnected() {
        // The notifier may be null, so connectivity changes are forwarded only when one is set.
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onConnected();
        }

    }

    @Override
    public void onInternetDisconnected() {
        // The same null guard applies to the disconnect case.
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }

    }
}
