// Stand-in for the Unity Ads SCAR adapter (not available here): the ad formats it collects
// signals for.
package com.unity3d.scar.adapter.common.scarads;

public enum UnityAdFormat {
    BANNER, INTERSTITIAL, REWARDED
}
