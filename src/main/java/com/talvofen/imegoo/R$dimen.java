/*
 * Names five dimension resources by integer ID in the 0x7f07 range, as compile-time constants in a
 * class that cannot be instantiated.
 */
package com.talvofen.imegoo;

public final class R$dimen {
  public static final int activity_horizontal_margin = 0x7f070052;

  public static final int activity_vertical_margin = 0x7f070053;

  public static final int appbar_padding = 0x7f070054;

  public static final int appbar_padding_top = 0x7f070055;

  public static final int fab_margin = 0x7f070098;

  private R$dimen() {}
}
