/*
 * Maps color resource names to integer identifiers that Android APIs such as getColor resolve into
 * actual color values at runtime.
 */
package com.talvofen.view;

public final class R$color {
    public static final int blue2 = 2131099691;
    /**
     * Names like color_0D000000 look like color values, but each constant is only an identifier.
     * The color itself lives in the resource table and may differ from what the name shows.
     */
    public static final int color_0D000000 = 2131099715;
    public static final int color_333333 = 2131099719;
    public static final int color_666666 = 2131099729;
    public static final int color_black = 2131099782;
    public static final int color_primary = 2131099791;
    public static final int color_white = 2131099795;
    public static final int gray1 = 2131099857;
    public static final int gray2 = 2131099858;
    public static final int gray3 = 2131099859;
    public static final int gray4 = 2131099860;
    public static final int graya = 2131099861;
    public static final int purple1 = 2131100583;
    public static final int red2 = 2131100584;
    public static final int red3 = 2131100585;
    public static final int view_bg_dialog = 2131100634;
    public static final int view_title_text = 2131100635;
    public static final int white1 = 2131100637;
    public static final int yellow2 = 2131100638;
    public static final int yellow3 = 2131100639;

    /**
     * The private constructor blocks instantiation, because the class only serves as a namespace
     * for constants.
     */
    private R$color() {
    }
}
