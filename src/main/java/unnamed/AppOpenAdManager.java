/*
 * Manages app-open ads from two networks, AdMob and AppLovin MAX, choosing one per call from the
 * getTypeAdmobBuild flag in the remote ad settings. loadAd uses loadingInProgress and
 * isAdAvailable to turn away duplicate loads, then fills appOpenAd or maxAd. showAdIfAvailable,
 * onAppForegrounded and the resume path display whatever ad is loaded. The ad fields are shared
 * state: display and error callbacks clear them, and that clearing is what lets the next load go
 * ahead. The manager is a lazily created singleton that release discards.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

import java.util.Objects;

import javax.annotation.Nullable;

public class AppOpenAdManager {

  /**
   * Volatile so the double-checked locking in getInstance publishes a fully built manager to other
   * threads.
   */
  public static volatile AppOpenAdManager instance;

  public static AppOpenAdManager getInstance() {
    if (instance == null) {
      synchronized (AppOpenAdManager.class) {
        if (instance == null) {
          instance = new AppOpenAdManager();
        }
      }
    }
    return instance;
  }

  public static void trackAdRevenue(Context context, MaxAd ad) {
    AdRevenueTracker.track(context,ad);
  }

  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  public AppOpenAd appOpenAd = null;
  public MaxAppOpenAd maxAd = null;
  /**
   * Set at the start of loadAd and cleared when the load finishes or is abandoned; while it is
   * true, further loadAd calls return immediately.
   */
  public boolean loadingInProgress;



  /**
   * Requests an AdMob app open ad.
   */
  public void loadAppOpenAd(final String adUnitId,PopupAdListener listener) {
    // Skip when an ad is already loaded or the ad unit id is empty.
    if (isAdAvailable() || DataUtils.isEmpty(adUnitId)) {
      return;
    }
    // On failure nothing is stored, so isAdAvailable stays false and a later load can retry.
    this.loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          @Override
          public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
            if (listener != null) {
              listener.onLoadResult(false);
            }
          }

          @Override
          public void onAdLoaded(@Nullable AppOpenAd ad) {
            System.out.println("DKMMMMLoaded");
            // A null ad is not stored, yet the listener is still told the load succeeded.
            if (ad!=null) {
              appOpenAd = ad;
            }
            if (listener != null) {
              listener.onLoadResult(true);
            }
          }
        };

    AdRequest request = AdsKeyProvider.getInstance().buildAdRequest();
    // The SDK loads on the main thread only.
    AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
    // Copying the callback into a local makes the lambda load with this callback even if another
    // call replaces loadCallback before the main thread runs it.
    ThreadHelper.runOnMainThread(() -> AppOpenAd.load(
        WorkingApp.getInstance().getApplicationContext(), adUnitId, request,  callback));
  }

  /**
   * Whether an ad is loaded for the network chosen by the remote ad settings.
   */
  public boolean isAdAvailable() {
    // The flag decides which field counts, so an ad loaded for the other network is ignored here.
    if (StorageManage.getInstance().getAds().getTypeAdmobBuild()) {
      return appOpenAd != null;
    }else {
      return maxAd != null;
    }
  }

  public void onAppForegrounded() {
    // Foreground display is skipped when ads are suppressed in AppContextHolder or removed in
    // storage.
    if (!AppContextHolder.isAdSuppressed() && !StorageManage.getInstance().isRemoveAds()) {
      System.out.println("AppStateMonitorFOREGROUNDshowAppForegrounded");
      DataAdsRemote ads = StorageManage.getInstance().getAds();
      // Display is also skipped while AdsManager reports any ad ready.
      if (ads != null && (!AdsManager.getInstance().hasAnyAdReady())) {
        // The show runs on the background executor, and the AdMob branch moves ad.show to the main
        // thread itself. The analytics event is logged as soon as the task is queued, whether or
        // not an ad ends up shown.
        BackgroundExecutor.execute(() -> showOnForeground(ads));
        Analytics.getInstance().logEvent("show_ads_on_resum_app");
      }
    }
  }

  private void showOnForeground(DataAdsRemote ads) throws Exception {
    if (ads.getTypeAdmobBuild()) {
        // The lambda only calls the empty onForegroundRefresh, so nothing follows the ad.
        showAdIfAvailable(() -> onForegroundRefresh());
    }else {
          System.out.println("AppStateMonitorFOREGROUNDshowAppForegrounded_isOpenMaxApplovin" + (Objects.nonNull(maxAd) && maxAd.isReady()));
          // A MAX ad shown here keeps the listener set in loadAd, whose onAdHidden destroys it and
          // clears maxAd.
          if (Objects.nonNull(maxAd) && maxAd.isReady()) {
            maxAd.showAd();
        }
    }

  }

  public static void onForegroundRefresh() {

  }

  public static void onForegroundSkip() {

  }

  /**
   * Reads the settings, and possibly starts a load, on the background executor instead of the
   * caller's thread.
   */
  public void checkResumeAdsAsync() {
    BackgroundExecutor.execute(() -> checkResumeAds());
  }

  private void checkResumeAds() throws Exception {
    DataAdsRemote ads = StorageManage.getInstance().getAds();
    if (Objects.isNull(ads)) return;
    // Runs only when the remote settings enable resume ads.
    if (ads.isAdsResume()) {
      showAdOnResume();
    }
  }

  public void showAdOnResume() {
    if(!AppContextHolder.isAdSuppressed() && !StorageManage.getInstance().isRemoveAds()) {
      // showAd only starts a load with the non-test key; nothing is displayed here, and the loaded
      // ad waits for a later show call.
      showAd(() -> onForegroundSkip());
    }
  }

  public void showAd(PopupAdListener listener) {
    loadAd(false,listener);
  }

  public void loadAd(boolean isTestAd ,PopupAdListener listener) {
    DataAdsRemote ads = StorageManage.getInstance().getAds();
    // Returns without calling the listener when settings are missing, a load is running or an ad
    // is already loaded.
    if (Objects.isNull(ads) || loadingInProgress) return;
    if (isAdAvailable()) return;
    // Set before the branches, so a second call that arrives during this load is turned away by
    // the check above.
    this.loadingInProgress = true;

    // When ads are disabled during a store update, the load is abandoned and reported to the
    // listener as failed.
    if (ads.isDisableAdsWhenUpdateStore()) {
      loadingInProgress = false;
      if (Objects.nonNull(listener)) {
        listener.onLoadResult(false);
      }
      return;
    }

    if (ads.getTypeAdmobBuild()) {
      String keyOpenAppBeta = ads.getKeyOpenAppBeta(isTestAd);

      // An empty AdMob key abandons the load without notifying the listener.
      if (DataUtils.isEmpty(keyOpenAppBeta)) {
        loadingInProgress = false;
        return;
      }

      // Wraps the caller's listener so that loadingInProgress is cleared before the load result is
      // passed on.
      loadAppOpenAd(keyOpenAppBeta, new PopupAdListener() {
        @Override
        public void onLoadResult(boolean status) {
          loadingInProgress = false;
          if (listener != null) {
            listener.onLoadResult(status);
          }
        }

        @Override
        public void onAdFinished() {
          if (listener != null) {
            listener.onAdFinished();
          }
        }
      });
    }else {
        System.out.println("AppStateMonitor_loadAdsBackgrounded_start");
        loadingInProgress = true;

        Context context = WorkingApp.getInstance().getApplicationContext();

        String adUnitId = context.getString(R.string.key_max_open_app);

        // maxAd is null at this point, because isAdAvailable returned false in MAX mode; each load
        // builds a new MaxAppOpenAd from the unit id in the string resource.
        maxAd = new MaxAppOpenAd(adUnitId, context);

        // Every revenue event for this ad is passed to AdRevenueTracker with the application
        // context.
        maxAd.setRevenueListener(ad -> {
            trackAdRevenue(context,ad);
        });
        maxAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(@NonNull final MaxAd ad) {
                System.out.println("AppStateMonitor_loadAdsBackgroundedDone");
                loadingInProgress = false;
                if (listener != null) {
                    listener.onLoadResult(true);
                }
            }

            @Override
            public void onAdLoadFailed(@NonNull final String s, @NonNull final MaxError maxError) {
                System.out.println("AppStateMonitor_loadAdsBackgroundedFail");
                loadingInProgress = false;
                if (listener != null) {
                    listener.onLoadResult(false);
                }
              if (Objects.nonNull(maxAd)) {
                maxAd.destroy();
              }
               maxAd = null;
            }

            @Override
            public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError maxError) {
                if (listener != null) {
                    listener.onLoadResult(false);
                }
              if (Objects.nonNull(maxAd)) {
                maxAd.destroy();
              }
                maxAd = null;
                loadingInProgress = false;
            }

            // After the ad closes it is destroyed and maxAd is cleared, which allows the next
            // load; the listener then receives onAdFinished.
            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
              if (Objects.nonNull(maxAd)) {
                maxAd.destroy();
              }
              if (listener != null) {
                listener.onAdFinished();
              }
              maxAd = null;
            }

            @Override
            public void onAdClicked(@NonNull final MaxAd ad) {
            }

            @Override
            public void onAdDisplayed(@NonNull final MaxAd ad) {
            }
        });

        // Results come back through the listener above, because loadAd returns before the ad is
        // ready.
        maxAd.loadAd();
    }

  }

  /**
   * Clears both ad fields and the singleton, so the next getInstance builds a fresh manager;
   * callbacks still pending on this object write only to its own fields.
   */
  public void release() {
    appOpenAd = null;
    if (Objects.nonNull(maxAd)) {
      maxAd.destroy();
    }
    maxAd = null;
    instance = null;
  }

  /**
   * Shows the loaded ad, if there is one.
   */
  public void showAdIfAvailable(
      final PopupAdListener listener) {
    System.out.println("DKMMMMMMMMMMM----isAdAvailable" + isAdAvailable());
    // In AdMob mode, when no ad is loaded the method returns without calling the listener.
    if (StorageManage.getInstance().getAds().getTypeAdmobBuild()) {
      if (isAdAvailable()) {
        FullScreenContentCallback fullScreenContentCallback =
            new FullScreenContentCallback() {
              @Override
              public  void onAdDismissedFullScreenContent() {
                // Set the reference to null so isAdAvailable() returns false.
                appOpenAd = null;
                System.out.println("showAdIfAvailable" + listener);
                if (listener!= null) {
                  listener.onAdFinished();
                }
              }

              @Override
              public void onAdFailedToShowFullScreenContent(@Nullable AdError adError) {
                // Set the reference to null so isAdAvailable() returns false.
                if (listener != null) {
                  listener.onAdFinished();
                }
                appOpenAd = null;
              }

              @Override
              public  void onAdShowedFullScreenContent() {
              }
            };
        // The callback is attached before show, so dismissal or a display failure clears appOpenAd
        // and reports onAdFinished.
        appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
        Activity activity = AppContextHolder.getCurrentActivity();
        // The local copy keeps the posted lambda showing this ad even if appOpenAd is cleared
        // before the main thread runs it.
        AppOpenAd ad = appOpenAd;
        // Without a live activity nothing is shown and the listener is not called, so appOpenAd
        // stays loaded for a later attempt.
        if (activity != null && !activity.isFinishing()) {
          ThreadHelper.runOnMainThread(() -> ad.show(activity));
        }
      }
    }else {
          if (Objects.nonNull(maxAd) && maxAd.isReady()) {
            maxAd.showAd();
            // The listener is replaced after showAd, so from here on a hide or a display failure
            // reaches this listener. It reports onAdFinished, destroys the ad and clears maxAd.
            maxAd.setListener(new MaxAdListener() {
              @Override
              public void onAdLoaded(@NonNull final MaxAd ad) {
              }

              @Override
              public void onAdLoadFailed(@NonNull final String s, @NonNull final MaxError maxError) {
              }

              @Override
              public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError maxError) {
                if (listener != null) {
                  listener.onAdFinished();
                }
                if (Objects.nonNull(maxAd)) {
                  maxAd.destroy();
                }
                maxAd = null;
              }

              @Override
              public void onAdDisplayed(@NonNull final MaxAd ad) {
              }

              @Override
              public void onAdHidden(@NonNull final MaxAd ad) {
                if (listener != null) {
                  listener.onAdFinished();
                }
                if (Objects.nonNull(maxAd)) {
                  maxAd.destroy();
                }
                maxAd = null;
              }

              @Override
              public void onAdClicked(@NonNull final MaxAd ad) {
              }
            });
          }else {
            // With no ready MAX ad, the listener is told at once that the ad finished.
            listener.onAdFinished();
          }
    }
  }
}
