/*
 * Smooth scroller that aligns the target item's top edge with the list's top and sets a fixed time
 * per pixel based on screen density.
 */
package com.talvofen.imegoo.ui.device.dial.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearSmoothScrollerTop extends LinearSmoothScroller {

    public LinearSmoothScrollerTop(Context context) {
        super(context);
    }

    /**
     * -1 matches LinearSmoothScroller.SNAP_TO_START; a caller holding the scroller can change it
     * before the scroll starts.
     */
    public int snapPreference = -1;

    @Override
    public int getHorizontalSnapPreference() {
        return super.getHorizontalSnapPreference();
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel: at 480 dpi this is 25 / 480, about 0.052 ms, so 1000 px takes
        // roughly 52 ms.
        return 25f / displayMetrics.densityDpi;
    }

    @Override
    public int getVerticalSnapPreference() {
        return snapPreference;
    }
}
