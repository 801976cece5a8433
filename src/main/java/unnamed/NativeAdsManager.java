/*
 * Loads one Google native ad on the main thread, binds it to the given template and makes that
 * template the container's only child. The ad is kept in nativeAd, so isReady turns true once an
 * ad arrives and stays true until release clears it. The listener hears onLoadResult with the
 * outcome and refreshAds on each click. The network string picks the request type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.melnovio.mod.ad.natip.TemplateNativeView;

/**
 * Loads one Google native ad into a template inside the given container and reports the result.
 */
public class NativeAdsManager {
    public NativeAd nativeAd;

    public boolean isReady() {
        return nativeAd != null;
    }

    public void load(Context context, RelativeLayout container, TemplateNativeView template, String network,
                     String adUnitId, AdsLoadListener listener) {
        ThreadHelper.runOnMainThread(() -> {
            AdLoader adLoader = new AdLoader.Builder(context, adUnitId)
                    .forNativeAd(ad -> {
                        nativeAd = ad;
                        template.setNativeAd(ad);
                        // A view can have only one parent, so the template is first detached from
                        // any earlier parent. Without this, addView would throw.
                        if (template.getParent() != null) {
                            ((ViewGroup) template.getParent()).removeView(template);
                        }
                        container.removeAllViews();
                        container.addView(template);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            if (listener != null) listener.onLoadResult(true);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            if (listener != null) listener.onLoadResult(false);
                        }

                        @Override
                        public void onAdClicked() {
                            if (listener != null) listener.refreshAds();
                        }
                    }).build();
            // network must be non-null. It is trimmed and compared ignoring case, so " AdMob "
            // takes the AdsKeyProvider request and any other value takes a plain Ad Manager
            // request.
            if ("admob".equalsIgnoreCase(network.trim())) {
                adLoader.loadAd(AdsKeyProvider.getInstance().getAdRequest());
            } else {
                adLoader.loadAd(new AdManagerAdRequest.Builder().build());
            }
        });
    }

    public void release() {
        nativeAd = null;
    }
}
