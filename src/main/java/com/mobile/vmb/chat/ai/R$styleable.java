/*
 * Describes the four attributes a SwipeRevealLayout can read from XML: the int array lists their
 * ids and each index constant points into it, the pairing that obtainStyledAttributes and
 * TypedArray getters rely on.
 */
package com.mobile.vmb.chat.ai;

public final class R$styleable {
  public static final int SwipeRevealLayout_dragEdge = 0;
  
  public static final int SwipeRevealLayout_flingVelocity = 1;
  
  public static final int SwipeRevealLayout_minDistRequestDisallowParent = 2;
  
  public static final int SwipeRevealLayout_mode = 3;
  
  public static final int[] SwipeRevealLayout;
  
  static {
    // Positions must match the index constants: SwipeRevealLayout_mode is 3, so its value comes
    // from attrs[3], 2130969512, and reordering these stores would hand each getter another
    // attribute.
    int[] attrs = new int[4];
    attrs[0] = 2130969043;
    attrs[1] = 2130969138;
    attrs[2] = 2130969500;
    attrs[3] = 2130969512;
    SwipeRevealLayout = attrs;
  }
}
