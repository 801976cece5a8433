/*
 * Coordinates the app's interstitial, exit, popup, open-app and native ads behind one lazily
 * created singleton. Requests mostly run on BackgroundExecutor and read the remote ad config from
 * StorageManage. That config decides between two kinds of build. In builds where
 * getTypeAdmobBuild() is true, one of two networks named by adsNetwork is loaded, switching to the
 * other once on failure. In other builds the work goes through InterstitialManager by placement
 * key. The shared fields adsNetwork, retryCount, pendingCallback and dismissListener link a show
 * request to the AdCallback events that end it, so the listener must be stored before the show
 * starts. The remaining members cache native views and listeners for the exit, welcome-page and
 * language screens.
 */
package unnamed;

import com.melnovio.mod.WorkingApp;
import com.melnovio.mod.ad.natip.AdsNativeView;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.data.storage.data.StorageLocal;
import com.melnovio.mod.payment.PaymentController;

import java.util.ArrayList;
import java.util.List;

public class AdsManager implements AdCallback {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     * reset sets it back to null, so the next getInstance builds a fresh manager.
     */
    public static volatile AdsManager instance;
    /**
     * Exit-flow callback waiting for a shown exit ad to end. onAdDismissed finishes it with true
     * and clears it; the no-show paths in tryShowExitAd finish it with false and clear it.
     */
    public ExitCallback pendingCallback;
    /**
     * Network used by getTypeAdmobBuild builds, compared trimmed and case-insensitively against
     * the two network names. Empty means none is chosen: loadPopupAds then takes it from remote
     * config, and isAdReady and the show paths treat it as nothing ready.
     */
    public String adsNetwork;
    /**
     * Records the network switch in onLoadResult: 0 means the other network has not been tried
     * yet, 1 means it has.
     */
    public int retryCount;
    /**
     * Key handed to the exit native view built in loadNativeAd, so it must be set before that call
     * to take effect.
     */
    public String nativeExitKey;
    /**
     * Exit native view from the latest loadNativeAd call; each call replaces it.
     */
    public AdsNativeView nativeView;
    /**
     * Told when the exit native is ready, either at once by setNativeListener or later by the load
     * callback set in loadNativeAd.
     */
    public NativeLoadListener nativeListener;
    /**
     * The caller's listener of the Google interstitial on screen; onAdDismissed / onAdFailed
     * hand the end of the ad on to it.
     */
    public AdDismissListener dismissListener;
    /**
     * Welcome-page natives indexed by page 0 to 2. onPageNativeLoaded fills a slot (null on
     * failure) and clear empties all three.
     */
    public final AdsNativeView[] pageViews = new AdsNativeView[3];
    /**
     * Single listener that hears every welcome-page native result, failures included.
     */
    public OnAdLoadedListener onAdLoadedListener;
    /**
     * Language-native listeners. addListener replays an already loaded view to any listener added
     * late.
     */
    public final List<AdsListener> adsListeners = new ArrayList<>();
    /**
     * Last language native delivered, kept so addListener can replay it.
     */
    public AdsNativeView languageView;
    /**
     * The unsynchronized first check skips the lock once an instance exists. The second check
     * inside the lock stops two threads that both saw null from creating two instances.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            synchronized (AdsManager.class) {
                if (instance == null) {
                    instance = new AdsManager();
                }
            }
        }
        return instance;
    }
    // ===================== EXIT =====================
    public void tryShowExit(ExitCallback callback) {
        // The checks run off the calling thread, so callback.finish can come from the background
        // thread or from the ad network's dismissal.
        BackgroundExecutor.execute(() -> tryShowExitAd(callback));
    }

    /**
     * Calls finish(false) whenever no ad gets shown: ads removed, config missing, exit ads turned
     * off, nothing ready, no network, or the chosen network not ready. Only a started show leaves
     * the callback waiting in pendingCallback for onAdDismissed.
     */
    private void tryShowExitAd(ExitCallback callback) throws Exception {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (callback != null) {
                callback.finish(false);
            }
            return;
        }
        DataAdsRemote adsConfig = StorageManage.getInstance().getAds();
        if (adsConfig != null &&
                adsConfig.config != null &&
                adsConfig.isShowAdsClose() &&
                isAdReady(null)) {
            Logger.log("AdsWorkingListener------show quang cao");
            // Stored before the network checks, so the early exits below and onAdDismissed all
            // work through the same field.
            pendingCallback = callback;
            if (DataUtils.isEmpty(adsNetwork)) {
                if (pendingCallback != null) {
                    pendingCallback.finish(false);
                    pendingCallback = null;
                }
                return;
            }
            if(adsNetwork.trim().equalsIgnoreCase("richadx")) {
                if (RichAdxManager.getInstance().isReady()) {
                    Analytics.getInstance().logEvent("show_ads_exit_app");
                    RichAdxManager.getInstance().show();
                } else {
                    if (pendingCallback != null) {
                        pendingCallback.finish(false);
                        pendingCallback = null;
                    }
                }
            } else if(adsNetwork.trim().equalsIgnoreCase("admob")){
                if (AdsKeyProvider.getInstance().isReady()) {
                    Analytics.getInstance().logEvent("show_ads_exit_app");
                    AdsKeyProvider.getInstance().show();
                } else {
                    if (callback != null) {
                        pendingCallback.finish(false);
                        pendingCallback = null;
                    }
                }
            }
        } else {
            if (callback != null) {
                callback.finish(false);
            }
        }
    }
    /**
     * Drops the singleton and releases the collaborator managers listed below. Because instance is
     * nulled, the next getInstance starts with empty network, retry and listener state.
     */
    public void reset() {
        instance = null;
        PopupAdManager.getInstance().release();
        PaymentController.getInstance().disconnect();
        AdsKeyProvider.getInstance().release();
        RichAdxManager.getInstance().release();
        RemoteConfigFetcher.getInstance().reset();
        AppOpenAdManager.getInstance().release();
        RewardedAdManager.getInstance().reset();
        InterstitialManager.getInstance().release();
        AppContextHolder.clear();
    }
    @Override
    public void onLoadResult(boolean isSuccess) {
        System.out.println("AdsController"+isSuccess);
        // A failed load in a getTypeAdmobBuild build switches networks once. With retryCount 0 it
        // flips adsNetwork to the other name, sets retryCount to 1 and reloads. A second failure
        // resets retryCount to 0 and empties adsNetwork, so the next load reads the network from
        // config again. Example: network A fails, the retry uses B; if B also fails, adsNetwork
        // becomes "". Successful loads change nothing here.
        if (!isSuccess && StorageManage.getInstance().getAds().getTypeAdmobBuild()) {
            if (retryCount == 0) {
                retryCount++;
                if (adsNetwork.equalsIgnoreCase("admob")) {
                    adsNetwork = "richadx";
                } else {
                    adsNetwork = "admob";
                }
                // retry once with the other network
                BackgroundExecutor.execute(() -> loadPopupAds(null, null));
            } else {
                retryCount = 0;
                adsNetwork = "";
            }
        }
    }
    @Override
    public void onAdFailed() {
        // The field is read and cleared before calling out, so a listener that starts another show
        // can store its own listener without having it wiped here.
        AdDismissListener listener = dismissListener;
        dismissListener = null;
        if (listener != null) {
            listener.onAdFailed();
        }
    }
    @Override
    public void onAdDismissed() {
        AdCallback.super.onAdDismissed();
        Logger.log("onAdDismissedfinish home ads click");
        // A waiting exit callback means this dismissal ends the exit ad. Otherwise the network
        // choice and retry counter are reset, so the next load reads the network from config
        // again.
        if (pendingCallback != null) {
            pendingCallback.finish(true);
            pendingCallback = null;
        } else {
            adsNetwork = "";
            retryCount = 0;
        }
        // Records the show time that isTimeToShowAd measures its gap from.
        StorageLocal.put("time_config", System.currentTimeMillis());
        AdDismissListener listener = dismissListener;
        dismissListener = null;
        if (listener != null) {
            listener.onDismiss();
        }
    }
    public void preloadAds(AdConfig config, AdLoadCallback adLoadCallback) {
        // Returns without loading when remote config turns on update ads, when ads are removed, or
        // when the config or its adUnitId is missing.
        if (isAdsUpdateEnabled()) return;
        if (StorageManage.getInstance().isRemoveAds()) return;
        if (config == null) return;
        if (DataUtils.isEmpty(config.adUnitId)) return;

        BackgroundExecutor.execute(() -> loadPopupAds(adLoadCallback, config));
    }
    // =============  ADS BACKGROUND ================

    private void loadPopupAds(AdLoadCallback adLoadCallback,AdConfig adConfig) throws Exception {
        // Returns without loading when there is no remote config, no configured network, or when
        // ads are disabled for store updates. In getTypeAdmobBuild builds this manager is the load
        // callback, so onLoadResult sees the outcome. In other builds InterstitialManager loads
        // the ad and the ready AdConfig goes to adLoadCallback.
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (adsRemote != null && adsRemote.config != null) {
            if(DataUtils.isNotEmpty(adsRemote.getAdsNetwork())){
                Logger.log("loadPopupAds_popup");
                if(adsRemote.isDisableAdsWhenUpdateStore()){
                    return;
                }
                // A network already chosen, such as the one onLoadResult switched to, is kept;
                // config fills it only when it is empty.
                if(DataUtils.isEmpty(adsNetwork)) {
                    adsNetwork = adsRemote.getAdsNetwork();
                }
                if(DataUtils.isEmpty(adsNetwork)) {
                    return;
                }
                Logger.log("BuildConfig.TYPE_ADS_ADMOBfalse");
                if(adsRemote.getTypeAdmobBuild()) {
                    if (adsNetwork.trim().equalsIgnoreCase("richadx")) {
                        RichAdxManager.getInstance().loadAd(this);
                    } else {
                        AdsKeyProvider.getInstance().load(this);
                    }
                } else {
                    // This callback only forwards readiness; load results and failures are
                    // ignored.
                    InterstitialManager.getInstance().load(new AdCallback() {
                        @Override
                        public void onLoadResult(boolean isSuccess) {

                        }

                        @Override
                        public void onAdFailed() {

                        }

                        @Override
                        public void onAdReady(AdConfig adConfig) {
                            AdCallback.super.onAdReady(adConfig);
                            if (adLoadCallback != null && adConfig != null) {
                                adLoadCallback.onAdLoaded(adConfig);
                            }
                        }
                    }, adConfig);
                }
            }

        }
    }

    public void checkInterstitialAds(AdConfig config, InterstitialCallback callback) {
        BackgroundExecutor.execute(() -> checkInterstitial(callback,config));
    }
    /**
     * Reports true only when ads are not removed, remote config exists and isAdReady(config)
     * holds. The result arrives on the background thread.
     */
    private void checkInterstitial(InterstitialCallback callback,AdConfig config) throws Exception {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (callback != null) {
                callback.onLoadResult(false);
            }
            return;
        }
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (adsRemote != null && adsRemote.config != null && isAdReady(config)) {
            if (callback != null) {
                callback.onLoadResult(true);
            }
        } else {
            if (callback != null) {
                callback.onLoadResult(false);
            }
        }
    }

    /**
     * Runs showInterstitialAd on the background executor, so callback methods may come from that
     * thread or from the ad network.
     */
    public void showInterstitial(AdConfig config,AdDismissListener callback) {
        //show ads inter
        BackgroundExecutor.execute(() -> showInterstitialAd(callback,config));
    }

    /**
     * Without remote config at all the callback hears onAdSkipped.
     */
    private void showInterstitialAd(AdDismissListener callback,AdConfig adConfig) throws Exception {
        DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
        if(dataAdsRemote == null) {
            notifyDismissed(callback);
            return;
        }
        // In getTypeAdmobBuild builds, removed ads end as onDismiss. A missing config, no ready
        // ad, or too little time since the last show end as onAdSkipped.
        if(dataAdsRemote.getTypeAdmobBuild()) {
            if (StorageManage.getInstance().isRemoveAds()) {
                if (callback != null) {
                    callback.onDismiss();
                }
                return;
            }
            if (dataAdsRemote.config == null ||
                    !isAdReady(adConfig) ||
                    !isTimeToShowAd()) {
                notifyDismissed(callback);
                return;
            }
            // When isLoadingAds() is true, the show is routed through ContextRunner with the app
            // context and logs an analytics event first; otherwise it shows directly.
            if (dataAdsRemote.isLoadingAds()) {
                ContextRunner.run(AppContextHolder.getContext(),() -> showInterAdOnApp(adConfig, dataAdsRemote, callback));
            } else {
                showAdOrFallback(adConfig, dataAdsRemote, callback);
            }
        } else {
            // In other builds, removed ads are reported as onAdSkipped, and readiness is left to
            // InterstitialManager.show.
            if (dataAdsRemote.config == null ||
                    StorageManage.getInstance().isRemoveAds() ||
                    !isTimeToShowAd()) {
                notifyDismissed(callback);
                return;
            }
            InterstitialManager.getInstance().show(adConfig, new AdDismissListener() {
                @Override
                public void onAdSkipped() {
                    callback.onAdSkipped();
                }

                @Override
                public void onAdFailed() {
                    callback.onAdFailed();
                }

                @Override
                public void onDismiss() {
                    // This manager's dismissal handling runs first, so the show time is stored
                    // before callback hears onDismiss.
                    AdsManager.this.onAdDismissed();
                    callback.onDismiss();
                }
            });
        }
    }

    /**
     * Runs on the caller's thread. It reports onLoadResult(false) when ads are removed, config is
     * missing or the popup-open flag is off. Otherwise PopupAdManager's results are passed through
     * to adListener, which may be null.
     */
    public void showPopup(PopupAdListener adListener) {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (adListener != null) {
                adListener.onLoadResult(false);
            }
            return;
        }
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (adsRemote != null && adsRemote.config != null) {
            if (adsRemote.isShowPopupOpen()) {
                PopupAdManager.getInstance().showPopup(new PopupAdListener() {
                    @Override
                    public void onLoadResult(boolean isSuccess) {
                        PopupAdListener.super.onLoadResult(isSuccess);
                        if (adListener != null) {
                            adListener.onLoadResult(isSuccess);
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        if (adListener != null) {
                            adListener.onAdFailed();
                        }
                    }

                    @Override
                    public void onAdFinished() {
                        if (adListener != null) {
                            adListener.onAdFinished();
                        }
                    }
                });
            } else {
                if (adListener != null) {
                    adListener.onLoadResult(false);
                }
            }
        } else {
            if (adListener != null) {
                adListener.onLoadResult(false);
            }
        }
    }

    /**
     * Failures before any show go to onAdFailed, whereas showPopup reports them as
     * onLoadResult(false).
     */
    public void openAppAd(PopupAdListener listener) {
        if (StorageManage.getInstance().isRemoveAds()) {
            if (listener != null) {
                listener.onAdFailed();
            }
            return;
        }
        DataAdsRemote adsConfig = StorageManage.getInstance().getAds();
        if (adsConfig == null || adsConfig.config == null) {
            if (listener != null) listener.onAdFailed();
            return;
        }
        if (adsConfig.isLoadingAds()) {
            ContextRunner.run(AppContextHolder.getContext(),() -> openAppAds(listener, adsConfig));
        } else {
            showOpenAd(listener, adsConfig);
        }
    }

    /**
     * Measures the gap from the time onAdDismissed stored; with no stored time the default 0 makes
     * the gap the whole current time in milliseconds. Example: getTimeOffsetAds() of 30 with the
     * last show 20000 ms ago gives 20000 >= 30000, which is false.
     */
    public boolean isTimeToShowAd() {
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (adsRemote == null || adsRemote.config == null) {
            return false;
        }
        long lastShowTime = StorageLocal.get("time_config", 0L);
        long currentTime = System.currentTimeMillis();

        // enough time has passed since the last ad
        return (currentTime - lastShowTime) >= (adsRemote.getTimeOffsetAds() * 1000L);
    }
    /**
     * Used through ContextRunner: logs the on-app analytics event, then shows.
     */
    private void showInterAdOnApp(AdConfig adConfig, DataAdsRemote dataAdsRemote, AdDismissListener callback) {
        Analytics.getInstance().logEvent("show_inter_ads_on_app");
        showAdOrFallback(adConfig, dataAdsRemote, callback);
    }
    /**
     * Shows at once, skipping showInterstitialAd's remove-ads, readiness and timing checks. The
     * caller supplies the remote config.
     */
    public void showInterstitialNow(AdConfig adConfig, DataAdsRemote dataAdsRemote, AdDismissListener callback) {
        Logger.log("AdsWorkingListener------show quang cao");
        showAdOrFallback(adConfig, dataAdsRemote, callback);
    }
    private void openAppAds(PopupAdListener popupAdListener, DataAdsRemote dataAdsRemote) {
        showOpenAd(popupAdListener, dataAdsRemote);
    }

    /**
     * Logs the open-app event, then hands the listener and config to PopupAdManager.
     */
    public final void showOpenAd(PopupAdListener adListener, DataAdsRemote adsRemote) {
        Analytics.getInstance().logEvent("show_ads_open_app");
        PopupAdManager.getInstance().showOpenAd(adListener, adsRemote);
    }

    /**
     * In AdMob builds the outcome of a successful show arrives through this manager's AdCallback
     * methods, which hand it on to callback.
     */
    public final void showAdOrFallback(AdConfig config,DataAdsRemote adsConfig, AdDismissListener callback) {
        Logger.log("AdsWorkingListener------show quang cao");
        // With no network chosen, nothing is shown and callback hears onAdSkipped, whichever build
        // this is.
        if(DataUtils.isEmpty(adsNetwork)) {
            notifyDismissed(callback);
            return;
        }
        if(adsConfig.getTypeAdmobBuild()) {
            if (adsNetwork.trim().equalsIgnoreCase("richadx")) {
                if (RichAdxManager.getInstance().isReady()) {
                    // Stored just before the show so that onAdDismissed or onAdFailed can reach
                    // this caller.
                    dismissListener = callback;
                    RichAdxManager.getInstance().show();
                } else {
                    notifyDismissed(callback);
                }
            } else if(adsNetwork.trim().equalsIgnoreCase("admob")){
                if (AdsKeyProvider.getInstance().isReady()) {
                    dismissListener = callback;
                    AdsKeyProvider.getInstance().show();
                } else {
                    notifyDismissed(callback);
                }
            }
        } else {
            // Shows by placementKey and passes each outcome straight to callback; a null config is
            // reported as onAdSkipped.
            if (config != null) {
                InterstitialManager.getInstance().showByKey(config.placementKey,new AdDismissListener() {
                    @Override
                    public void onAdSkipped() {
                        callback.onAdSkipped();
                    }

                    @Override
                    public void onAdFailed() {
                        callback.onAdFailed();
                    }

                    @Override
                    public void onDismiss() {
                        callback.onDismiss();
                    }
                });
            } else {
                notifyDismissed(callback);
            }
        }
    }

    /**
     * Reports onAdSkipped, meaning no ad was shown; a null callback is ignored.
     */
    public final void notifyDismissed(AdDismissListener callback) {
        if (callback != null) {
            callback.onAdSkipped();
        }
    }

    /**
     * True while either network's loader is loading, InterstitialManager has an ad available, or
     * the rewarded manager is showing.
     */
    public boolean hasAnyAdReady() {
        return
                AdsKeyProvider.getInstance().isLoading() ||
                        RichAdxManager.getInstance().isLoading() ||
                        InterstitialManager.getInstance().isAdAvailable() ||
                        MaxRewardedAdManager.getInstance().isShowing();
    }

    /**
     * Empty adsNetwork gives false in both builds. In getTypeAdmobBuild builds the config is
     * ignored and the chosen network's readiness is returned, or false for an unknown name. Other
     * builds need a config and ask InterstitialManager by placementKey.
     */
    public boolean isAdReady(AdConfig config) {
        if(DataUtils.isEmpty(adsNetwork))
            return false;
        if(StorageManage.getInstance().getAds().getTypeAdmobBuild()) {
            if (adsNetwork.trim().equalsIgnoreCase("richadx")) {
                return RichAdxManager.getInstance().isReady();
            } else if(adsNetwork.trim().equalsIgnoreCase("admob")){
                return AdsKeyProvider.getInstance().isReady();
            }
        } else {
            if(config == null) {
                return false;
            }
            return InterstitialManager.getInstance().isReady(config.placementKey);
        }
        return false;
    }

    /**
     * Ready means a view exists and reports it has loaded.
     */
    public boolean isNativeReady() {
        return nativeView != null && nativeView.isLoaded();
    }

    public void setNativeExitKey(String key) {
        this.nativeExitKey = key;
        System.out.println("setKeyNativeExitApploadNativeExit"+key);
    }

    /**
     * The same test that tryShowExitAd applies before showing an exit ad.
     */
    public boolean canShowAdsClose(DataAdsRemote adsRemote) {
        return adsRemote != null &&
                adsRemote.config != null &&
                adsRemote.isShowAdsClose() &&
                isAdReady(null);
    }

    /**
     * False when there is no remote config; preloadAds stops when this is true.
     */
    public boolean isAdsUpdateEnabled() {
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (adsRemote != null) {
            return adsRemote.isShowAdsUpdate();
        } else {
            return false;
        }
    }

    /**
     * If the exit native has already loaded, the new listener hears it at once; otherwise the
     * callback set in loadNativeAd delivers it later.
     */
    public void setNativeListener(NativeLoadListener adListener) {
        this.nativeListener = adListener;
        if (isNativeReady()) {
            if (nativeListener != null) {
                nativeListener.onNativeLoaded(nativeView);
            }
        }
    }

    /**
     * Replaces nativeView with a new view keyed by nativeExitKey and starts it loading in the
     * background. The callback forwards to nativeListener only when isNativeReady() holds, and it
     * passes the current field value, not the view that fired.
     */
    public void loadNativeAd() {
        if (StorageManage.getInstance().isRemoveAds()) return;

        System.out.println("setKeyNativeExitApploadNativeExit___" + nativeExitKey);

        nativeView = new AdsNativeView(
                WorkingApp.getInstance().getApplicationContext(),
                true,
                "",
                nativeExitKey
        );
        nativeView.loadAdsInBackground();
        nativeView.setNativeLoadBeforeListener(new NativeLoadListener() {
            @Override
            public void onNativeLoaded(AdsNativeView nativeView) {
                NativeLoadListener.super.onNativeLoaded(nativeView);
                System.out.println("ExitDialogFragmentloadNativeExit");

                if (nativeListener != null && isNativeReady()) {
                    nativeListener.onNativeLoaded(AdsManager.this.nativeView);
                }
            }
        });
        nativeView.setReleaseOnDetach(false);
    }

    // ===================== CHAT SCREEN (placement keys) =====================

    public boolean shouldSkipBanner() {
        // Banners are skipped only when ads are removed.
        return StorageManage.getInstance().isRemoveAds();
    }

    /**
     * Readiness of the placement's interstitial, reported on the main thread.
     */
    public void checkInterReady(String key, InterstitialCallback callback) {
        checkInterstitialAds(AdConfig.forKey(key), isReady -> ThreadHelper.runOnMainThread(() -> callback.onLoadResult(isReady)));
    }

    public void showInter(String key, DataAdsRemote dataAdsRemote, AdDismissListener callback) {
        // Goes straight to showInterstitialNow, so no remove-ads, readiness or timing checks run.
        showInterstitialNow(AdConfig.forKey(key), dataAdsRemote, callback);
    }

    /**
     * onAdClosed after a shown ad closes; onDismiss when none was shown. Both on the main thread.
     */
    public void showInterWithListener(String key, InterAdsListener listener) {
        showInterstitial(AdConfig.forKey(key), new AdDismissListener() {
            @Override
            public void onDismiss() {
                ThreadHelper.runOnMainThread(listener::onAdClosed);
            }

            @Override
            public void onAdSkipped() {
                // Skipped and failed both map to onDismiss, so the listener cannot tell them
                // apart.
                ThreadHelper.runOnMainThread(listener::onDismiss);
            }

            @Override
            public void onAdFailed() {
                ThreadHelper.runOnMainThread(listener::onDismiss);
            }
        });
    }

    /**
     * Preloads the next send-message interstitial after the previous one closed.
     */
    public void onSendMessageInterClosed() {
        reloadSendMessageInter();
    }

    /**
     * Preloads the next copy interstitial after the previous one closed.
     */
    public void onCopyInterClosed() {
        reloadCopyInter();
    }

    /**
     * No callback is passed, so the preload result is not reported.
     */
    public void reloadSendMessageInter() {
        preloadAds(AdConfig.forKey(AdsKeys.getInstance().getInterSendKey()), null);
    }

    public void reloadCopyInter() {
        preloadAds(AdConfig.forKey(AdsKeys.getInstance().getInterCopyKey()), null);
    }

    // ===================== WELCOME / LANGUAGE NATIVES =====================

    public void setOnAdLoadedListener(OnAdLoadedListener listener) {
        this.onAdLoadedListener = listener;
    }

    public AdsNativeView firstPageAdView() {
        return pageViews[0];
    }

    /**
     * Loaded means the slot holds a view that reports isLoaded; the second and third pages are
     * tested the same way.
     */
    public boolean firstPageLoaded() {
        return pageViews[0] != null && pageViews[0].isLoaded();
    }

    public AdsNativeView secondPageAdView() {
        return pageViews[1];
    }

    public boolean secondPageLoaded() {
        return pageViews[1] != null && pageViews[1].isLoaded();
    }

    public AdsNativeView thirdPageAdView() {
        return pageViews[2];
    }

    public boolean thirdPageLoaded() {
        return pageViews[2] != null && pageViews[2].isLoaded();
    }

    /**
     * A welcome-page native finished loading (view null on failure). The first page's result also
     * goes to the splash screen through AdsLoader.
     */
    public void onPageNativeLoaded(int page, AdsNativeView view) {
        // page must be 0, 1 or 2, or the array store throws.
        pageViews[page] = view;
        if (page == 0) {
            AdsLoader.getInstance().onNativeLoaded(view);
        }
        if (onAdLoadedListener != null) {
            onAdLoadedListener.onAdLoaded(page, view);
        }
    }

    /**
     * A listener added after the language native loaded hears it at once.
     */
    public void addListener(AdsListener listener) {
        // Duplicates are kept, so adding the same listener twice delivers each load twice.
        adsListeners.add(listener);
        if (languageView != null) {
            listener.onAdLoaded(languageView);
        }
    }

    public void onLanguageNativeLoaded(AdsNativeView view) {
        languageView = view;
        // The loop runs over a copy. A listener added from inside a callback is not in the copy
        // and hears the view once, through addListener's replay, because languageView is already
        // set.
        for (AdsListener listener : new ArrayList<>(adsListeners)) {
            listener.onAdLoaded(view);
        }
    }

    /**
     * Drops the welcome and language natives and their listeners.
     */
    public void clear() {
        // Leaves the exit native, nativeListener and network state untouched.
        for (int i = 0; i < pageViews.length; i++) {
            pageViews[i] = null;
        }
        onAdLoadedListener = null;
        adsListeners.clear();
        languageView = null;
    }
}
