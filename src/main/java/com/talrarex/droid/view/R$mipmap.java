/*
 * Holds one int image id whose name matches TitleView's default back icon.
 */
package com.talrarex.droid.view;

public final class R$mipmap {
  public static final int ic_title_back = 0x7f0f00df;

  private R$mipmap() {
  }
}
