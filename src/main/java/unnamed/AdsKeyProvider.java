/*
 * Keeps at most one AdMob interstitial in the shared singleton between load and show. load starts
 * a request only when none is loading and none is held, and stores the ad once it loads. show
 * takes the held ad out at once, so it cannot be shown twice, then shows it over the current
 * AppCompatActivity. release clears all state and the singleton, so the next getInstance builds a
 * new provider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;

/**
 * AdMob ad units and requests, and the AdMob interstitial: load(callback) keeps one ad; show()
 * reports its dismissal (or a failed show) to that callback. SDK calls run on the main thread.
 */
public class AdsKeyProvider {
    public static volatile AdsKeyProvider instance;
    public InterstitialAd interstitialAd;
    public AdCallback callback;
    /**
     * True from the start of a request until it loads or fails; it blocks a second request running
     * at the same time.
     */
    public boolean loading;

    public static AdsKeyProvider getInstance() {
        if (instance == null) {
            synchronized (AdsKeyProvider.class) {
                if (instance == null) {
                    instance = new AdsKeyProvider();
                }
            }
        }
        return instance;
    }

    private Context context() {
        return WorkingApp.getInstance().getApplicationContext();
    }

    public String getBannerId() {
        return context().getString(R.string.key_banner);
    }

    public String getNativeId() {
        return context().getString(R.string.key_native);
    }

    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public AdRequest buildAdRequest() {
        return getAdRequest();
    }

    public String getInterId() {
        return context().getString(R.string.key_popup);
    }

    public void load(AdCallback callback) {
        // The callback is replaced before the guard. A caller arriving during a load therefore
        // takes over that pending result, and a caller arriving while an ad is held gets no
        // onLoadResult at all.
        this.callback = callback;
        if (loading || interstitialAd != null) return;
        loading = true;
        ThreadHelper.runOnMainThread(() -> InterstitialAd.load(context(), getInterId(),
                getAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        loading = false;
                        interstitialAd = ad;
                        // Reads the field rather than a captured argument, so the callback set by
                        // the most recent load is the one told.
                        if (AdsKeyProvider.this.callback != null) AdsKeyProvider.this.callback.onLoadResult(true);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // No ad is kept on failure, so isReady stays false and the next load
                        // starts a fresh request.
                        loading = false;
                        if (AdsKeyProvider.this.callback != null) AdsKeyProvider.this.callback.onLoadResult(false);
                    }
                }));
    }

    public boolean isReady() {
        return interstitialAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
        InterstitialAd ad = interstitialAd;
        // Captured now, so this show reports to the callback in place at call time even if a later
        // load replaces the field.
        AdCallback cb = callback;
        if (ad == null) return;
        // Cleared before the main-thread hop, so isReady turns false at once, a second show finds
        // nothing, and a load may fetch the next ad.
        interstitialAd = null;
        ThreadHelper.runOnMainThread(() -> {
            Activity activity = AppContextHolder.getCurrentActivity();
            // With no AppCompatActivity on top, or one that is finishing, the taken ad is dropped
            // and reported as failed.
            if (activity == null || activity.isFinishing()) {
                if (cb != null) cb.onAdFailed();
                return;
            }
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    if (cb != null) cb.onAdShown();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    if (cb != null) cb.onAdDismissed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    if (cb != null) cb.onAdFailed();
                }
            });
            ad.show(activity);
        });
    }

    public void release() {
        interstitialAd = null;
        callback = null;
        loading = false;
        // Once instance is null, getInstance builds a fresh provider; a request already under way
        // then completes into this detached object.
        instance = null;
    }
}
