/*
 * Builds interstitial placement configs from WorkingApp's string resources and asks AdsManager to
 * preload the settings and chat units with no callback. WorkingApp must exist before any getter
 * runs. The singleton's own key and unit stay null, and its methods never read them. The reload
 * methods do exactly what the load methods do.
 */
package unnamed;

import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;

/**
 * An interstitial placement: its MAX ad unit, which also serves as the placement key. The
 * singleton is the registry of the app's placements.
 */
public class AdConfig {
    public static volatile AdConfig instance;
    public String adUnitId;
    public String placementKey;

    public AdConfig(String placementKey, String adUnitId) {
        this.placementKey = placementKey;
        this.adUnitId = adUnitId;
    }

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig(null, null);
                }
            }
        }
        return instance;
    }

    /**
     * The one string fills both fields, so every config made here has equal placement key and unit
     * id.
     */
    public static AdConfig forKey(String adUnitId) {
        return new AdConfig(adUnitId, adUnitId);
    }

    public AdConfig getSettingsAdUnit() {
        return forKey(WorkingApp.getInstance().getString(R.string.key_max_inter_setting));
    }

    public AdConfig getChatAdUnit() {
        return forKey(WorkingApp.getInstance().getString(R.string.key_max_inter_home));
    }

    public void loadSettingsAd() {
        // A null listener means the preload result is not reported to anyone.
        AdsManager.getInstance().preloadAds(getSettingsAdUnit(), null);
    }

    public void reloadSettingsAd() {
        loadSettingsAd();
    }

    public void loadChatAd() {
        AdsManager.getInstance().preloadAds(getChatAdUnit(), null);
    }

    public void reloadChatAd() {
        loadChatAd();
    }
}
