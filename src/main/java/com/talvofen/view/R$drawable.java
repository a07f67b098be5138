/*
 * Lists drawable resource identifiers. Passing one to setBackgroundResource or a similar API makes
 * the platform load the shape it names.
 */
package com.talvofen.view;

public final class R$drawable {
    /**
     * Each value is an opaque identifier, not a color or radius. No code here reads the numbers in
     * the name.
     */
    public static final int shape_67d493_corner8 = 2131231134;
    public static final int shape_primary_corner15 = 2131231195;
    public static final int shape_white_corner10 = 2131231202;
    public static final int shape_white_corner14 = 2131231206;
    public static final int shape_white_corner30 = 2131231208;
    public static final int shape_white_top_corner = 2131231213;
    public static final int view_bg_dialog_bottom = 2131231245;

    private R$drawable() {
    }
}
