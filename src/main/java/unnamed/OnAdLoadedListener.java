package unnamed;

import com.melnovio.mod.ad.natip.AdsNativeView;

/**
 * The default does nothing; implementers override it only if they place the ad.
 */
public interface OnAdLoadedListener {
    /**
     * page is the welcome page the native ad was loaded for; view is null when it failed.
     */
    default void onAdLoaded(int page, AdsNativeView view) {
    }
}
