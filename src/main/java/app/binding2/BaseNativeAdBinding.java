/*
 * Holds final references to the views of a native ad layout, so ad code can fill in the title,
 * description, social text, attribution, media and call-to-action without looking views up. A
 * subclass maps the layout's views into an array and hands them to the constructor, which stores
 * each one once; the fields never change after that.
 */
package app.binding2;

import androidx.databinding.ViewDataBinding;

public abstract class BaseNativeAdBinding extends ViewDataBinding {
    
    public final com.google.android.gms.ads.formats.UnifiedNativeAdView adView;
    public final androidx.appcompat.widget.AppCompatTextView actionButton;
    public final android.widget.TextView adTribute;
    public final android.widget.RelativeLayout btnActionFrame;
    public final android.widget.FrameLayout frameImg;
    public final android.widget.RelativeLayout frameTitle;
    public final com.google.android.gms.ads.formats.MediaView imgAd;
    public final android.widget.TextView titleAd;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvSocial;
    public final androidx.constraintlayout.widget.ConstraintLayout containerFull;
    
    /**
     * Parameters come in a different order from the field declarations (containerFull is fourth
     * here), so a subclass must pass views in this parameter order: a view of the wrong type fails
     * its cast, and one of the same type lands silently in the wrong field.
     */
    public BaseNativeAdBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView actionButton
        , android.widget.TextView adTribute
        , android.widget.RelativeLayout btnActionFrame
        , androidx.constraintlayout.widget.ConstraintLayout containerFull
        , android.widget.FrameLayout frameImg
        , android.widget.RelativeLayout frameTitle
        , com.google.android.gms.ads.formats.MediaView imgAd
        , com.google.android.gms.ads.formats.UnifiedNativeAdView adView
        , android.widget.TextView titleAd
        , android.widget.TextView tvDescription
        , android.widget.TextView tvSocial
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.adTribute = adTribute;
        this.btnActionFrame = btnActionFrame;
        this.containerFull = containerFull;
        this.frameImg = frameImg;
        this.frameTitle = frameTitle;
        this.imgAd = imgAd;
        this.adView = adView;
        this.titleAd = titleAd;
        this.tvDescription = tvDescription;
        this.tvSocial = tvSocial;
    }
    
}
