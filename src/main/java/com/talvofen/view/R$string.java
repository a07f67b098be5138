/*
 * Holds string resource identifiers, which the platform's getString lookup turns into localized
 * text.
 */
package com.talvofen.view;

public final class R$string {
    public static final int pickerview_cancel = 2131886858;
    public static final int pickerview_submit = 2131886864;
    public static final int push_weather = 2131886982;

    private R$string() {
    }
}
