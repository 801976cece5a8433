// Stand-in for the AppLovin MAX SDK (not available here): the reward of a rewarded ad. The app only
// passes it along.
package com.applovin.mediation;

public class MaxReward {
}
