/*
 * Draws a red 8-pixel outline with 12-pixel rounded corners around the whole view. While a finger
 * is down it also draws a red ring of radius 50 at the point first touched. onTouchEvent sets the
 * pressed flag and touch point that onDraw reads, calling invalidate after each change.
 */
package com.talvofen.imegoo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CircularBorderView extends View {
    public Paint paint;
    public boolean pressed= false;
    public float touchX;
    public float touchY;
    public final void initPaint(){
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }
    public CircularBorderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public CircularBorderView(final Context context) {
        super(context);
        initPaint();
    }

    public CircularBorderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the view edge, so half its width falls outside the bounds.
        RectF rectF = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rectF, 12, 12, paint);
        if(pressed){
            canvas.drawCircle(touchX,touchY,50,paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        final int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchX = e.getX();
                touchY = e.getY();
                pressed = true;
                invalidate();
                break;
            // Moves are ignored, so the ring stays where the touch began.
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                pressed = false;
                invalidate(); // 重新绘制以隐藏圆形
                break;
            // Cancel lands here and leaves pressed set, so the ring stays drawn.
            default:
                break;
        }
        return true;
    }

}
