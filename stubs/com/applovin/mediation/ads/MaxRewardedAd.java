// Stand-in for the AppLovin MAX SDK (not available here): a rewarded ad, one instance per ad
// unit, loaded and shown as MaxFullscreenAdStandIn says; between displayed and hidden, showAd()
// reports video started, video completed, then user rewarded.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd extends MaxFullscreenAdStandIn<MaxRewardedAdListener> {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private MaxRewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    /**
     * Ignored here, unlike the MAX SDK, which calls this listener when ad revenue is paid.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void setAdReviewListener(MaxAdReviewListener reviewListener) {
    }

    @Override
    void postShowEvents(MaxAd ad) {
        post(() -> {
            if (listener != null) listener.onRewardedVideoStarted(ad);
        });
        post(() -> {
            if (listener != null) listener.onRewardedVideoCompleted(ad);
        });
        post(() -> {
            if (listener != null) listener.onUserRewarded(ad, new MaxReward());
        });
    }

    /** Drops the listener and the loaded ad; the next getInstance for this unit makes a new object. */
    @Override
    public void destroy() {
        super.destroy();
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
    }
}
