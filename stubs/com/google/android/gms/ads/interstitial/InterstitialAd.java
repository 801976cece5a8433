// Stand-in for the Google Mobile Ads SDK (not available here): an interstitial ad, loaded and shown
// as FullScreenAdStandIn says.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

public class InterstitialAd extends FullScreenAdStandIn {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        load(loadCallback, new InterstitialAd());
    }

    public void show(Activity activity) {
        show((Runnable) null);
    }
}
