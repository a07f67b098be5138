/*
 * Replaces the default smooth scroll of a linear list, so that smoothScrollToPosition hands the
 * target to LinearSmoothScrollerTop, which brings the item to the top of the list at its own
 * speed.
 */
package com.talvofen.imegoo.ui.device.dial.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutManagerScrollTop extends LinearLayoutManager {

    public LinearLayoutManagerScrollTop(Context context) {
        super(context);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        // A fresh scroller is built on each call, so its snapPreference is always the initial -1
        // and the target item ends aligned with the list's top.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScrollerTop(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public LinearLayoutManagerScrollTop(Context context, AttributeSet attrs, int defStyleAttr,
                                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
