package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

/**
 * Both callbacks default to no-ops, so implementers override only the ones they need.
 */
public interface NativeAdListener {
    default void onNativeAdReady(int id, AdsNativeView view) {};
    default void onNativeAdShown(AdsNativeView view) {};
}
