package app.graphics;

import android.content.Context;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.view.PromptDialog;

/**
 * description ：申请权限前的说明弹窗
 */
public class PermissionDialogHelper {

    private static final PermissionDialogHelper INSTANCE = new PermissionDialogHelper();

    public static PermissionDialogHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 只有确认按钮
     */
    public void showPermissionDialog(Context context, String title, String message, String confirm,
                                     PromptDialog.ButtonClickListener confirmListener) {
        show(context, title, message, PromptDialog.NOT_DISPLAY, confirm, confirmListener, null);
    }

    /**
     * 取消、确认两个按钮
     */
    public void showPermissionDialogWithCancel(Context context, String title, String message, String confirm,
                                               PromptDialog.ButtonClickListener confirmListener,
                                               PromptDialog.ButtonClickListener cancelListener) {
        show(context, title, message, context.getString(R.string.cancel), confirm, confirmListener, cancelListener);
    }

    private void show(Context context, String title, String message, String cancel, String confirm,
                      PromptDialog.ButtonClickListener confirmListener, PromptDialog.ButtonClickListener cancelListener) {
        PromptDialog dialog = new PromptDialog(context);
        dialog.setDialogTitle(title);
        dialog.setMessage(message);
        dialog.setCancelText(cancel);
        dialog.setConfirmText(confirm);
        dialog.setConfirmClickListener(confirmListener);
        dialog.setCancelClickListener(cancelListener);
        dialog.show();
    }
}
