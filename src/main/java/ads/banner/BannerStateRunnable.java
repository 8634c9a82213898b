package ads.banner;

import android.view.View;

public class BannerStateRunnable implements Runnable {

    public final BannerAdPresenter controller;

    public BannerStateRunnable(final BannerAdPresenter controller) {
        this.controller = controller;
    }

    /**
     * Resets to the fallback and reports the ad view gone, then shows or hides both containers
     * according to adLoaded.
     */
    @Override
    public void run() {
        BannerAdPresenter.showFallback(controller);
        controller.listener.onAdDestroyed();
        if (controller.adLoaded) {
            controller.contentView.setVisibility(View.VISIBLE);
            controller.container.setVisibility(View.VISIBLE);
        } else {
            controller.contentView.setVisibility(View.GONE);
            controller.container.setVisibility(View.GONE);
        }
    }
}
