/*
 * Gives each custom attribute name an integer ID in a flat table of static final int constants,
 * all starting 0x7f04. The values rise down the list but with gaps, so each one must be read
 * through its own field. Because the fields are compile-time constants, Java copies their values
 * into any class that reads them, so a changed value only reaches callers that are compiled again.
 * The class keeps no state, and its fields are plain static reads.
 */
package com.talvofen.imegoo;

public final class R$attr {
  /**
   * background_color is 0x7f040061 and the next entry, bgColor, is 0x7f040084, a gap of 0x23, so
   * neighbouring entries are not one apart.
   */
  public static final int background_color = 0x7f040061;

  public static final int bgColor = 0x7f040084;

  /**
   * cColor through cSpeed take six consecutive IDs, 0x7f0400af to 0x7f0400b4, while centerColor
   * jumps to 0x7f0400c9, so an ID cannot be found by adding an offset to the one above it.
   */
  public static final int cColor = 0x7f0400af;

  public static final int cDensity = 0x7f0400b0;

  public static final int cHeadphoneDrawable = 0x7f0400b1;

  public static final int cIsAlpha = 0x7f0400b2;

  public static final int cIsFill = 0x7f0400b3;

  public static final int cSpeed = 0x7f0400b4;

  public static final int centerColor = 0x7f0400c9;

  public static final int centerRadius = 0x7f0400cb;

  /**
   * chart_area_text_size through chart_text_size fill 0x7f0400cd to 0x7f0400d9 with no gap,
   * thirteen IDs in a row.
   */
  public static final int chart_area_text_size = 0x7f0400cd;

  public static final int chart_area_text_visibility = 0x7f0400ce;

  public static final int chart_choose_color = 0x7f0400cf;

  public static final int chart_choose_color_left = 0x7f0400d0;

  public static final int chart_choose_color_right = 0x7f0400d1;

  public static final int chart_default_color = 0x7f0400d2;

  public static final int chart_default_color_left = 0x7f0400d3;

  public static final int chart_default_color_right = 0x7f0400d4;

  public static final int chart_draw_text_enable = 0x7f0400d5;

  public static final int chart_line_color = 0x7f0400d6;

  public static final int chart_line_width = 0x7f0400d7;

  public static final int chart_text_color = 0x7f0400d8;

  public static final int chart_text_size = 0x7f0400d9;

  public static final int corner_radius = 0x7f040184;

  public static final int divider_line_color = 0x7f0401b5;

  public static final int dotted_line_color = 0x7f0401bb;

  public static final int dotted_line_text_size = 0x7f0401bc;

  public static final int dotted_line_visibility = 0x7f0401bd;

  public static final int firstScale = 0x7f040228;

  public static final int headphoneColor = 0x7f040276;

  /**
   * headphoneDrawable (0x7f040277) and cHeadphoneDrawable (0x7f0400b1) are separate constants with
   * separate IDs, so each must be requested by its own field.
   */
  public static final int headphoneDrawable = 0x7f040277;

  public static final int headphoneSize = 0x7f040278;

  public static final int ios = 0x7f0402aa;

  public static final int isBgRoundRect = 0x7f0402ab;

  public static final int largeScaleColor = 0x7f0402d8;

  public static final int largeScaleStroke = 0x7f0402d9;

  public static final int leftSwipe = 0x7f04032f;

  public static final int margins = 0x7f04034f;

  public static final int maxRippleRadius = 0x7f040389;

  public static final int maxScale = 0x7f04038a;

  /**
   * maxScale is 0x7f04038a and max_progress is 0x7f04038d; the underscore is part of the name, so
   * the two are distinct entries and not aliases.
   */
  public static final int max_progress = 0x7f04038d;

  public static final int midScaleColor = 0x7f040393;

  public static final int midScaleStroke = 0x7f040394;

  public static final int minScale = 0x7f040397;

  public static final int progress_btn_background_color = 0x7f040415;

  public static final int progress_btn_background_second_color = 0x7f040416;

  public static final int progress_btn_ball_style = 0x7f040417;

  public static final int progress_btn_border_width = 0x7f040418;

  public static final int progress_btn_radius = 0x7f040419;

  public static final int progress_btn_text = 0x7f04041a;

  public static final int progress_btn_text_color = 0x7f04041b;

  public static final int progress_btn_text_cover_color = 0x7f04041c;

  public static final int progress_color = 0x7f04041d;

  public static final int progress_stroke_width = 0x7f04041e;

  public static final int resultNumColor = 0x7f040438;

  public static final int resultNumTextSize = 0x7f040439;

  public static final int rippleColor = 0x7f04043b;

  public static final int rippleCount = 0x7f04043c;

  public static final int rippleDelay = 0x7f04043d;

  public static final int rippleDuration = 0x7f04043e;

  public static final int rippleStrokeWidth = 0x7f04043f;

  public static final int rulerHeight = 0x7f040443;

  /**
   * The name is used exactly as written, lower-case g included, because Java field names are
   * case-sensitive.
   */
  public static final int rulerToResultgap = 0x7f040444;

  public static final int scaleCount = 0x7f040448;

  public static final int scaleGap = 0x7f04044a;

  public static final int scaleItemCount = 0x7f04044b;

  public static final int scaleLimit = 0x7f04044c;

  public static final int scaleNumColor = 0x7f04044d;

  public static final int scaleNumTextSize = 0x7f04044e;

  public static final int scaleSize = 0x7f04044f;

  public static final int scaleWidth = 0x7f040451;

  public static final int showScaleResult = 0x7f04047a;

  public static final int smallScaleColor = 0x7f040489;

  public static final int smallScaleStroke = 0x7f04048a;

  /**
   * stroke_width (0x7f0404b6) is its own entry, apart from progress_stroke_width (0x7f04041e) and
   * rippleStrokeWidth (0x7f04043f).
   */
  public static final int stroke_width = 0x7f0404b6;

  public static final int swingAngleRange = 0x7f0404c7;

  public static final int swingDuration = 0x7f0404c8;

  public static final int swipeEnable = 0x7f0404c9;

  /**
   * text is 0x7f0404f0 while text_color and text_size sit at 0x7f040530 and 0x7f040531, one apart
   * from each other but far from text.
   */
  public static final int text = 0x7f0404f0;

  public static final int text_color = 0x7f040530;

  public static final int text_size = 0x7f040531;

  /**
   * thumb_Bitmap (0x7f040547) and thumb_background_color (0x7f040548) are one apart and differ in
   * the case of their second word, so the spelling picks the entry.
   */
  public static final int thumb_Bitmap = 0x7f040547;

  public static final int thumb_background_color = 0x7f040548;

  public static final int unit = 0x7f04059a;

  public static final int unitColor = 0x7f04059b;

  public static final int unitTextSize = 0x7f04059c;

  public static final int y_axis_margin_of_text = 0x7f0405c6;

  /**
   * The private constructor blocks instances; every member is static, so an object of this class
   * would carry nothing.
   */
  private R$attr() {}
}
