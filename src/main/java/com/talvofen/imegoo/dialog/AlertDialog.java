/*
 * A dialog pinned to the bottom of the screen that shows a title, an optional caller-supplied view
 * inside a frame, and one button that closes it. Builder gathers the title, button text and custom
 * view; build copies them onto a new dialog, and showDialog also shows it. The setters only store
 * values, and onCreate reads them once to fill the layout, so they must be set before the first
 * show. The custom view is taken off any earlier parent before it is added and is removed again on
 * close, so one view can move between dialogs.
 */
package com.talvofen.imegoo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.talvofen.imegoo.databinding.AlertDialogBinding;

/**
 * 弹窗
 */
public class AlertDialog extends Dialog {

    /**
     * Filled by the setters, usually through Builder, and read only in onCreate.
     */
    public Activity activity;
    public String title, buttonText;
    public View customView;
    /**
     * Stays null until onCreate inflates it, so closeDialog must not run before the dialog has
     * been created.
     */
    public AlertDialogBinding binding;


    public AlertDialog(Activity activity) {
        super(activity, 2131951906);
        this.activity = activity;
    }

    /**
     * Takes a View so it can serve as the button's click handler; after dismissing, it detaches
     * customView from the frame so the view has no parent when another dialog adds it.
     */
    public final void closeDialog(View view) {
        dismiss();
        binding.frameLayout.removeView(customView);
    }

    public interface ConfirmClickListener {
    }
    public static class Builder {
        public Activity activity;
        public String title, buttonText;
        public View customView;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * Each setter called here only stores its value; the layout is filled later, in onCreate.
         */
        public final AlertDialog build() {
            AlertDialog circleDialog = new AlertDialog(activity);
            circleDialog.setCustomView(customView);
            circleDialog.setDialogTitle(title);
            circleDialog.setButtonText(buttonText);
            circleDialog.setConfirmClickListener(null);

            return circleDialog;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        /**
         * show() runs onCreate the first time, and onCreate is where the stored title, text and
         * view are applied.
         */
        public AlertDialog showDialog() {
            AlertDialog circleDialog = build();
            circleDialog.show();
            return circleDialog;
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDialogTitle(String title) {
        this.title = title;
    }

    public void setCustomView(View customView) {
        this.customView = customView;
    }

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlertDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Together with the flags below, this lets the window draw under the navigation bar and
        // the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        //让内容延伸到状态栏和导航栏下方
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // Zero padding on the decor view lets the content reach the window's edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);


        int width;
        int height;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point p = new Point();
        display.getSize(p);
        width = p.x;
        height = p.y;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        //设置对话框宽度
        params.width = Math.min(width, height);
        getWindow().setAttributes(params);
        // Touching outside does not close the dialog; only the button and the back key do.
        setCanceledOnTouchOutside(false);

        ViewGroup parent;
        // A View may have only one parent and addView throws IllegalStateException otherwise, so
        // the view is first removed from any parent it still has.
        parent = customView != null ? (ViewGroup) customView.getParent() : null;
        if (parent != null) {
            parent.removeView(customView);
        }
        if (customView != null) {
            binding.frameLayout.addView(customView);
        }
        binding.textView.setText(title);

        // A null or empty buttonText falls back to a string resource.
        if (!TextUtils.isEmpty(buttonText)) {
            binding.button.setText(buttonText);

        } else {
            binding.button.setText(activity.getString(2131886864));
        }
        binding.button.setOnClickListener((view) -> {
            closeDialog(view);
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses the dialog; the event is still passed to the superclass afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return super.onKeyDown(keyCode, event);
    }

}
