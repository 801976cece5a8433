/*
 * Maps each drawable resource name to an int ID held as a compile-time constant in decimal, with
 * no methods and no state beyond these fields. Every value lies in the 0x7f08 block: the first,
 * 2131230802, is 0x7f080052, entry 82, and the last, 2131231513, is 0x7f080319, entry 793. Checked
 * field by field, the values rise strictly in declaration order but with many gaps, so one field's
 * value cannot be computed from a neighbour's. Since every field is a plain int, Java accepts any
 * int, including an ID from another R$ class, wherever one of these is expected.
 */
package com.mobile.vmb.chat.ai;

/**
 * final stops subclassing; no constructor is declared, so Java supplies a public no-argument one,
 * though every member is static and no instance is needed to read them.
 */
public final class R$drawable {
  
  public static final int a1=2131230802;
  
  /**
   * The jump from 2131230802 to 2131231013 leaves 210 values between the first two fields that no
   * field here holds.
   */
  public static final int avd_add_to_remove_tag=2131231013;
  
  public static final int avd_checked_box=2131231014;
  
  public static final int avd_close_to_menu=2131231015;
  
  /**
   * 2131231016, one above avd_close_to_menu, is skipped, so the avd_ fields do not form a
   * contiguous run.
   */
  public static final int avd_menu_to_close=2131231017;
  
  public static final int avd_remove_to_add_tag=2131231018;
  
  public static final int avd_send_to_stop=2131231019;
  
  /**
   * This value is two above avd_send_to_stop, leaving 2131231020 unused here.
   */
  public static final int avd_stop_to_send=2131231021;
  
  public static final int baseline_search_24=2131231022;
  
  /**
   * 2131231023 and 2131231024 are absent between baseline_search_24 and this field.
   */
  public static final int bg_alarm_lock=2131231025;
  
  public static final int bg_alarm_lock_top=2131231026;
  
  public static final int bg_best_sale_selected=2131231027;
  
  public static final int bg_best_sale_unselected=2131231028;
  
  public static final int bg_bot_chat=2131231029;
  
  /**
   * bg_btn_buy through bg_btn_vip take the ten values 2131231030 to 2131231039 in a row.
   */
  public static final int bg_btn_buy=2131231030;
  
  public static final int bg_btn_chat=2131231031;
  
  public static final int bg_btn_chat_now=2131231032;
  
  public static final int bg_btn_export=2131231033;
  
  public static final int bg_btn_get_ads=2131231034;
  
  public static final int bg_btn_mess_request=2131231035;
  
  public static final int bg_btn_more_popup=2131231036;
  
  public static final int bg_btn_trial=2131231037;
  
  public static final int bg_btn_use_basic=2131231038;
  
  public static final int bg_btn_vip=2131231039;
  
  /**
   * After bg_btn_vip the values jump by three, leaving 2131231040 and 2131231041 unused.
   */
  public static final int bg_chat_bottom=2131231042;
  
  public static final int bg_dialog=2131231043;
  
  public static final int bg_edt_chat=2131231044;
  
  /**
   * bg_item_category through bg_item_top_main fill 2131231046 to 2131231055, ten fields with no
   * gap.
   */
  public static final int bg_item_category=2131231046;
  
  public static final int bg_item_chat_bot=2131231047;
  
  public static final int bg_item_chat_bot_share=2131231048;
  
  public static final int bg_item_chat_bot_user=2131231049;
  
  public static final int bg_item_chat_user=2131231050;
  
  public static final int bg_item_chat_user_share=2131231051;
  
  public static final int bg_item_purchase=2131231052;
  
  public static final int bg_item_purchase_active=2131231053;
  
  public static final int bg_item_setting=2131231054;
  
  public static final int bg_item_top_main=2131231055;
  
  /**
   * 2131231056 is skipped before this field, and 2131231059 is skipped below it.
   */
  public static final int bg_me_chat=2131231057;
  
  public static final int bg_mess_bot=2131231058;
  
  public static final int bg_payment_success=2131231060;
  
  public static final int bg_rate=2131231061;
  
  public static final int bg_rcv_lang=2131231062;
  
  public static final int bg_round_item_tree=2131231063;
  
  public static final int bg_style=2131231065;
  
  public static final int bg_tab_indicator=2131231066;
  
  public static final int bg_view_premium=2131231067;
  
  public static final int bg_welcome=2131231068;
  
  /**
   * Eight values, 2131231069 to 2131231076, lie unused between bg_welcome and this field.
   */
  public static final int circle_checked_lang=2131231077;
  
  public static final int circle_indicator_checked=2131231078;
  
  public static final int circle_indicator_unchecked=2131231079;
  
  public static final int circle_item_pur=2131231080;
  
  public static final int circle_uncheck_lang=2131231081;
  
  /**
   * flag_france starts at 2131231108 after 26 unused values from 2131231082; the six flag_ fields
   * then run to 2131231113 without a gap.
   */
  public static final int flag_france=2131231108;
  
  public static final int flag_india=2131231109;
  
  public static final int flag_portugal=2131231110;
  
  public static final int flag_spanish=2131231111;
  
  public static final int flag_united_kingdom=2131231112;
  
  public static final int flag_vietnam=2131231113;
  
  public static final int g1=2131231114;
  
  public static final int g2=2131231115;
  
  public static final int ic_action_dismiss=2131231119;
  
  public static final int ic_action_snooze=2131231120;
  
  public static final int ic_arrow=2131231121;
  
  /**
   * This follows ic_arrow at 2131231121 by three, leaving 2131231122 and 2131231123 unused.
   */
  public static final int ic_arrow_down_mess=2131231124;
  
  public static final int ic_arrow_left_bot=2131231125;
  
  public static final int ic_arrow_right_bot=2131231126;
  
  public static final int ic_back=2131231127;
  
  public static final int ic_back_right_white=2131231128;
  
  public static final int ic_bg_main=2131231129;
  
  /**
   * ic_bot_1 to ic_bot_7 take 2131231130 to 2131231136 in order, so across this run the digit
   * suffix and the entry rise together.
   */
  public static final int ic_bot_1=2131231130;
  
  public static final int ic_bot_2=2131231131;
  
  public static final int ic_bot_3=2131231132;
  
  public static final int ic_bot_4=2131231133;
  
  public static final int ic_bot_5=2131231134;
  
  public static final int ic_bot_6=2131231135;
  
  public static final int ic_bot_7=2131231136;
  
  public static final int ic_bot_premium=2131231137;
  
  public static final int ic_broom=2131231138;
  
  public static final int ic_btn_chat_now=2131231139;
  
  /**
   * Six values, 2131231140 to 2131231145, are skipped between ic_btn_chat_now and this field.
   */
  public static final int ic_check_premium=2131231146;
  
  public static final int ic_checked=2131231147;
  
  public static final int ic_clean=2131231148;
  
  /**
   * ic_close opens a four-field run from 2131231151 to 2131231154, after 2131231149 and 2131231150
   * go unused.
   */
  public static final int ic_close=2131231151;
  
  public static final int ic_close_alarm=2131231152;
  
  public static final int ic_close_v2=2131231153;
  
  public static final int ic_close_white=2131231154;
  
  public static final int ic_copy_mess=2131231155;
  
  public static final int ic_crown=2131231156;
  
  public static final int ic_diamond=2131231157;
  
  public static final int ic_docs=2131231158;
  
  public static final int ic_empty=2131231159;
  
  public static final int ic_get_vip_v2=2131231160;
  
  public static final int ic_gift=2131231161;
  
  public static final int ic_gift_rate=2131231162;
  
  public static final int ic_gift_vip=2131231163;
  
  public static final int ic_hand=2131231164;
  
  /**
   * 2131231165 is skipped between ic_hand and this field.
   */
  public static final int ic_launcher_background=2131231166;
  
  public static final int ic_launcher_foreground=2131231167;
  
  public static final int ic_like_v2=2131231168;
  
  public static final int ic_loa=2131231169;
  
  public static final int ic_lock=2131231170;
  
  public static final int ic_lock_ads=2131231171;
  
  public static final int ic_lock_premium=2131231172;
  
  /**
   * Three values, 2131231173 to 2131231175, are unused between ic_lock_premium and this field.
   */
  public static final int ic_me=2131231176;
  
  public static final int ic_medal=2131231177;
  
  public static final int ic_mess=2131231178;
  
  public static final int ic_more=2131231179;
  
  public static final int ic_more_app=2131231180;
  
  public static final int ic_more_app_v2=2131231181;
  
  public static final int ic_more_premium=2131231182;
  
  /**
   * Four values, 2131231183 to 2131231186, are unused after ic_more_premium.
   */
  public static final int ic_musical_note=2131231187;
  
  public static final int ic_mute=2131231188;
  
  public static final int ic_paper_plane=2131231189;
  
  public static final int ic_payment_success=2131231190;
  
  public static final int ic_pdf=2131231191;
  
  public static final int ic_phone=2131231192;
  
  public static final int ic_policy_v2=2131231193;
  
  public static final int ic_premium=2131231194;
  
  public static final int ic_push=2131231195;
  
  public static final int ic_radio_waves=2131231196;
  
  public static final int ic_rate_no=2131231197;
  
  public static final int ic_rate_v2=2131231198;
  
  public static final int ic_rate_yes=2131231199;
  
  public static final int ic_relectange=2131231200;
  
  /**
   * 2131231201 is skipped between ic_relectange and this field.
   */
  public static final int ic_send=2131231202;
  
  public static final int ic_setting=2131231203;
  
  public static final int ic_share=2131231204;
  
  public static final int ic_share_app_v2=2131231205;
  
  public static final int ic_share_mess=2131231206;
  
  public static final int ic_share_v2=2131231207;
  
  /**
   * The five ic_star fields fill 2131231208 to 2131231212, each _v2 field sitting one above the
   * matching field without the suffix.
   */
  public static final int ic_star=2131231208;
  
  public static final int ic_star_active=2131231209;
  
  public static final int ic_star_active_v2=2131231210;
  
  public static final int ic_star_unactive=2131231211;
  
  public static final int ic_star_unactive_v2=2131231212;
  
  public static final int ic_switch_off=2131231213;
  
  public static final int ic_switch_on=2131231214;
  
  public static final int ic_three_stars=2131231215;
  
  public static final int ic_tick=2131231216;
  
  public static final int ic_transparent_background=2131231217;
  
  public static final int ic_txt=2131231218;
  
  public static final int ic_voice=2131231219;
  
  public static final int ic_volume=2131231220;
  
  public static final int ic_volume_mute=2131231221;
  
  public static final int ic_watch_ads=2131231222;
  
  public static final int ic_watch_ads_v2=2131231223;
  
  public static final int ic_wc_1=2131231224;
  
  public static final int ic_wc_2=2131231225;
  
  public static final int ic_wc_3=2131231226;
  
  /**
   * 2131231227 is 0x7f0801fb in hex, entry 507 of the block.
   */
  public static final int icon_app=2131231227;
  
  public static final int icon_app_test=2131231228;
  
  public static final int item_style_four=2131231229;
  
  public static final int item_style_one=2131231230;
  
  public static final int item_style_three=2131231231;
  
  public static final int item_style_two=2131231232;
  
  public static final int knightrider=2131231233;
  
  public static final int knightrider_vector=2131231234;
  
  public static final int logo=2131231235;
  
  /**
   * A jump of 177 from logo at 2131231235 leaves 176 values unused before this field.
   */
  public static final int message_bubble_center=2131231412;
  
  public static final int message_bubble_left=2131231413;
  
  public static final int message_bubble_right=2131231414;
  
  public static final int message_editable_bg=2131231415;
  
  /**
   * 37 values, 2131231416 to 2131231452, are unused before this field, and 17 more follow it
   * before profile_radial_gradient.
   */
  public static final int my_rating_display=2131231453;
  
  public static final int profile_radial_gradient=2131231471;
  
  public static final int progress_splash=2131231472;
  
  public static final int qr_download=2131231473;
  
  public static final int ripple_round_icon=2131231474;
  
  /**
   * Opens a run of thirty round_ fields with consecutive values through round_stop_36 at
   * 2131231504.
   */
  public static final int round_add_circle_outline_24=2131231475;
  
  public static final int round_add_tag_outline_24=2131231476;
  
  public static final int round_chat_24=2131231477;
  
  public static final int round_check_24=2131231478;
  
  public static final int round_chevron_left_24=2131231479;
  
  public static final int round_chevron_right_24=2131231480;
  
  public static final int round_close_24=2131231481;
  
  public static final int round_content_copy_24=2131231482;
  
  public static final int round_delete_forever_24=2131231483;
  
  public static final int round_delete_sweep_24=2131231484;
  
  public static final int round_edit_24=2131231485;
  
  public static final int round_edit_note_24=2131231486;
  
  public static final int round_finger_point_24=2131231487;
  
  public static final int round_icon_background=2131231488;
  
  public static final int round_icon_background_selected=2131231489;
  
  public static final int round_info_24=2131231490;
  
  public static final int round_list_alt_24=2131231491;
  
  public static final int round_menu_24=2131231492;
  
  public static final int round_p_note_24=2131231493;
  
  public static final int round_regenerate_24=2131231494;
  
  public static final int round_remove_tag_outline_24=2131231495;
  
  public static final int round_select_all_24=2131231496;
  
  public static final int round_send_24=2131231497;
  
  /**
   * Sits one above round_send_24; round_stop_24 and round_stop_36 below are paired the same way.
   */
  public static final int round_send_36=2131231498;
  
  public static final int round_settings_24=2131231499;
  
  public static final int round_small_check_24=2131231500;
  
  public static final int round_small_check_plus_24=2131231501;
  
  public static final int round_small_close_24=2131231502;
  
  public static final int round_stop_24=2131231503;
  
  public static final int round_stop_36=2131231504;
  
  /**
   * 2131231505 is skipped after round_stop_36; from here the values run without a gap to the last
   * field.
   */
  public static final int sharp_settings_applications_24=2131231506;
  
  public static final int side_nav_bar=2131231507;
  
  public static final int stat_notify_alarm=2131231508;
  
  public static final int stop_and_load=2131231509;
  
  public static final int stop_and_load_vector=2131231510;
  
  public static final int tab_pager_selector=2131231511;
  
  public static final int target_point_24=2131231512;
  
  public static final int test_flask=2131231513;
}
