/*
 * Keeps one process-wide manager that loads and shows a rewarded video ad, using Google's
 * RewardedAd when ads.getTypeAdmobBuild() is true and a MaxRewardedAd otherwise. scheduleLoad runs
 * loadRewardedAd on BackgroundExecutor, and the load callbacks store the ad and clear loading.
 * showAd stores the caller's AdCallback in listener; if a load finishes while both pendingTask and
 * listener are set, the callback shows the ad right away. Once an ad is dismissed, listener,
 * pendingTask, adNetwork and retryCount are reset and a new load is scheduled, so a fresh ad is
 * prepared for the next request.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

public class RewardedAdManager {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object; reset()
     * sets it back to null.
     */
    public static volatile RewardedAdManager instance;
    public final Context context = WorkingApp.getInstance().getApplicationContext();
    /**
     * Set before a load starts and cleared by every load callback, so only one load runs at a
     * time.
     */
    public boolean loading;
    /**
     * Remote ad config, read once when the manager is built; isAdUnavailable reads it again if it
     * is still null.
     */
    public DataAdsRemote ads = StorageManage.getInstance().getAds();
    /**
     * When non-null together with listener, a finished load shows the ad at once;
     * cancelPendingTask cancels it and sets it to null.
     */
    public PendingTask pendingTask;
    public RewardedAd rewardedAd;
    public MaxRewardedAd maxRewardedAd;
    public AdCallback listener;
    /**
     * Set by the Google reward callbacks and read on dismissal to choose onAdDismissed or
     * onAdResult(false); the MAX path uses MaxRewardedAdManager's own earned flag instead.
     */
    public boolean earned;

    /**
     * Network for the Google path: "richadx" switches to an AdManagerAdRequest and the richadx
     * key, and an empty value is refilled from ads on the next load.
     */
    public String adNetwork;
    /**
     * At 0, one failed Google load may retry on the other network; it returns to 0 only after a
     * dismissal.
     */
    public int retryCount;

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null)
                    instance = new RewardedAdManager();
            }
        }
        return instance;
    }

    /**
     * Each guard returns without setting loading: no config or network name, an ad of either kind
     * already held, no context or connectivity, ads disabled for a store update, or a load already
     * running.
     */
    private void loadRewardedAd() throws Exception {
        if (ads == null) {
            return;
        }
        if (DataUtils.isEmpty(ads.getAdsNetwork())) {
            return;
        }
        if (rewardedAd != null || maxRewardedAd != null) {
            return;
        }
        if (context == null || !NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        if (ads.isDisableAdsWhenUpdateStore()) {
            return;
        }
        if (loading) {
            return;
        }

        // Set before any asynchronous work, so a scheduleLoad arriving while the request is in
        // flight stops at the loading check.
        loading = true;

        System.out.println("loadVideoAds_1");
        // An empty name (at first, or after a dismissal) is taken from config; a name set by the
        // retry swap is kept for the retry.
        if (DataUtils.isEmpty(adNetwork)) {
            adNetwork = ads.getAdsNetwork();
        }

        if (ads.getTypeAdmobBuild()) {
            AdRequest adRequest = AdsKeyProvider.getInstance().getAdRequest();
            String videoKey = getVideoPlacementKey();
            // Matched after trimming and ignoring case, so " RichAdx " also selects the richadx
            // request and key.
            if(adNetwork.trim().equalsIgnoreCase("richadx")){
                adRequest = new AdManagerAdRequest.Builder().build();
                videoKey = getRichadxVideoKey();
            }

            // Effectively final copies, because the lambda below cannot capture the reassigned
            // locals.
            final AdRequest request = adRequest;
            final String key = videoKey;
            // The SDK loads on the main thread only.
            ThreadHelper.runOnMainThread(() -> RewardedAd.load(context, key, request, new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    rewardedAd = null;
                    loading = false;
                    // Example: with adNetwork "admob", a first failure sets it to "richadx",
                    // retryCount to 1, and loads again; any value other than "admob" switches to
                    // "admob".
                    if(retryCount == 0){
                        retryCount = retryCount + 1;
                        // Retry once on the other network
                        if(adNetwork.equalsIgnoreCase("admob"))
                            adNetwork = "richadx";
                        else
                            adNetwork = "admob";
                        scheduleLoad();

                    }else {
                        // With the retry used, a failure only cancels a waiting pendingTask;
                        // retryCount stays 1, so later failures do not retry until a dismissal.
                        if (pendingTask != null && listener != null) {
                            cancelPendingTask();
                        }
                    }
                    System.out.println("loadVideoAds_1" + loadAdError.getMessage());
                    System.out.println("loadVideoAds_1"+rewardedAd);
                }

                @Override
                public void onAdLoaded(@NonNull RewardedAd ad) {
                    rewardedAd = ad;
                    loading = false;
                    // A show requested while this load was running is completed here.
                    if (pendingTask != null && listener != null) {
                        showAd(listener);
                    }
                    System.out.println("loadVideoAds_1"+rewardedAd);
                }
            }));
        } else {
            AppCompatActivity activity = AppContextHolder.getCurrentActivity();

            // The MAX load needs a live activity; clearing loading lets a later scheduleLoad try
            // again.
            if (activity == null || activity.isFinishing()) {
                loading = false;
                return;
            }

            System.out.println("loadVideoAds_load");
            MaxRewardedAdManager.getInstance().loadAd(activity, activity.getString(R.string.key_max_video), new MaxRewardedAdCallback() {
                @Override
                public void onAdHidden() {
                    // Mirrors the Google dismissal: the listener is told the outcome and cleared,
                    // then state resets and a new ad is loaded.
                    maxRewardedAd = null;
                    if (listener != null) {
                        // Closed before the reward: reported as no result, so nothing is granted.
                        if (MaxRewardedAdManager.getInstance().earned) {
                            listener.onAdDismissed();
                        } else {
                            listener.onAdResult(false);
                        }
                        // Cleared so the next MAX ad starts out not earned.
                        MaxRewardedAdManager.getInstance().earned = false;
                        listener = null;
                    }
                    cancelPendingTask();
                    // An empty adNetwork and a zero retryCount make the next load read the network
                    // from config and allow one retry again.
                    adNetwork = "";
                    retryCount = 0;
                    scheduleLoad();

                }

                @Override
                public void onAdDisplayed() {
                }

                @Override
                public void onAdLoaded(MaxRewardedAd ad) {
                    maxRewardedAd = ad;
                    System.out.println("loadVideoAds_1111"+maxRewardedAd);
                    loading = false;
                    if (pendingTask != null && listener != null) {
                        showAd(listener);
                    }

                }

                @Override
                public void onAdDisplayFailed(MaxError error) {
                    // MaxRewardedAdManager has destroyed the ad, so it is dropped here too.
                    maxRewardedAd = null;
                    if (pendingTask != null && listener != null) {
                        cancelPendingTask();
                    }
                }

                @Override
                public void onAdLoadFailed() {
                    // Unlike the Google path, a failed MAX load is not retried; the listener is
                    // told false and cleared.
                    loading = false;
                    maxRewardedAd = null;
                    cancelPendingTask();
                    if (listener != null) {
                        listener.onAdResult(false);
                    }

                    if (pendingTask != null && listener != null) {
                        cancelPendingTask();
                    }
                    System.out.println("loadVideoAds_load_fail");
                    listener = null;
                }
            });
        }
    }


    private void onRewardEarned(AppCompatActivity activity, RewardItem rewardItem) {
        // Both reward callbacks set earned, which onAdDismissedFullScreenContent reads when the ad
        // closes.
        earned = true;
        cancelPendingTask();
    }

    private void onPendingRewardEarned(RewardItem rewardItem) {
        earned = true;
        cancelPendingTask();
    }

    /**
     * Without a live activity the callback gets false at once and listener is left unchanged.
     */
    public void showAd(AdCallback callback) {
        AppCompatActivity activity = AppContextHolder.getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            callback.onAdResult(false);
            return;
        }
        this.listener = callback;

        // While a load runs, scheduleLoad stops at the loading guard; the ad is shown later by a
        // load callback only if pendingTask and listener are both set.
        if (loading) {
            scheduleLoad();
            return;
        }
        // The Google ad is shown only when config still says the Google build; otherwise control
        // falls through to the MAX check.
        if (rewardedAd != null) {
            if(ads != null && ads.getTypeAdmobBuild()){
                // With no pending task the reward goes to onRewardEarned; with one,
                // presentRewardedAd uses onPendingRewardEarned, and both set earned.
                if (pendingTask == null) {
                    rewardedAd.show(activity, rewardItem -> onRewardEarned(activity, rewardItem));
                } else {
                    presentRewardedAd(activity);
                }
                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing rewardedAd lets the held-ad guard in loadRewardedAd pass for
                        // the reload scheduled below.
                        rewardedAd = null;
                        // Closed before the reward: reported as no result, so nothing is granted.
                        if (earned) {
                            callback.onAdDismissed();
                        } else {
                            callback.onAdResult(false);
                        }
                        earned = false;
                        listener = null;
                        cancelPendingTask();
                        adNetwork = "";
                        retryCount = 0;
                        scheduleLoad();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // The ad is dropped and the caller gets false.
                        rewardedAd = null;
                        listener = null;
                        cancelPendingTask();
                        callback.onAdResult(false);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }

                    @Override
                    public void onAdImpression() {
                    }

                    @Override
                    public void onAdClicked() {
                    }
                });
                return;
            }
        }
        // The MAX ad is shown only once the SDK reports it ready.
        if(maxRewardedAd != null && maxRewardedAd.isReady()){
            maxRewardedAd.showAd();
            maxRewardedAd.setAdReviewListener(new MaxAdReviewListener() {
                @Override
                public void onCreativeIdGenerated(@NonNull String s, @NonNull MaxAd maxAd) {
                }
            });
        }
    }

    /**
     * Needs rewardedAd to be non-null; showAd calls it only after checking that.
     */
    public final void presentRewardedAd(AppCompatActivity activity) {
        rewardedAd.show(activity, rewardItem -> onPendingRewardEarned(rewardItem));
    }

    /**
     * Repeated calls do nothing once pendingTask is null.
     */
    public final void cancelPendingTask() {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }

    public String getVideoPlacementKey() {
        return context.getString(R.string.key_video);
    }

    /**
     * Returns an empty string when no config is loaded.
     */
    public String getRichadxVideoKey() {
        if(ads == null)
            return "";
        return ads.getKeyVideo("richadx");
    }


    /**
     * Returns true when there is no config or the ad for the current path is not loaded, and in
     * that case also schedules a load. Example: on the Google path with rewardedAd null, a load is
     * scheduled and true is returned.
     */
    public boolean isAdUnavailable() {
        if (ads == null)
            ads = StorageManage.getInstance().getAds();
        if (ads == null)
            return true;

        boolean isAdAvailable = false;
        if (ads.getTypeAdmobBuild()) {
            if (rewardedAd == null)
                scheduleLoad();
            isAdAvailable = rewardedAd == null;
        }else {
            if (maxRewardedAd == null)
                scheduleLoad();
            isAdAvailable = maxRewardedAd == null;
        }
        return isAdAvailable;
    }

    /**
     * Repeated calls are harmless, because loadRewardedAd returns early while loading or while an
     * ad is held.
     */
    public void scheduleLoad() {
        BackgroundExecutor.execute(this::loadRewardedAd);
    }

    /**
     * The next getInstance() builds a new manager that reads context and ads again; code still
     * holding this object keeps using it.
     */
    public void reset() {
        rewardedAd = null;
        instance = null;
    }
}
