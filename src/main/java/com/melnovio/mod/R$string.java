package com.melnovio.mod;

/**
 * String resource IDs. The key_ and id_test_ads_ entries name strings holding ad unit keys; the
 * key values themselves live in the string resources, not here.
 */
public final class R$string {
    public static final int are_you_sure_want_to_exit_app = 2131951722;
    public static final int default_notification_channel_id = 2131951792;
    public static final int id_test_ads_app = 2131951844;
    public static final int id_test_ads_banner = 2131951845;
    public static final int id_test_ads_native = 2131951846;
    public static final int id_test_ads_open_beta = 2131951847;
    public static final int id_test_ads_popup = 2131951848;
    public static final int id_test_ads_start_open_beta = 2131951849;
    public static final int id_test_ads_start_popup = 2131951850;
    public static final int id_test_ads_video = 2131951851;
    public static final int img_content_description = 2131951852;
    public static final int install = 2131951857;
    public static final int key_app_id = 2131951860;
    public static final int key_banner = 2131951861;
    public static final int key_max_banner = 2131951862;
    public static final int key_max_inter = 2131951864;
    public static final int key_max_native = 2131951871;
    public static final int key_max_open_app = 2131951877;
    public static final int key_max_video = 2131951878;
    public static final int key_native = 2131951879;
    public static final int key_open = 2131951880;
    public static final int key_open_splash = 2131951881;
    public static final int key_popup = 2131951882;
    public static final int key_popup_splash = 2131951883;
    public static final int key_video = 2131951884;
    public static final int label_most_popular = 2131951889;
    public static final int label_price_product_in_app = 2131951890;
    public static final int label_reduce = 2131951891;
    public static final int label_title_no = 2131951893;
    public static final int label_title_rate = 2131951894;
    public static final int label_title_thank = 2131951895;
    public static final int label_title_thank_you = 2131951896;
    public static final int label_title_yes = 2131951897;
    public static final int label_title_you = 2131951898;
    public static final int txt_ad = 2131952315;
    public static final int txt_advertiser = 2131952316;
    public static final int unity_ads_announcement = 2131952319;
}
