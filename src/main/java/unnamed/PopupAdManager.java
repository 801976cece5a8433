/*
 * Loads full-screen splash ads on the main thread and shows each one as soon as it loads,
 * reporting through a PopupAdListener. showPopup uses a Google interstitial. showOpenAd uses a
 * Google app-open ad when the remote config asks for an AdMob build, and otherwise a MAX app-open
 * ad kept in maxAppOpenAd so release can destroy it. Google ads show over AppContextHolder's
 * current activity, and finishCallback turns both dismissal and a failed show into onAdFinished.
 * The singleton is created lazily with double-checked locking and dropped by release.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.DataAdsRemote;

/**
 * Splash ads shown as soon as they load: the popup interstitial and the open-app ad. The listener
 * hears onLoadResult, then onAdFinished when the ad closes; onAdFailed when nothing can be shown.
 */
public class PopupAdManager {
    public static volatile PopupAdManager instance;
    public MaxAppOpenAd maxAppOpenAd;

    public static PopupAdManager getInstance() {
        if (instance == null) {
            synchronized (PopupAdManager.class) {
                if (instance == null) {
                    instance = new PopupAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Ads load with the application context from WorkingApp, so a load holds no activity; only
     * showing a Google ad needs the current one.
     */
    private Context context() {
        return WorkingApp.getInstance().getApplicationContext();
    }

    public void showPopup(PopupAdListener listener) {
        // showPopup calls its listener without null checks, so it needs a listener. A load failure
        // reports only onLoadResult(false), never onAdFailed or onAdFinished.
        ThreadHelper.runOnMainThread(() -> InterstitialAd.load(context(), context().getString(R.string.key_popup_splash),
                AdsKeyProvider.getInstance().getAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad can arrive after the user has left. With no live activity,
                        // nothing is shown and the listener gets onAdFailed without onLoadResult.
                        Activity activity = AppContextHolder.getCurrentActivity();
                        if (activity == null || activity.isFinishing()) {
                            listener.onAdFailed();
                            return;
                        }
                        listener.onLoadResult(true);
                        // The callback is attached before show, so both dismissal and a failed
                        // show reach the listener as onAdFinished.
                        ad.setFullScreenContentCallback(finishCallback(listener));
                        ad.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        listener.onLoadResult(false);
                    }
                }));
    }

    public void showOpenAd(PopupAdListener listener, DataAdsRemote ads) {
        ThreadHelper.runOnMainThread(() -> {
            // ads must be non-null. If getTypeAdmobBuild is true, the Google app-open unit loads
            // with buildAdRequest; if false, the MAX unit loads. Unlike showPopup, every listener
            // call here checks for null.
            if (ads.getTypeAdmobBuild()) {
                AppOpenAd.load(context(), context().getString(R.string.key_open_splash),
                        AdsKeyProvider.getInstance().buildAdRequest(), new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                Activity activity = AppContextHolder.getCurrentActivity();
                                if (activity == null || activity.isFinishing()) {
                                    if (listener != null) listener.onAdFailed();
                                    return;
                                }
                                if (listener != null) listener.onLoadResult(true);
                                ad.setFullScreenContentCallback(finishCallback(listener));
                                ad.show(activity);
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // Here a load failure reports onAdFailed, not onLoadResult(false)
                                // as in showPopup.
                                if (listener != null) listener.onAdFailed();
                            }
                        });
            } else {
                MaxAppOpenAd ad = new MaxAppOpenAd(context().getString(R.string.key_max_open_app), context());
                // Kept so release can destroy an ad that is still loading or showing.
                maxAppOpenAd = ad;
                ad.setListener(new MaxAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd maxAd) {
                        if (listener != null) listener.onLoadResult(true);
                        // The MAX ad is shown without an activity argument, right after
                        // onLoadResult(true).
                        ad.showAd();
                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // Each end state destroys the ad before telling the listener. A failed
                        // display counts as finished, the same as dismissal, so the caller
                        // continues either way.
                        ad.destroy();
                        if (listener != null) listener.onAdFailed();
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                        ad.destroy();
                        if (listener != null) listener.onAdFinished();
                    }

                    @Override
                    public void onAdHidden(MaxAd maxAd) {
                        ad.destroy();
                        if (listener != null) listener.onAdFinished();
                    }

                    @Override
                    public void onAdDisplayed(MaxAd maxAd) {
                    }

                    @Override
                    public void onAdClicked(MaxAd maxAd) {
                    }
                });
                ad.loadAd();
            }
        });
    }

    /**
     * Used by both Google formats: dismissal and a failed show lead to the same onAdFinished.
     */
    private FullScreenContentCallback finishCallback(PopupAdListener listener) {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdFinished();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                if (listener != null) listener.onAdFinished();
            }
        };
    }

    /**
     * Destroys any kept MAX ad, then clears the singleton so getInstance builds a new manager.
     */
    public void release() {
        if (maxAppOpenAd != null) maxAppOpenAd.destroy();
        maxAppOpenAd = null;
        instance = null;
    }
}
