/*
 * Shows the bang_full_activity layout and hands its loading, content and ad-container views to a
 * BannerAdPresenter, which it then starts with loadRevenue. The presenter reports back through the
 * BannerListener methods. Its loading callback sets blocked, and while that is set back presses do
 * nothing. Its click callback sets needsRefresh, and while that is set each onResume destroys the
 * ad view. The ad view is also destroyed in onDestroy.
 */
package com.fenterix.fire.maxfre.uis.boardnum;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.fenterix.fire.maxfre.R;
import api.BaseActivity;
import app.binding2.FullBoardBaseBinding;
import ads.banner.BannerAdPresenter;

public class FullBoardMoreActivity extends BaseActivity implements BannerAdPresenter.BannerListener {

    public FullBoardBaseBinding binding;
    public BannerAdPresenter presenter;
    public boolean blocked;
    public boolean needsRefresh;

    @Override
    public void onAdLoadChanged(boolean finished) {

    }

    @Override
    public void onAdDestroyed() {

    }

    @Override
    public void onLoadingChanged(boolean loading) {
        blocked = loading;
    }

    @Override
    public void onAdClickChanged(boolean clicked) {
        needsRefresh = clicked;
    }

    @Override
    public void onBackPressed() {
        if (blocked)
            return;
        exitHelper.confirmExit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.bang_full_activity);
        binding.setFullBoardActivity(this);
        presenter = new BannerAdPresenter(this);
        // The listener is assigned before setViews and loadRevenue, so any callback raised by
        // those calls reaches this activity.
        presenter.listener = this;
        presenter.setViews(binding.spinLoad, binding.viewLoad, binding.contentView, binding.parentBn, binding.adViewContainer);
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
        // needsRefresh is not cleared here, so every later resume destroys the ad view again until
        // a click callback reports false.
        if (needsRefresh) {
            presenter.destroyAdView();
        }
    }

    @Override
    public void onInternetConnected() {
        if (checkInternetNotifier != null)
            checkInternetNotifier.onConnected();
    }

    @Override
    public void onInternetDisconnected() {
        if (checkInternetNotifier != null) {
            checkInternetNotifier.onDisconnected();
        }
    }
}
