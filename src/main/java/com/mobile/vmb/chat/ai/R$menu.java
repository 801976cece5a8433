/*
 * Gives int ids for four menu resources, the values MenuInflater.inflate takes to build a menu
 * from its XML.
 */
package com.mobile.vmb.chat.ai;

public final class R$menu {
  public static final int activity_main_drawer = 2131689472;
  
  public static final int chat_copy_action_mode = 2131689473;
  
  public static final int menu_chat_node_page = 2131689476;
  
  public static final int prompt_dialog_menu = 2131689477;
}
