// Stand-in for the Google Mobile Ads SDK (not available here): the ad formats a query can be
// generated for (UNKNOWN as in SDK versions before 23).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, REWARDED_INTERSTITIAL, NATIVE, APP_OPEN_AD, UNKNOWN
}
