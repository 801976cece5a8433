// Stand-in for the AppLovin MAX SDK (not available here): a banner view. It shows a plain "Ad"
// text as its placeholder.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxAdView extends FrameLayout {
    public MaxAdView(String adUnitId, Context context) {
        super(context);
        TextView placeholder = new TextView(context);
        placeholder.setText("Ad");
        addView(placeholder);
    }
}
