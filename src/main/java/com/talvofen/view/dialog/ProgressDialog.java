package com.talvofen.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 进度弹窗：内容为调用方给出的进度视图
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context) {
        super(context);
        setCancelable(false);
    }

    public void setView(View view) {
        setContentView(view);
    }
}
