// Part of the stand-in for the Google Mobile Ads SDK (not available here): what its full-screen
// ads (interstitial, app-open, rewarded) share. load() and show() must run on the main thread (as
// the real SDK demands). A load succeeds at once, or fails with "No fill." (code 3) when the system
// property ads.standin.nofill is "true". A show reports showed, impression, then dismissed; a
// second show reports a show failure. Events are posted to the main thread and go to the callback
// set at that moment.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback callback;
    private boolean shown;

    /** Hands ad to the callback, or the no-fill error. */
    protected static <T> void load(AdLoadCallback<T> loadCallback, T ad) {
        checkMainThread();
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        post(() -> {
            if (noFill) {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; beforeDismissal, when given, is posted between the impression and the dismissal. */
    protected void show(Runnable beforeDismissal) {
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
        if (beforeDismissal != null) post(beforeDismissal);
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
