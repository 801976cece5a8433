package unnamed;

import android.content.Context;

import com.applovin.mediation.MaxAd;

/**
 * Records paid MAX impressions as an analytics event.
 */
public class AdRevenueTracker {
    public static void track(Context context, MaxAd ad) {
        // A null ad logs nothing. Only the event name is sent, with no amount.
        if (ad == null) return;
        Analytics.getInstance().logEvent("ad_revenue_paid");
    }
}
