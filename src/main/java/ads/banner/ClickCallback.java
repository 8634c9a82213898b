/*
 * Handles the server reply to the first-click report. Success casts the response to CornerReveSav
 * and reads its banned value, while failure shows the presenter's fallback views.
 */
package ads.banner;

import com.fenterix.fire.maxfre.apx.CornerReveSav;

import api.ResultCallback;

public class ClickCallback implements ResultCallback {
    public final BannerAdPresenter banner;

    public ClickCallback(BannerAdPresenter banner) {
        this.banner = banner;
    }

    @Override
    public void onSuccess(Object resp) {
        CornerReveSav savedResponse= (CornerReveSav) resp;
        int banned = savedResponse.data.banned;
    }

    @Override
    public void onError(Throwable e) {
        BannerAdPresenter.showFallback(banner);
    }
}
