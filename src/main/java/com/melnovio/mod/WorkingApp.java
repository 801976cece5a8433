/*
 * Sets up the app process and decides when a resume app-open ad runs. onCreate stores this object
 * as the global instance, starts AppLovin with MAX mediation and Google Mobile Ads, creates the
 * network client, builds local storage, and subscribes to foreground and background events.
 * Foreground events check premium status, stored remote ad data and the adsSuppressed flag.
 * Background events call AppOpenAdManager.checkResumeAdsAsync. Concrete subclasses supply the
 * WorkConfig.
 */
package com.melnovio.mod;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.melnovio.mod.appstate.AppState;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.model.WorkConfig;
import com.melnovio.mod.data.network.WorkNetClient;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.data.storage.data.StorageLocal;

import unnamed.AppContextHolder;
import unnamed.Logger;
import unnamed.AppOpenAdManager;
import unnamed.AppStateMonitor;
import unnamed.PremiumManager;

public abstract class WorkingApp extends MultiDexApplication implements LifecycleObserver {
    /**
     * Null until onCreate assigns it; volatile makes that write visible to other threads calling
     * getInstance.
     */
    public static volatile WorkingApp instance;

    public static WorkingApp getInstance() {
        return instance;
    }

    /**
     * Read on every foreground event; true blocks the resume ad even when the stored ad data
     * allows it.
     */
    public boolean adsSuppressed = false; // biến trạng thái

    public boolean isAdsSuppressed() {
        return adsSuppressed;
    }

    public void setAdsSuppressed(boolean v) {
        adsSuppressed = v;
    }

    public abstract WorkConfig getWorkConfig();

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned right after super.onCreate, so getInstance already returns this app while the
        // SDK and storage setup below runs.
        instance = this;

        // The mediation provider is set on the SDK instance before initializeSdk is called on the
        // next line.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.getInstance(this).initializeSdk(config -> onAppLovinInitialized(config));
        WorkNetClient.getInstance(this);

        MobileAds.initialize(this, initializationStatus -> {
            onMobileAdsInitialized(initializationStatus);
        });

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Storage is built before the state subscription below, whose foreground handler reads
        // stored ad data.
        StorageLocal.init(this).build();

        // Subscribe to foreground/background events
        AppStateMonitor.observe(this).subscribe(this::onAppStateChanged);

    }

    /**
     * On foreground, shows a resume ad only for non-premium users, when stored ad data exists and
     * allows resume, and when ads are not suppressed. Null ad data means no ad. Background always
     * has the app-open ad loaded for the next return, even for premium users.
     */
    private void onAppStateChanged(AppState appState) throws Exception {
        if (appState == AppState.FOREGROUND) {
            System.out.println("AppStateMonitorFOREGROUND");
            if (PremiumManager.getInstance().isPremium()) return;
            Logger.log("start" + AppContextHolder.getEntries().size());
            DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
            // Null data gives false; isAdsResume true with adsSuppressed false gives true;
            // adsSuppressed true gives false whatever the data says.
            boolean isAdsResume = dataAdsRemote != null && (dataAdsRemote.isAdsResume() && !adsSuppressed);
            System.out.println("AppStateMonitorFOREGROUND" + isAdsResume);
            if (isAdsResume) {
                AppOpenAdManager.getInstance().onAppForegrounded();
            }

        } else if (appState == AppState.BACKGROUND) {
            System.out.println("AppStateMonitorBACKGROUND");
            // No premium or suppression check is made here, unlike the foreground branch.
            AppOpenAdManager.getInstance().checkResumeAdsAsync();
            // app đi nền
        }
    }

    /**
     * Empty hooks: the two SDK initialization callbacks in onCreate route here, so nothing further
     * happens once initialization completes.
     */
    public static void onAppLovinInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
    }

    public static void onMobileAdsInitialized(InitializationStatus initializationStatus) {
    }
}
