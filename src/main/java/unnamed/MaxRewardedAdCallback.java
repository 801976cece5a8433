package unnamed;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;

/**
 * Outcomes of a MAX rewarded ad as MaxRewardedAdManager reports them.
 */
public interface MaxRewardedAdCallback {
    void onAdHidden();

    void onAdDisplayed();

    /**
     * Receives the loaded MaxRewardedAd itself; the manager keeps no reference to it.
     */
    void onAdLoaded(MaxRewardedAd ad);

    void onAdDisplayFailed(MaxError error);

    void onAdLoadFailed();
}
