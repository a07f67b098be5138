/*
 * Holds layout resource identifiers. Passing one to LayoutInflater.inflate or setContentView
 * builds the view tree whose widgets the R$id constants then locate.
 */
package com.talvofen.view;

public final class R$layout {
    public static final int dialog_add_view = 2131492980;
    public static final int dialog_bottom = 2131492981;
    public static final int dialog_bottom_msg = 2131492982;
    public static final int exercise_target_dialog_view = 2131492987;
    public static final int layout_title = 2131493046;
    public static final int layout_title2 = 2131493047;
    public static final int sport_end_msg_dialog = 2131493139;

    private R$layout() {
    }
}
