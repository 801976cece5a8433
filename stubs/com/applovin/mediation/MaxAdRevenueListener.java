// Stand-in for the AppLovin MAX SDK (not available here): revenue listener. The stand-in never calls it
// (no revenue is paid here).
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
