/*
 * Draws a QR scanning overlay: a line, or a supplied bitmap, that sweeps down a framing rectangle
 * in a loop. Each onDraw fetches the framing rectangle, which is computed once from the screen
 * resolution and cached. It then starts the animator if none exists and draws at scanLinePosition.
 * The animator updates scanLinePosition and invalidates the view, which triggers the next onDraw.
 * Detaching cancels and drops the animator.
 */
package com.talvofen.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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

public final class QrScanView extends View {
    public Paint bitmapPaint;
    public Paint linePaint;
    public Bitmap bitmap;

    public int scanLinePosition;
    public ValueAnimator animator;

    public int dimColor = 0x50000000;
    public int borderColor = 0xff000000;
    public int cornerColor = 0xffffbd21;
    public int lineColor = 0xffffffff;
    public int gridColor = 0xffffffff;

    public Rect frame;
    public Rect framingRect;

    public Point screenResolution;

    public QrScanView(Context context) {
        this(context, null);
    }

    public QrScanView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrScanView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after field initialisers, so lineColor already holds its value when linePaint is
        // configured.
        initPaints();
    }

    public static void setScanLinePosition(QrScanView view, int value) {
        view.scanLinePosition = value;
    }

    public final int dpToPx(int dp) {
        // applyDimension returns a float that the cast truncates, so on a density of 2.75, 2 dp
        // gives 5.5 and becomes 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 绘制扫描线
     */
    public final void drawScanLine(Canvas canvas, Rect frame) {
        // The bitmap is drawn at its own size with its top edge at scanLinePosition, while the
        // plain line spans frame.left to frame.right.
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, frame.left, scanLinePosition, bitmapPaint);
        } else {
            canvas.drawLine(frame.left, scanLinePosition, frame.right, scanLinePosition, linePaint);
        }
    }

    public final void startAnimation() {
        // onDraw calls this on every frame, so the null check keeps one animator running instead
        // of restarting it.
        if (animator == null) {
            // The range is fixed from the frame at creation, and with RESTART the line jumps back
            // to the top after each 3 s sweep, slowing near the bottom.
            animator = ValueAnimator.ofInt(frame.top, frame.bottom);
            animator.setDuration(3000);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setScanLinePosition(QrScanView.this, (Integer) animation.getAnimatedValue());
                    invalidate();
                }
            });
            animator.start();
        }
    }

    /**
     * 初始化一些画笔
     */
    public final void initPaints() {
        bitmapPaint=new Paint(Paint.ANTI_ALIAS_FLAG);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(dpToPx(2));
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setDither(true);
        linePaint.setColor(lineColor);
    }

    //取景器矩形
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            Point screenResolution = getScreenResolution();
            // For a 1080 x 1920 screen, width is 972, height is (int)(972 * 1.7) = 1652, and top
            // is (1920 - 1652) / 3 = 89.
            int width = (int) (screenResolution.x * 0.9);
            int height = (int) (width * 1.7);

            int top = (int) ((screenResolution.y - height) / 3);

            if (bitmap == null) {// 无图片则居中显示
                // With the same numbers, left is (1080 - 972) / 2 = 54, giving Rect(54, 89, 1026,
                // 1741).
                int left = (screenResolution.x - width) / 2;
                framingRect = new Rect(left, top, left + width, top + height);
            } else {// 有图片则按图片宽度居中显示
                int bitmapWidth = bitmap.getWidth();
                // Centres by the view's width rather than the screen width, and takes the bitmap's
                // width while keeping the computed height.
                int left = (getWidth() - bitmapWidth) / 2;
                framingRect = new Rect(left, top, left + bitmapWidth, top + height);
            }
        }
        return framingRect;
    }

    //屏幕分辨率
    public Point getScreenResolution() {
        if (screenResolution == null) {
            WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = manager.getDefaultDisplay();
            this.screenResolution = new Point(display.getWidth(), display.getHeight());
        }
        return screenResolution;
    }

    @Override
    public void onDraw(Canvas canvas) {
        frame = getFramingRect();
        startAnimation();
        drawScanLine(canvas, frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
            // Nulling the field lets the next onDraw after reattachment build a fresh animator.
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }
}
