package com.melnovio.mod;

/**
 * Color resource IDs produced by the resource compiler. Code should reference these names rather
 * than the raw integers, because the numbers can change whenever resources are added or removed.
 */
public final class R$color {
    /**
     * The applovin_ and gnt_ groups are separate color sets used by different ad templates;
     * renaming one requires the matching resource file to change too.
     */
    public static final int applovin_button_color = 2131100013;
    public static final int applovin_dark_primary_text_color = 2131100014;
    public static final int applovin_dark_secondary_text_color = 2131100015;
    public static final int black = 2131100044;
    public static final int btn_ad_button = 2131100061;
    public static final int colorAccent = 2131100071;
    public static final int colorAds = 2131100072;
    public static final int colorPrimary = 2131100075;
    public static final int colorPrimaryDark = 2131100076;
    public static final int color_ad_ad_green = 2131100307;
    public static final int color_ad_black = 2131100308;
    public static final int color_ad_blue = 2131100309;
    public static final int color_ad_gray = 2131100310;
    public static final int color_ad_green = 2131100311;
    public static final int color_ad_outline = 2131100312;
    public static final int color_ad_red = 2131100313;
    public static final int color_ad_test_background_color = 2131100314;
    public static final int color_ad_test_background_color_2 = 2131100315;
    public static final int color_ad_transparent = 2131100316;
    public static final int color_ad_white = 2131100317;
    public static final int color_bg_splash = 2131100323;
    public static final int color_center_button_app = 2131100328;
    public static final int color_end_button_app = 2131100340;
    public static final int color_press_button_app = 2131100357;
    public static final int color_splash_progress_bar = 2131100358;
    public static final int color_splash_text_loading = 2131100359;
    public static final int color_splash_text_logo = 2131100360;
    public static final int color_start_button_app = 2131100361;
    public static final int gnt_ad_green = 2131100432;
    public static final int gnt_ad_grey = 2131100433;
    public static final int gnt_ad_yellow = 2131100434;
    public static final int gnt_black = 2131100435;
    public static final int gnt_blue = 2131100436;
    public static final int gnt_gray = 2131100437;
    public static final int gnt_green = 2131100438;
    public static final int gnt_outline = 2131100439;
    public static final int gnt_red = 2131100440;
    public static final int gnt_test_background_color = 2131100441;
    public static final int gnt_test_background_color_2 = 2131100442;
    public static final int gnt_white = 2131100443;
    public static final int gray = 2131100444;
    public static final int mainColor = 2131100892;
    public static final int purple_200 = 2131101248;
    public static final int purple_500 = 2131101249;
    public static final int purple_700 = 2131101250;
    public static final int teal_200 = 2131101268;
    public static final int teal_700 = 2131101269;
    public static final int white = 2131101335;
}
