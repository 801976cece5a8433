package com.melnovio.mod;

/**
 * Index constants give each attribute's position in the array that follows.
 * AdsNativeView_key_native = 1 selects 2130969285, the same value as R$attr.key_native. The order
 * must stay in step with the array.
 */
public final class R$styleable {
    public static final int AdsNativeView_is_loading_ads_auto = 0;
    public static final int AdsNativeView_key_native = 1;
    public static final int AdsNativeView_native_view_ad_style = 2;
    public static final int AdsNativeView_type_ads = 3;
    public static final int AdsNativeView_type_ads_height_media = 4;
    public static final int[] AdsNativeView = {2130969251, 2130969285, 2130969560, 2130969994, 2130969995};
    public static final int TemplateBannerView_banner_color_ad_template_type = 0;
    public static final int[] TemplateBannerView = {2130968729};
    public static final int TemplateView_color_ad_template_type = 0;
    public static final int[] TemplateView = {2130968943};
}
