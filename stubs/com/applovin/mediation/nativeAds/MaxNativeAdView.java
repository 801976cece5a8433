// Stand-in for the AppLovin MAX SDK (not available here): the view a native ad is shown in. It
// inflates the binder's layout (an app layout) into itself; a load writes "Ad" into the title view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MaxNativeAdView extends FrameLayout {
    private final int titleTextViewId;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        titleTextViewId = binder.titleTextViewId;
        LayoutInflater.from(context).inflate(binder.layoutResId, this, true);
    }

    void showPlaceholder() {
        View title = titleTextViewId != 0 ? findViewById(titleTextViewId) : null;
        if (title instanceof TextView) {
            ((TextView) title).setText("Ad");
        }
    }
}
