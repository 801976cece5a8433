/*
 * Maps eight font resource names to int constants in the 0x7f09 block, 2131296257 being
 * 0x7f090001; values rise by one per field except that 2131296264 is skipped before
 * roboto_regular.
 */
package com.mobile.vmb.chat.ai;

public final class R$font {
  
  public static final int jura_bold=2131296257;
  
  public static final int jura_light=2131296258;
  
  public static final int jura_regular=2131296259;
  
  public static final int roboto_black=2131296260;
  
  public static final int roboto_bold=2131296261;
  
  public static final int roboto_light=2131296262;
  
  public static final int roboto_medium=2131296263;
  
  public static final int roboto_regular=2131296265;
}
