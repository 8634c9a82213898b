/*
 * Handles the server reply to an impression report. Success casts the response to CornerReveSav
 * and reads its banned value, while failure shows the presenter's fallback views.
 */
package ads.banner;

import com.fenterix.fire.maxfre.apx.CornerReveSav;

import api.ResultCallback;

public class ImpressionCallback implements ResultCallback {
    public final BannerAdPresenter banner;

    public ImpressionCallback(BannerAdPresenter banner) {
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
