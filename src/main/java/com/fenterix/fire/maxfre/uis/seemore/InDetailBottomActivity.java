/*
 * Shows one detail page, described by a Counters object passed in the intent under
 * "FULL_READY_DETAIL", alongside a banner ad run by BannerAdPresenter. The presenter receives five
 * views from the binding and reports through BannerListener. The page's text and images are filled
 * only when onAdDestroyed fires. Click and loading callbacks set flags that make onResume destroy
 * the ad view and make back presses do nothing. openDetail opens the next page with a fixed
 * Counters.
 */
package com.fenterix.fire.maxfre.uis.seemore;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;

import api.BaseActivity;
import api.Counters;
import app.binding2.InDetailBottomBaseBinding;
import ads.banner.BannerAdPresenter;

public class InDetailBottomActivity extends BaseActivity implements BannerAdPresenter.BannerListener {
    public InDetailBottomBaseBinding binding;
    public Counters detail;
    public BannerAdPresenter presenter;
    public boolean backBlocked;
    public boolean needsRefresh;

    @Override
    public void onAdLoadChanged(boolean loaded) {

    }

    @Override
    public void onAdDestroyed() {
        // Reads the resource ids from detail, so this relies on onCreate having stored the
        // intent's Counters before the presenter calls back.
        binding.titleText.setText(detail.titleRes);
        binding.readText.setText(detail.readTextRes);
        binding.topImage.setImageResource(detail.topImageRes);
        binding.smallImage1.setImageResource(detail.smallImage1Res);
        binding.smallImage2.setImageResource(detail.smallImage2Res);
    }

    @Override
    public void onAdClickChanged(boolean isClicked) {
        // This flag is not cleared in onResume, so every resume while it is true destroys the ad
        // view again.
        needsRefresh = isClicked;
    }

    @Override
    public void onLoadingChanged(boolean blocked) {
        // While true, onBackPressed returns at once without asking to confirm exit.
        backBlocked = blocked;
    }

    @Override
    public void onBackPressed() {
        if (backBlocked) return;
        exitHelper.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.in_detail_bottom_activity);
        binding.setActivity(this);

        presenter = new BannerAdPresenter(this);
        presenter.listener = this;
        // All five views must come from this binding, which is set up just above.
        presenter.setViews(binding.spinner, binding.bottomBar, binding.bottomLayout,
                binding.contentLayout, binding.frameContainer);
        // The key must match the one the sender used, as openDetail does; a missing extra yields
        // null.
        detail = getIntent().getParcelableExtra("FULL_READY_DETAIL");
        if (detail == null) {
            finish();
        }
        // Loading starts only after the listener and views are in place.
        presenter.loadRevenue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    // Opens SeeMoreDetailActivity with the next detail item
    public void openDetail() {
        // All resource ids are fixed, so every call opens the same content.
        Counters detail = new Counters(R.string.full_more3_title, R.drawable.high_mt_duoi,
                R.drawable.nup_ngon, R.drawable.snip_ngon, R.string.full_more3_desp);
        Intent intent = new Intent(this, SeeMoreDetailActivity.class);
        // Counters is Parcelable, since it is read back with getParcelableExtra, so it travels
        // whole inside the intent.
        intent.putExtra("FULL_READY_DETAIL", detail);
        startActivity(intent);
    }
}
