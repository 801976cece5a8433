/*
 * Holds one raw resource id, whose file Resources.openRawResource can open as an unprocessed
 * stream.
 */
package com.mobile.vmb.chat.ai;

public final class R$raw {
  public static final int sound = 2131886089;
}
