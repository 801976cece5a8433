/*
 * Holds int ids for three XML resources, each selecting an XML file that Resources.getXml can
 * parse.
 */
package com.mobile.vmb.chat.ai;

public final class R$xml {
  public static final int backup_rules = 2132148224;
  
  public static final int data_extraction_rules = 2132148226;
  
  public static final int provider_paths = 2132148231;
}
