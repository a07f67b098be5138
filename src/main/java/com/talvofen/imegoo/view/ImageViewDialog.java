/*
 * Shows a full-screen dialog holding one image. Glide loads it from imageUrl when that string is
 * non-empty, otherwise from imageResId. onCreate reads both values once, so callers set them
 * before the dialog is first shown. Tapping the image or pressing back dismisses the dialog, and
 * touches outside do not cancel it.
 */
package com.talvofen.imegoo.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.talvofen.imegoo.databinding.ImageViewPromptBinding;
import com.talvofen.kernel.KernelApplication;

public class ImageViewDialog extends Dialog implements View.OnClickListener {

    public ImageViewPromptBinding binding;
    public int imageResId;
    /**
     * Empty by default, so imageResId is used unless setImageUrl supplies text.
     */
    public String imageUrl = "";

    public ImageViewDialog(Context context) {
        super(context, 2131952768);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View view) {
        if (binding.image.equals(view)) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the decor padding and using MATCH_PARENT for both sides lets the content fill
        // the whole window.
        this.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);

        binding = ImageViewPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // TextUtils.isEmpty treats null the same as an empty string, so either one falls back to
        // the resource id.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(KernelApplication.getContext())
                    .load(imageResId)
                    .into(binding.image);
        } else {
            Glide.with(KernelApplication.getContext())
                    .load(imageUrl)
                    .into(binding.image);
        }

        binding.image.setOnClickListener(this);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog explicitly, and the key is still passed on to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
    }

    public interface ConfirmClickListener {

    }
}
