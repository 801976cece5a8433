/*
 * Inflates a native-ad layout inside this frame and binds a Google NativeAd to it. The constructor
 * inflates the layout and registers its headline, body, call-to-action, icon and advertiser views
 * with the NativeAdView. setNativeAd later reads those same views back, fills them from the ad,
 * and hands the ad to the NativeAdView last.
 */
package com.melnovio.mod.ad.natip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melnovio.mod.R;

/**
 * Template view for a Google native ad: headline, body, call to action, icon and advertiser.
 */
public class TemplateNativeView extends FrameLayout {
    public final String typeAds;
    public final NativeAdView nativeAdView;

    public TemplateNativeView(Context context, String typeAds) {
        super(context);
        this.typeAds = typeAds;
        // Inflated with attachToRoot false and then added explicitly, so the call returns the
        // NativeAdView root itself rather than this frame, which the cast needs.
        nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.layout_native_preview, this, false);
        addView(nativeAdView);
        // Registering each asset view is what lets the getters in setNativeAd return them;
        // setNativeAd casts them to TextView or ImageView, so the layout ids must point at those
        // types.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
    }

    public void setNativeAd(NativeAd nativeAd) {
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        ImageView icon = (ImageView) nativeAdView.getIconView();
        // An ad without an icon hides the image view, and the else branch makes it visible again
        // in case an earlier ad hid it.
        if (nativeAd.getIcon() == null) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
            icon.setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view holds this ad's content.
        nativeAdView.setNativeAd(nativeAd);
    }
}
