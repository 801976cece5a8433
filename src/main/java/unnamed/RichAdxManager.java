/*
 * Overrides AdsKeyProvider's getInterId with the richadx interstitial unit and getAdRequest with a
 * new Ad Manager request; loadAd passes straight to the inherited load. It keeps its own
 * singleton, separate from AdsKeyProvider's.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * The richadx (Ad Manager) interstitial: the AdsKeyProvider interstitial, loaded with the richadx
 * unit and an Ad Manager request.
 */
public class RichAdxManager extends AdsKeyProvider {
    public static volatile RichAdxManager instance;

    public static RichAdxManager getInstance() {
        if (instance == null) {
            synchronized (RichAdxManager.class) {
                if (instance == null) {
                    instance = new RichAdxManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getInterId() {
        return RichAdxKeyProvider.getInstance().getInterId();
    }

    @Override
    public AdRequest getAdRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    public void loadAd(AdCallback callback) {
        load(callback);
    }

    /**
     * Resets the inherited interstitial, callback and loading flag directly, without calling the
     * base release, then drops this singleton.
     */
    @Override
    public void release() {
        interstitialAd = null;
        callback = null;
        loading = false;
        instance = null;
    }
}
