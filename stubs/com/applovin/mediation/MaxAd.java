// Stand-in for the AppLovin MAX SDK (not available here): a loaded ad. The app only passes it along.
package com.applovin.mediation;

public class MaxAd {
}
