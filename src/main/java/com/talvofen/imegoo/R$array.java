/*
 * Holds integer resource IDs for thirteen named arrays as compile-time constants that callers pass
 * to resource lookups.
 */
package com.talvofen.imegoo;

public final class R$array {
  public static final int brands_type = 0x7f030001;

  /**
   * IDs are not contiguous: brands_type is 0x7f030001 but daily_standing is 0x7f030004, so take
   * each ID by name and never compute it from a neighbour.
   */
  public static final int daily_standing = 0x7f030004;

  public static final int daily_steps = 0x7f030005;

  public static final int feedback_type = 0x7f030007;

  public static final int headPhoneAudioMode = 0x7f030008;

  public static final int map_list = 0x7f03000a;

  public static final int meditaionTime = 0x7f03000b;

  public static final int metering_system = 0x7f03000c;

  public static final int musicPlayMode = 0x7f03000d;

  public static final int reminder_mode = 0x7f03000e;

  public static final int ringtone_index = 0x7f03000f;

  public static final int temperature_unit = 0x7f030010;

  public static final int time_format = 0x7f030011;

  private R$array() {}
}
