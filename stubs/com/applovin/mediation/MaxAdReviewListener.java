// Stand-in for the AppLovin MAX SDK (not available here): ad-review listener. The stand-in never calls it.
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
