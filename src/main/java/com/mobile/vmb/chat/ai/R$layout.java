/*
 * Maps each layout resource name to the int id that inflation calls such as LayoutInflater.inflate
 * or Activity.setContentView take; the id only selects an XML layout, and the views built come
 * from that resource, not from this class. The values climb with the names but leave gaps, for
 * instance activity_empty is 2131558430 and activity_language 2131558432, so no id can be reached
 * by adding to another.
 */
package com.mobile.vmb.chat.ai;

public final class R$layout {
  public static final int activity_chat = 2131558428;
  
  public static final int activity_chat_tree = 2131558429;
  
  public static final int activity_empty = 2131558430;
  
  public static final int activity_language = 2131558432;
  
  public static final int activity_main = 2131558433;
  
  /**
   * activity_main and activity_main_v2 are separate ids, 2131558433 and 2131558434; code that
   * picks between them must pass the one it wants, since neither refers to the other.
   */
  public static final int activity_main_v2 = 2131558434;
  
  public static final int activity_premium = 2131558435;
  
  public static final int activity_setting = 2131558436;
  
  public static final int activity_splash = 2131558437;
  
  public static final int activity_welcome = 2131558438;
  
  public static final int alert_fullscreen = 2131558440;
  
  public static final int chat_node_header_item = 2131558456;
  
  public static final int dialog_ads_loading_new = 2131558476;
  
  public static final int dialog_confirm = 2131558477;
  
  public static final int dialog_export = 2131558478;
  
  public static final int dialog_mess_request = 2131558479;
  
  public static final int dialog_mess_watch_ads = 2131558480;
  
  public static final int dialog_premium = 2131558481;
  
  public static final int dialog_rating = 2131558482;
  
  public static final int dialog_tool_tip_rating = 2131558483;
  
  public static final int empty_view = 2131558485;
  
  public static final int fragment_ads = 2131558488;
  
  public static final int fragment_bot = 2131558489;
  
  public static final int info_dialog_fragment = 2131558495;
  
  public static final int item_bot_main = 2131558497;
  
  public static final int item_category = 2131558498;
  
  public static final int item_chat_bot = 2131558499;
  
  public static final int item_chat_me = 2131558500;
  
  public static final int item_chat_node = 2131558501;
  
  public static final int item_chat_share = 2131558502;
  
  public static final int item_chat_trees = 2131558503;
  
  public static final int item_hello = 2131558504;
  
  public static final int item_language = 2131558505;
  
  /**
   * The three lock-style item ids are ordered by name, one, three, two, so their values do not
   * follow the numbers in the names: item_lock_style_two holds the largest, 2131558508.
   */
  public static final int item_lock_style_one = 2131558506;
  
  public static final int item_lock_style_three = 2131558507;
  
  public static final int item_lock_style_two = 2131558508;
  
  public static final int item_premium = 2131558509;
  
  public static final int item_wc = 2131558510;
  
  public static final int more_popup = 2131558597;
  
  public static final int share_header_view = 2131558661;
  
  public static final int success_payment_dialog_fragment = 2131558662;
  
  public static final int view_chat_node_floating = 2131558665;
}
