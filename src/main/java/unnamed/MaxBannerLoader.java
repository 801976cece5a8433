/*
 * Creates an AppLovin MAX banner view for an activity, starts its load and passes the outcome to a
 * MaxBannerListener. getInstance builds one shared loader lazily, with double-checked locking on
 * the volatile field. loadBanner checks its input, then builds and loads the view on the main
 * thread. release only clears the shared field, so the next getInstance makes a new loader.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

/**
 * Loads MAX banners; the listener gets the loaded view, or null on failure.
 */
public class MaxBannerLoader {
    public static volatile MaxBannerLoader instance;

    public static MaxBannerLoader getInstance() {
        if (instance == null) {
            synchronized (MaxBannerLoader.class) {
                if (instance == null) {
                    instance = new MaxBannerLoader();
                }
            }
        }
        return instance;
    }

    public void loadBanner(Activity activity, String adUnitId, MaxBannerListener listener) {
        // A null or finishing activity, or a unit id that DataUtils.isEmpty rejects, gets null at
        // once and no view is created. A null listener is allowed here and in the callbacks below.
        if (activity == null || activity.isFinishing() || DataUtils.isEmpty(adUnitId)) {
            if (listener != null) listener.onBannerResult(null);
            return;
        }
        // ThreadHelper runs this at once when already on the main thread, or posts it there
        // otherwise, so the result can arrive after loadBanner returns.
        ThreadHelper.runOnMainThread(() -> {
            MaxAdView adView = new MaxAdView(adUnitId, activity);
            adView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    if (listener != null) listener.onBannerResult(adView);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    if (listener != null) listener.onBannerResult(null);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }

                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }
            });
            // The listener is set before the load starts, so the load result reaches it.
            adView.loadAd();
        });
    }

    public void release() {
        instance = null;
    }
}
