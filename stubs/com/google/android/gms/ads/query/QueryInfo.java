// Stand-in for the Google Mobile Ads SDK (not available here): generates a bidding query for an ad
// format; like the ad stand-ins it answers at once.
package com.google.android.gms.ads.query;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private QueryInfo() {
    }

    /**
     * Never fails here, unlike the SDK.
     */
    public static void generate(Context context, AdFormat format, AdRequest request,
            QueryInfoGenerationCallback callback) {
        callback.onSuccess(new QueryInfo());
    }
}
