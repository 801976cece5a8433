// Stand-in for the AppLovin MAX SDK (not available here): a banner view. It shows a plain "Ad"
// text as its placeholder. loadAd() succeeds at once, or fails with "No Fill" (code 204) when the
// system property ads.standin.nofill is "true"; the result is posted to the main thread.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        addView(placeholder);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        boolean noFill = Boolean.getBoolean("ads.standin.nofill");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (noFill) {
                listener.onAdLoadFailed(adUnitId, new MaxError(204, "No Fill"));
            } else {
                listener.onAdLoaded(new MaxAd());
            }
        });
    }
}
