/*
 * Binds color resource names to integer IDs in the 0x7f06 range as compile-time constants. Each
 * value is an ID, not an ARGB color: color_19FFFFFF holds 0x7f060045, so it has to be resolved
 * through the resource system before anything can be drawn with it. Java inlines these constants
 * into the classes that read them, so a changed value reaches only callers that are compiled
 * again.
 */
package com.talvofen.imegoo;

public final class R$color {
  /**
   * This bg_card (0x7f060021) and the drawable table's bg_card (0x7f08007d) share a name but not
   * an ID; the enclosing class decides which resource is meant.
   */
  public static final int bg_card = 0x7f060021;

  public static final int bg_dialog = 0x7f060022;

  public static final int bg_edittext = 0x7f060023;

  public static final int bg_loading_dialog = 0x7f060024;

  public static final int bg_page = 0x7f060025;

  public static final int bg_tag = 0x7f060026;

  public static final int bg_text_tips = 0x7f060027;

  /**
   * blood_oxygen_color is 0x7f060029 and blood_pressure_color is 0x7f06002a, but
   * body_temperature_color is 0x7f06002c, so 0x7f06002b belongs to no field here.
   */
  public static final int blood_oxygen_color = 0x7f060029;

  public static final int blood_pressure_color = 0x7f06002a;

  public static final int body_temperature_color = 0x7f06002c;

  public static final int chart_line = 0x7f06003b;

  public static final int clover_chart_color = 0x7f06003c;

  public static final int colorAccent = 0x7f06003d;

  public static final int colorPrimary = 0x7f06003e;

  public static final int color_0000FF = 0x7f06003f;

  public static final int color_00c559 = 0x7f060040;

  public static final int color_080808 = 0x7f060041;

  public static final int color_08EC5C = 0x7f060042;

  /**
   * color_08EC5C is 0x7f060042 and color_139FFF is 0x7f060044, skipping 0x7f060043, so no ID may
   * be worked out from its neighbour.
   */
  public static final int color_139FFF = 0x7f060044;

  public static final int color_19FFFFFF = 0x7f060045;

  public static final int color_313131 = 0x7f060046;

  public static final int color_4BDADADA = 0x7f060048;

  public static final int color_4BFFFFFF = 0x7f060049;

  public static final int color_50black = 0x7f06004a;

  public static final int color_5383FF = 0x7f06004b;

  public static final int color_56AEFF = 0x7f06004c;

  public static final int color_575757 = 0x7f06004d;

  public static final int color_5AC671 = 0x7f06004e;

  public static final int color_64FFFFFF = 0x7f06004f;

  public static final int color_65D68C = 0x7f060050;

  public static final int color_666666 = 0x7f060051;

  public static final int color_67D493 = 0x7f060052;

  public static final int color_6E97FF = 0x7f060053;

  public static final int color_70DD6E = 0x7f060054;

  public static final int color_7AAFFF = 0x7f060055;

  public static final int color_7FFFFFFF = 0x7f060056;

  public static final int color_806E97FF = 0x7f060057;

  public static final int color_80CCCCCC = 0x7f060058;

  public static final int color_80FF5050 = 0x7f060059;

  public static final int color_8F8F8F = 0x7f06005a;

  public static final int color_909090 = 0x7f06005b;

  public static final int color_9706EC = 0x7f06005c;

  public static final int color_999999 = 0x7f06005d;

  public static final int color_B0FFF2 = 0x7f06005e;

  public static final int color_B70505 = 0x7f06005f;

  public static final int color_CCCCCC = 0x7f060060;

  public static final int color_CECECE = 0x7f060061;

  public static final int color_D40000 = 0x7f060062;

  public static final int color_DADADA = 0x7f060063;

  public static final int color_DBDBDB = 0x7f060064;

  public static final int color_E0F6EE = 0x7f060065;

  public static final int color_E7F6F5 = 0x7f060066;

  public static final int color_E8E8E8 = 0x7f060067;

  public static final int color_EEEEEE = 0x7f060068;

  public static final int color_F0F0F0 = 0x7f060069;

  public static final int color_F3F9F7 = 0x7f06006a;

  /**
   * color_F4F4F4 through color_FAFAFA run from 0x7f06006b to 0x7f06006f in steps of one;
   * color_FF0000 then jumps to 0x7f060071, skipping 0x7f060070.
   */
  public static final int color_F4F4F4 = 0x7f06006b;
  public static final int color_F6F6F6 = 0x7f06006c;
  public static final int color_F7E400 = 0x7f06006d;
  public static final int color_F91111 = 0x7f06006e;

  public static final int color_FAFAFA = 0x7f06006f;

  public static final int color_FF0000 = 0x7f060071;

  public static final int color_FF0094 = 0x7f060072;

  public static final int color_FF3030 = 0x7f060073;

  public static final int color_FF3F79 = 0x7f060074;

  public static final int color_FF4117 = 0x7f060075;

  public static final int color_FF4934 = 0x7f060076;

  public static final int color_FF5050 = 0x7f060077;

  public static final int color_FF6B00 = 0x7f060078;

  public static final int color_FF782D = 0x7f060079;

  public static final int color_FF8717 = 0x7f06007a;

  public static final int color_FF8800 = 0x7f06007b;

  public static final int color_FF883E = 0x7f06007c;

  public static final int color_FFA43D = 0x7f06007d;

  public static final int color_FFB800 = 0x7f06007e;

  public static final int color_FFCDCD = 0x7f06007f;

  public static final int color_FFDEDE = 0x7f060080;

  /**
   * color_FFDF38 and color_FFDF39 differ by one character and hold adjacent IDs 0x7f060081 and
   * 0x7f060082, so a typo silently selects the other resource.
   */
  public static final int color_FFDF38 = 0x7f060081;

  public static final int color_FFDF39 = 0x7f060082;

  public static final int color_FFEFDD = 0x7f060083;

  public static final int color_FFF0F0 = 0x7f060084;

  public static final int color_FFF4E8 = 0x7f060085;

  public static final int color_d9d9d9 = 0x7f060087;

  /**
   * color_deep, color_light and color_wake each have a _default partner one ID higher, for example
   * 0x7f060088 and 0x7f060089; the pairs are separate resources, so choosing the default means
   * using the _default field.
   */
  public static final int color_deep = 0x7f060088;

  public static final int color_deep_default = 0x7f060089;

  /**
   * color_f6f6f6 (0x7f06008a) is a different constant from color_F6F6F6 (0x7f06006c); Java names
   * are case-sensitive, so changing the case picks another resource.
   */
  public static final int color_f6f6f6 = 0x7f06008a;

  public static final int color_f92929 = 0x7f06008b;

  public static final int color_light = 0x7f06008c;

  public static final int color_light_default = 0x7f06008d;

  public static final int color_line = 0x7f06008e;

  public static final int color_systolic_blood_pressure = 0x7f060090;

  public static final int color_wake = 0x7f060091;

  public static final int color_wake_default = 0x7f060092;

  /**
   * The values keep rising down the list, from 0x7f060021 at bg_card to 0x7f0603dc at
   * weight_color, with a large jump here from 0x7f060092 to 0x7f0600cb.
   */
  public static final int font_gray = 0x7f0600cb;

  public static final int font_tips_click = 0x7f0600cc;

  public static final int font_tips_normal = 0x7f0600cd;

  public static final int gps_shadow_color = 0x7f0600d0;

  public static final int heart_rate_color = 0x7f0600d6;

  public static final int line = 0x7f0600d9;

  public static final int sleep_color = 0x7f0603b0;

  public static final int step_chart_selected_color = 0x7f0603b1;

  public static final int step_color = 0x7f0603b2;

  public static final int text_sub = 0x7f0603b9;

  public static final int text_title = 0x7f0603ba;

  public static final int track_line_color = 0x7f0603bd;

  public static final int weight_color = 0x7f0603dc;

  /**
   * The private constructor keeps the class from being instantiated, so all access goes through
   * the static fields.
   */
  private R$color() {}
}
