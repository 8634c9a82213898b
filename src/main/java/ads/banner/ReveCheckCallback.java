/*
 * Receives the reply to a click report. A failed call resets the controller's views so that the
 * error view shows; on success only the reply's banned value is read.
 */
package ads.banner;

import api.ResultCallback;
import com.fenterix.fire.maxfre.apx.CornerReveSav;

public class ReveCheckCallback implements ResultCallback {
    public final NativeAdController controller;

    public ReveCheckCallback(final NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object data) {
        final int banned = ((CornerReveSav) data).data.banned;
    }

    @Override
    public void onError(Throwable th) {
        NativeAdController.resetViews(controller);
    }
}
