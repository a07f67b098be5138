package com.talvofen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

/**
 * 提示消息弹窗
 */
public class MsgDialog extends Dialog {
    private final TextView messageView;

    public MsgDialog(Context context) {
        super(context);
        messageView = new TextView(context);
        int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
        messageView.setPadding(padding, padding, padding, padding);
        setContentView(messageView);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }
}
