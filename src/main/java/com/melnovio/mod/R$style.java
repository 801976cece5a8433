package com.melnovio.mod;

/**
 * Style and theme resource IDs; names containing underscores correspond to dotted style names in
 * XML.
 */
public final class R$style {
    public static final int AdsAppTheme = 2132017157;
    public static final int AppTheme_Ads = 2132017204;
    public static final int DialogTransparent = 2132017499;
    public static final int FullScreenDialog = 2132017502;
    public static final int LoadingDialog = 2132017505;
    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 2132017849;
    public static final int Theme_SpeedNetwork = 2132017944;
    public static final int ThemeData = 2132017945;
    public static final int match_match = 2132018471;
    public static final int match_wrap = 2132018472;
    public static final int wrap_wrap = 2132018499;
}
