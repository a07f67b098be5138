/*
 * Lists integer identifiers for the app's style resources, one public constant per style, for code
 * that applies launcher themes, dialog themes, seekbar or progress styles, tab styles and view
 * styles by ID.
 */
package com.talvofen.imegoo;

public final class R$style {
    /**
     * Each value is a compile-time constant, so Java inlines it into its callers; changing one
     * here means those callers must be recompiled too.
     */
    public static final int AppTheme_Launcher = 0x7f13000b;
    /**
     * The values rise in the same order as the sorted names, and no two constants share a value.
     */
    public static final int Base_Theme_App = 0x7f13004c;
    public static final int BottomDialogTheme = 0x7f130122;
    public static final int CustomProgressBarStyle = 0x7f130126;
    public static final int CustomSeekbarStyle = 0x7f130127;
    public static final int HeadPhoneSeekbarStyle = 0x7f130128;
    public static final int Theme_App = 0x7f13021b;
    public static final int Theme_App_AppBarOverlay = 0x7f13021c;
    public static final int Theme_App_NoActionBar = 0x7f13021d;
    public static final int Theme_App_PopupOverlay = 0x7f13021e;
    public static final int btnDefault = 0x7f13047b;
    public static final int exercise_tab_style = 0x7f13047e;
    public static final int exercise_target_style = 0x7f13047f;
    public static final int launchStyle = 0x7f130481;
    public static final int like_toast_dialog_style = 0x7f130482;
    public static final int pop_window_anim_style = 0x7f130485;
    public static final int popwin_anim_style = 0x7f130486;
    public static final int sku_rd = 0x7f130488;
    public static final int step_tab_style = 0x7f130489;
    public static final int view_EEEEEE = 0x7f130490;
    public static final int view_height = 0x7f130491;
    public static final int view_line = 0x7f130492;
    public static final int view_width = 0x7f130493;
    public static final int view_width_15 = 0x7f130494;
    public static final int view_width_15_EEEEEE = 0x7f130495;

    /**
     * The private constructor stops the class from being instantiated, since it only carries
     * static constants.
     */
    private R$style() {
    }
}
