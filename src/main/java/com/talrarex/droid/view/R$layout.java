/*
 * Int layout id constants; the private constructor keeps the class from being instantiated.
 */
package com.talrarex.droid.view;

public final class R$layout {
  public static final int custom_normal_toast = 0x7f0c0063;

  public static final int lib_layout_title = 0x7f0c00b8;

  private R$layout() {
  }
}
