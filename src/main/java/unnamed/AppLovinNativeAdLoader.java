/*
 * Loads an AppLovin MAX native ad into a template view and holds the one loaded ad so it can be
 * destroyed later. createAdView picks the medium or large layout from style. loadAd reuses a
 * single MaxNativeAdLoader, destroys the previous ad when a new one arrives, and starts a reload
 * after each click. destroy releases the held ad.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.melnovio.mod.R;

public class AppLovinNativeAdLoader {
    /**
     * The ad currently held; each new load destroys and replaces it.
     */
    public MaxAd ad;
    /**
     * Template name. Empty becomes "style_medium", and any other value selects the large layout.
     */
    public String style;
    /**
     * Created by the first loadAd with that call's ad unit id and context. Later calls reuse it
     * even when given different arguments.
     */
    public MaxNativeAdLoader nativeAdLoader;

    /**
     * Both layouts bind the same view ids and differ only in the layout; an empty style is set to
     * the medium one as a side effect.
     */
    public MaxNativeAdView createAdView(Context context) {
        if (DataUtils.isEmpty(style)) {
            style = "style_medium";
        }
        MaxNativeAdViewBinder binder;
        if (style.equals("style_medium")) {
            binder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_video_medium_template_view)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
        } else {
            binder = new MaxNativeAdViewBinder.Builder(R.layout.gnt_applovin_video_large_template_view)
                    .setTitleTextViewId(R.id.title_text_view)
                    .setBodyTextViewId(R.id.body_text_view)
                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                    .setIconImageViewId(R.id.icon_image_view)
                    .setMediaContentViewGroupId(R.id.media_view_container)
                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                    .setCallToActionButtonId(R.id.cta_button)
                    .build();
        }

        return new MaxNativeAdView(binder, context);
    }

    public void loadAd(Context context, String adUnitId, NativeAdListener listener) {
        // One loader serves every load of this object, the reloads after a click included.
        if (nativeAdLoader == null) nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, @NonNull final MaxAd ad) {
                // Destroys the previous ad before holding the new one, so at most one ad is held.
                if (AppLovinNativeAdLoader.this.ad != null) {
                    nativeAdLoader.destroy(AppLovinNativeAdLoader.this.ad);
                }
                AppLovinNativeAdLoader.this.ad = ad;
                if (listener != null) {
                    listener.onAdLoaded(nativeAdView);
                }
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd ad) {

                // A click starts a fresh load with the same arguments; its result replaces this
                // ad.
                if (listener != null) {
                    loadAd(context, adUnitId, listener);
                }
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                // Failure reaches the listener as onAdLoaded(null).
                if (listener != null) {
                    listener.onAdLoaded(null);
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("failed to load Max Native Ad with message : ");
                stringBuilder.append(error.getMessage()).append(" and error code : ");
                stringBuilder.append(error.getCode());
            }
        });
        // Only a BaseComponentActivity context is registered to receive revenue events.
        if (context instanceof BaseComponentActivity) {
            nativeAdLoader.setRevenueListener((BaseComponentActivity) context);
        }
        nativeAdLoader.loadAd(createAdView(context));
    }

    /**
     * Destroys the held ad through its loader and drops the reference.
     */
    public void destroy() {
        System.out.println("AppLovinUtils"+"onDestroy");
        if (nativeAdLoader != null && ad != null) nativeAdLoader.destroy(ad);
        ad = null;

    }
}
