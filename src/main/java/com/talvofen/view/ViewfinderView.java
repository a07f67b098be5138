/*
 * Draws a scanner overlay: a dimmed mask around a centred square frame, bracket marks at its
 * corners, and inside the frame either a horizontal line sweeping from top to bottom or a result
 * bitmap. onDraw gets the cached frame from getFramingRect, starts the sweep animator on its first
 * pass, then paints the mask, the corners and the line or bitmap in that order. The animator's
 * update listener writes slideTop and invalidates, so each animation step triggers another onDraw.
 * Only detaching from the window releases the animator.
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

/**
 * 扫码框样式的View,绘制一个居中的矩形，
 */

public final class ViewfinderView extends View {

  public int maskColor = 0x50000000;// 非扫描部分半透明的阴影

  public int resultColor = 0xFF000000;// 完成后的颜色


  public int laserColor = 0xFFFFBD21;
  public int cornerColor = 0xFFFFFFFF;
  public int lineColor = Color.WHITE;
  public int borderColor = Color.WHITE;


  /**
   * 扫码后中间的Bitmap
   */
  public Bitmap resultBitmap;
  public Paint maskPaint;
  public Paint linePaint;
  public Paint cornerPaint;
  public Paint borderPaint;
  public int slideTop;
  public ValueAnimator animator;

  /**
   * 扫描框的范围
   */
  public Rect frameRect;
  public Rect framingRect;
  public Point screenResolution;

  public ViewfinderView(Context context) {
    this(context, null);
  }


  public ViewfinderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ViewfinderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Field initialisers run before this call, so the paints take the default colours. Changing
    // the public colour fields afterwards does not reach cornerPaint, borderPaint or linePaint.
    initPaints();
  }


  public final int dipToPx(int dipValue) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
        getResources().getDisplayMetrics());
  }


  public final void initPaints() {

    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    cornerPaint.setColor(cornerColor);
    cornerPaint.setStyle(Paint.Style.FILL);
    cornerPaint.setStrokeWidth(dipToPx(1));


    //扫码边框
    if (borderColor != -1) {
      borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      borderPaint.setColor(Color.WHITE);
      borderPaint.setStrokeWidth(dipToPx(1));
      borderPaint.setStyle(Paint.Style.STROKE);
    }

    linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    linePaint.setStrokeWidth(dipToPx(2));
    linePaint.setStyle(Paint.Style.FILL);

    linePaint.setDither(true);
    linePaint.setColor(lineColor);
  }

  public synchronized Rect getFramingRect() {
    if (framingRect == null) {
      Point point = getScreenResolution();
      // The frame is a square 70% of the display width, centred horizontally and placed a third of
      // the leftover height down. For a 1080x1920 display: size 756, left 162, top (1920-756)/3 =
      // 388, giving (162, 388, 918, 1144). It is computed once, from the display size rather than
      // this view's size.
      int size = (int) (point.x * 0.7);
      int leftOffset = (point.x - size) / 2;
      int topOffset = (point.y - size) / 3;
      framingRect = new Rect(leftOffset, topOffset, leftOffset + size, topOffset + size);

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
    int width = canvas.getWidth();
    int height = canvas.getHeight();
    // The mask is drawn first so that the corner brackets, which reach outside the frame, are
    // painted over it.
    drawMask(canvas, frameRect, width, height);
    drawCorners(canvas, frameRect);
    if (resultBitmap != null) {
      // Draw the result bitmap semi-transparently over the scanning rectangle
      maskPaint.setAlpha(160);
      canvas.drawBitmap(resultBitmap, null, frameRect, maskPaint);
    } else {
      drawLaser(canvas, frameRect);
    }
  }

  public final void drawMask(Canvas canvas, Rect frame, int width, int height) {
    // With a result bitmap the surround becomes opaque resultColor; otherwise it uses the
    // translucent maskColor.
    maskPaint.setColor(resultBitmap != null ? resultColor : maskColor);

    // Four strips cover everything except the frame: above it, to its left and right, and below
    // it. The +1 offsets start the right and bottom strips one pixel past frame.right and
    // frame.bottom.
    canvas.drawRect(0f, 0f, (float) width, (float) frame.top, maskPaint);
    //扫码框中间镂空, 左边的竖线和右边的竖线

    canvas.drawRect(0f, (float) frame.top, frame.left, (float) (frame.bottom + 1),
        maskPaint);

    canvas.drawRect((float) (frame.right + 1), (float) frame.top, (float) width,
        (float) (frame.bottom + 1), maskPaint);

    //扫码框以下的阴影区域
    canvas.drawRect(0f, (float) (frame.bottom + 1), (float) width, (float) height,
        maskPaint);
  }

  /**
   * 绘制扫码的边框
   *
   * @param canvas canvas
   * @param frame  frame
   */
  public final void drawCorners(Canvas canvas, Rect frame) {

    // This must use the same test as initPaints, because borderPaint exists only when that block
    // ran.
    if (borderColor != -1) {
      //绘制边框
      canvas.drawRect(frame, borderPaint);
    }

    // Bracket arms are 7% of the frame width long and 20% of that thick, capped at 15 px. For a
    // 756 px frame that gives length 52 and thickness 10. Each arm sits just outside the frame
    // edge, offset by the thickness.
    int length = (int) (frame.width() * 0.07);
    int width = (int) (length * 0.2);
    width = width > 15 ? 15 : width;


    //左上 ⌜
    canvas.drawRect(frame.left - width, frame.top, frame.left,
        frame.top + length, cornerPaint);//左上的竖线

    canvas.drawRect(frame.left - width, frame.top - width, frame.left + length,
        frame.top, cornerPaint);//左上的横线

    //右上 ⌝
    canvas.drawRect(frame.right, frame.top, frame.right + width,
        frame.top + length, cornerPaint);//右上的竖线

    canvas.drawRect(frame.right - length, frame.top - width, frame.right + width,
        frame.top, cornerPaint);//右上的横线

    //左下 ..|
    canvas.drawRect(frame.left - width, frame.bottom - length, frame.left,
        frame.bottom, cornerPaint);//左下的竖线

    canvas.drawRect(frame.left - width, frame.bottom, frame.left + length,
        frame.bottom + width, cornerPaint);//左下的横线

    //右下 ⌟
    canvas.drawRect(frame.right, frame.bottom - length, frame.right + width,
        frame.bottom, cornerPaint);//右下的竖线

    canvas.drawRect(frame.right - length, frame.bottom, frame.right + width,
        frame.bottom + width, cornerPaint);//右下的横线
  }


  /**
   * 绘制移动扫描线
   *
   * @param canvas 绘制
   * @param frame  矩形框
   */
  public final void drawLaser(Canvas canvas, Rect frame) {
    canvas.drawLine(frame.left, slideTop, frame.right, slideTop, linePaint);
  }

  public final void startAnimation() {
    if (animator == null) {

      // This runs on the first onDraw, after frameRect is set. The value goes from the frame's top
      // to its bottom over 3 s, slowing near the end, then restarts without end. The null check
      // keeps a single animator per attachment.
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
      // Cancelling stops the invalidate loop once the view is detached, and clearing the field
      // lets the next onDraw start a fresh sweep.
      animator.cancel();
      animator = null;
    }
    super.onDetachedFromWindow();
  }
}
