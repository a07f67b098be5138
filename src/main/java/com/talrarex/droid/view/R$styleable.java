/*
 * Groups five attribute values into one array, with an index constant for each position. For
 * example, LibTitleView_title is 3, and element 3 of the array equals R$attr.title.
 */
package com.talrarex.droid.view;

public final class R$styleable {
  public static final int[] LibTitleView = { 0x7f04028d, 0x7f0403e4, 0x7f0403e5, 0x7f040556, 0x7f040562 };

  public static final int LibTitleView_iconBack = 0;

  public static final int LibTitleView_optionIcon = 1;

  public static final int LibTitleView_optionText = 2;

  public static final int LibTitleView_title = 3;

  public static final int LibTitleView_titleTextColor = 4;

  private R$styleable() {
  }
}
