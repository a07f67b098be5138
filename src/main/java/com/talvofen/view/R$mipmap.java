/*
 * Maps mipmap image names to identifiers. The four numbered loading entries are separate
 * resources, so any frame sequence must list each one explicitly.
 */
package com.talvofen.view;

public final class R$mipmap {
    public static final int ic_title_back_black = 2131689696;
    public static final int ic_title_back_white = 2131689697;
    public static final int loading1 = 2131689718;
    public static final int loading2 = 2131689719;
    public static final int loading3 = 2131689720;
    public static final int loading4 = 2131689721;

    private R$mipmap() {
    }
}
