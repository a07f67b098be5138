/*
 * Five int attribute constants; the same values, in this order, form the LibTitleView array in
 * R$styleable.
 */
package com.talrarex.droid.view;

public final class R$attr {
  public static final int iconBack = 0x7f04028d;

  public static final int optionIcon = 0x7f0403e4;

  public static final int optionText = 0x7f0403e5;

  public static final int title = 0x7f040556;

  public static final int titleTextColor = 0x7f040562;

  private R$attr() {
  }
}
