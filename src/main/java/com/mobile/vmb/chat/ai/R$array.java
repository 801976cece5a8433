/*
 * Maps nine array resource names to int constants written in decimal, which run without a gap from
 * 2130903042 (0x7f030002 in hex, type byte 0x03, entry 2) to 2130903050 in declaration order.
 */
package com.mobile.vmb.chat.ai;

public final class R$array {
  
  public static final int category_cooking=2130903042;
  
  public static final int category_education=2130903043;
  
  public static final int category_entertaiment=2130903044;
  
  public static final int category_health=2130903045;
  
  public static final int category_search=2130903046;
  
  public static final int category_sport=2130903047;
  
  public static final int category_telling_stories=2130903048;
  
  public static final int category_writing=2130903049;
  
  public static final int colors_list=2130903050;
}
