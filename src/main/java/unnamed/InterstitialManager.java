/*
 * Keeps one MaxInterstitialAd per placement key in ads and, while one is being shown, its show
 * listener in showListeners. load creates and registers the ad on the main thread and reports the
 * result; showByKey stores the listener and shows the ad if it is ready. The shared ad listener
 * removes and destroys the ad when it fails to load, is hidden or fails to display, so a placement
 * must be loaded again before its next show. release destroys all held ads and clears the
 * instance, so the next getInstance builds a fresh manager.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.HashMap;
import java.util.Map;

/**
 * MAX interstitials, one per placement key. SDK calls run on the main thread.
 */
public class InterstitialManager {
    public static volatile InterstitialManager instance;
    public final Map<String, MaxInterstitialAd> ads = new HashMap<>();
    public final Map<String, AdDismissListener> showListeners = new HashMap<>();

    public static InterstitialManager getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    /**
     * Loads the placement's ad unless one is already held; the callback hears onAdReady(config) or
     * onLoadResult(false).
     */
    public void load(AdCallback callback, AdConfig config) {
        ThreadHelper.runOnMainThread(() -> {
            // An entry exists from the moment loading starts, so a second load for the same key
            // while one is in flight or ready returns at once, and that caller's callback hears
            // nothing.
            if (ads.containsKey(config.placementKey)) return;
            Activity activity = AppContextHolder.getCurrentActivity();
            if (activity == null) {
                if (callback != null) callback.onLoadResult(false);
                return;
            }
            MaxInterstitialAd ad = new MaxInterstitialAd(config.adUnitId, activity);
            // Stored before loadAd so the check above sees it; it is removed again on load
            // failure, hide or display failure.
            ads.put(config.placementKey, ad);
            ad.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    if (callback != null) callback.onAdReady(config);
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    ads.remove(config.placementKey);
                    ad.destroy();
                    if (callback != null) callback.onLoadResult(false);
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {
                    // Uses get, not remove, so the same listener is still found for onAdHidden or
                    // onAdDisplayFailed.
                    AdDismissListener l = showListeners.get(config.placementKey);
                    if (l != null) l.onAdShown();
                }

                @Override
                public void onAdHidden(MaxAd maxAd) {
                    ads.remove(config.placementKey);
                    ad.destroy();
                    AdDismissListener l = showListeners.remove(config.placementKey);
                    if (l != null) l.onDismiss();
                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                    ads.remove(config.placementKey);
                    ad.destroy();
                    AdDismissListener l = showListeners.remove(config.placementKey);
                    if (l != null) l.onAdFailed();
                }

                @Override
                public void onAdClicked(MaxAd maxAd) {
                }
            });
            ad.loadAd();
        });
    }

    public void show(AdConfig config, AdDismissListener listener) {
        showByKey(config == null ? null : config.placementKey, listener);
    }

    /**
     * Without a ready ad for the key the listener hears onAdSkipped.
     */
    public void showByKey(String placementKey, AdDismissListener listener) {
        ThreadHelper.runOnMainThread(() -> {
            MaxInterstitialAd ad = placementKey == null ? null : ads.get(placementKey);
            // An ad still loading is not ready and counts as no ad, so the listener hears
            // onAdSkipped at once.
            if (ad == null || !ad.isReady()) {
                if (listener != null) listener.onAdSkipped();
                return;
            }
            // Stored before showAd so the display callbacks, which look the listener up by key,
            // can find it.
            showListeners.put(placementKey, listener);
            ad.showAd();
        });
    }

    public boolean isReady(String placementKey) {
        MaxInterstitialAd ad = placementKey == null ? null : ads.get(placementKey);
        return ad != null && ad.isReady();
    }

    /**
     * True as soon as any placement holds a ready ad; false when none is held.
     */
    public boolean isAdAvailable() {
        for (MaxInterstitialAd ad : ads.values()) {
            if (ad.isReady()) return true;
        }
        return false;
    }

    public void release() {
        for (MaxInterstitialAd ad : ads.values()) {
            ad.destroy();
        }
        ads.clear();
        showListeners.clear();
        instance = null;
    }
}
