/*
 * Shows a full-width dialog with one image and one line of text, and closes it on its own after a
 * set time. Callers set text, imageResId and durationSeconds before showing it, because onCreate
 * copies them into the inflated layout. Each show posts a delayed dismiss on the main-thread
 * handler, and dismiss cancels that post.
 */
package com.talvofen.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.talvofen.view.databinding.ExerciseTargetDialogViewBinding;

public class ExerciseTargetDialog extends Dialog {

    public ExerciseTargetDialogViewBinding binding;

    public String text;
    public int imageResId;
    /**
     * 弹窗显示时长，单位秒
     */
    public int durationSeconds;

    public Handler handler;
    public Runnable dismissTask;

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels the pending timer so it does not fire again after the dialog has already been
        // closed.
        handler.removeCallbacks(dismissTask);
    }

    protected ExerciseTargetDialog(Context context) {
        super(context);
        handler = new Handler(Looper.getMainLooper());
        // Keeping one Runnable instance lets removeCallbacks match the task that was posted.
        dismissTask = this::dismiss;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        binding = ExerciseTargetDialogViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.imageView.setImageResource(imageResId);
        binding.textView.setText(text);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consumes the back key, so back does not close the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void show() {
        super.show();
        handler.removeCallbacks(dismissTask);
        // Cancelling first means a repeated show restarts the countdown. For example, 3 seconds
        // posts after 3000 ms, and 0 dismisses almost at once.
        handler.postDelayed(dismissTask, durationSeconds * 1000);
    }
}
