package com.melnovio.mod.data.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote ad settings (a Gson model). Read through StorageManage.getAds(); a null config turns most
 * ad paths off.
 */
public class DataAdsRemote {
    /**
     * Stays null when the stored JSON has no config object; check it before reading
     * timeLoadingAds.
     */
    public Config config;
    /** "admob" or "richadx"; empty means no ads. */
    public String adsNetwork = "";
    /** true: Google (AdMob / Ad Manager) ads; false: AppLovin MAX. */
    public boolean typeAdmobBuild = true;
    public boolean typeBannerNative;
    public boolean disableAdsWhenUpdateStore;
    public boolean adsResume;
    public boolean showAdsClose;
    public boolean showPopupOpen;
    public boolean loadingAds;
    public boolean showAdsUpdate;
    public boolean showUpdateApp;
    /** Interstitial cooldown in seconds. */
    public long timeOffsetAds;
    public String keyOpenAppBeta = "";
    public String keyOpenAppBetaTest = "";
    /** Rewarded ad units by network name. */
    public Map<String, String> keyVideo = new HashMap<>();

    /**
     * timeLoadingAds is a boxed Long, so an absent value reads as null, not 0.
     */
    public static class Config {
        /** Milliseconds the loading dialog shows before a chat interstitial. */
        public Long timeLoadingAds;
    }

    public String getAdsNetwork() {
        return adsNetwork;
    }

    public boolean getTypeAdmobBuild() {
        return typeAdmobBuild;
    }

    public boolean typeBannerNative() {
        return typeBannerNative;
    }

    public boolean isDisableAdsWhenUpdateStore() {
        return disableAdsWhenUpdateStore;
    }

    public boolean isAdsResume() {
        return adsResume;
    }

    public boolean isShowAdsClose() {
        return showAdsClose;
    }

    public boolean isShowPopupOpen() {
        return showPopupOpen;
    }

    public boolean isLoadingAds() {
        return loadingAds;
    }

    public boolean isShowAdsUpdate() {
        return showAdsUpdate;
    }

    public boolean isShowUpdateApp() {
        return showUpdateApp;
    }

    public long getTimeOffsetAds() {
        return timeOffsetAds;
    }

    public String getKeyOpenAppBeta(boolean isTestAd) {
        return isTestAd ? keyOpenAppBetaTest : keyOpenAppBeta;
    }

    public String getKeyVideo(String network) {
        // keyVideo is null when the JSON sets it to null. The network is trimmed and lowercased,
        // so map keys must be stored lowercase: " AdMob " looks up "admob". A missing entry gives
        // "".
        if (keyVideo == null || network == null) return "";
        String key = keyVideo.get(network.trim().toLowerCase());
        return key == null ? "" : key;
    }
}
