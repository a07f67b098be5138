/*
 * Maps style and theme names to identifiers. These can be passed to a Dialog constructor or to
 * PopupWindow.setAnimationStyle to apply their attributes.
 */
package com.talvofen.view;

public final class R$style {
    public static final int BottomDialogTheme = 2131951906;
    public static final int NoAnimationDialog = 2131951933;
    public static final int PopupWindowAnimation = 2131951955;
    public static final int dialog_animation = 2131952765;
    public static final int imageDialogTheme = 2131952768;
    public static final int preview_photo_style = 2131952775;

    private R$style() {
    }
}
