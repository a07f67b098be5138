/*
 * Holds the integer identifier for the single menu resource, home_fun_menu.
 */
package com.talvofen.imegoo;

public final class R$menu {
    public static final int home_fun_menu = 0x7f0e0000;

    private R$menu() {
    }
}
