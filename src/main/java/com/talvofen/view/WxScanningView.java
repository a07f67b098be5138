/*
 * Draws a scanning sweep without a mask: either a horizontal line or, when a scan bitmap is set,
 * that bitmap moving from the top to the bottom of a tall frame. onDraw fixes the frame through
 * getFramingRect, starts the animator on its first pass and draws at the current slideTop. Each
 * animation update stores slideTop and invalidates to trigger the next draw. The frame and screen
 * size are cached after they are first computed, and the animator lives until the view is
 * detached.
 */
package com.talvofen.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

public final class WxScanningView extends View {


    public int maskColor = 0x50000000;
    public int lineColor = 0xFF000000;
    public int laserColor = 0xFFFFBD21;
    public int lineWidthColor = Color.WHITE;
    public int borderColor = Color.WHITE;


    /**
     * 扫码后中间的Bitmap
     */
    public Bitmap scanBitmap; //扫一扫图像
    public Paint maskPaint;
    public Paint linePaint;
    public int slideTop;
    public ValueAnimator animator;
    public Rect frameRect;
    public Rect framingRect;
    public Point screenResolution;

    public WxScanningView(Context context) {
        this(context, null);
    }

    public WxScanningView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WxScanningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final int dipToPx(int dipValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                getResources().getDisplayMetrics());
    }

    /**
     * The bitmap shapes the frame only if this is called before the first onDraw, because
     * getFramingRect caches its result. Later calls change only what is drawn.
     */
    public void setScanBitmap(Bitmap bitmap) {
        this.scanBitmap = bitmap;
    }

    public final void initPaints() {
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(dipToPx(2));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setDither(true);
        linePaint.setColor(lineWidthColor);
    }

    //获取扫一扫的区域
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point point = getScreenResolution();
            // The frame is 90% of the display width and 1.7 times that tall, placed a third of the
            // leftover height down. For a 1080x2340 display: width 972, height 1652, top
            // (2340-1652)/3 = 229, left 54.
            int width = (int) (point.x * 0.9);
            int height = (int) (width * 1.7);
            int topOffset = (point.y - height) / 3;
            if (scanBitmap == null) {
                int leftOffset = (point.x - width) / 2;
                framingRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            } else {
                // With a bitmap, the frame takes the bitmap's width and is centred within this
                // view's width rather than the display width. It keeps the 1.7-times height.
                int leftOffset = (getWidth() - scanBitmap.getWidth()) / 2;
                framingRect = new Rect(leftOffset, topOffset, leftOffset + scanBitmap.getWidth(), topOffset + height);
            }
        }
        return framingRect;
    }

    public Point getScreenResolution() {
        if (screenResolution == null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            screenResolution = new Point(display.getWidth(), display.getHeight());
        }
        return screenResolution;
    }

    @Override
    public void onDraw(Canvas canvas) {
        frameRect = getFramingRect();
        startAnimation();
        drawScanLine(canvas, frameRect);
    }

    //绘制扫描线
    public final void drawScanLine(Canvas canvas, Rect frame) {
        if (scanBitmap != null) {
            // The bitmap is drawn unscaled, with its top-left corner at the frame's left edge and
            // at slideTop.
            canvas.drawBitmap(scanBitmap, frame.left, slideTop, maskPaint);
        } else {
            canvas.drawLine(frame.left, slideTop, frame.right, slideTop, linePaint);
        }
    }

    public final void startAnimation() {
        if (animator == null) {
            // This is the same sweep as the line: from the frame's top to its bottom over 3 s with
            // deceleration, repeating without end, with one animator until the view is detached.
            animator = ValueAnimator.ofInt(frameRect.top, frameRect.bottom);
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(animation -> {
                slideTop = (int) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }
}
