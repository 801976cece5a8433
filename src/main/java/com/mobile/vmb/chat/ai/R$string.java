/*
 * Maps each string resource name to an int id; the text is fetched through the id, for example
 * Context.getString(R$string.app_name), which returns the translation for the current locale and
 * throws Resources.NotFoundException if no entry has that id. Ids whose names start with key_ or
 * id_test_ads_ are looked up the same way as any label. Values rise with the names in character
 * order and have gaps, so an id cannot be found by arithmetic from a neighbour.
 */
package com.mobile.vmb.chat.ai;

public final class R$string {
  public static final int a_completely_ad_free_experience = 2131951617;
  
  public static final int ai_is_typing = 2131951645;
  
  public static final int alarm_notify_text = 2131951700;
  
  /**
   * The four alert_notifications_ ids and the two alert_permission_post_notifications_ ids sit
   * side by side from 2131951701 to 2131951706; a title and its text are two separate lookups.
   */
  public static final int alert_notifications_default_prio_text = 2131951701;
  
  public static final int alert_notifications_high_prio_text = 2131951702;
  
  public static final int alert_notifications_title = 2131951703;
  
  public static final int alert_notifications_turned_off = 2131951704;
  
  public static final int alert_permission_post_notifications_text = 2131951705;
  
  public static final int alert_permission_post_notifications_title = 2131951706;
  
  public static final int app_name = 2131951709;
  
  public static final int basic = 2131951723;
  
  public static final int best_of_label = 2131951724;
  
  public static final int best_price = 2131951725;
  
  /**
   * bot_1 to bot_7 are consecutive, 2131951726 through 2131951732, so a loop could index them, but
   * that holds only for these values; an array of the seven fields keeps index-based code tied to
   * the names rather than the numbers.
   */
  public static final int bot_1 = 2131951726;
  
  public static final int bot_2 = 2131951727;
  
  public static final int bot_3 = 2131951728;
  
  public static final int bot_4 = 2131951729;
  
  public static final int bot_5 = 2131951730;
  
  public static final int bot_6 = 2131951731;
  
  public static final int bot_7 = 2131951732;
  
  public static final int buy_now = 2131951739;
  
  /**
   * cancel (2131951750), cancel_editing_message (2131951751) and system_message_cancel
   * (2131952142) are three separate resources, so changing the text of one leaves the others as
   * they are.
   */
  public static final int cancel = 2131951750;
  
  public static final int cancel_editing_message = 2131951751;
  
  /**
   * The eight category_ ids run 2131951752 to 2131951759 in name order; a category's place in any
   * list comes from the code that uses them, not from these values.
   */
  public static final int category_cooking = 2131951752;
  
  public static final int category_education = 2131951753;
  
  public static final int category_entertaiment = 2131951754;
  
  public static final int category_health = 2131951755;
  
  public static final int category_search = 2131951756;
  
  public static final int category_sport = 2131951757;
  
  public static final int category_telling_stories = 2131951758;
  
  public static final int category_writing = 2131951759;
  
  public static final int chat_now = 2131951763;
  
  public static final int clear = 2131951764;
  
  public static final int close = 2131951766;
  
  public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951767;
  
  public static final int completely_remove_ads = 2131951786;
  
  public static final int copied_success = 2131951787;
  
  public static final int create_new_message = 2131951790;
  
  public static final int date = 2131951791;
  
  public static final int delete = 2131951795;
  
  public static final int do_you_like_the_g_pt_go_app = 2131951796;
  
  public static final int edit = 2131951814;
  
  public static final int enjoy_the_best_experience = 2131951815;
  
  public static final int error_message = 2131951818;
  
  public static final int error_please_try_again = 2131951819;
  
  public static final int export = 2131951821;
  
  public static final int export_chat_history = 2131951822;
  
  public static final int export_data = 2131951823;
  
  public static final int export_error = 2131951824;
  
  public static final int feature_develop = 2131951832;
  
  public static final int free_message_reward = 2131951833;
  
  public static final int free_messages_left = 2131951834;
  
  /**
   * frequency_penalty_label belongs to a set with max_tokens_label, presence_penalty_label,
   * temperature_label and top_p_label that is scattered by name order from 2131951835 to
   * 2131952163, so the set cannot be read as a range.
   */
  public static final int frequency_penalty_label = 2131951835;
  
  public static final int gcm_defaultSenderId = 2131951836;
  
  public static final int get_vip = 2131951837;
  
  public static final int google_api_key = 2131951838;
  
  public static final int google_app_id = 2131951839;
  
  public static final int google_crash_reporting_api_key = 2131951840;
  
  public static final int google_storage_bucket = 2131951841;
  
  /**
   * The six id_test_ads_ fields are resource ids, not the text they name; the text comes only from
   * the lookup, and the numbers jump from 2131951848 for popup to 2131951851 for video.
   */
  public static final int id_test_ads_app = 2131951844;
  
  public static final int id_test_ads_banner = 2131951845;
  
  public static final int id_test_ads_native = 2131951846;
  
  public static final int id_test_ads_open_beta = 2131951847;
  
  public static final int id_test_ads_popup = 2131951848;
  
  public static final int id_test_ads_video = 2131951851;
  
  /**
   * Hint and label ids come in pairs, hint first because the names sort that way:
   * inject_restart_text_hint is 2131951853 and its label 2131951854, and inject_start, logit_bias
   * and stop_list pair the same way, while title_hint (2131952159) and title_label (2131952161)
   * are split by title_items_selected, and system_message_hint and system_message_label by
   * system_message_insert_prompt.
   */
  public static final int inject_restart_text_hint = 2131951853;
  
  public static final int inject_restart_text_label = 2131951854;
  
  public static final int inject_start_text_hint = 2131951855;
  
  public static final int inject_start_text_label = 2131951856;
  
  public static final int items_not_saved = 2131951859;
  
  /**
   * The key_ ids split into key_max_ entries and shorter ones such as key_banner; each is its own
   * resource, so reading key_banner (2131951861) never yields the text of key_max_banner
   * (2131951862).
   */
  public static final int key_app_id = 2131951860;
  
  public static final int key_banner = 2131951861;
  
  public static final int key_max_banner = 2131951862;
  
  public static final int key_max_banner_chat = 2131951863;
  
  /**
   * key_max_inter (2131951864) is a separate id from each key_max_inter_ variant; code that needs
   * the splash value must pass key_max_inter_splash (2131951870), not the plain one.
   */
  public static final int key_max_inter = 2131951864;
  
  public static final int key_max_inter_back_chat = 2131951865;
  
  public static final int key_max_inter_copy_message = 2131951866;
  
  public static final int key_max_inter_home = 2131951867;
  
  public static final int key_max_inter_send_message = 2131951868;
  
  public static final int key_max_inter_setting = 2131951869;
  
  public static final int key_max_inter_splash = 2131951870;
  
  public static final int key_max_native = 2131951871;
  
  public static final int key_max_native_exit = 2131951872;
  
  public static final int key_max_native_home = 2131951873;
  
  public static final int key_max_native_language = 2131951874;
  
  public static final int key_max_native_onboarding = 2131951875;
  
  public static final int key_max_native_setting = 2131951876;
  
  public static final int key_max_open_app = 2131951877;
  
  public static final int key_max_video = 2131951878;
  
  /**
   * key_native (2131951879) and key_max_native (2131951871) differ, as do key_open and
   * key_open_splash, and key_popup and key_popup_splash, each pair being two lookups with two
   * texts.
   */
  public static final int key_native = 2131951879;
  
  public static final int key_open = 2131951880;
  
  public static final int key_open_splash = 2131951881;
  
  public static final int key_popup = 2131951882;
  
  public static final int key_popup_splash = 2131951883;
  
  public static final int key_video = 2131951884;
  
  public static final int knightrider_rect = 2131951885;
  
  public static final int label_congratulations = 2131951886;
  
  public static final int label_congratulations_content = 2131951887;
  
  public static final int label_continue = 2131951888;
  
  public static final int label_price_product_in_app = 2131951890;
  
  public static final int label_start_free_trial = 2131951892;
  
  public static final int loading = 2131951908;
  
  public static final int logit_bias_hint = 2131951909;
  
  public static final int logit_bias_label = 2131951910;
  
  public static final int max_tokens_label = 2131951955;
  
  public static final int maybe_late = 2131951956;
  
  public static final int menu_copy = 2131951983;
  
  public static final int menu_select_all = 2131951984;
  
  /**
   * The six mess_ ids run 2131951985 to 2131951990 and the two message_ ids follow at 2131951991
   * and 2131951992; mess_pre_5 and mess_pre_sub_5 are distinct strings despite the shared stem.
   */
  public static final int mess_back = 2131951985;
  
  public static final int mess_error_chat = 2131951986;
  
  public static final int mess_happy = 2131951987;
  
  public static final int mess_noti_ads = 2131951988;
  
  public static final int mess_pre_5 = 2131951989;
  
  public static final int mess_pre_sub_5 = 2131951990;
  
  public static final int message_sounds = 2131951991;
  
  public static final int message_watch_video_ads = 2131951992;
  
  public static final int mode_label = 2131951993;
  
  public static final int model_details = 2131951994;
  
  public static final int model_label = 2131951995;
  
  public static final int moderation_message = 2131951996;
  
  public static final int more_apps = 2131951997;
  
  public static final int native_language = 2131952062;
  
  public static final int native_onboarding = 2131952064;
  
  public static final int native_test = 2131952065;
  
  public static final int next = 2131952066;
  
  public static final int no = 2131952067;
  
  public static final int no_ads = 2131952068;
  
  /**
   * The three notification_channel_ ids sort default, high, low, so their values, 2131952071 to
   * 2131952073, do not follow priority order.
   */
  public static final int notification = 2131952070;
  
  public static final int notification_channel_default_prio = 2131952071;
  
  public static final int notification_channel_high_prio = 2131952072;
  
  public static final int notification_channel_low_prio = 2131952073;
  
  public static final int number_of_label = 2131952077;
  
  public static final int perfect_quality_with_reasonable_price = 2131952090;
  
  public static final int please_check_rate_us_stars = 2131952091;
  
  public static final int please_check_your_network_to_be_continue = 2131952092;
  
  public static final int please_rate_the_number_of_stars_you_would_like_to_for_the_app = 2131952093;
  
  public static final int popup_menu_show = 2131952094;
  
  public static final int premium = 2131952096;
  
  public static final int presence_penalty_label = 2131952097;
  
  public static final int previous = 2131952098;
  
  public static final int privacy = 2131952099;
  
  public static final int privacy_policy = 2131952100;
  
  public static final int project_id = 2131952101;
  
  public static final int prompt = 2131952102;
  
  public static final int prompt_entry_new = 2131952103;
  
  public static final int rate_5_stars = 2131952104;
  
  public static final int rate_now = 2131952105;
  
  public static final int regenerate = 2131952108;
  
  /**
   * remaining_free_messages_2 (2131952109) and free_messages_left (2131951834) are separate
   * resources; the _2 suffix is part of the name, and this class has no remaining_free_messages id
   * without it.
   */
  public static final int remaining_free_messages_2 = 2131952109;
  
  public static final int reminder_with_no_description = 2131952110;
  
  public static final int remove_ads_completely = 2131952111;
  
  public static final int replace_current_message = 2131952112;
  
  public static final int response = 2131952113;
  
  public static final int save = 2131952121;
  
  public static final int select_language = 2131952126;
  
  public static final int setting = 2131952127;
  
  public static final int share_download_from_link = 2131952128;
  
  public static final int share_download_from_scan = 2131952129;
  
  public static final int share_to_friends = 2131952130;
  
  public static final int speak_now = 2131952133;
  
  public static final int start_free_trial = 2131952134;
  
  public static final int start_like_a_pro = 2131952135;
  
  public static final int stop_and_load_dot = 2131952137;
  
  public static final int stop_list_hint = 2131952138;
  
  public static final int stop_list_label = 2131952139;
  
  public static final int success = 2131952140;
  
  /**
   * The five system_message_ ids are consecutive, 2131952142 to 2131952146, ordered cancel, hint,
   * insert_prompt, label, save by name alone.
   */
  public static final int system_message_cancel = 2131952142;
  
  public static final int system_message_hint = 2131952143;
  
  public static final int system_message_insert_prompt = 2131952144;
  
  public static final int system_message_label = 2131952145;
  
  public static final int system_message_save = 2131952146;
  
  public static final int temperature_label = 2131952147;
  
  public static final int terms_of_use = 2131952148;
  
  public static final int text_des_premium = 2131952149;
  
  public static final int text_free_3_day_trial = 2131952150;
  
  public static final int text_hello_chat = 2131952151;
  
  public static final int text_next = 2131952152;
  
  public static final int text_permission_all = 2131952153;
  
  public static final int text_permission_storage_message = 2131952154;
  
  public static final int the_fastest_and_most_accurate_ai_answer = 2131952155;
  
  public static final int this_device_non_support = 2131952156;
  
  public static final int this_will_clear_that_with_history_on_the_current_interface = 2131952157;
  
  public static final int title_best_sale = 2131952158;
  
  public static final int title_hint = 2131952159;
  
  public static final int title_items_selected = 2131952160;
  
  public static final int title_label = 2131952161;
  
  public static final int top_p_label = 2131952163;
  
  /**
   * After top_p_label (2131952163) the values jump by 154 to type_a_message, another case where
   * neighbouring names do not hold neighbouring numbers.
   */
  public static final int type_a_message = 2131952317;
  
  public static final int undo = 2131952318;
  
  public static final int unlimited = 2131952320;
  
  public static final int unlimited_messages = 2131952321;
  
  public static final int unlock_all_categories = 2131952322;
  
  public static final int unlock_all_features = 2131952323;
  
  public static final int unlock_all_vip_features_of_the_app = 2131952324;
  
  public static final int unlock_go_preium = 2131952325;
  
  public static final int unsupported_operation = 2131952326;
  
  public static final int upgrade_premium = 2131952327;
  
  public static final int upgrade_to_premium = 2131952328;
  
  public static final int use_all_features = 2131952329;
  
  public static final int use_basic_version = 2131952330;
  
  public static final int validation_alarm_type = 2131952333;
  
  public static final int validation_hour = 2131952334;
  
  public static final int validation_minute = 2131952335;
  
  public static final int view_ads = 2131952336;
  
  public static final int vip_customer_support = 2131952337;
  
  public static final int wc_1 = 2131952339;
  
  public static final int wc_2 = 2131952340;
  
  public static final int wc_3 = 2131952341;
  
  /**
   * yes (2131952342) and no (2131952067) are far apart because ids follow name order, not meaning;
   * a two-button dialog needs both fields by name.
   */
  public static final int yes = 2131952342;
  
  public static final int yes_greate = 2131952343;
  
  public static final int you_have_run_out = 2131952344;
}
