/*
 * Main menu screen that binds its layout, hands four of its views to a NativeAdController and
 * receives that controller's callbacks. On creation it requests ads only when the installer check
 * passes for the GOOGLE_PLAY source; otherwise it starts OlderVersionActivity in a fresh task.
 * Each resume shows the point count saved under POI_GOT. The click handler opens
 * InDetailBottomActivity with a Counters object chosen by the tapped card.
 */
package com.fenterix.fire.maxfre.uis;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenterix.fire.maxfre.R;
import com.fenterix.fire.maxfre.uis.older.OlderVersionActivity;
import com.fenterix.fire.maxfre.uis.seemore.InDetailBottomActivity;

import ads.banner.NativeAdController;

import api.BaseActivity;
import api.Counters;

import app.binding2.HomeMenuStartBaseBinding;
import app.installer.InstallerSource;
import app.installer.InstallerVerifier;

import androidx.databinding.DataBindingUtil;

import com.pixplicity.easyprefs.library.Prefs;

public class HomeMenuStartActivity extends BaseActivity implements NativeAdController.AdsCallback {

    public HomeMenuStartBaseBinding binding;
    public NativeAdController presenter;
    public boolean adVisible;
    public int poiGot;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.homealok_fire_main);
        binding.setActivity(this);

        // The controller calls back through this activity's AdsCallback methods and is given the
        // spinner, footer, header and body views assigned below.
        presenter = new NativeAdController(this);
        presenter.callback = this;

        presenter.spinner = binding.loadingView;
        presenter.loadingView = binding.footerLayout;
        presenter.errorView = binding.headerLayout;
        presenter.contentView = binding.bodyLayout;

        Prefs.getInt("POI_FIRST", 0);
        Prefs.getInt("POI_IN_DAY", 0);

        final InstallerVerifier verifier = new InstallerVerifier();
        verifier.addInstaller(InstallerSource.GOOGLE_PLAY);
        if (verifier.isFromTrustedInstaller(HomeMenuStartActivity.this)) {
            presenter.requestAds();
        } else {
            Intent intent = new Intent(getApplicationContext(), OlderVersionActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task before the new screen
            // starts, so this menu is not left behind it; no ads are requested on this path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public void setAdVisible(boolean visible) {
        // This is the only ad callback that keeps state; the loading, finish and content callbacks
        // below do nothing.
        this.adVisible = visible;
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void setContentVisible(boolean visible) {

    }

    @Override
    public void onInternetDisconnected() {
        // Connectivity changes are passed to the notifier inherited from BaseActivity, but only
        // when one is set.
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onDisconnected();
        }
    }

    @Override
    public void onInternetConnected() {
        if (this.checkInternetNotifier != null) {
            this.checkInternetNotifier.onConnected();
        }
    }

    @Override
    public void onResume() {
        int gotPoi = Prefs.getInt("POI_GOT", 0);
        this.poiGot = gotPoi;
        // A stored 0, which is also the default when POI_GOT was never saved, leaves the title
        // text unchanged.
        if (gotPoi != 0) {
            binding.titleText.setText(String.valueOf(gotPoi)); // hien thi so luong point nhe
        }

        super.onResume();

        if (adVisible) {
            presenter.destroyAd();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is released before the superclass tears the activity down.
        presenter.destroyAd();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void dieuPhoiReveDich(View view) {
        // The card_legency card selects the full_more1 strings and drawables, and every other view
        // wired to this handler gets the full_more2 set; both pass the Counters under
        // FULL_READY_DETAIL.
        if (view.getId() == R.id.card_legency) {
            Counters counters = new Counters(R.string.full_more1_title, R.drawable.fir_duoi_mt, R.drawable.chien_boyz, R.drawable.chien_xa, R.string.full_more1_desp);
            Intent intent = new Intent(this, InDetailBottomActivity.class);
            intent.putExtra("FULL_READY_DETAIL", counters);
            startActivity(intent);

        } else {
            Counters counters = new Counters(R.string.full_more2_title, R.drawable.duoi_dia_mt, R.drawable.dap_tra, R.drawable.iqu_vo_cuc, R.string.full_more2_desp);
            Intent intent = new Intent(this, InDetailBottomActivity.class);
            intent.putExtra("FULL_READY_DETAIL", counters);
            startActivity(intent);

        }

    }
}
