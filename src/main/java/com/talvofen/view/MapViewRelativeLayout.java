/*
 * Lets touch gestures inside this layout reach its children instead of being taken by an enclosing
 * NestedScrollView. While a gesture is under way the scroll view is told not to intercept, and on
 * ACTION_UP it may intercept again. scrollView must be set first.
 */
package com.talvofen.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

public class MapViewRelativeLayout extends RelativeLayout {

    public NestedScrollView scrollView;

    public MapViewRelativeLayout(Context context) {
        super(context);
    }

    public MapViewRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapViewRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollView != null){
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            } else {
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        }

        // Returning false never intercepts, so children still receive every event.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming events that reach the layout itself keeps the rest of the gesture coming here
        // when no child takes it.
        return true;
    }

    public void setScrollView(NestedScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
