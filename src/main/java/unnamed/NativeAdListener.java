package unnamed;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.melnovio.mod.ad.natip.AdsNativeView;

/**
 * onAdLoaded gets the loaded MAX native view, or null on failure; the other callbacks default to
 * no-ops, so implementers override only the ones they need.
 */
public interface NativeAdListener {
    void onAdLoaded(MaxNativeAdView view);

    default void onNativeAdReady(int id, AdsNativeView view) {}
    default void onNativeAdShown(AdsNativeView view) {}
}
