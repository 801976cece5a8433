/*
 * Holds the int ids of integer resources, which are passed to Resources.getInteger to read the
 * configured number; the fields are keys for that lookup, not the durations or offsets themselves.
 */
package com.mobile.vmb.chat.ai;

public final class R$integer {
  public static final int activity_transition_time = 2131427330;
  
  public static final int config_slideWindowAnimation = 2131427336;
  
  public static final int knightrider_duration = 2131427342;
  
  public static final int stop_and_go_duration = 2131427404;
  
  /**
   * The eight stop_and_go_offset ids happen to be consecutive, 2131427405 to 2131427412, yet
   * nothing here ties them together, so each should be read through its own field rather than by
   * adding to the first.
   */
  public static final int stop_and_go_offset_1 = 2131427405;
  
  public static final int stop_and_go_offset_2 = 2131427406;
  
  public static final int stop_and_go_offset_3 = 2131427407;
  
  public static final int stop_and_go_offset_4 = 2131427408;
  
  public static final int stop_and_go_offset_5 = 2131427409;
  
  public static final int stop_and_go_offset_6 = 2131427410;
  
  public static final int stop_and_go_offset_7 = 2131427411;
  
  public static final int stop_and_go_offset_8 = 2131427412;
}
