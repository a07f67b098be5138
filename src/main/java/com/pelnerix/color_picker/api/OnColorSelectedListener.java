package com.pelnerix.color_picker.api;

/**
 * 色盘选色回调：拖动中 onColorChanged，松手时 onColorSelected
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);

    void onColorChanged(int color);
}
