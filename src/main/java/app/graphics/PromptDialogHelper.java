package app.graphics;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.ui.user.login.LoginActivity;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.KernelSpUtils;

import app.callback.ConfirmListener;
import app.callback.PromptListener;

/**
 * 功能：对话框
 * 描述：提示对话框
 */
public class PromptDialogHelper {
    public PromptDialog dialog;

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

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 检测登录
     */
    public boolean checkLoginPrompt(Activity activity) {
        if (TextUtils.isEmpty(KernelSpUtils.getToken())) {

            if (dialog != null && dialog.isShowing()) {
                dismissDialog();
            }
            dialog = new PromptDialog(activity);
            dialog.setDialogTitle(activity.getString(R.string.general_hint_tips));
            dialog.setMessage(activity.getString(R.string.you_have_not_login));
            dialog.setConfirmText(activity.getString(R.string.general_login));
            dialog.setCancelText(activity.getString(R.string.general_cancel));

            dialog.setConfirmClickListener(dialog -> {
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.putExtra("fromMain", true);
                activity.startActivity(intent);
            });
            dialog.setCancelClickListener(dialog -> onCancelDismiss(dialog));
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    public final void onCancelDismiss(Dialog dialog) {
        this.dialog.dismiss();
    }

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

    public void showPromptWithCallbacks(Context context, String title, String message, String confirm, String cancel, final PromptListener listener) {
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

    public void showConfirmPrompt(Context context, String title, String message, String confirm, String cancel, final ConfirmListener listener) {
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

    public void showConfirmPromptOption(Context context, String title, String message, String confirm, String cancel, boolean cancelable, final ConfirmListener listener) {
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


    public void showConfirmPromptSimple(Context context, String title, String message, String confirm, final ConfirmListener listener) {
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

    public void showConfirmPromptMinimal(Context context, String title, String message, final ConfirmListener listener) {
        if (dialog != null && dialog.isShowing()) {
            dismissDialog();
        }
        dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setConfirmClickListener(dialog -> listener.onComplete());
        dialog.show();
    }

}
