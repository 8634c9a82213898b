/*
 * Base data-binding holder for the Facebook native ad layout. A subclass inflates the views and
 * hands them up through the constructor. After that, code reaches each ad part through its public
 * field: the choices container, media, cover image, call-to-action button, sponsored label, title,
 * description and social context.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the Facebook native ad views. Every field is final and set once in the constructor, in
 * parameter order; nativeAdLayout is the root.
 */
public abstract class FbNativeAdBaseBinding extends ViewDataBinding {

    public final android.widget.LinearLayout adChoicesContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout adContainer;
    public final com.facebook.ads.MediaView adMediaView;
    public final android.widget.Button btnCTA;
    public final android.widget.ImageView ivCoverImg;
    public final android.widget.TextView lblSponsored;
    public final com.facebook.ads.NativeAdLayout nativeAdLayout;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvSocialContext;
    public final android.widget.TextView tvTitle;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The ten views must follow the
     * field order. Four of them are TextViews, so a swapped pair would still compile but put text
     * in the wrong view.
     */
    public FbNativeAdBaseBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout adChoicesContainer
        , androidx.constraintlayout.widget.ConstraintLayout adContainer
        , com.facebook.ads.MediaView adMediaView
        , android.widget.Button btnCTA
        , android.widget.ImageView ivCoverImg
        , android.widget.TextView lblSponsored
        , com.facebook.ads.NativeAdLayout nativeAdLayout
        , android.widget.TextView tvDescription
        , android.widget.TextView tvSocialContext
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adChoicesContainer = adChoicesContainer;
        this.adContainer = adContainer;
        this.adMediaView = adMediaView;
        this.btnCTA = btnCTA;
        this.ivCoverImg = ivCoverImg;
        this.lblSponsored = lblSponsored;
        this.nativeAdLayout = nativeAdLayout;
        this.tvDescription = tvDescription;
        this.tvSocialContext = tvSocialContext;
        this.tvTitle = tvTitle;
    }
}
