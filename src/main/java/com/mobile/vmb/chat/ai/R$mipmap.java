/*
 * Lists int ids for four mipmap resources; Android resolves each to the density variant that fits
 * the device screen.
 */
package com.mobile.vmb.chat.ai;

public final class R$mipmap {
  public static final int ic_launcher = 2131755008;
  
  public static final int ic_launcher_background = 2131755009;
  
  public static final int ic_launcher_foreground = 2131755010;
  
  public static final int ic_launcher_round = 2131755011;
}
