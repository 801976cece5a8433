package com.melnovio.mod;

/**
 * Layout resource IDs; each maps to one layout file that the ad views and dialogs inflate.
 */
public final class R$layout {
    public static final int activity_good_luck = 2131558431;
    public static final int custom_native_max_free_size = 2131558459;
    public static final int dialog_ads_loading = 2131558475;
    public static final int exit_dialog_fragment = 2131558486;
    public static final int gnt_applovin_video_large_template_view = 2131558490;
    public static final int gnt_applovin_video_medium_template_view = 2131558491;
    public static final int item_ads_native = 2131558496;
    public static final int layout_banner_native_ads = 2131558511;
    public static final int layout_item_ads_banner = 2131558512;
    public static final int layout_native_preview = 2131558513;
    public static final int native_center_template_view = 2131558630;
    public static final int native_custom_ad_view_applovin = 2131558631;
    public static final int native_medium_template_view = 2131558632;
    public static final int native_small_template_view = 2131558633;
    public static final int update_dialog_fragment = 2131558664;
    public static final int view_native_ad_label = 2131558666;
}
