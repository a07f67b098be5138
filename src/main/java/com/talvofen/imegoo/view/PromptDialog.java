/*
 * Shows a centered, full-width modal with a title, a message and two buttons. The setters only
 * store values until onCreate copies them into the inflated layout. A click on either button
 * passes a fast-click check, dismisses the dialog and then calls the matching listener with it.
 * Back dismisses only when back-cancel is enabled.
 */
package com.talvofen.imegoo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.DialogPromptBinding;

import app.io.ClickUtils;

public class PromptDialog extends Dialog implements View.OnClickListener {

    /**
     * Passing this exact text as the cancel label hides the first button instead of labelling it.
     */
    public static String NOT_DISPLAY = "not_display";
    public String title;
    public String message;
    public String cancelText;
    public String confirmText;
    public ButtonClickListener cancelListener;
    public ButtonClickListener confirmListener;
    public float messageSize = 0;
    public boolean cancelable = true;

    public DialogPromptBinding binding;

    public PromptDialog(Context context) {
        super(context, R.style.DialogTheme);
        this.title = "";
        this.cancelText = "";
        this.confirmText = "";
    }

    /**
     * Dismisses only while the window's decor view is still attached; an IllegalArgumentException
     * from dismiss is caught and only printed.
     */
    public final void dismissSafely() {
        try {
            if (getWindow() != null && getWindow().getDecorView().getParent() != null) {
                dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void setBackCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCancelText(String cancel) {
        this.cancelText = cancel;
    }

    public void setConfirmText(String confirm) {
        this.confirmText = confirm;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        // Clicks that isFastClick rejects are dropped; the first bound button acts as cancel and
        // the second as confirm.
        if (!ClickUtils.isFastClick(view)) {
            if (binding.firstButton.equals(view)) {
                // Dismissal comes first, so each listener receives a dialog that has already been
                // dismissed.
                dismissSafely();
                if (cancelListener != null) {
                    cancelListener.onAction(this);
                }
            } else if (binding.secondButton.equals(view)) {
                dismissSafely();
                if (confirmListener != null) {
                    confirmListener.onAction(this);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero decor padding together with match-parent width lets the content span the window
        // width, while the height wraps the content.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        binding = DialogPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fields are read only here, so setters called after the first show leave the views
        // unchanged.
        binding.titleText.setText(this.title);
        binding.messageText.setText(this.message);
        // Zero, the default, keeps the layout's own text size.
        if (this.messageSize > 0) {
            binding.messageText.setTextSize(this.messageSize);
        }
        // Empty cancel or confirm text leaves the layout's own label and visibility in place.
        if (!TextUtils.isEmpty(this.cancelText)) {
            if (TextUtils.equals(this.cancelText, NOT_DISPLAY)) {
                binding.firstButton.setVisibility(View.GONE);
            } else {
                binding.firstButton.setVisibility(View.VISIBLE);
                binding.firstButton.setText(this.cancelText);
            }
        }
        if (!TextUtils.isEmpty(this.confirmText)) {
            binding.secondButton.setText(this.confirmText);
        }
        binding.firstButton.setOnClickListener(this);
        binding.secondButton.setOnClickListener(this);
        // Touches outside never close the dialog; only the buttons and, if allowed, back do.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // With back-cancel off, the method returns false and the key is left unhandled
                // here.
                if (this.cancelable) {
                    dismissSafely();
                    return true;
                }
        }
        return false;
    }

    public void setCancelClickListener(ButtonClickListener listener) {
        this.cancelListener = listener;
    }

    public void setConfirmClickListener(ButtonClickListener listener) {
        this.confirmListener = listener;
    }

    public interface ButtonClickListener {
        void onAction(Dialog dialog);
    }
}
