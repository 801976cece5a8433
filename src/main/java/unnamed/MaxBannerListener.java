package unnamed;

import com.applovin.mediation.ads.MaxAdView;

/**
 * The early rejection in MaxBannerLoader.loadBanner calls this on the caller's thread.
 */
public interface MaxBannerListener {
    /**
     * adView is null when the banner failed to load.
     */
    void onBannerResult(MaxAdView adView);
}
