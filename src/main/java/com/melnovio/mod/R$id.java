package com.melnovio.mod;

/**
 * View IDs gathered from every layout. Several names differ only in style, such as
 * advertiser_textView and advertiser_text_view, and each is a distinct ID, so a lookup must use
 * the exact one its layout declares.
 */
public final class R$id {
    public static final int ad_advertiser = 2131361882;
    public static final int ad_app_icon = 2131361883;
    public static final int ad_bar = 2131361884;
    public static final int ad_body = 2131361885;
    public static final int ad_call_to_action = 2131361886;
    public static final int ad_headline = 2131361889;
    public static final int ad_media = 2131361890;
    public static final int ad_notification_view = 2131361891;
    public static final int ad_options_view = 2131361892;
    public static final int ad_unit_content = 2131361894;
    public static final int adsView = 2131361901;
    public static final int advertiser_textView = 2131361902;
    public static final int advertiser_text_view = 2131361903;
    public static final int applovin_native_background = 2131361966;
    public static final int applovin_unit = 2131361981;
    public static final int background = 2131361992;
    public static final int body = 2131362005;
    public static final int body_text_view = 2131362006;
    public static final int cancel = 2131362036;
    public static final int container = 2131362078;
    public static final int containerAds = 2131362079;
    public static final int content = 2131362080;
    public static final int cta = 2131362091;
    public static final int cta_button = 2131362092;
    public static final int cta_parent = 2131362093;
    public static final int headline = 2131362211;
    public static final int icon = 2131362223;
    public static final int icon_image_view = 2131362227;
    public static final int itemAds = 2131362248;
    public static final int linearLayout3 = 2131362268;
    public static final int loadingBar = 2131362288;
    public static final int lottie_animation_view = 2131362291;
    public static final int mainAds = 2131362296;
    public static final int media_view = 2131362507;
    public static final int media_view_container = 2131362508;
    public static final int message = 2131362512;
    public static final int native_ad_view = 2131362560;
    public static final int one = 2131362599;
    public static final int options_view = 2131362615;
    public static final int primary = 2131362642;
    public static final int rate = 2131362654;
    public static final int rating_bar = 2131362655;
    public static final int secondary = 2131362710;
    public static final int star_rating_view = 2131362756;
    public static final int templateViewAds = 2131362794;
    public static final int tertiary = 2131362795;
    public static final int textView3 = 2131362804;
    public static final int text_view = 2131362810;
    public static final int third_line = 2131362818;
    public static final int title = 2131362825;
    public static final int title_text_view = 2131362831;
    public static final int two = 2131362850;
    public static final int update = 2131362855;
    public static final int yes = 2131362886;
}
