// Stand-in for the Google Mobile Ads SDK (not available here): a rewarded ad. load() and show() must
// run on the main thread (as the real SDK demands). load() succeeds at once, or fails with
// "No fill." (code 3) when the system property ads.standin.nofill is "true". show() reports
// showed, impression, the reward, then dismissed; a second show() reports a show failure. Events
// are posted to the main thread and go to the callback set at that moment.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        checkMainThread();
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        post(() -> {
            if (noFill) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(new RewardedAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        checkMainThread();
        if (shown) {
            post(() -> {
                if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
            });
            return;
        }
        shown = true;
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        post(() -> {
            if (callback != null) callback.onAdImpression();
        });
        post(() -> {
            if (rewardListener != null) rewardListener.onUserEarnedReward(new RewardItem() {
            });
        });
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
