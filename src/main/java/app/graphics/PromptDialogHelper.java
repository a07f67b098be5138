/*
 * Shows app prompt dialogs through one shared instance that keeps the latest PromptDialog in
 * dialog. Each show method first dismisses a prompt that is still showing and then builds a new
 * one, so this helper has at most one prompt on screen. The variants differ only in which texts
 * and button listeners they set. checkLoginPrompt gates an action on the stored token, and
 * showAgreement reuses showPromptWithCallbacks. showTitleInput uses a separate SelectorDialog that
 * this helper does not track.
 */
package app.graphics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.user.login.LoginActivity;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;

import app.callback2.CompletionListener;
import app.callback2.Cancellable;
import app.callback2.IndexListener;
import app.callback2.MessageListener;

/**
 * 功能：对话框
 * 描述：提示对话框
 */
public class PromptDialogHelper {
    /**
     * The latest prompt. It is replaced on each show and kept after it closes, so dismissDialog
     * and the isShowing checks act on it.
     */
    public PromptDialog dialog;

    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile PromptDialogHelper mPerssionChecker;

    public static PromptDialogHelper getInstance() {
        if (mPerssionChecker == null) {
            synchronized (PromptDialogHelper.class) {
                if (mPerssionChecker == null) {
                    mPerssionChecker = new PromptDialogHelper();
                }
            }
        }
        return mPerssionChecker;
    }

    /**
     * Does nothing before the first prompt has been created.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 检测登录
     */
    public boolean checkLoginPrompt(Activity activity) {
        // TextUtils.isEmpty treats both null and "" as no token, which means the user is logged
        // out.
        if (TextUtils.isEmpty(KernelSpUtils.getToken())) {

            // Closes the earlier prompt first so that only one prompt from this helper is on
            // screen.
            if (dialog != null && dialog.isShowing()) {
                dismissDialog();
            }
            dialog = new PromptDialog(activity);
            dialog.setDialogTitle(activity.getString(R.string.general_hint_tips));
            dialog.setMessage(activity.getString(R.string.you_have_not_login));
            dialog.setConfirmText(activity.getString(R.string.general_login));
            dialog.setCancelText(activity.getString(R.string.general_cancel));

            // Confirm opens the login screen with fromMain set to true; this listener does not
            // dismiss the prompt itself.
            dialog.setConfirmClickListener(dialog -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("fromMain", true);
                activity.startActivity(intent);
            });
            dialog.setCancelClickListener(dialog -> onCancelDismiss(dialog));
            dialog.show();
            // false tells the caller to stop because the prompt is now showing; true means a token
            // exists and the caller may go on.
            return false;
        } else {
            return true;
        }
    }

    /**
     * Ignores its argument and dismisses the helper's current dialog, which is the same prompt
     * unless another show ran in between.
     */
    public final void onCancelDismiss(Dialog dialog) {
        this.dialog.dismiss();
    }

    /**
     * Sets texts only and no click listeners.
     */
    public void showPrompt(Context context, String title, String message, String confirm, String cancel) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirm);
        dialog.setCancelText(cancel);
        dialog.show();
    }

    /**
     * Confirm calls listener.start and cancel calls listener.cancel. A null listener throws only
     * when a button is clicked.
     */
    public void showPromptWithCallbacks(Context context, String title, String message, String confirm, String cancel, final Cancellable listener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirm);
        dialog.setCancelText(cancel);
        dialog.setConfirmClickListener(dialog -> {
            listener.start();
        });
        dialog.setCancelClickListener(dialog -> listener.cancel());
        dialog.show();
    }

    /**
     * Only the confirm button gets a listener; the cancel text is set without one.
     */
    public void showConfirmPrompt(Context context, String title, String message, String confirm, String cancel, final CompletionListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirm);
        dialog.setCancelText(cancel);
        dialog.setConfirmClickListener(dialog -> listener.onComplete());
        dialog.show();
    }

    /**
     * Same as showConfirmPrompt, except that cancelable is passed to setBackCancelable.
     */
    public void showConfirmPromptOption(Context context, String title, String message, String confirm, String cancel, boolean cancelable, final CompletionListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);

        dialog.setBackCancelable(cancelable);
        dialog.setConfirmText(confirm);
        dialog.setCancelText(cancel);
        dialog.setConfirmClickListener(dialog -> listener.onComplete());
        dialog.show();
    }


    /**
     * Sets no cancel text, so the cancel button keeps whatever PromptDialog gives it.
     */
    public void showConfirmPromptSimple(Context context, String title, String message, String confirm, final CompletionListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirm);
        dialog.setConfirmClickListener(dialog -> listener.onComplete());
        dialog.show();
    }

    /**
     * Sets neither button text; only the confirm click is wired.
     */
    public void showConfirmPromptMinimal(Context context, String title, String message, final CompletionListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmClickListener(dialog -> listener.onComplete());
        dialog.show();
    }

    /**
     * Shared body of show, showConfirm and showWithCancel. cancelListener may be null, which the
     * first two pass; no cancel text is set here.
     */
    public void showConfirmDialog(Context context, String title, String message, String confirm,
                                  PromptDialog.ButtonClickListener confirmListener, PromptDialog.ButtonClickListener cancelListener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmText(confirm);
        dialog.setConfirmClickListener(confirmListener);
        dialog.setCancelClickListener(cancelListener);
        dialog.show();
    }

    /**
     * Same behaviour as showConfirm: both pass a null cancel listener.
     */
    public void show(Context context, String title, String message, String confirm, PromptDialog.ButtonClickListener confirmListener) {
        showConfirmDialog(context, title, message, confirm, confirmListener, null);
    }

    public void showConfirm(Context context, String title, String message, String confirm, PromptDialog.ButtonClickListener confirmListener) {
        showConfirmDialog(context, title, message, confirm, confirmListener, null);
    }

    public void showWithCancel(Context context, String title, String message, String confirm,
                               PromptDialog.ButtonClickListener confirmListener, PromptDialog.ButtonClickListener cancelListener) {
        showConfirmDialog(context, title, message, confirm, confirmListener, cancelListener);
    }

    /**
     * 未勾选协议时，请用户同意用户协议和隐私政策，同意后按原操作继续
     */
    public void showAgreement(Context context, int index, final IndexListener listener) {
        // Agree passes the caller's index to listener.onIndex so the blocked action can continue;
        // disagree calls an empty cancel.
        showPromptWithCallbacks(context, context.getString(R.string.general_hint_tips),
                context.getString(R.string.please_read_and_agree_to_the_following_terms),
                context.getString(R.string.agree), context.getString(R.string.disagree), new Cancellable() {
                    @Override
                    public void start() {
                        listener.onIndex(index);
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * 输入标题的对话框，确定后回调输入内容
     */
    public void showTitleInput(Activity activity, String title, String text, final MessageListener listener) {
        // The SelectorDialog built here is not stored in dialog, so dismissDialog and the
        // one-prompt rule do not apply to it.
        EditText editText = new EditText(activity);
        editText.setText(text);
        // Puts the cursor after the prefilled text.
        editText.setSelection(editText.getText().length());
        SelectorDialog inputDialog = new SelectorDialog.Builder(activity).setView(editText).build();
        inputDialog.setTitleText(title);
        // The input is trimmed before it is passed on, so "  a b " arrives as "a b".
        inputDialog.setConfirmClickListener(d -> listener.onMessage(editText.getText().toString().trim()));
        inputDialog.show();
    }

}
