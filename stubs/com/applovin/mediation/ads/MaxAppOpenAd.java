// Stand-in for the AppLovin MAX SDK (not available here): an app-open ad, loaded and shown as
// MaxFullscreenAdStandIn says.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd extends MaxFullscreenAdStandIn<MaxAdListener> {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }
}
