/*
 * Singleton that loads AppLovin MAX rewarded ads for an activity and forwards each lifecycle event
 * to a MaxRewardedAdCallback. The loaded ad is handed to the callback in onAdLoaded, and showing
 * it is left to the caller. showing is set on display and cleared on hide, on a load or display
 * failure, or when the activity cannot be used. earned is only ever set to true within this class.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

public class MaxRewardedAdManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager.
     */
    public static volatile MaxRewardedAdManager instance;

    public boolean showing;
    public boolean earned;

    public static MaxRewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (MaxRewardedAdManager.class) {
                if (instance == null) {
                    instance = new MaxRewardedAdManager();
                }
            }
        }
        return instance;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The activity must be non-null and not finishing; it is used both to create the ad and, after
     * a load, as its revenue listener.
     */
    public void loadAd(final AppCompatActivity activity,
                       final String adUnitId,
                       final MaxRewardedAdCallback listener) {
        if (activity != null && !activity.isFinishing()) {
            final MaxRewardedAd rewardedAd;

            rewardedAd = MaxRewardedAd.getInstance(adUnitId, activity);

            rewardedAd.setListener(new MaxRewardedAdListener() {
                @Override
                public void onAdLoaded(@NonNull MaxAd ad) {
                    // The activity is checked again at load time, since it may have started
                    // finishing while the ad loaded.
                    if (activity instanceof BaseComponentActivity && (!activity.isFinishing())) {
                        // Register the activity as the revenue listener.
                        rewardedAd.setRevenueListener((BaseComponentActivity) activity);
                    }
                    if (listener != null) {
                        listener.onAdLoaded(rewardedAd);
                    }
                }

                @Override
                public void onAdDisplayed(@NonNull MaxAd ad) {
                    if (listener != null) {
                        listener.onAdDisplayed();
                    }
                    showing = true;
                }

                @Override
                public void onAdClicked(@NonNull MaxAd ad) {
                    // A click starts another load with the same activity, unit id and callback,
                    // running this whole method again.
                    loadAd(activity, adUnitId, listener);
                }

                @Override
                public void onAdHidden(@NonNull MaxAd ad) {
                    // The ad is destroyed once it closes, so showing another one needs a new
                    // loadAd.
                    rewardedAd.destroy();
                    if (listener != null) {
                        listener.onAdHidden();
                    }
                    showing = false;
                }

                @Override
                public void onAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                    // Both failure paths destroy the ad, report to the callback and clear showing,
                    // so isShowing returns false afterwards.
                    rewardedAd.destroy();
                    if (listener != null) {
                        listener.onAdLoadFailed();
                    }
                    showing = false;
                }

                @Override
                public void onAdDisplayFailed(@NonNull MaxAd ad, @NonNull MaxError error) {
                    rewardedAd.destroy();
                    if (listener != null) {
                        listener.onAdDisplayFailed(error);
                    }
                    showing = false;
                }

                // Of the reward events only the earned reward is kept (in earned), for the close to
                // tell a granted video from a skipped one.
                @Override
                public void onRewardedVideoStarted(@NonNull MaxAd ad) {

                }

                @Override
                public void onRewardedVideoCompleted(@NonNull MaxAd ad) {

                }

                @Override
                public void onUserRewarded(@NonNull MaxAd ad, @NonNull MaxReward reward) {
                    earned = true;
                }
            });

            // Results arrive only through the listener above; loadAd returns before the ad is
            // ready.
            rewardedAd.loadAd();
        } else {
            // With no usable activity nothing is requested, and the callback hears of a load
            // failure at once.
            if (listener != null) {
                listener.onAdLoadFailed();
            }
            showing = false;
        }
    }

    /**
     * Drops the singleton so the next getInstance creates a manager with showing and earned false;
     * listeners of the old manager keep writing to its fields.
     */
    public void clearInstance() {
        instance = null;
    }
}
