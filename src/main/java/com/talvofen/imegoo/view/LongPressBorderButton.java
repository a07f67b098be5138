/*
 * Draws a button with a stroked rounded border and, while a finger is held down, a horizontal line
 * across its vertical middle whose length grows with a progress fraction. On press, the touch
 * handler sets the pressing flag, zeroes progress and posts a Handler task. That task adds 0.02 to
 * progress every 5000 ms and redraws. Release removes the task and turns the border back to red.
 * The touch, timer and drawing paths share the pressing flag, the progress value and one Paint.
 */
package com.talvofen.imegoo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

public class LongPressBorderButton extends AppCompatButton {
    public Paint borderPaint; // 边框画笔
    public Path path; // 进度线的路径
    public boolean longPressing = false; // 是否正在长按
    public float touchX, touchY; // 按下时的位置
    public Handler handler;
    public Runnable longPressTask;
    public float progress = 0; // 长按进度

    public LongPressBorderButton(Context context) {
        super(context);
        initView();
    }

    public LongPressBorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LongPressBorderButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * All three constructors call this, so the paint, path, Handler and task exist before the
     * first draw or touch.
     */
    private void initView() {
        // 初始化边框画笔
        borderPaint = new Paint();
        borderPaint.setColor(Color.RED);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(8); // 设置边框宽度

        // 设置内边距
        setPadding(20, 20, 20, 20);
        setBackgroundResource(android.R.color.transparent);

        // 初始化路径
        path = new Path();
        // A Handler built with no Looper argument binds to the constructing thread's Looper,
        // normally the UI thread, so the task may call invalidate directly.
        handler = new Handler();

        longPressTask = new Runnable() {
            @Override
            public void run() {
                // Rescheduling stops once ACTION_UP clears the flag; at 0.02 per step, progress
                // reaches 1 after 50 steps.
                if (longPressing) {
                    progress += 0.02f; // 增加进度
                    invalidate();
                    handler.postDelayed(longPressTask, 5000); // 继续监听
                }
            }
        };
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制圆角矩形边框
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, 12, 12, borderPaint);
        // Past 1 the line is no longer drawn; e.g. progress 0.5 on a 200 px wide button draws from
        // x 0 to x 100.
        if (longPressing && progress <= 1) {
            // 绘制进度线
            path.reset();
            path.moveTo(0, getHeight() / 2f); // 从左侧中间开始
            path.lineTo(getWidth() * progress, getHeight() / 2f); // 按进度绘制线条
            canvas.drawPath(path, borderPaint);
            handler.postDelayed(longPressTask, 5000);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                longPressing = true;
                // Black marks the pressed state, and the progress line uses this same paint, so it
                // is black too.
                borderPaint.setColor(Color.BLACK);
                progress = 0;
                handler.postDelayed(longPressTask, 5000);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressTask);
                longPressing = false;
                borderPaint.setColor(Color.RED);
                invalidate();
                break;
        }
        // Returning true even for ACTION_DOWN keeps this view receiving the rest of the gesture,
        // including the ACTION_UP that stops the task.
        return true; // 消费所有触摸事件
    }
}
