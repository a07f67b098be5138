package com.talvofen.imegoo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 耳机面板的降噪模式按钮（放在可滚动的选项行里）
 */
public class ScrollableRadioButton extends AppCompatRadioButton {

    public ScrollableRadioButton(Context context) {
        super(context);
    }

    public ScrollableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
