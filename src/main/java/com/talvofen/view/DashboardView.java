/*
 * Draws a 270-degree gauge: a light background arc with a progress arc on top whose sweep is
 * proportional to progress / maxTarget. onSizeChanged records the size and center and builds a
 * sweep-gradient shader from gradientColors for the progress paint. Each onDraw calls drawArcs to
 * paint both arcs, inset by the stroke widths. setProgress redraws at once, while setSleepProgress
 * animates the same progress property from 0 to a target over two seconds.
 */
package com.talvofen.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * @描述 画圆弧
 **/
public class DashboardView extends View {

    public Paint progressPaint;
    public Paint bgPaint;
    public Paint highlightPaint;
    public int maxTarget = 100;//最大进度
    /**
     * Measured against maxTarget; drawArcs caps the sweep at 270 degrees, so values above
     * maxTarget draw a full gauge.
     */
    public float progress = 0; //当前进度
    public SweepGradient sweepGradient; // 进度圆弧的渐变
    public int strokeWidth = dpToPx(12);//背景圆环宽度
    public int innerStrokeWidth = dpToPx(2); //内圆宽度

    /**
     * Read only in onSizeChanged, so a new array takes effect at the next size change. With one
     * entry it becomes a flat color, and with none the progress paint keeps gray.
     */
    public int[] gradientColors = {
            Color.parseColor("#09F5E6"),
            Color.parseColor("#09F5E6"),
            Color.parseColor("#23F2A4"),
            Color.parseColor("#40EF59"),
            Color.parseColor("#7EED26"),
            Color.parseColor("#B7EC15"),
            Color.parseColor("#FFE300"),
            Color.parseColor("#FF0B00"),
            Color.parseColor("#FF0000")
    };//颜色渐变

    public Paint innerPaint;//内圆画笔

    public int bgColor = Color.parseColor("#F4F4F4");
    public float centerX, centerY;
    public float viewWidth;
    public float viewHeight;

    public DashboardView(Context context) {
        this(context, null);
    }

    /**
     * Uses the system display density and rounds half up: 12 dp at density 2.75 gives 33 + 0.5 =
     * 33.5, truncated to 33.
     */
    public int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);// 绘制进度圆环的画笔
        progressPaint.setColor(Color.GRAY);
        // 设置圆环的样式
        progressPaint.setStyle(Paint.Style.STROKE);
        // 设置两端的样式
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔的宽度
        progressPaint.setStrokeWidth(strokeWidth);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);//绘制圆环的画笔
        bgPaint.setColor(bgColor);
        // 设置圆环的样式
        bgPaint.setStyle(Paint.Style.STROKE);
        // 设置两端的样式
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔的宽度
        bgPaint.setStrokeWidth(strokeWidth);

        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setColor(Color.WHITE);
        innerPaint.setStyle(Paint.Style.STROKE);
        innerPaint.setStrokeWidth(innerStrokeWidth);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setColor(Color.WHITE);
    }

    public final void drawArcs(Canvas canvas) {
        // Maps progress onto the 270-degree span: with maxTarget 100 and progress 50 the sweep is
        // 135 degrees.
        float sweeAngle = progress * 270f / maxTarget;
        if (sweeAngle > 270) {
            sweeAngle = 270;
        }
        // Insets the arc bounds by the ring stroke plus the inner stroke, so the stroke, which is
        // centered on the oval, stays inside the view.
        float dimen = strokeWidth + innerStrokeWidth;//圆环宽度+内圆宽度
        // Angles run clockwise from the 3 o'clock direction, so starting at 135 degrees and
        // sweeping 270 leaves the 90-degree gap at the bottom.
        canvas.drawArc(dimen, dimen, viewWidth - dimen, viewHeight - dimen, 135, 270, false, bgPaint);//画背景圆
        // Drawn after the background, from the same start angle, so the progress arc covers it.
        canvas.drawArc(dimen, dimen, viewWidth - dimen, viewHeight - dimen, 135, sweeAngle, false, progressPaint);//画进度

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制进度
        drawArcs(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = getWidth();
        viewHeight = getHeight();
        centerX = (getWidth() / 2);
        centerY = (getHeight() / 2);
        //设置渐变的颜色数组
        if (gradientColors.length > 1) {
            // A null positions array spreads the colors evenly around the full circle.
            sweepGradient = new SweepGradient(centerX, centerY, this.gradientColors, null);
            Matrix matrix = new Matrix();
            // 设置渐变的起始角度
            matrix.setRotate(90, centerX, centerY);
            sweepGradient.setLocalMatrix(matrix);
            // 设置渐变圆环
            progressPaint.setShader(sweepGradient);
        } else {
            if (gradientColors.length > 0) progressPaint.setColor(gradientColors[0]);
        }
    }

    public void setBgColor(int color) {
        bgColor = color;
        bgPaint.setColor(color);
    }

    public void setColor(int[] colors) {
        gradientColors = colors;
    }

    public void setMaxTarget(int maxTarget) {
        this.maxTarget = maxTarget;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setSleepProgress(float target) {
        //动画改变圆弧
        ObjectAnimator animator = ObjectAnimator.ofFloat(DashboardView.this, "progress", 0, target);
        animator.setDuration(2000);
        animator.setInterpolator(new FastOutSlowInInterpolator());
        animator.start();
    }
}
