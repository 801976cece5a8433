package unnamed;

import android.app.Activity;

import com.melnovio.mod.R;

/**
 * Splash ads: the interstitial shown while moving on, and the open-app ad.
 */
public class AdFlow {
    public static void showInterstitialAd(Activity activity) {
        // The empty listener means nothing waits for this ad to end.
        AdsManager.getInstance().showInterstitial(AdConfig.forKey(activity.getString(R.string.key_max_inter_splash)), () -> {
        });
    }

    public static void showOpenAd(Activity activity) {
        AdsManager.getInstance().openAppAd(() -> {
        });
    }
}
