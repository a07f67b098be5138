/*
 * Exposes one dimension resource identifier, which becomes a numeric value only through the
 * platform's resource lookup.
 */
package com.talvofen.view;

public final class R$dimen {
    public static final int DialogBackgroundDimAmount = 2131165184;

    private R$dimen() {
    }
}
