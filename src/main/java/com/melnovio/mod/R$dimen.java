package com.melnovio.mod;

/**
 * Dimension resource IDs generated from resource values. The gnt_ and size_ families mirror each
 * other name for name, so a layout can switch between them without changing structure.
 */
public final class R$dimen {
    public static final int applovin_banner_height = 2131165963;
    public static final int banner_height = 2131165972;
    public static final int corner_radius = 2131165986;
    public static final int gnt_ad_indicator_bar_height = 2131166043;
    public static final int gnt_ad_indicator_bottom_margin = 2131166044;
    public static final int gnt_ad_indicator_height = 2131166045;
    public static final int gnt_ad_indicator_text_size = 2131166046;
    public static final int gnt_ad_indicator_top_margin = 2131166047;
    public static final int gnt_ad_indicator_width = 2131166048;
    public static final int gnt_default_margin = 2131166049;
    /**
     * Weight entries such as this one are stored as dimension resources and resolved at runtime;
     * the ID only names them and carries no size itself.
     */
    public static final int gnt_media_view_weight = 2131166050;
    public static final int gnt_medium_cta_button_height = 2131166051;
    public static final int gnt_medium_template_bottom_weight = 2131166052;
    public static final int gnt_medium_template_top_weight = 2131166053;
    public static final int gnt_native_icon_size = 2131166054;
    public static final int gnt_no_margin = 2131166055;
    public static final int gnt_no_size = 2131166056;
    public static final int gnt_small_cta_button_height = 2131166057;
    public static final int gnt_text_row_weight = 2131166058;
    public static final int gnt_text_size_large = 2131166059;
    public static final int gnt_text_size_small = 2131166060;
    public static final int item_post_padding_medium = 2131166068;
    public static final int item_post_padding_small = 2131166069;
    public static final int normal_margin = 2131166702;
    public static final int post_primary_font_size = 2131166718;
    public static final int post_secondary_font_size = 2131166719;
    public static final int post_thumbnail_height = 2131166720;
    public static final int post_thumbnail_width = 2131166721;
    public static final int radio_padding_medium = 2131166729;
    public static final int radio_padding_small = 2131166730;
    public static final int radio_primary_font_size = 2131166731;
    public static final int radio_secondary_font_size = 2131166732;
    public static final int radio_thumbnail_height = 2131166733;
    public static final int radio_thumbnail_width = 2131166734;
    public static final int size_ad_indicator_bar_height = 2131166735;
    public static final int size_ad_indicator_bottom_margin = 2131166736;
    public static final int size_ad_indicator_height = 2131166737;
    public static final int size_ad_indicator_text_size = 2131166738;
    public static final int size_ad_indicator_top_margin = 2131166739;
    public static final int size_ad_indicator_width = 2131166740;
    public static final int size_default_margin = 2131166741;
    public static final int size_media_view_weight = 2131166742;
    public static final int size_medium_cta_button_height = 2131166743;
    public static final int size_medium_template_bottom_weight = 2131166744;
    public static final int size_medium_template_top_weight = 2131166745;
    public static final int size_no_margin = 2131166746;
    public static final int size_no_size = 2131166747;
    public static final int size_small_cta_button_height = 2131166748;
    public static final int size_text_row_weight = 2131166749;
    public static final int size_text_size_large = 2131166750;
    public static final int size_text_size_small = 2131166751;
    public static final int video_primary_font_size = 2131166771;
    public static final int video_secondary_font_size = 2131166772;
    public static final int video_thumbnail_height = 2131166773;
    public static final int video_thumbnail_width = 2131166774;
}
