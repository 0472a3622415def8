/*
 * Shows a UnifiedNativeAd in an inflated layout template and registers the template's views with
 * the ad's UnifiedNativeAdView, so the SDK knows which view holds each asset. Construction
 * inflates the chosen layout into this frame. onFinishInflate then caches the child views by id,
 * and populate fills them from the ad. Because populate relies on that cache, it must run after
 * inflation has finished. destroy releases the ad that was last passed to populate.
 */
package com.ixtavio.mobad.gg.template;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.ixtavio.mobad.gg.R;

public class TemplateView extends FrameLayout {

    /**
     * Layout resource id read from the gnt_template_type attribute; it defaults to the medium
     * template.
     */
    private int templateType;
    private UnifiedNativeAd nativeAd;
    private UnifiedNativeAdView adView;
    private TextView headlineView;
    private TextView secondaryView;
    private TextView bodyView;
    private RatingBar ratingBar;
    private Button ctaView;
    private ImageView iconView;
    private MediaView mediaView;
    private ConstraintLayout backgroundView;

    public TemplateView(Context context) {
        super(context);
        initFromAttributes(context, null);
        // Not inflated from XML, so onFinishInflate is not called for this view: look up the
        // template's views here.
        onFinishInflate();
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated from XML, so the framework calls onFinishInflate after this returns, and that
        // call caches the template's views.
        initFromAttributes(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    public TemplateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray styledAttributes =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            templateType =
                    styledAttributes.getResourceId(
                            R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading the attribute
            // throws.
            styledAttributes.recycle();
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the template as a child of this frame, which lets the later findViewById calls
        // reach its views.
        inflater.inflate(templateType, this);
    }

    /**
     * Destroys the native ad currently bound to this {@link TemplateView}.
     */
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Binds the assets of the given {@link UnifiedNativeAd} to the template's views.
     */
    public void populate(UnifiedNativeAd adNative) {
        // Kept so destroy can release it. A second populate replaces this reference without
        // destroying the earlier ad.
        nativeAd = adNative;
        String store = adNative.getStore();
        String advertiser = adNative.getAdvertiser();
        String headline = adNative.getHeadline();
        String body = adNative.getBody();
        String callToAction = adNative.getCallToAction();
        Double starRating = adNative.getStarRating();
        NativeAd.Image icon = adNative.getIcon();
        String secondaryText;

        adView.setCallToActionView(ctaView);
        adView.setHeadlineView(headlineView);
        adView.setMediaView(mediaView);
        secondaryView.setVisibility(View.VISIBLE);
        // Picks the secondary text: the store when a store is set and the advertiser is empty,
        // otherwise the advertiser when set, otherwise empty text. For example, when both store
        // and advertiser are set, the advertiser is shown.
        if (isStoreOnly(adNative)) {
            secondaryText = store;
            adView.setStoreView(secondaryView);
        } else if (!TextUtils.isEmpty(advertiser)) {
            secondaryText = advertiser;
            adView.setAdvertiserView(secondaryView);
        } else {
            secondaryText = "";
        }
        headlineView.setText(headline);
        ctaView.setText(callToAction);
        // Set the secondary view to be the star rating if available.
        if (starRating != null && starRating > 0) {
            // A positive rating replaces the secondary text. With a max of 5, a rating of 4.5
            // shows as four and a half stars, while a null or zero rating shows the secondary text
            // instead.
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            adView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(secondaryText);
            secondaryView.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.GONE);
        }
        ImageView iconView = this.iconView;
        if (icon != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
        } else {
            iconView.setVisibility(View.GONE);
        }
        TextView bodyView = this.bodyView;
        // The body view is optional, so only layouts that contain the body id get body text and a
        // body registration.
        if (bodyView != null) {
            bodyView.setText(body);
            adView.setBodyView(this.bodyView);
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(adNative);
    }

    /**
     * Store set without an advertiser; null and empty strings both count as empty through
     * TextUtils.isEmpty.
     */
    private boolean isStoreOnly(UnifiedNativeAd adNative) {
        String store = adNative.getStore();
        String advertiser = adNative.getAdvertiser();
        return !TextUtils.isEmpty(store) && TextUtils.isEmpty(advertiser);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Every id except body is expected in the inflated layout, since populate null-checks only
        // the body view.
        adView = (UnifiedNativeAdView) findViewById(R.id.native_ad_view);
        headlineView = (TextView) findViewById(R.id.primary);
        secondaryView = (TextView) findViewById(R.id.secondary);
        bodyView = (TextView) findViewById(R.id.body);
        ratingBar = (RatingBar) findViewById(R.id.rating_bar);
        // Disabled so the bar only displays the ad's stars and does not take touch input.
        ratingBar.setEnabled(false);
        ctaView = (Button) findViewById(R.id.cta);
        iconView = (ImageView) findViewById(R.id.icon);
        mediaView = (MediaView) findViewById(R.id.media_view);
        backgroundView = (ConstraintLayout) findViewById(R.id.background);
    }
}
