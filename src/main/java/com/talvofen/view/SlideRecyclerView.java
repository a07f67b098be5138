/*
 * A RecyclerView whose rows can be dragged sideways to reveal each row's second child, after which
 * the row settles fully open or fully closed. On touch-down, onInterceptTouchEvent finds the
 * touched row with findChildPosition, snaps the previously open row shut and sets maxSlide from
 * the second child's width. On a move it sets sliding once the gesture is judged horizontal and
 * takes over the touch stream. onTouchEvent then scrolls slidingView by finger deltas and, on
 * release, starts a Scroller animation that computeScroll plays frame by frame. The layout manager
 * must be a LinearLayoutManager and every touched row a ViewGroup, because both are cast.
 */
package com.talvofen.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView{
    /**
     * Platform touch slop in pixels; a drag must exceed 1.5 times this before it counts as a
     * slide.
     */
    public int touchSlop;
    /**
     * Adapter position of the row under the finger, or -1 when none is hit.
     */
    public int touchedPosition;
    /**
     * X of the previous move event; each move scrolls by the difference from this value.
     */
    public float lastTouchX;
    public float downX;
    public float downY;
    public boolean sliding;
    /**
     * Reused for every hit test so a touch does not allocate a new Rect.
     */
    public Rect hitRect;
    public Scroller scroller;
    public VelocityTracker velocityTracker;
    public ViewGroup slidingView;
    /**
     * Furthest scrollX the row may reach, the width of its second child, or -1 when the row cannot
     * slide.
     */
    public int maxSlide;
    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.scroller = new Scroller(context);
    }

    public void resetScroll() {
        // Jumps straight to closed with no animation, and only when the row is actually open.
        if (slidingView != null && slidingView.getScrollX() != 0) {
            slidingView.scrollTo(0, 0);
        }
    }

    public final void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Walks children from last to first, so the child drawn on top wins where two overlap. It
     * returns first visible position plus child index, for example 12 + 2 = 14, and -1, equal to
     * NO_POSITION, on a miss or an invisible child.
     */
    public int findChildPosition(int x, int y) {
        int firstPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (hitRect == null) {
            hitRect = new Rect();
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(hitRect);
                if (hitRect.contains(x, y)) {
                    return firstPosition + i;
                }
            }
        }
        return -1;
    }

    @Override
    public void computeScroll() {
        // Runs during drawing; while the Scroller still has offsets to give, it moves the row and
        // invalidates to ask for the next frame.
        if (scroller.computeScrollOffset()) {
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Returns the tracker to the platform pool and nulls it, so trackVelocity obtains a fresh one
     * for the next gesture.
     */
    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Recording every event here ensures velocityTracker is non-null when ACTION_MOVE reads it
        // below.
        trackVelocity(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running settle animation so the new gesture starts from the row's
                // current offset.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchX = downX = x;
                downY = y;
                touchedPosition = findChildPosition(x, y);
                if (touchedPosition != NO_POSITION) {
                    ViewGroup lastSlidingView = slidingView;
                    // Converts the adapter position back to a child index by subtracting the first
                    // visible position, reversing findChildPosition.
                    slidingView = (ViewGroup) getChildAt(touchedPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    // Only one row stays open at a time: touching a different row snaps the old
                    // one shut.
                    if (lastSlidingView != null && slidingView != lastSlidingView && lastSlidingView.getScrollX() != 0) {
                        lastSlidingView.scrollTo(0,0);
                    }
                    // A row with exactly two children slides; for example, a 240px second child
                    // gives maxSlide 240. Any other row is marked -1 and stays still.
                    if (slidingView.getChildCount() == 2) {
                        maxSlide = slidingView.getChildAt(1).getWidth();
                    } else {
                        maxSlide = -1;
                    }
                }
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocities come in pixels per second, so the 450 threshold is also in pixels per
                // second.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                // a fast horizontal fling or a mostly horizontal drag starts sliding the item
                if (Math.abs(xVelocity) > 450 && Math.abs(xVelocity) > Math.abs(yVelocity) || Math.abs(x - downX) >= touchSlop * 1.5 && Math.abs(x - downX) > Math.abs(y - downY)) {
                    sliding = true;
                    requestDisallowInterceptTouchEvent(false);
                    // If the parent class does not claim the move itself, this one is claimed
                    // anyway, so the following events reach onTouchEvent.
                    if (!super.onInterceptTouchEvent(ev)) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                releaseVelocityTracker();
                requestDisallowInterceptTouchEvent(false);
                break;
            default:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (sliding) {
            float newX = event.getX();
            trackVelocity(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (maxSlide != -1) {
                        // A leftward finger move gives a positive shift, which opens the row. For
                        // example, lastTouchX 300 and newX 280 give 20, moving scrollX from 100 to
                        // 120 when maxSlide is 240. A move that would pass maxSlide or reach 0 is
                        // dropped rather than clamped.
                        float shift = lastTouchX - newX;
                        if(slidingView.getScrollX()+shift <= maxSlide && slidingView.getScrollX()+shift >0){
                            slidingView.scrollBy((int) shift, 0);
                        }
                        // Updated even when the move was dropped, so the next delta is measured
                        // from here.
                        lastTouchX = newX;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (maxSlide != -1) {
                        int scrollX = slidingView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A fast leftward fling opens the row, a fast rightward one closes it, and
                        // anything slower settles by position. The duration in milliseconds equals
                        // the distance in pixels.
                        if (velocityTracker.getXVelocity() < -300) {
                            scroller.startScroll(scrollX, 0, maxSlide - scrollX, 0, Math.abs(maxSlide - scrollX));
                        } else if (velocityTracker.getXVelocity() >= 300) {
                            scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                        } else {
                            // For example, scrollX 150 with maxSlide 240 is at least 120, so the
                            // row opens by a further 90px over 90 ms.
                            if (scrollX >= maxSlide / 2) {
                                scroller.startScroll(scrollX, 0, maxSlide - scrollX, 0, Math.abs(maxSlide - scrollX));
                            } else {
                                scroller.startScroll(scrollX, 0, -scrollX, 0, Math.abs(scrollX));
                            }
                        }
                        invalidate();
                    }
                    // Cleared so the next gesture must again pass the slide test and measure its
                    // own row.
                    maxSlide = -1;
                    sliding = false;
                    touchedPosition = -1;
                    releaseVelocityTracker();
                    break;
            }
            return true;
        }
        // A touch that is not a slide closes the open row at once before normal list handling.
        resetScroll();
        releaseVelocityTracker();
        return super.onTouchEvent(event);
    }
}
