/*
 * Maps each view ID name to an int resource ID, held as a decimal compile-time constant in the
 * 0x7f0a block: the first, 2131361821, is 0x7f0a001d, entry 29, and the last, 2131362887, is
 * 0x7f0a0447, entry 1095. Nothing beyond these constants is declared. Several names here also
 * appear in R$drawable, such as logo and icon_app, but with different values, so the class a
 * reference goes through decides which number it gets.
 */
package com.mobile.vmb.chat.ai;

public final class R$id {
  
  public static final int about_graph=2131361821;
  
  /**
   * This value is 47 above about_graph, a gap no field here fills.
   */
  public static final int action_copy=2131361868;
  
  public static final int action_save_prompt=2131361876;
  
  public static final int action_select_all=2131361877;
  
  public static final int ads=2131361899;
  
  /**
   * adsNative sits one above ads; its capital N has a lower character code than nothing-at-all
   * never does, so the shorter name comes first and takes the lower value.
   */
  public static final int adsNative=2131361900;
  
  public static final int ai_is_typing=2131361904;
  
  public static final int ai_typing=2131361905;
  
  public static final int anim_speaking=2131361954;
  
  public static final int app_settings_graph=2131361961;
  
  public static final int avatar=2131361990;
  
  public static final int back=2131361991;
  
  /**
   * banner at 2131361993 skips 2131361992, one above back.
   */
  public static final int banner=2131361993;
  
  public static final int best_sale=2131362003;
  
  public static final int bottom=2131362007;
  
  /**
   * btn_ads through btn_yes occupy 2131362017 to 2131362032, sixteen fields with no gap.
   */
  public static final int btn_ads=2131362017;
  
  public static final int btn_basic=2131362018;
  
  public static final int btn_buy=2131362019;
  
  public static final int btn_chat=2131362020;
  
  public static final int btn_chat_now=2131362021;
  
  public static final int btn_checked=2131362022;
  
  public static final int btn_docx=2131362023;
  
  public static final int btn_next=2131362024;
  
  public static final int btn_no=2131362025;
  
  public static final int btn_pdf=2131362026;
  
  public static final int btn_prev=2131362027;
  
  public static final int btn_privacy=2131362028;
  
  public static final int btn_terms_of_use=2131362029;
  
  public static final int btn_txt=2131362030;
  
  public static final int btn_vip=2131362031;
  
  public static final int btn_yes=2131362032;
  
  /**
   * chat_copy to chat_tree_title_text fill 2131362047 to 2131362059, thirteen values in a row;
   * checked then skips 2131362060.
   */
  public static final int chat_copy=2131362047;
  
  public static final int chat_node_barrier=2131362048;
  
  public static final int chat_node_selected=2131362049;
  
  public static final int chat_node_top_guide=2131362050;
  
  public static final int chat_settings=2131362051;
  
  public static final int chat_tree_body=2131362052;
  
  public static final int chat_tree_buttons=2131362053;
  
  public static final int chat_tree_card_background=2131362054;
  
  public static final int chat_tree_graph=2131362055;
  
  public static final int chat_tree_model_icon=2131362056;
  
  public static final int chat_tree_settings_text=2131362057;
  
  public static final int chat_tree_swipe_layout=2131362058;
  
  public static final int chat_tree_title_text=2131362059;
  
  public static final int checked=2131362061;
  
  public static final int close=2131362069;
  
  public static final int close1=2131362070;
  
  public static final int content_rate=2131362082;
  
  public static final int copy_promp=2131362086;
  
  public static final int copy_res=2131362087;
  
  public static final int ctrl_rate=2131362094;
  
  public static final int delete_tree_button=2131362105;
  
  public static final int dgv_wobble_tag=2131362114;
  
  public static final int discountPrice=2131362123;
  
  public static final int edit_system_message_cancel_button=2131362140;
  
  public static final int edit_system_message_submit_button=2131362141;
  
  public static final int edit_tree_button=2131362143;
  
  public static final int error_text_view=2131362152;
  
  public static final int export_chat_history=2131362163;
  
  public static final int flag=2131362178;
  
  public static final int free_messages_left=2131362185;
  
  public static final int get_vip=2131362188;
  
  public static final int gift=2131362191;
  
  public static final int group_user=2131362201;
  
  /**
   * guideline1, guideline10 and guideline90 take 2131362204 to 2131362206 in that order, which is
   * the order of the names compared character by character, not the order of the numbers in them.
   */
  public static final int guideline1=2131362204;
  
  public static final int guideline10=2131362205;
  
  public static final int guideline90=2131362206;
  
  public static final int hand=2131362207;
  
  public static final int header_layout=2131362209;
  
  /**
   * Unrelated to R$drawable.ic_diamond at 2131231157; both are int, so Java does not flag one
   * passed where the other is meant.
   */
  public static final int ic_diamond=2131362218;
  
  public static final int ic_gift_vip=2131362219;
  
  public static final int ic_medal=2131362220;
  
  public static final int ic_payment_success=2131362221;
  
  public static final int ic_rate_v2=2131362222;
  
  public static final int icon_app=2131362224;
  
  public static final int image=2131362232;
  
  public static final int input_container=2131362239;
  
  public static final int into_tab_layout=2131362242;
  
  public static final int itemStyleOne=2131362249;
  
  public static final int itemStyleThree=2131362250;
  
  public static final int itemStyleTwo=2131362251;
  
  public static final int ivSend=2131362253;
  
  public static final int iv_qr_code=2131362254;
  
  public static final int iv_share_logo=2131362255;
  
  public static final int line=2131362264;
  
  /**
   * llContinue is one below ll_action_res, matching the fact that capital C has a lower character
   * code than the underscore; from here to loadingBar at 2131362288, seventeen fields run without
   * a gap.
   */
  public static final int llContinue=2131362272;
  
  public static final int ll_action_res=2131362273;
  
  public static final int ll_bottom=2131362274;
  
  public static final int ll_clear=2131362275;
  
  public static final int ll_export=2131362276;
  
  public static final int ll_more_app=2131362277;
  
  public static final int ll_policy=2131362278;
  
  public static final int ll_privacy=2131362279;
  
  public static final int ll_purchase=2131362280;
  
  public static final int ll_rate=2131362281;
  
  public static final int ll_response=2131362282;
  
  public static final int ll_share=2131362283;
  
  public static final int ll_sound=2131362284;
  
  public static final int ll_vip=2131362285;
  
  public static final int ll_year=2131362286;
  
  public static final int loading=2131362287;
  
  public static final int loadingBar=2131362288;
  
  public static final int logo=2131362290;
  
  /**
   * mess follows at 2131362509, so 213 values lie unused after this field.
   */
  public static final int main=2131362295;
  
  /**
   * mess through message_bubble_tail run without a gap from 2131362509 to 2131362520, twelve
   * fields.
   */
  public static final int mess=2131362509;
  
  public static final int mess_count=2131362510;
  
  public static final int mess_guide=2131362511;
  
  public static final int message=2131362512;
  
  public static final int message_bubble_center_block=2131362513;
  
  public static final int message_bubble_corner_ne=2131362514;
  
  public static final int message_bubble_corner_nw=2131362515;
  
  public static final int message_bubble_corner_se=2131362516;
  
  public static final int message_bubble_corner_sw=2131362517;
  
  public static final int message_bubble_left_col=2131362518;
  
  public static final int message_bubble_right_col=2131362519;
  
  public static final int message_bubble_tail=2131362520;
  
  /**
   * Three values, 2131362521 to 2131362523, are unused between message_bubble_tail and this field.
   */
  public static final int moderation_text_view=2131362524;
  
  public static final int name=2131362559;
  
  /**
   * node_edit to node_regenerate take the eight values 2131362578 to 2131362585.
   */
  public static final int node_edit=2131362578;
  
  public static final int node_edit_add=2131362579;
  
  public static final int node_edit_cancel=2131362580;
  
  public static final int node_edit_replace=2131362581;
  
  public static final int node_menu_button=2131362582;
  
  public static final int node_next=2131362583;
  
  public static final int node_prev=2131362584;
  
  public static final int node_regenerate=2131362585;
  
  public static final int normal=2131362587;
  
  public static final int openApp=2131362600;
  
  public static final int originalPrice=2131362616;
  
  public static final int please_rate_the_number_of_stars_you_would_like_to_for_the_app=2131362632;
  
  public static final int popup_menu_container=2131362634;
  
  public static final int premium=2131362640;
  
  public static final int progress_indicator=2131362646;
  
  /**
   * prompt_holder through push run from 2131362647 to 2131362652 with no gap.
   */
  public static final int prompt_holder=2131362647;
  
  public static final int prompt_input_edit_text=2131362648;
  
  public static final int prompt_text_edit=2131362649;
  
  public static final int prompt_text_view=2131362650;
  
  public static final int prompts_graph=2131362651;
  
  public static final int push=2131362652;
  
  public static final int rating_bar=2131362655;
  
  public static final int rcv=2131362657;
  
  public static final int rcv_category=2131362658;
  
  public static final int rcv_chat=2131362659;
  
  public static final int rcv_lang=2131362660;
  
  public static final int request_test_graph=2131362666;
  
  /**
   * response_holder through response_text_view fill 2131362667 to 2131362671.
   */
  public static final int response_holder=2131362667;
  
  public static final int response_horizontal_scroll=2131362668;
  
  public static final int response_profile_icon=2131362669;
  
  public static final int response_profile_icon_user=2131362670;
  
  public static final int response_text_view=2131362671;
  
  public static final int rl_container=2131362683;
  
  public static final int same_level=2131362689;
  
  public static final int scroll=2131362695;
  
  public static final int setting=2131362716;
  
  public static final int share_layout=2131362717;
  
  public static final int share_promp=2131362718;
  
  public static final int share_res=2131362719;
  
  public static final int simple_recycler_view=2131362728;
  
  public static final int start_like_a_pro=2131362761;
  
  public static final int statusDiscount=2131362764;
  
  public static final int statusbarutil_fake_status_bar_view=2131362766;
  
  public static final int statusbarutil_translucent_view=2131362767;
  
  public static final int switch_sound=2131362775;
  
  public static final int system_message_buttons=2131362776;
  
  public static final int system_message_edit_text=2131362777;
  
  public static final int system_message_insert_prompt_button=2131362778;
  
  public static final int tab_layout=2131362780;
  
  public static final int text_des_premium=2131362805;
  
  public static final int text_hello_chat=2131362806;
  
  public static final int tick=2131362819;
  
  /**
   * time through time_res rise by one each from 2131362820; timeDay and timeTitle come before
   * time_promp because capital letters have lower character codes than the underscore.
   */
  public static final int time=2131362820;
  
  public static final int timeDay=2131362821;
  
  public static final int timeTitle=2131362822;
  
  public static final int time_promp=2131362823;
  
  public static final int time_res=2131362824;
  
  public static final int title=2131362825;
  
  /**
   * Skips 2131362826, one above title; title_bottom follows at 2131362828.
   */
  public static final int titleName=2131362827;
  
  public static final int title_bottom=2131362828;
  
  public static final int title_premium=2131362829;
  
  public static final int top=2131362833;
  
  public static final int tv_download_label=2131362846;
  
  public static final int tv_download_link=2131362847;
  
  public static final int tv_download_scan=2131362848;
  
  public static final int tv_share_name=2131362849;
  
  public static final int upgrade_to_premium=2131362856;
  
  /**
   * view_pager and viewpager differ only by the underscore but hold different values, 2131362861
   * and 2131362867, with viewpagerAds one above the latter.
   */
  public static final int view_pager=2131362861;
  
  public static final int viewpager=2131362867;
  
  public static final int viewpagerAds=2131362868;
  
  public static final int voice=2131362871;
  
  public static final int voice_first=2131362872;
  
  public static final int volume=2131362873;
  
  /**
   * Thirteen values, 2131362874 to 2131362886, are unused between volume and this field.
   */
  public static final int you_have_run_out=2131362887;
}
