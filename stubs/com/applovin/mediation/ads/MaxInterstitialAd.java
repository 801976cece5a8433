// Stand-in for the AppLovin MAX SDK (not available here): an interstitial ad, loaded and shown as
// MaxFullscreenAdStandIn says.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends MaxFullscreenAdStandIn<MaxAdListener> {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }
}
