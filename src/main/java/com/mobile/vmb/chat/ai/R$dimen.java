/*
 * Maps eleven dimension resource names to int constants in the 0x7f07 block; 2131165925 is
 * 0x7f0702e5, entry 741. The last six values run without a gap from 2131166752 to 2131166757,
 * while earlier ones jump, as from 2131165926 to 2131166039.
 */
package com.mobile.vmb.chat.ai;

public final class R$dimen {
  
  public static final int activity_horizontal_margin=2131165925;
  
  public static final int activity_vertical_margin=2131165926;
  
  public static final int fab_margin=2131166039;
  
  public static final int nav_header_height=2131166700;
  
  public static final int nav_header_vertical_spacing=2131166701;
  
  public static final int speech_bubble_corners=2131166752;
  
  public static final int speech_bubble_corners_plus_tail=2131166753;
  
  public static final int speech_bubble_tail=2131166754;
  
  public static final int speech_bubble_tail_space=2131166755;
  
  public static final int stop_and_go_scale_down=2131166756;
  
  public static final int stop_and_go_scale_up=2131166757;
}
