/*
 * Shows a detail page built from the Counters passed under "FULL_READY_DETAIL", with a
 * BannerAdPresenter managing a banner in five views from the binding. The listener callbacks drive
 * the page. onAdDestroyed fills the title, body and three images from the detail's resource ids.
 * Click and loading callbacks set flags that make onResume destroy the ad view and back presses be
 * ignored.
 */
package com.fenterix.fire.maxfre.uis.seemore;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;

import api.BaseActivity;
import api.Counters;
import app.binding2.SeeMoreDetailBaseBinding;
import ads.banner.BannerAdPresenter;

public class SeeMoreDetailActivity extends BaseActivity implements BannerAdPresenter.BannerListener {
    public SeeMoreDetailBaseBinding binding;
    public BannerAdPresenter presenter;
    public Counters detail;
    public boolean backBlocked;
    public boolean needsRefresh;

    @Override
    public void onAdLoadChanged(boolean loaded) {

    }

    @Override
    public void onAdDestroyed() {
        // Depends on detail, stored in onCreate, being non-null when the presenter calls back.
        binding.titleText.setText(detail.titleRes);
        binding.readText.setText(detail.readTextRes);
        binding.topImage.setImageResource(detail.topImageRes);
        binding.smallImage1.setImageResource(detail.smallImage1Res);
        binding.smallImage2.setImageResource(detail.smallImage2Res);
    }

    @Override
    public void onAdClickChanged(boolean isClicked) {
        // Not reset on resume, so each resume while true destroys the ad view again.
        needsRefresh = isClicked;
    }

    @Override
    public void onLoadingChanged(boolean blocked) {
        backBlocked = blocked;
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed entirely while the presenter reports loading.
        if (backBlocked) return;
        exitHelper.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.more_detail_activity);
        binding.setActivity(this);
        presenter = new BannerAdPresenter(this);
        presenter.listener = this;
        presenter.setViews(binding.spinner, binding.bottomBar, binding.bottomLayout,
                binding.contentLayout, binding.frameContainer);
        // Uses the same extra key the sender writes; a missing extra gives null.
        detail = getIntent().getParcelableExtra("FULL_READY_DETAIL");
        if (detail == null) {
            finish();
        }
        // Called after the listener and views are assigned, so callbacks have somewhere to go.
        presenter.loadRevenue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ad view is released after the base teardown.
        presenter.destroyAdView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            presenter.destroyAdView();
        }
    }

    @Override
    public void onInternetConnected() {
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
