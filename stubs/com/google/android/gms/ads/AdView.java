// Stand-in for the Google Mobile Ads SDK (not available here): a banner view. loadAd() must run on the
// main thread (as the real SDK demands); it then loads at once, showing a plain "Ad" text, or
// fails with "No fill." (code 3) when the system property ads.standin.nofill is "true". Events
// are posted to the main thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real AdView, this loads even when ad size or unit id were never set.
     */
    public void loadAd(AdRequest request) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("#008 Must be called on the main UI thread.");
        }
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            addView(placeholder);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
