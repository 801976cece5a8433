// Part of the stand-in for the AppLovin MAX SDK (not available here): what its full-screen ads
// (interstitial, app-open, rewarded) share. loadAd() succeeds at once, or fails with "No Fill"
// (code 204) when the system property ads.standin.nofill is "true". showAd() reports displayed,
// then hidden. Every event is posted to the main thread and goes to the listener set at that
// moment.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public abstract class MaxFullscreenAdStandIn<L extends MaxAdListener> {
    final String adUnitId;
    L listener;
    private MaxAd loadedAd;

    MaxFullscreenAdStandIn(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setListener(L listener) {
        this.listener = listener;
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
        postShowEvents(ad);
        post(() -> {
            if (listener != null) listener.onAdHidden(ad);
        });
    }

    /** Posts the events that come between displayed and hidden; none here. */
    void postShowEvents(MaxAd ad) {
    }

    public void destroy() {
        listener = null;
        loadedAd = null;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
