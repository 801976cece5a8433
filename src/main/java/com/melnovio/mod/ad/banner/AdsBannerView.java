/*
 * Shows a single banner ad inside an inner container that starts hidden. The ad is either a small
 * native ad, a Google adaptive banner or an AppLovin MAX banner, chosen from stored remote ad
 * settings. Unless skipAutoLoad is set, attaching to a window adds a global layout listener. The
 * first layout pass calls startLoading, which registers a local receiver for remove-ads broadcasts
 * and runs loadBanner once per attach. Load outcomes go to the optional BannerLoadListener.
 * Detaching unregisters the receiver and clears the registered flag, so the next attach starts one
 * fresh load.
 */
package com.melnovio.mod.ad.banner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.melnovio.mod.R;
import com.melnovio.mod.base.BillingBaseActivity;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;
import com.melnovio.mod.payment.PaymentController;

import org.jetbrains.annotations.NotNull;

import unnamed.DataUtils;
import unnamed.AppContextHolder;
import unnamed.AdsKeyProvider;
import unnamed.RichAdxKeyProvider;
import unnamed.MaxBannerListener;
import unnamed.MaxBannerLoader;
import unnamed.SafeRunner;
import unnamed.NetworkUtils;
import unnamed.NativeAdCallback;
import unnamed.AdsManager;

public class AdsBannerView extends FrameLayout {
    public RelativeLayout adContainer;
    public View rootView;
    /**
     * Only a value of zero allows the network swap in onAdFailedToLoad, and nothing resets it, so
     * one view swaps networks at most once in its life.
     */
    public int fallbackCount;
    /**
     * Null until the first loadBanner copies the remote network name; after a swap it holds the
     * other name, and later loadBanner calls keep it because it is no longer empty.
     */
    public String adsNetwork;
    /**
     * When true, attaching adds no layout listener, so nothing loads until a caller invokes
     * startLoading or loadBanner itself.
     */
    public boolean skipAutoLoad;
    /**
     * True while the remove-ads receiver is registered for the current attach; it also stops
     * repeated layout passes from starting more loads.
     */
    public boolean registered;
    public BannerLoadListener loadedListener;
    /**
     * Read only by the MAX path in loadBanner; the Google paths take their unit ids from the key
     * providers.
     */
    public String keyIdBanner;

    /**
     * This is the only constructor that sets skipAutoLoad; the others leave it false and so load
     * automatically on attach.
     */
    public AdsBannerView(Context context, boolean skipAutoLoad) {
        super(context);
        this.skipAutoLoad = skipAutoLoad;
        initView(context);
    }

    public AdsBannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AdsBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Assumes the view's context is a BillingBaseActivity, and throws ClassCastException for
        // any other context.
        BillingBaseActivity activity = (BillingBaseActivity) getContext();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;

        // The container has zero width until it is laid out, so the display width is used as a
        // fallback.
        float containerWidth = adContainer.getWidth();
        if (containerWidth == 0) {
            containerWidth = widthPixels;
        }
        // Pixels are converted to dp for the adaptive size, with truncation; for example, 1080 px
        // at density 2.75 gives 392 dp.
        int adWidth = (int) (containerWidth / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    /**
     * The container starts GONE, so the view takes no visible space until a load succeeds and sets
     * it to VISIBLE.
     */
    public final void initView(Context context) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_item_ads_banner, this, true);
        adContainer = rootView.findViewById(R.id.templateViewAds);
        adContainer.setVisibility(GONE);
    }

    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        startLoading();
    };

    /**
     * Every global layout pass calls startLoading, and only the registered flag keeps this to a
     * single load. The listener goes again on detach.
     */
    public final void addLayoutListener() {
        adContainer.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * The gates run in order: stored ad data must exist, a network name must be set, remove-ads
     * must be off and the device must be online. Each early return exits without calling
     * loadedListener. The network name is copied before the store-update check, so that check does
     * not undo it.
     */
    public final void loadBanner() {
        System.out.println("LOAD_BANNER1");
        DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
        if (dataAdsRemote == null) return;
        if (!DataUtils.isEmpty(dataAdsRemote.getAdsNetwork()) && !StorageManage.getInstance().isRemoveAds()) {
            boolean connected = NetworkUtils.isNetworkAvailable(getContext());
            if (!connected) return;
            // Filling only an empty field lets a fallback swap survive the retry from
            // onAdFailedToLoad.
            if (DataUtils.isEmpty(adsNetwork)) {
                adsNetwork = dataAdsRemote.getAdsNetwork();
            }
            if (dataAdsRemote.isDisableAdsWhenUpdateStore()) {
                return;
            }
            // A true build flag takes the Google path in loadByType; otherwise the MAX loader is
            // used with keyIdBanner and the current activity from AppContextHolder.
            if (dataAdsRemote.getTypeAdmobBuild()) {
                loadByType(dataAdsRemote);
            } else {
                MaxBannerLoader.getInstance().loadBanner(AppContextHolder.getCurrentActivity(), keyIdBanner, new MaxBannerListener() {

                    @Override
                    public void onBannerResult(MaxAdView adView) {
                        if (loadedListener != null) {
                            // A null MAX view counts as a failure, both for the listener and for
                            // the branch below.
                            loadedListener.onLoadResult(adView != null);
                        }
                        if (adContainer != null && adView != null) {
                            adContainer.setVisibility(VISIBLE);

                            adView.setVisibility(VISIBLE);
                            if (adContainer != null) {
                                adContainer.removeAllViews();
                            }
                            // The MAX view fills the width at the fixed banner_height dimension.
                            int heightPx = getResources().getDimensionPixelSize(R.dimen.banner_height);
                            adView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, heightPx));
                            adContainer.addView(adView);
                        } else {
                            // On failure the whole banner view is hidden, not just its container.
                            AdsBannerView.this.setVisibility(GONE);

                        }
                    }
                });
            }
        }
    }

    /**
     * Callers may use this directly when skipAutoLoad is set. The receiver is registered even when
     * shouldSkipBanner is true, so a banner whose load was skipped still hides when ads are
     * removed.
     */
    public void startLoading() {
        if (!registered) {
            registered = true;
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(removeAdsReceiver, new IntentFilter(PaymentController.class.getName()));
            if (!AdsManager.getInstance().shouldSkipBanner()) {
                loadBanner();
            }
        }
    }

    public final void loadByType(DataAdsRemote dataAdsRemote) {
        // The native branch hands the choice of network and retries to BannerNativeSmallView,
        // which is added to the container only when it reports success.
        boolean isTypeNative = dataAdsRemote.typeBannerNative();
        if (isTypeNative) {
            BannerNativeSmallView nativeView = new BannerNativeSmallView(getContext());
            nativeView.setAdListener(new NativeAdCallback() {
                @Override
                public void onLoaded(boolean status) {
                    if (loadedListener != null) {
                        loadedListener.onLoadResult(status);
                    }
                    if (status) {
                        adContainer.removeAllViews();
                        adContainer.addView(nativeView);
                        adContainer.setVisibility(VISIBLE);
                    }
                }

                @Override
                public void onClicked() {
                    // Clicking starts a new load. loadBanner has no registered guard, so the gates
                    // run again and a successful result replaces the container's child.
                    loadBanner();
                }
            });
            nativeView.loadAd();
            return;
        }

        String key;
        // Any network name other than "admob", in any letter case, takes its key from
        // RichAdxKeyProvider.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            key = AdsKeyProvider.getInstance().getBannerId();
        } else {
            key = RichAdxKeyProvider.getInstance().getBannerId();
        }
        // An empty key loads nothing and leaves loadedListener uncalled.
        if (DataUtils.isNotEmpty(key)) {
            AdView adView = new AdView(getContext());
            AdSize adSize = getAdSize();
            adView.setAdSize(adSize);
            adView.setAdUnitId(key);
            adContainer.setClickable(false);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The first failure switches between admob and richadx and retries once, and
                    // a second failure reports false to the listener.
                    if (fallbackCount == 0) {
                        // For example, admob fails, the count becomes 1, the network becomes
                        // "richadx" and loadBanner runs again with the RichAdx key; if that also
                        // fails, the listener gets false.
                        fallbackCount++;
                        if (adsNetwork.equalsIgnoreCase("admob")) {
                            adsNetwork = "richadx";
                        } else {
                            adsNetwork = "admob";
                        }
                        loadBanner();
                    } else if (loadedListener != null) {
                        loadedListener.onLoadResult(false);
                    }
                }

                @Override
                public void onAdLoaded() {
                    if (loadedListener != null) {
                        loadedListener.onLoadResult(true);
                    }
                    if (adContainer != null) {
                        adContainer.setVisibility(VISIBLE);

                        adView.setVisibility(VISIBLE);
                        if (adContainer != null) {
                            // Existing children are cleared so that the container holds only the
                            // newest ad.
                            adContainer.removeAllViews();
                        }
                        adContainer.addView(adView);
                    }
                }

                @Override
                public void onAdOpened() {
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    loadBanner();
                }

                @Override
                public void onAdClosed() {
                }
            });
            // The same name test as for the key picks the request type, so the key and the request
            // always come from the same network.
            if (adsNetwork.equalsIgnoreCase("admob")) {
                adView.loadAd(AdsKeyProvider.getInstance().getAdRequest());
            } else {
                adView.loadAd(new AdManagerAdRequest.Builder().build());
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!skipAutoLoad) {
            // The listener fires on every layout pass, and only the registered flag in
            // startLoading keeps this to one load.
            addLayoutListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Pairs with the registration in startLoading; the flag is reset so a reattach registers
        // the receiver again.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(removeAdsReceiver);
        registered = false;
        // The window's observer, which holds the listener added on attach.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * This receives broadcasts whose action is PaymentController's class name. It hides the view
     * only if storage already reports ads as removed. SafeRunner is needed because hideView
     * declares a checked exception.
     */
    public final BroadcastReceiver removeAdsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StorageManage.getInstance().isRemoveAds()) {
                SafeRunner.run(() -> hideView());
            }
        }

        private void hideView() throws Exception {
            setVisibility(GONE);
        }
    };

    public void setKeyIdBanner(@NotNull String keyIdBanner) {
        this.keyIdBanner = keyIdBanner;
    }

    /**
     * The listener gets true on a load. It gets false after a failed fallback, a null MAX view or
     * a failed native load. It is not called when loadBanner returns early.
     */
    public static interface BannerLoadListener {
        void onLoadResult(boolean loaded);
    }

    public void setLoadAdsBannerLoadedListener(BannerLoadListener loadedListener) {
        this.loadedListener = loadedListener;
    }
}
