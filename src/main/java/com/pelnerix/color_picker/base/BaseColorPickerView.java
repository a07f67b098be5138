package com.pelnerix.color_picker.base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.pelnerix.color_picker.api.OnColorSelectedListener;

/**
 * 取色视图基类：按触点取色并回调，可在触点处画出当前颜色的放大镜圆
 */
public abstract class BaseColorPickerView extends View {
    private final Paint mirrorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorSelectedListener listener;
    private boolean hasScaleMirror;
    private int mirrorRadius = 20;
    private float touchX = -1, touchY = -1;
    private int color = Color.WHITE;

    public BaseColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 视图坐标处的颜色
     */
    protected abstract int colorAt(float x, float y);

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setHasScaleMirror(boolean hasScaleMirror) {
        this.hasScaleMirror = hasScaleMirror;
    }

    public void setMirrorRadius(int mirrorRadius) {
        this.mirrorRadius = mirrorRadius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        color = colorAt(touchX, touchY);
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onColorSelected(color);
            } else {
                listener.onColorChanged(color);
            }
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasScaleMirror && touchX >= 0) {
            mirrorPaint.setColor(color);
            canvas.drawCircle(touchX, touchY, mirrorRadius, mirrorPaint);
        }
    }
}
