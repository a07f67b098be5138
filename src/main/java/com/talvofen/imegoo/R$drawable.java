/*
 * Maps drawable resource names to integer IDs, each a static final int in the 0x7f08 range, for
 * any call that asks for a drawable by ID. The values are resource handles rather than image data.
 * Because they are compile-time constants, Java copies them into every class that reads them, so a
 * changed value only takes effect in callers compiled again. No state is kept.
 */
package com.talvofen.imegoo;

public final class R$drawable {
  /**
   * This bg_card (0x7f08007d) names a drawable, while the color table's bg_card is 0x7f060021, so
   * the two IDs cannot stand in for each other.
   */
  public static final int bg_card = 0x7f08007d;

  public static final int bg_card_bottom = 0x7f08007e;

  public static final int bg_card_top = 0x7f08007f;

  public static final int bg_dialog = 0x7f080080;

  public static final int bg_dialog_loading = 0x7f080081;

  public static final int bg_edittext = 0x7f080082;

  public static final int bg_integral = 0x7f080083;

  public static final int bg_menu = 0x7f080084;

  public static final int bg_tag = 0x7f080085;

  public static final int bg_text_tips = 0x7f080086;

  public static final int bg_white_bottom_30dp = 0x7f080087;

  public static final int border_main_color_radius_30 = 0x7f080088;

  /**
   * btn_main_round and its _disable, _normal and _pressed variants take consecutive IDs 0x7f08008d
   * to 0x7f080090; each is its own resource, so the variant for a given state must be chosen by
   * its field.
   */
  public static final int btn_main_round = 0x7f08008d;

  public static final int btn_main_round_disable = 0x7f08008e;

  public static final int btn_main_round_normal = 0x7f08008f;

  public static final int btn_main_round_pressed = 0x7f080090;

  public static final int btn_main_text = 0x7f080091;

  public static final int but_select_all_text_color = 0x7f080096;

  public static final int cancel_main_button = 0x7f080097;

  public static final int check_style = 0x7f080098;

  public static final int custom_progress_drawable = 0x7f0800ac;

  public static final int custom_switch_thumb = 0x7f0800ad;

  public static final int custom_switch_track = 0x7f0800ae;

  /**
   * device_connect_anim is 0x7f0800b4 while custom_switch_track just above is 0x7f0800ae, a gap of
   * six, so IDs here cannot be stepped through by counting.
   */
  public static final int device_connect_anim = 0x7f0800b4;

  public static final int dypc_ic_voice_press = 0x7f0800b5;
  public static final int edit_cursor_drawable = 0x7f0800b6;
  public static final int expandable_listview_item_selector = 0x7f0800b7;

  public static final int frame_animation = 0x7f0800bd;

  public static final int gps_signal_level = 0x7f0800c0;

  public static final int health_top_bg = 0x7f0800c1;

  public static final int ic_launcher_background = 0x7f0800cc;

  public static final int ic_launcher_foreground = 0x7f0800cd;

  /**
   * Level n maps to 0x7f0800d5 + n here, for example level3 is 0x7f0800d8, but that holds only
   * while these six stay consecutive; referencing each field by name avoids relying on it.
   */
  public static final int icon_gps_level1 = 0x7f0800d6;

  public static final int icon_gps_level2 = 0x7f0800d7;

  public static final int icon_gps_level3 = 0x7f0800d8;

  public static final int icon_gps_level4 = 0x7f0800d9;

  public static final int icon_gps_level5 = 0x7f0800da;

  public static final int icon_gps_level6 = 0x7f0800db;


  /**
   * ota_progress_drawable jumps to 0x7f080125 from icon_gps_level6 at 0x7f0800db.
   */
  public static final int ota_progress_drawable = 0x7f080125;

  public static final int progress_circle_bg = 0x7f08012a;

  public static final int ps_image_placeholder = 0x7f080157;

  public static final int radio_button_main_color = 0x7f080169;

  public static final int ripple_circle_background = 0x7f08016a;

  public static final int seekbar_eq_settings_progress_drawable = 0x7f08016b;

  public static final int seekbar_progress_drawable = 0x7f08016c;

  /**
   * seerbar_audio_play (0x7f08016d) is spelled differently from the seekbar_ entries above it, and
   * only that exact spelling reaches it.
   */
  public static final int seerbar_audio_play = 0x7f08016d;

  public static final int seerbar_clover_consumption_selected = 0x7f08016e;

  public static final int selector_black_or_white_text_color = 0x7f080170;

  public static final int selector_btn_switch = 0x7f080171;

  public static final int selector_drink_water_reminder_config_text_color = 0x7f080172;

  public static final int selector_drink_water_reminder_day_choose_checkbox = 0x7f080173;
  public static final int selector_e9e9e9_conrer12 = 0x7f080174;

  public static final int selector_eq_settings_button = 0x7f080175;

  public static final int selector_eq_settings_button_text_color = 0x7f080176;

  public static final int selector_exercise_target_choose = 0x7f080177;

  public static final int selector_exercise_target_color = 0x7f080178;

  public static final int selector_gray_button = 0x7f080179;

  public static final int selector_key_setting_tab_left = 0x7f08017a;

  public static final int selector_key_setting_tab_right = 0x7f08017b;

  public static final int selector_main_button = 0x7f08017c;

  /**
   * The five selector_main_nav_ entries occupy 0x7f08017d to 0x7f080181 in one unbroken run.
   */
  public static final int selector_main_nav_customized = 0x7f08017d;
  public static final int selector_main_nav_device = 0x7f08017e;
  public static final int selector_main_nav_health = 0x7f08017f;
  public static final int selector_main_nav_mine = 0x7f080180;
  public static final int selector_main_nav_tab_color = 0x7f080181;

  public static final int selector_main_select_all_button = 0x7f080182;

  /**
   * The three selector_noise_reduction_type_ entries take 0x7f080183 to 0x7f080185, and
   * selector_select_0000ff_color follows at 0x7f080187, skipping 0x7f080186.
   */
  public static final int selector_noise_reduction_type_normal = 0x7f080183;
  public static final int selector_noise_reduction_type_ordinary = 0x7f080184;

  public static final int selector_noise_reduction_type_permeability = 0x7f080185;

  public static final int selector_select_0000ff_color = 0x7f080187;

  public static final int selector_select_080808_color = 0x7f080188;

  public static final int selector_select_08ec5c_color = 0x7f080189;

  public static final int selector_select_9706ec_color = 0x7f08018a;

  public static final int selector_select_color_white = 0x7f08018b;

  public static final int selector_select_f7e400_color = 0x7f08018c;

  public static final int selector_select_ff0000_color = 0x7f08018d;

  public static final int selector_select_ff0094_color = 0x7f08018e;

  public static final int selector_select_ff883e_color = 0x7f08018f;

  public static final int selector_select_heptacolor = 0x7f080190;

  public static final int selector_sos = 0x7f080191;

  /**
   * In every _selected and _unselected shape pair here the selected ID comes first and the
   * unselected one follows by one, for example 0x7f080192 and 0x7f080193; code that switches
   * between the two states needs both fields.
   */
  public static final int shape_0000ff_border_selected = 0x7f080192;

  public static final int shape_0000ff_border_unselected = 0x7f080193;

  public static final int shape_080808_border_selected = 0x7f080194;

  public static final int shape_080808_border_unselected = 0x7f080195;

  public static final int shape_08ec5c_border_selected = 0x7f080196;

  public static final int shape_08ec5c_border_unselected = 0x7f080197;

  /**
   * shape_19ffffff_corner12 is 0x7f080199 while shape_08ec5c_border_unselected above it is
   * 0x7f080197, so 0x7f080198 is not in this table.
   */
  public static final int shape_19ffffff_corner12 = 0x7f080199;

  public static final int shape_4bdadada_corner12 = 0x7f08019a;

  public static final int shape_4bffffff_corner27 = 0x7f08019b;

  public static final int shape_5383ff_sliding_circles_seerbar = 0x7f08019c;

  public static final int shape_65d68c_corner12 = 0x7f08019d;

  public static final int shape_9706ec_border_selected = 0x7f08019f;

  public static final int shape_9706ec_border_unselected = 0x7f0801a0;

  public static final int shape_black = 0x7f0801a1;

  public static final int shape_black_color_corner20 = 0x7f0801a2;

  public static final int shape_black_corner18 = 0x7f0801a3;

  public static final int shape_black_percent50_corner30 = 0x7f0801a4;

  public static final int shape_border_999999_corner12 = 0x7f0801a5;

  public static final int shape_border_ff782d_corner13 = 0x7f0801a6;

  public static final int shape_border_main_color_corner12 = 0x7f0801a7;

  public static final int shape_circle_ff4545 = 0x7f0801a8;

  public static final int shape_circle_systolic_blood_pressure = 0x7f0801a9;

  /**
   * The drink water day-choose shape and its _unselected form are adjacent IDs, 0x7f0801aa and
   * 0x7f0801ab.
   */
  public static final int shape_drink_water_reminder_day_choose = 0x7f0801aa;
  public static final int shape_drink_water_reminder_day_choose_unselected = 0x7f0801ab;

  public static final int shape_e0f6ee_corner4 = 0x7f0801ac;

  public static final int shape_e1f4ed_button = 0x7f0801ad;

  public static final int shape_e9e9e9_corner12 = 0x7f0801ae;

  public static final int shape_f0f0f0_corner12 = 0x7f0801af;

  public static final int shape_f0f0f0_corner23 = 0x7f0801b0;

  public static final int shape_f3f9f7_corner23 = 0x7f0801b1;

  public static final int shape_f4f4f4_corner12 = 0x7f0801b2;

  public static final int shape_f4f4f4_corner14 = 0x7f0801b3;

  public static final int shape_f4f4f4_corner8 = 0x7f0801b4;

  public static final int shape_f4f4f4_seerbar = 0x7f0801b5;

  public static final int shape_f4f4f4_top_corner10 = 0x7f0801b6;

  public static final int shape_f6f6f6_corner12 = 0x7f0801b7;

  public static final int shape_f7e400_border_selected = 0x7f0801b8;

  public static final int shape_f7e400_border_unselected = 0x7f0801b9;

  public static final int shape_fe7c33_button = 0x7f0801ba;

  public static final int shape_ff0000_border_selected = 0x7f0801bb;

  public static final int shape_ff0000_border_unselected = 0x7f0801bc;

  public static final int shape_ff0000_oval = 0x7f0801bd;

  public static final int shape_ff0094_border_selected = 0x7f0801be;

  public static final int shape_ff0094_border_unselected = 0x7f0801bf;

  public static final int shape_ff3f79_corner12 = 0x7f0801c0;

  public static final int shape_ff4934_corner12 = 0x7f0801c1;

  public static final int shape_ff883e_border_selected = 0x7f0801c2;

  public static final int shape_ff883e_border_unselected = 0x7f0801c3;

  public static final int shape_ffefdd_corner10 = 0x7f0801c4;

  public static final int shape_fff0f0_corner8 = 0x7f0801c5;

  public static final int shape_fff4e8_corner12 = 0x7f0801c6;

  public static final int shape_fff4e8_corner16 = 0x7f0801c7;

  public static final int shape_gradient_left = 0x7f0801c8;

  public static final int shape_gradient_right = 0x7f0801c9;

  public static final int shape_heptacolor_oval_border_selected = 0x7f0801ca;

  public static final int shape_heptacolor_oval_border_unselected = 0x7f0801cb;

  /**
   * The four shape_key_setting_ entries cover 0x7f0801cc to 0x7f0801cf, left before right, with
   * selected before unselected on each side.
   */
  public static final int shape_key_setting_left_selected = 0x7f0801cc;

  public static final int shape_key_setting_left_unselected = 0x7f0801cd;

  public static final int shape_key_setting_right_selected = 0x7f0801ce;

  public static final int shape_key_setting_right_unselected = 0x7f0801cf;

  public static final int shape_launch_gradient = 0x7f0801d0;
  public static final int shape_main_border_16dp = 0x7f0801d1;
  public static final int shape_main_border_oval = 0x7f0801d2;

  public static final int shape_main_color_gradient = 0x7f0801d3;
  public static final int shape_main_corner10 = 0x7f0801d4;

  /**
   * shape_main_corner12, its _disable and its _pressed forms are 0x7f0801d5, 0x7f0801d6 and
   * 0x7f0801d7, three separate resources picked by field.
   */
  public static final int shape_main_corner12 = 0x7f0801d5;

  public static final int shape_main_corner12_disable = 0x7f0801d6;

  public static final int shape_main_corner12_pressed = 0x7f0801d7;

  public static final int shape_main_corner16 = 0x7f0801d8;

  public static final int shape_main_corner25 = 0x7f0801d9;

  public static final int shape_main_oval = 0x7f0801da;

  public static final int shape_remember_step_chart_slide_track = 0x7f0801dc;

  public static final int shape_ruler_bg = 0x7f0801dd;

  public static final int shape_transparent_corner15 = 0x7f0801de;

  public static final int shape_white_border_selected = 0x7f0801df;

  public static final int shape_white_border_unselected = 0x7f0801e0;

  public static final int shape_white_bottom_corner8 = 0x7f0801e1;

  /**
   * shape_white_corner12 is 0x7f0801e3, two past shape_white_bottom_corner8 at 0x7f0801e1, so
   * 0x7f0801e2 is not in this table.
   */
  public static final int shape_white_corner12 = 0x7f0801e3;

  public static final int shape_white_corner12_bottom = 0x7f0801e4;

  public static final int shape_white_corner12_top = 0x7f0801e5;

  public static final int shape_white_corner20 = 0x7f0801e7;

  public static final int shape_white_corner36 = 0x7f0801e9;

  public static final int shape_white_corner8 = 0x7f0801ea;

  public static final int shape_white_oval = 0x7f0801eb;

  public static final int shape_white_seerbar = 0x7f0801ec;

  /**
   * shape_white_top_corner30 (0x7f0801ee) and shape_white_top_corner_30 (0x7f0801f0) differ only
   * by an underscore yet hold different IDs, so they are not interchangeable.
   */
  public static final int shape_white_top_corner30 = 0x7f0801ee;

  public static final int shape_white_top_corner8 = 0x7f0801ef;

  public static final int shape_white_top_corner_30 = 0x7f0801f0;

  /**
   * switch_track_checked and switch_track_normal are 0x7f0801f1 and 0x7f0801f2, one ID for each
   * track state.
   */
  public static final int switch_track_checked = 0x7f0801f1;

  public static final int switch_track_normal = 0x7f0801f2;

  public static final int text_underline = 0x7f0801f4;

  public static final int thumb_audio_style = 0x7f0801f5;

  /**
   * web_view_progress_drawable jumps to 0x7f08020e from thumb_audio_style at 0x7f0801f5, the
   * largest value in this table.
   */
  public static final int web_view_progress_drawable = 0x7f08020e;

  /**
   * The private constructor prevents instances; every field is static, so none would ever be
   * needed.
   */
  private R$drawable() {}
}
