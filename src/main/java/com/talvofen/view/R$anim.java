/*
 * Holds integer identifiers for animation resources, which the platform loads when a dialog or
 * popup animates.
 */
package com.talvofen.view;

public final class R$anim {
    public static final int dialog_in = 2130771998;
    public static final int dialog_out = 2130771999;
    public static final int popup_enter = 2130772023;
    public static final int popup_exit = 2130772024;

    private R$anim() {
    }
}
