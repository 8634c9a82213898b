/*
 * Builds the native ad view once the ads manager reports a batch. With at least one unique ad it
 * marks the controller loaded, inflates the work_choice_main layout, fills the title, social
 * context, body and call-to-action text, rebuilds the ad options icon, loads the ad with a
 * NativeAdEventListener, registers its tappable parts and appends the layout to contentView. A
 * failed batch hides contentView and clears loaded.
 */
package ads.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenterix.fire.maxfre.R;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.List;

public class NativeAdsListener implements NativeAdsManager.Listener {
    public final NativeAdController controller;

    public NativeAdsListener(final NativeAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onAdsLoaded() {
        final int adCount = controller.nativeAdsManager.getUniqueNativeAdCount();
        // With a count of zero nothing changes, so loaded keeps its earlier value when
        // AdsStateRunnable reads it.
        if (adCount != 0) {
            controller.loaded = true;
            // Held invisible while the layout is filled, then made visible just before the layout
            // is added.
            controller.contentView.setVisibility(View.INVISIBLE);
            controller.callback.setLoading(true);
            controller.nativeAd = controller.nativeAdsManager.nextNativeAd();
            final NativeAd nativeAd = controller.nativeAd;
            // contentView supplies the layout params, but with attachToRoot false the layout is
            // attached only by the addView at the end.
            final NativeAdLayout nativar = (NativeAdLayout) LayoutInflater
                    .from(controller.activity)
                    .inflate(
                            R.layout.work_choice_main,
                            controller.contentView,
                            false);
            final Button nativeAdCallToAction = nativar.findViewById(R.id.btnCTA);
            final TextView nativeAdTitle = nativar.findViewById(R.id.tvTitle);
            final TextView nativeAdSocialContext = nativar.findViewById(R.id.tvSocialContext);
            final TextView nativeAdBody = nativar.findViewById(R.id.tvDescription);
            final LinearLayout adChoicesContainer = nativar.findViewById(R.id.adChoicesContainer);
            final ImageView cover = nativar.findViewById(R.id.ivCoverImg);
            final MediaView mediaView = nativar.findViewById(R.id.adMediaView);
            // Set the Text.
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            adChoicesContainer.removeAllViewsInLayout();
            AdOptionsView adOptionsView = new AdOptionsView(
                    controller.activity,
                    nativeAd,
                    nativar);
            adOptionsView.setSingleIcon(true);
            adOptionsView.setIconColor(controller.activity.getResources().getColor(R.color.bsp_blue));
            adChoicesContainer.addView(adOptionsView);
            adChoicesContainer.invalidate();
            // Only the cover image, media view and button are registered as tappable; the title
            // and body text are not.
            List<View> clickable = new ArrayList<>();
            clickable.add(cover);
            clickable.add(mediaView);
            clickable.add(nativeAdCallToAction);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new NativeAdEventListener(controller))
                    .build());
            nativeAd.registerViewForInteraction(nativar, mediaView, cover, clickable);
            controller.contentView.setVisibility(View.VISIBLE);
            controller.contentView.addView(nativar);
        }
    }

    @Override
    public void onAdError(AdError error) {
        controller.contentView.setVisibility(View.GONE);
        controller.loaded = false;
    }
}
