/*
 * Maps four attribute names to int resource IDs; 2130969043 is 0x7f0401d3, so the type byte here
 * is 0x04.
 */
package com.mobile.vmb.chat.ai;

public final class R$attr {
  
  public static final int dragEdge=2130969043;
  
  public static final int flingVelocity=2130969138;
  
  public static final int minDistRequestDisallowParent=2130969500;
  
  public static final int mode=2130969512;
}
