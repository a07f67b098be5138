/*
 * Shows a small wrap-content loading dialog that can close itself after a timeout. show()
 * schedules dismissTask when timeoutSeconds is positive; the task dismisses the dialog and then
 * notifies the callback. A manual dismiss removes the pending task, so the callback runs only when
 * the timeout fires. Back presses are consumed, so the dialog closes only through dismiss(), the
 * timeout, or an outside touch when that is enabled.
 */
package com.talvofen.imegoo.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talvofen.imegoo.databinding.DialogLoadingBinding;

import app.callback2.ActionListener;

public class LoadingDialog extends Dialog {

    public ActionListener callback;
    public final int timeoutSeconds;
    public boolean canceledOnTouchOutside;
    public String message = "";

    /**
     * The no-argument Handler binds to the looper of the thread that builds the dialog, so the
     * dialog must be created on a looper thread, normally the main thread.
     */
    public Handler handler = new Handler();

    public Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            // Dismissing runs before the callback, so the callback sees the dialog already closed.
            LoadingDialog.this.dismiss();
            if (callback != null) callback.onAction();
        }
    };

    public LoadingDialog(Activity activity, int timeoutSeconds, boolean canceledOnTouchOutside) {
        super(activity, 2131951933);

        this.timeoutSeconds = timeoutSeconds;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    public void setCallback(ActionListener callback) {
        this.callback = callback;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void dismiss() {
        // Only a showing dialog is dismissed; removing dismissTask afterwards cancels any pending
        // timeout, so the callback will not run after a manual dismiss.
        if (isShowing()) {
            super.dismiss();
            handler.removeCallbacks(dismissTask);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);

        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // An empty message keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(message)) {
            binding.textView.setText(message);
        }

        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming back means the user cannot close the dialog with that key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();

        // Removing any earlier task first stops repeated show calls from stacking timeouts and
        // restarts the countdown. For example, timeoutSeconds 15 posts the task 15000 ms later,
        // while 0 or a negative value never times out.
        handler.removeCallbacks(dismissTask);
        if (timeoutSeconds > 0) {
            handler.postDelayed(dismissTask, timeoutSeconds * 1000L);
        }
    }
}
