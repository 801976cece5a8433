// Stand-in for the Google Mobile Ads SDK (not available here): the reward of a rewarded ad. The app
// only passes it along.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
