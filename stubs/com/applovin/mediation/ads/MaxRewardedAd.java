// Stand-in for the AppLovin MAX SDK (not available here): a rewarded ad, one instance per ad
// unit. loadAd() succeeds at once, or fails with "No Fill" (code 204) when the system property
// ads.standin.nofill is "true". showAd() reports displayed, video started, video completed, user
// rewarded, then hidden. Every event is posted to the main thread and goes to the listener set at
// that moment.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();

    private final String adUnitId;
    private MaxRewardedAdListener listener;
    private MaxAd loadedAd;

    private MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd(adUnitId);
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void setAdReviewListener(MaxAdReviewListener reviewListener) {
    }

    public void loadAd() {
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        post(() -> {
            if (noFill) {
                if (listener != null) listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                loadedAd = new MaxAd();
                if (listener != null) listener.onAdLoaded(loadedAd);
            }
        });
    }

    public boolean isReady() {
        return loadedAd != null;
    }

    public void showAd() {
        MaxAd ad = loadedAd;
        loadedAd = null;
        if (ad == null) {
            post(() -> {
                if (listener != null) listener.onAdDisplayFailed(new MaxAd(), new MaxError(-1, "Ad not ready"));
            });
            return;
        }
        post(() -> {
            if (listener != null) listener.onAdDisplayed(ad);
        });
        post(() -> {
            if (listener != null) listener.onRewardedVideoStarted(ad);
        });
        post(() -> {
            if (listener != null) listener.onRewardedVideoCompleted(ad);
        });
        post(() -> {
            if (listener != null) listener.onUserRewarded(ad, new MaxReward());
        });
        post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** Drops the listener and the loaded ad; the next getInstance for this unit makes a new object. */
    public void destroy() {
        listener = null;
        loadedAd = null;
        synchronized (MaxRewardedAd.class) {
            INSTANCES.remove(adUnitId);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
