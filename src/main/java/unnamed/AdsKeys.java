/*
 * Reads the chat screen's MAX unit ids from WorkingApp's string resources on every call. It asks
 * AdsManager to preload interstitials without a callback. onScreenAttached preloads the send, copy
 * and back placements in that order. Both back-ad events preload only the back placement again.
 */
package unnamed;

import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;

/**
 * Ad keys of the chat screen: the MAX banner unit and the interstitial placements for back, copy
 * and send; the screen events preload the matching interstitials.
 */
public class AdsKeys {
    public static volatile AdsKeys instance;

    public static AdsKeys getInstance() {
        if (instance == null) {
            synchronized (AdsKeys.class) {
                if (instance == null) {
                    instance = new AdsKeys();
                }
            }
        }
        return instance;
    }

    public String getBannerKey() {
        return WorkingApp.getInstance().getString(R.string.key_max_banner_chat);
    }

    public String getInterBackKey() {
        return WorkingApp.getInstance().getString(R.string.key_max_inter_back_chat);
    }

    public String getInterCopyKey() {
        return WorkingApp.getInstance().getString(R.string.key_max_inter_copy_message);
    }

    public String getInterSendKey() {
        return WorkingApp.getInstance().getString(R.string.key_max_inter_send_message);
    }

    public void onScreenAttached() {
        // Each key goes through AdConfig.forKey, so the unit id also serves as the placement key.
        AdsManager.getInstance().preloadAds(AdConfig.forKey(getInterSendKey()), null);
        AdsManager.getInstance().preloadAds(AdConfig.forKey(getInterCopyKey()), null);
        AdsManager.getInstance().preloadAds(AdConfig.forKey(getInterBackKey()), null);
    }

    public void onInterBackDismissed() {
        AdsManager.getInstance().preloadAds(AdConfig.forKey(getInterBackKey()), null);
    }

    public void onInterBackClosed() {
        onInterBackDismissed();
    }
}
