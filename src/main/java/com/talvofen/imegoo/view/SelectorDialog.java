package com.talvofen.imegoo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.SelectorDialogBinding;

/**
 * description ：底部选择框：标题 + 自定义内容 + 取消/确定，点击按钮后关闭并回调
 */
public class SelectorDialog extends Dialog {

    public SelectorDialogBinding binding;
    public View contentView;
    public String titleText = "";
    public String confirmText = "";
    public OnClickListener confirmListener;
    public OnClickListener cancelListener;

    public SelectorDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
    }

    public void setTitleText(String title) {
        this.titleText = title;
        if (binding != null) {
            binding.messageText.setText(title);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        setTitleText(title == null ? "" : title.toString());
    }

    public void setConfirmText(String confirm) {
        this.confirmText = confirm;
    }

    public void setConfirmClickListener(OnClickListener listener) {
        this.confirmListener = listener;
    }

    public void setCancelClickListener(OnClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SelectorDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        binding.messageText.setText(titleText);
        if (!TextUtils.isEmpty(confirmText)) {
            binding.confirmButton.setText(confirmText);
        }
        if (contentView != null) {
            if (contentView.getParent() != null) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            binding.buttonFrame.addView(contentView);
        }
        binding.confirmButton.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            dismiss();
            if (cancelListener != null) {
                cancelListener.onClick(this);
            }
        });
    }

    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    public static class Builder {
        public final SelectorDialog dialog;

        public Builder(Context context) {
            dialog = new SelectorDialog(context);
        }

        public Builder setView(View view) {
            dialog.contentView = view;
            return this;
        }

        public Builder setConfirmListener(OnClickListener listener) {
            dialog.confirmListener = listener;
            return this;
        }

        public Builder setCancelListener(OnClickListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public SelectorDialog build() {
            return dialog;
        }
    }
}
