/*
 * Maps each animation resource name to an int Android resource ID held as a compile-time constant,
 * with no methods and no other state. Every value here has top byte 0x7f and next byte 0x01, so
 * only the low two bytes tell entries apart. Checked one by one, all 46 values are distinct, and
 * the declaration order does not follow the values. Because each field is a constant variable,
 * Java copies its value into every class that reads it at compile time, so a changed ID reaches
 * only callers that are recompiled.
 */
package com.mobile.vmb.chat.ai;

/**
 * The dollar sign is part of this top-level class name, so callers write R$anim.fade_in rather
 * than R.anim.fade_in.
 */
public final class R$anim {
  /**
   * 0x7f010020 splits into 0x7f, then 0x01, then entry 0x0020 (32); in decimal it is 2130772000.
   */
  public static final int design_snackbar_out=0x7f010020;
  
  public static final int pop_enter=0x7f01003f;
  
  public static final int pop_exit=0x7f010040;
  
  public static final int shake=0x7f010047;
  
  public static final int stationary=0x7f01005c;
  
  public static final int slide_enter=0x7f010048;
  
  public static final int slide_exit=0x7f010049;
  public static final int slide_in_down=0x7f01004b;
  public static final int slide_out_down=0x7f010053;
  
  public static final int slide_in_up=0x7f010051;
  
  public static final int fadein=0x7f010027;
  public static final int fadeout=0x7f010028;
  public static final int spin_in_crazy=0x7f01005a;
  public static final int lay_zoom_in=0x7f01002a;
  public static final int lay_zoom_out=0x7f01002b;
  public static final int spin_out_crazy=0x7f01005b;
  public static final int scale_zoom_in=0x7f010045;
  public static final int scale_zoom_out=0x7f010046;
  public static final int animate_slide_up_enter=0x7f01000c;
  public static final int animate_slide_up_exit=0x7f01000d;
  public static final int bottom_up=0x7f01000f;
  public static final int bottom_down=0x7f01000e;
  
  public static final int slide_in_left=0x7f01004e;
  public static final int slide_out_left=0x7f010054;
  public static final int cycle_5=0x7f01001c;
  public static final int enter=0x7f010021;
  public static final int exit=0x7f010024;
  public static final int scale=0x7f010042;
  public static final int node_popup_grow=0x7f01003e;
  public static final int slide_in_child_bottom=0x7f01004a;
  public static final int slide_in_right=0x7f01004f;
  public static final int slide_out_right=0x7f010056;
  public static final int zoom=0x7f010065;
  public static final int fade_in=0x7f010025;
  public static final int fade_out_fast=0x7f010026;
  public static final int move=0x7f01003a;
  public static final int slide_in_enter_micro=0x7f01004c;
  public static final int slide_in_exit_micro=0x7f01004d;
  public static final int slide_in_top=0x7f010050;
  public static final int slide_out_bottom=0x7f010052;
  public static final int slide_out_micro=0x7f010055;
  public static final int slide_out_up=0x7f010057;
  public static final int slide_pop_enter=0x7f010058;
  public static final int slide_pop_exit=0x7f010059;
  public static final int transition1=0x7f01005d;
  public static final int zoom_in_zoom_out=0x7f010066;
}
