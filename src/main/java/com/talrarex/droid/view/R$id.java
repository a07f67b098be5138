/*
 * Int view id constants in a class that cannot be instantiated; four of the names match the ids
 * the title binding looks up.
 */
package com.talrarex.droid.view;

public final class R$id {
  public static final int custom_normal_toast_content = 0x7f090144;

  public static final int iv_option = 0x7f090255;

  public static final int title_back_img = 0x7f0904b6;

  public static final int tv_option = 0x7f090563;

  public static final int tv_title = 0x7f0905a6;

  private R$id() {
  }
}
