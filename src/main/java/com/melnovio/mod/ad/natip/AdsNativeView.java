/*
 * Hosts one native ad inside a relative layout, taking its type, key, style and auto-load flag
 * from the four-argument constructor or from XML attributes, and starts a load when attached to a
 * window if the auto-load flag is false. loadAdsInBackground runs loadAds off the main thread.
 * loadAds returns early while a load is pending, when ads are removed or when remote config is
 * missing; otherwise requestAd picks a network and key. requestAd then hands the work either to
 * NativeAdsManager with a new TemplateNativeView or to a fresh AppLovinNativeAdLoader. Results
 * reach onLoadResult, which clears the loading flag, may switch networks once, changes visibility
 * on the main thread and notifies listeners. A local broadcast named after PaymentController hides
 * the view once ad removal is stored.
 */
package com.melnovio.mod.ad.natip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.melnovio.mod.R;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.payment.PaymentController;

import unnamed.AdsLoadListener;
import unnamed.DataUtils;
import unnamed.AppLovinNativeAdLoader;
import unnamed.RichAdxKeyProvider;
import unnamed.NativeAdsManager;
import unnamed.NativeLoadBeforeListener;
import unnamed.NetworkUtils;
import unnamed.ThreadHelper;

public class AdsNativeView extends RelativeLayout implements AdsLoadListener {
    /**
     * Counts network switches in onLoadResult; a switch happens only while this is 0.
     */
    public int retryCount;
    public View inflatedView;
    public RelativeLayout adContainer;
    public Context context;
    public AdsNativeViewListener adsNativeViewListener;
    public String keyNative;
    public String typeAds;
    public boolean autoLoad;
    public boolean releaseOnDetach = true;
    public String nativeAdStyle;
    /**
     * Set through setOnDestroy; releaseAds frees loaders and listeners only when this is true.
     */
    public boolean destroyed;
    public NativeLoadBeforeListener nativeLoadBeforeListener;
    public NativeAdsManager adsManager;
    public AppLovinNativeAdLoader maxAdLoader;
    /**
     * Set by loadAds and cleared by every onLoadResult and refreshAds, so a second loadAds while a
     * request is pending returns at once.
     */
    public boolean loading;
    /**
     * Empty until requestAd copies the network from remote config; onLoadResult swaps it between
     * "admob" and "richadx" on a first failure.
     */
    public String network;
    /**
     * Non-empty only after a successful load; loadAds clears it, and isLoaded and the
     * global-layout listener read it.
     */
    public String loadedFrom = "";
    public DataAdsRemote remoteAds;
    /**
     * Time in milliseconds of the last accepted refreshAds call, used as a one-second throttle.
     */
    public long lastRefreshTime = 0;
    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow; it checks the
     * stored flag itself and posts the hide to the main thread.
     */
    public final BroadcastReceiver removeAdsReceiver = new BroadcastReceiver() {
        private void hideAdsOnRemove() throws Exception {
            setVisibility(GONE);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (StorageManage.getInstance().isRemoveAds()) {
                ThreadHelper.runOnMainThread(this::hideAdsOnRemove);
            }
        }
    };

    public AdsNativeView(Context context) {
        super(context);
        initView(context, null);
    }

    public AdsNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AdsNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public AdsNativeView(Context context, boolean autoLoad, String typeAds, String keyAds) {
        super(context);
        this.keyNative = keyAds;
        this.typeAds = typeAds;
        this.autoLoad = autoLoad;
        initView(context, null);
    }

    public static String getLoadedFrom(AdsNativeView view) {
        return view.loadedFrom;
    }

    /**
     * Runs on a background thread. loadedFrom is cleared before the early-return checks, so
     * isLoaded reports false even when no request starts.
     */
    private void loadAds() throws Exception {
        this.remoteAds = StorageManage.getInstance().getAds();
        loadedFrom = "";
        if (remoteAds == null || loading || StorageManage.getInstance().isRemoveAds()) return;
        // Set before requestAd so an overlapping loadAds call is rejected until onLoadResult
        // clears it.
        loading = true;
        requestAd();
    }

    /**
     * Completion callback from AppLovinNativeAdLoader; a null view means the load failed.
     * Visibility is set first, then the result is reported, then the view is placed.
     */
    private void showMaxNativeAd(MaxNativeAdView maxNativeAdView) {
        System.out.println("NativeApplovinManage" + maxNativeAdView);
        setVisibility(maxNativeAdView != null ? VISIBLE : GONE);
        if (maxNativeAdView != null) {
            onLoadResult(true);
            // A view added to a ViewGroup must have no parent, so the ad view is detached from any
            // earlier container first.
            if (maxNativeAdView.getParent() != null)
                ((ViewGroup) maxNativeAdView.getParent()).removeView(maxNativeAdView);
            System.out.println("NativeApplovinManage" + maxNativeAdView.getParent());
            if (maxNativeAdView.getParent() == null) {
                adContainer.removeAllViews();
                // Fills the container's width and wraps its height.
                maxNativeAdView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                adContainer.addView(maxNativeAdView);
            }

        } else {
            onLoadResult(false);
        }

    }

    private void hideAdIfNotReady() throws Exception {
        if (adsManager != null && !adsManager.isReady()) setVisibility(GONE);
    }

    private void showAdmobView() throws Exception {
        setVisibility(VISIBLE);
    }

    private void showNativeView() throws Exception {
        setVisibility(VISIBLE);
    }

    private void hideAdView() throws Exception {
        setVisibility(GONE);
    }

    /**
     * In the admob-build config, a first failure switches network and reloads. For example,
     * network "admob" failing with retryCount 0 sets retryCount to 1 and network to "richadx",
     * then calls loadAdsInBackground. A second failure hides the view if the manager is not ready
     * and reports null. On success the callbacks run in order: onPreLoad, onPostLoad, then
     * onResult(this).
     */
    @Override
    public void onLoadResult(boolean result) {
        // Does nothing else while network is unset, so a failure reported before requestAd picks a
        // network only ends the load; a later loadAds tries again.
        loading = false;
        if (DataUtils.isEmpty(network)) return;
        if (StorageManage.getInstance().getAds().getTypeAdmobBuild()) {
            if (!result) {
                // Retry once with the other network
                if (retryCount == 0 && DataUtils.isNotEmpty(network)) {
                    retryCount++;
                    if (network.equalsIgnoreCase("admob")) network = "richadx";
                    else network = "admob";
                    loadAdsInBackground();
                } else {
                    ThreadHelper.runOnMainThread(this::hideAdIfNotReady);
                    if (adsNativeViewListener != null) adsNativeViewListener.onResult(null);
                }
            } else {
                // The canonical class name serves only as a non-empty marker read by isLoaded.
                loadedFrom = AdsNativeView.class.getCanonicalName();
                ThreadHelper.runOnMainThread(this::showAdmobView);

                if (nativeLoadBeforeListener != null) nativeLoadBeforeListener.onPreLoad(this);
                if (nativeLoadBeforeListener != null) nativeLoadBeforeListener.onPostLoad(this);
                if (adsNativeViewListener != null) adsNativeViewListener.onResult(this);
            }
        } else if (result) {
            loadedFrom = AdsNativeView.class.getCanonicalName();
            ThreadHelper.runOnMainThread(this::showNativeView);

            if (nativeLoadBeforeListener != null) nativeLoadBeforeListener.onPreLoad(this);
            if (nativeLoadBeforeListener != null) nativeLoadBeforeListener.onPostLoad(this);
            if (adsNativeViewListener != null) adsNativeViewListener.onResult(this);
        } else {
            if (adsNativeViewListener != null) adsNativeViewListener.onResult(null);
            ThreadHelper.runOnMainThread(this::hideAdView);
        }


    }


    /**
     * Throttled to one reload per second: calls at 5000 ms and 5400 ms differ by 400, so the
     * second is ignored. Clearing loading lets the reload start even if an earlier request never
     * reported back.
     */
    @Override
    public void refreshAds() {
        if (System.currentTimeMillis() - lastRefreshTime >= 1000) {
            lastRefreshTime = System.currentTimeMillis();
            loading = false;
            reload();
        }
    }

    /**
     * Values already set by the four-argument constructor win over XML, because type and key are
     * read from attributes only when empty. The type falls back to "normal".
     */
    public final void initView(Context context, AttributeSet attrs) {
        if (inflatedView != null) {
            final ViewGroup parent = (ViewGroup) inflatedView.getParent();
            if (parent != null) {
                parent.removeView(inflatedView);
            }
        }

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AdsNativeView, 0, 0);
        try {
            if (DataUtils.isEmpty(typeAds)) {
                typeAds = typedArray.getString(R.styleable.AdsNativeView_type_ads);

            }

            if (DataUtils.isEmpty(keyNative)) {
                if (DataUtils.isNotEmpty(typedArray.getString(R.styleable.AdsNativeView_key_native)))
                    keyNative = typedArray.getString(R.styleable.AdsNativeView_key_native);

            }
            nativeAdStyle = typedArray.getString(R.styleable.AdsNativeView_native_view_ad_style);
            // Read from XML only when the constructor did not already set it to true.
            if (!autoLoad)
                autoLoad = typedArray.getBoolean(R.styleable.AdsNativeView_is_loading_ads_auto, false);


        } finally {
            typedArray.recycle();
        }
        if (DataUtils.isEmpty(typeAds)) typeAds = "normal";

        // With a root given and attachToRoot true, inflate returns this view, so adContainer is
        // found among the newly added children.
        inflatedView = LayoutInflater.from(context).inflate(R.layout.item_ads_native, this, true);
        adContainer = inflatedView.findViewById(R.id.containerAds);
        this.context = context;
        adsManager = new NativeAdsManager();
    }

    /**
     * True only after a successful onLoadResult since the last loadAds.
     */
    public boolean isLoaded() {
        return DataUtils.isNotEmpty(loadedFrom);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(removeAdsReceiver, new IntentFilter(PaymentController.class.getName()));
        // A load starts on attach only when autoLoad is false.
        if (!autoLoad) loadAdsInBackground();

    }

    @Override
    public void onDetachedFromWindow() {
        // releaseAds runs before the receiver is unregistered, and it has an effect only once
        // destroyed is set.
        if (releaseOnDetach) releaseAds();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(removeAdsReceiver);
        super.onDetachedFromWindow();


    }

    public void loadAdsInBackground() {
        ThreadHelper.runInBackground(this::loadAds);
    }


    public void setAdsNativeViewListener(AdsNativeViewListener adsNativeViewListener) {
        this.adsNativeViewListener = adsNativeViewListener;
    }

    /**
     * Sets whether detaching may release ads.
     */
    public void setReleaseOnDetach(boolean releaseOnDetach) {
        this.releaseOnDetach = releaseOnDetach;
    }


    public void setKeyNative(String keyNative) {
        this.keyNative = keyNative;
    }

    public void setNativeAdStyle(String nativeAdStyle) {
        this.nativeAdStyle = nativeAdStyle;
    }

    public void setNativeLoadBeforeListener(NativeLoadBeforeListener nativeLoadBeforeListener) {
        this.nativeLoadBeforeListener = nativeLoadBeforeListener;
    }

    public void setOnDestroy(boolean onDestroy) {
        this.destroyed = onDestroy;
    }

    /**
     * Any missing prerequisite reports failure through onLoadResult(false): no connection, no
     * remote config, an empty configured network, the disable-on-store-update flag, or an empty
     * key. The network is taken from config only when empty, so a network swapped by onLoadResult
     * survives into the retry.
     */
    public final void requestAd() {
        DataAdsRemote adsRemote = StorageManage.getInstance().getAds();
        if (!NetworkUtils.isNetworkAvailable(context) || adsRemote == null) {
            onLoadResult(false);
            return;
        }
        if (DataUtils.isEmpty(adsRemote.getAdsNetwork()) || adsRemote.isDisableAdsWhenUpdateStore()) {
            onLoadResult(false);
            return;
        }
        if (DataUtils.isEmpty(network)) {
            network = adsRemote.getAdsNetwork();
        }
        // richadx uses its own key from RichAdxKeyProvider and overwrites keyNative. After a richadx
        // attempt, a retry on admob keeps that key.
        if (network.equalsIgnoreCase("richadx")) {
            keyNative = RichAdxKeyProvider.getInstance().getNativeId();
        }
        System.out.println("KEY_NATIVE" + keyNative);
        if (DataUtils.isEmpty(keyNative)) {
            onLoadResult(false);
            return;
        }

        // Each request builds a new TemplateNativeView, and the load starts only while its
        // ViewTreeObserver is alive. The layout listener removes itself once loadedFrom is set.
        if (adsRemote.getTypeAdmobBuild()) {
            TemplateNativeView templateNativeView = new TemplateNativeView(context, typeAds);
            if (templateNativeView.getViewTreeObserver().isAlive()) {
                templateNativeView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (DataUtils.isNotEmpty(getLoadedFrom(AdsNativeView.this))) {
                            templateNativeView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
                adsManager.load(getContext(), adContainer, templateNativeView, network, keyNative, this);
            }
        } else {
            // Each non-admob request builds a new AppLovinNativeAdLoader. Only the newest one is kept
            // for releaseAds.
            maxAdLoader = new AppLovinNativeAdLoader();
            maxAdLoader.style = nativeAdStyle;
            maxAdLoader.loadAd(getContext(), keyNative, this::showMaxNativeAd);
        }
    }

    /**
     * Does nothing unless setOnDestroy(true) was called. Afterwards the listeners are null, so
     * onLoadResult notifies no one.
     */
    public void releaseAds() {
         if (destroyed) {
            System.out.println("OnDetachedFromWindow" + this.getClass().getName());
            if (maxAdLoader != null)
                maxAdLoader.destroy();
            if (adsManager != null)
                adsManager.release();
            nativeLoadBeforeListener = null;
            adsNativeViewListener = null;
        }

    }

    /**
     * Releases the manager regardless of destroyed and leaves the AppLovin loader and listeners in
     * place.
     */
    public void releaseAdsManager() {
        if (adsManager != null)
            adsManager.release();
    }

    /**
     * Goes straight to loadAdsInBackground, so it is still blocked while loading is true, unlike
     * refreshAds.
     */
    public void reload() {
        loadAdsInBackground();
    }

    /**
     * onResult receives this view on success and null on failure.
     */
    public interface AdsNativeViewListener {
        void onResult(AdsNativeView nativeView);
    }
}
