/*
 * Gives four animation names integer resource IDs in the 0x7f01 range, held as compile-time
 * constants with no state.
 */
package com.talvofen.imegoo;

public final class R$anim {
  public static final int anim_pop_hidden = 0x7f01000c;

  public static final int anim_pop_show = 0x7f01000d;

  public static final int pop_enter_anim = 0x7f010035;

  public static final int pop_exit_anim = 0x7f010036;

  private R$anim() {}
}
