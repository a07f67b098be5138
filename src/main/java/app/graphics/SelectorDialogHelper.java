/*
 * Shows confirmation dialogs through one shared instance. Each dialog's body is the
 * dialog_speed_down_mode layout with its hint line filled in. Every show method first inflates a
 * fresh body into view and then quietly does nothing if the previous dialog is still showing.
 * Otherwise it builds a new SelectorDialog, sets the title and button text, and wires the confirm
 * button, and in one variant the cancel button, to SelectorCallback.
 */
package app.graphics;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.view.SelectorDialog;

public class SelectorDialogHelper {

    /**
     * The latest dialog; it is checked with isShowing so that a second dialog is not stacked on
     * top.
     */
    public SelectorDialog dialog;
    /**
     * The most recently inflated body, overwritten on every call even when no dialog is shown.
     */
    public View view;

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile SelectorDialogHelper instance;

    public static SelectorDialogHelper getInstance() {
        if (instance == null) {
            synchronized (SelectorDialogHelper.class) {
                if (instance == null) {
                    instance = new SelectorDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Confirm passes the dialog to selectorCallback.onSelect; this helper does not dismiss it.
     */
    public void showSelector(Activity activity, String title, String hint, SelectorCallback selectorCallback) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        view = layoutInflater.inflate(R.layout.dialog_speed_down_mode, null);
        TextView speedDownModeTv = view.findViewById(R.id.speed_down_mode);
        speedDownModeTv.setText(hint);
        // A request made while a dialog is up is dropped, not queued, and the view inflated above
        // goes unused.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new SelectorDialog.Builder(activity).setView(view).build();
        dialog.setTitleText(title);
        dialog.setConfirmClickListener(dialog -> selectorCallback.onSelect(dialog));
        dialog.show();
    }

    public void showSelectorWithHint(Activity activity, String title, String hint, String confirmHint, SelectorCallback selectorCallback) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        view = layoutInflater.inflate(R.layout.dialog_speed_down_mode, null);
        TextView speedDownModeTv = view.findViewById(R.id.speed_down_mode);
        speedDownModeTv.setText(hint);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new SelectorDialog.Builder(activity).setView(view).build();
        dialog.setTitleText(title);
        dialog.setConfirmText(confirmHint);
        dialog.setConfirmClickListener(dialog -> selectorCallback.onSelect(dialog));
        dialog.show();
    }

    /**
     * callback1 handles confirm and callback2 handles cancel, and each receives the dialog.
     */
    public void showSelectorWithTwoButtons(Activity activity, String title, String hint, String confirmHint, SelectorCallback selectorCallback1, SelectorCallback selectorCallback2) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        view = layoutInflater.inflate(R.layout.dialog_speed_down_mode, null);
        TextView speedDownModeTv = view.findViewById(R.id.speed_down_mode);
        speedDownModeTv.setText(hint);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new SelectorDialog.Builder(activity).setView(view).build();
        dialog.setTitleText(title);
        dialog.setConfirmText(confirmHint);
        dialog.setConfirmClickListener(dialog -> selectorCallback1.onSelect(dialog));
        dialog.setCancelClickListener(dialog -> selectorCallback2.onSelect(dialog));
        dialog.show();
    }

    /**
     * Called with the dialog whose button was pressed.
     */
    public interface SelectorCallback {
        void onSelect(Dialog dialog);

    }
}
