// Stand-in for the AppLovin MAX SDK (not available here): loads native ads. loadAd(view) succeeds at
// once with that view filled, or fails with "No Fill" (code 204) when the system property
// ads.standin.nofill is "true". Events are posted to the main thread.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd(MaxNativeAdView view) {
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (noFill) {
                listener.onNativeAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                view.showPlaceholder();
                listener.onNativeAdLoaded(view, new MaxAd());
            }
        });
    }

    /**
     * Does nothing here; in the MAX SDK this frees the given loaded native ad.
     */
    public void destroy(MaxAd ad) {
    }
}
