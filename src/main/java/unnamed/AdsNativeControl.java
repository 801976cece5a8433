/*
 * Creates AdsNativeView loaders on the application context, taking unit ids from WorkingApp's
 * string resources, and forwards each loaded view to AdsManager. loadNativeControl makes one
 * language-screen view. loadNativeWellCome makes three views on the same onboarding unit, each
 * tagged with its page index from 0 to 2. preloadAds asks AdConfig for the settings and chat
 * interstitials. release frees every view and drops the references, so a later load builds new
 * ones.
 */
package unnamed;

import com.melnovio.mod.R;
import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.ad.natip.AdsNativeView;

/**
 * Background ad loads started by the ad jobs: the language-screen native, the three welcome-page
 * natives and the interstitials. Results go to AdsManager.
 */
public class AdsNativeControl {
    public static volatile AdsNativeControl instance;
    public AdsNativeView languageView;
    /**
     * One slot per welcome page; the index is the page number passed on to AdsManager.
     */
    public final AdsNativeView[] welcomeViews = new AdsNativeView[3];

    public static AdsNativeControl getInstance() {
        if (instance == null) {
            synchronized (AdsNativeControl.class) {
                if (instance == null) {
                    instance = new AdsNativeControl();
                }
            }
        }
        return instance;
    }

    private AdsNativeView newView(int keyId) {
        return new AdsNativeView(WorkingApp.getInstance().getApplicationContext(), true, "",
                WorkingApp.getInstance().getString(keyId));
    }

    public void loadNativeControl() {
        languageView = newView(R.string.key_max_native_language);
        languageView.setAdsNativeViewListener(view -> AdsManager.getInstance().onLanguageNativeLoaded(view));
        languageView.loadAdsInBackground();
    }

    public void loadNativeWellCome() {
        for (int i = 0; i < welcomeViews.length; i++) {
            // A final copy of i, because the lambda cannot capture the changing loop variable;
            // with it, views 0, 1 and 2 report pages 0, 1 and 2.
            final int page = i;
            welcomeViews[i] = newView(R.string.key_max_native_onboarding);
            welcomeViews[i].setAdsNativeViewListener(view -> AdsManager.getInstance().onPageNativeLoaded(page, view));
            welcomeViews[i].loadAdsInBackground();
        }
    }

    public void preloadAds() {
        AdConfig.getInstance().loadSettingsAd();
        AdConfig.getInstance().loadChatAd();
    }

    public void release() {
        if (languageView != null) languageView.releaseAdsManager();
        for (int i = 0; i < welcomeViews.length; i++) {
            if (welcomeViews[i] != null) welcomeViews[i].releaseAdsManager();
            welcomeViews[i] = null;
        }
        languageView = null;
    }
}
