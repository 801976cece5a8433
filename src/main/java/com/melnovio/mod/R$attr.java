package com.melnovio.mod;

/**
 * Attribute IDs referenced by the styleable arrays in R$styleable; the same numbers appear there
 * literally.
 */
public final class R$attr {
    public static final int banner_color_ad_template_type = 2130968729;
    public static final int color_ad_template_type = 2130968943;
    public static final int is_loading_ads_auto = 2130969251;
    public static final int key_native = 2130969285;
    public static final int native_view_ad_style = 2130969560;
    public static final int type_ads = 2130969994;
    public static final int type_ads_height_media = 2130969995;
}
