/*
 * Provides view identifiers that code passes to findViewById to locate widgets inside inflated
 * layouts.
 */
package com.talvofen.view;

public final class R$id {
    public static final int bottom_dialog_cancel_btn = 2131296389;
    public static final int bottom_dialog_confirm_btn = 2131296390;
    public static final int bottom_dialog_container = 2131296391;
    public static final int bottom_msg_msg_tv = 2131296394;
    public static final int bottom_msg_title_tv = 2131296395;
    public static final int bottom_msg_tv = 2131296396;
    /**
     * fill, fill_and_stroke and stroke share this namespace with the widget identifiers, so each
     * value here must stay distinct from every other one in the set.
     */
    public static final int fill = 2131296690;
    public static final int fill_and_stroke = 2131296694;
    public static final int frame_layout = 2131296721;
    public static final int iv_bg = 2131296822;
    public static final int llc_bg = 2131296973;
    public static final int msg_tv = 2131297054;
    public static final int stroke = 2131297398;
    public static final int title_add_img = 2131297461;
    public static final int title_back_img = 2131297462;
    public static final int title_function_tv = 2131297465;
    public static final int title_name_tv = 2131297467;
    public static final int tv_content = 2131297530;
    public static final int tv_title = 2131297702;

    /**
     * The private constructor prevents instances, so the constants are reached only through static
     * access.
     */
    private R$id() {
    }
}
