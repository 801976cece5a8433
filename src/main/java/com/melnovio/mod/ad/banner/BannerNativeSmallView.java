/*
 * Loads one Google native ad through an AdLoader and renders it into a small preview layout held
 * by this RelativeLayout. loadAd reads the stored network name and takes the native unit id from
 * the admob or RichAdx key provider. When an ad arrives, the forNativeAd callback runs
 * populateNativeAd, which inflates the preview, shows the outer layout and fills the assets in
 * bindNativeAdView. Loaded, failed and clicked events go to the NativeAdCallback, which must be
 * set before loadAd for results to be delivered. adsNetwork and failCount persist across the
 * single network-swap retry.
 */
package com.melnovio.mod.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melnovio.mod.R;
import com.melnovio.mod.data.model.DataAdsRemote;
import com.melnovio.mod.data.storage.StorageManage;

import unnamed.DataUtils;
import unnamed.RichAdxKeyProvider;
import unnamed.AdsKeyProvider;
import unnamed.NetworkUtils;
import unnamed.NativeAdCallback;

public class BannerNativeSmallView extends RelativeLayout {
    public View rootView;
    public FrameLayout nativeContainer;
    /**
     * Saved in initView and used later for inflation, the connectivity check and the AdLoader.
     */
    public Context context;
    /**
     * Made VISIBLE only in populateNativeAd, once an ad has arrived.
     */
    public RelativeLayout mainAdsLayout;
    public NativeAdCallback adListener;
    /**
     * Empty until loadAd copies the stored network name; after a failure swap it keeps the other
     * name, because loadAd only fills it when it is empty.
     */
    public String adsNetwork;
    /**
     * Zero allows one network swap on failure; it is never reset, so a second failure always ends
     * in onLoaded(false).
     */
    public int failCount;

    public BannerNativeSmallView(Context context) {
        super(context);
        initView(context);
    }

    public BannerNativeSmallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BannerNativeSmallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Any earlier rootView is first removed from its parent, so calling this again replaces the
     * inflated layout instead of stacking a second one.
     */
    public final void initView(Context context) {
        if (rootView != null) {
            ViewGroup viewGroup = (ViewGroup) rootView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(rootView);
            }
        }
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_banner_native_ads, this, true);
        this.context = context;
        nativeContainer = rootView.findViewById(R.id.adsView);
        mainAdsLayout = rootView.findViewById(R.id.mainAds);
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given {@link NativeAd}.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        // Inflate a layout and add it to the parent ViewGroup.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.layout_native_preview, null);

        // Clearing the frame first means each new ad replaces the previous preview.
        nativeContainer.removeAllViews();
        nativeContainer.addView(adView);
        mainAdsLayout.setVisibility(VISIBLE);
        bindNativeAdView(nativeAd, adView);
    }

    /**
     * Returns without calling the callback when no network is configured or the device is offline.
     * It reports false only when the chosen unit id is empty.
     */
    public void loadAd() {
        DataAdsRemote dataAdsRemote = StorageManage.getInstance().getAds();
        boolean noNetworkSet = DataUtils.isEmpty(dataAdsRemote.getAdsNetwork());
        if (noNetworkSet) return;
        boolean connected = NetworkUtils.isNetworkAvailable(context);
        if (!connected) return;

        if (DataUtils.isEmpty(adsNetwork)) {
            adsNetwork = dataAdsRemote.getAdsNetwork();
        }
        String adsUnit;
        // The unit id follows the current network name: "admob" in any letter case uses
        // AdsKeyProvider, and any other name uses RichAdxKeyProvider.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            adsUnit = AdsKeyProvider.getInstance().getNativeId();
        } else {
            adsUnit = RichAdxKeyProvider.getInstance().getNativeId();
        }
        System.out.println("KEY_NATIVE" + adsUnit);

        // An empty unit reports false and loads nothing.
        if (DataUtils.isEmpty(adsUnit)) {
            if (adListener != null) {
                adListener.onLoaded(false);
            }
            return;
        }
        // Rendering happens in the forNativeAd callback, while onAdLoaded only reports true, so
        // the two paths are separate.
        AdLoader adLoader = new AdLoader.Builder(context, adsUnit)
                .forNativeAd(nativeAd -> {
                    populateNativeAd(nativeAd);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        if (adListener != null) {
                            adListener.onClicked();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // For example, RichAdx fails, failCount becomes 1, the network becomes
                        // "admob" and loadAd reads the admob unit id. If that unit is empty or
                        // also fails, the callback gets false.
                        if (failCount == 0) {
                            failCount++;
                            if (adsNetwork.equalsIgnoreCase("admob")) {
                                adsNetwork = "richadx";
                            } else {
                                adsNetwork = "admob";
                            }
                            loadAd();
                        } else if (adListener != null) {
                            adListener.onLoaded(false);
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        if (adListener != null) {
                            adListener.onLoaded(true);
                        }
                    }
                }).build();
        // The request type follows the same name test as the unit id.
        if (adsNetwork.equalsIgnoreCase("admob")) {
            adLoader.loadAd(AdsKeyProvider.getInstance().getAdRequest());
        } else {
            adLoader.loadAd(new AdManagerAdRequest.Builder().build());
        }

    }

    /**
     * Five asset views are registered here by id: headline, body, call to action, icon and
     * advertiser. The price, store and star-rating blocks act only if those views were set on the
     * NativeAdView elsewhere. Each asset is filled in its own try, so a failed cast skips only
     * that asset.
     */
    public void bindNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        try {
            TextView headlineView = (TextView) adView.getHeadlineView();
            if (headlineView != null) {
                headlineView.setText(nativeAd.getHeadline());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getBodyView() == null) {
                return;
            }
            if (nativeAd.getBody() == null) {
                // Missing text assets use INVISIBLE so the layout keeps their space; a missing
                // icon uses GONE and collapses.
                adView.getBodyView().setVisibility(INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getCallToActionView() != null) {
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(VISIBLE);
                    ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getIconView() != null) {
                if (nativeAd.getIcon() == null) {
                    adView.getIconView().setVisibility(GONE);
                } else {
                    ((ImageView) adView.getIconView()).setImageDrawable(
                            nativeAd.getIcon().getDrawable());
                    adView.getIconView().setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getPriceView() != null) {
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getStoreView() != null) {
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getStarRatingView() != null) {
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView())
                            .setRating(nativeAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (adView.getAdvertiserView() != null) {
                if (nativeAd.getAdvertiser() == null) {
                    adView.getAdvertiserView().setVisibility(INVISIBLE);
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    adView.getAdvertiserView().setVisibility(VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);
    }


    /**
     * Every callback use is null-checked, so without a listener the results are dropped.
     */
    public void setAdListener(NativeAdCallback adListener) {
        this.adListener = adListener;
    }
}
