/*
 * Draws a button with a rounded outline and centered text and, while touched, a second stroke that
 * follows the outline clockwise from the top-left in proportion to a progress count. The
 * constructor reads XML attributes and then builds the three paints from them. A press posts a
 * task that adds 1 to progress every 10 ms and rebuilds the progress path through setProgress; it
 * stops rescheduling at 100. Release or cancel clears the count and the task. onDraw recomputes
 * the inner size and outline length that setProgress reads, so progress drawn before the first
 * layout pass uses zero lengths.
 */
package com.talvofen.imegoo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvofen.imegoo.R;

public class ProgressButtonView extends View {
    public Paint outlinePaint, progressPaint, textPaint;
    public Path progressPath;
    public float innerWidth, innerHeight;
    public float pathLength;
    public float padding = 10; // 内边距

    public float maxProgress = 100f;
    /**
     * cornerExtent is computed once from the initial 60 when the field is initialized;
     * readAttributes later replaces cornerRadius but leaves this at 120.
     */
    public float progressWidth = 7f, cornerRadius = 60f, cornerExtent = cornerRadius * 2;
    public int outlineColor, progressColor;
    public float outlineWidth = 7f;
    public int textColor;
    public float textSize;
    public String text;

    public boolean touching = false;
    public int progress = 0;
    /**
     * Each run adds 1 and posts itself again after 10 ms, so from 0 the count reaches 100 in about
     * one second; at exactly 100 it calls getEndListener instead of posting again.
     */
    public Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            progress += 1;
            setProgress(progress);
            if(progress == 100) {
                getEndListener();
            } else {
                postDelayed(this,10);
            }
        }
    };

    public ProgressButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Must run after the color, width and size fields are filled, because each paint copies them
     * when built; changing those fields later does not reach the paints.
     */
    public final void initPaints() {
        progressPath = new Path();
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(outlineColor);
        outlinePaint.setStrokeWidth(outlineWidth);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeWidth(progressWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Values are fetched by index within the roundedRectView styleable. Colors fall back to the
     * app's primary and accent colors and to black text. The numeric fallbacks passed to
     * getDimension are returned as given, in pixels.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.roundedRectView);

        outlineColor = typedArray.getInteger(0, ContextCompat.getColor(context, R.color.colorPrimary));
        progressColor = typedArray.getColor(4, ContextCompat.getColor(context, R.color.colorAccent));
        outlineWidth = typedArray.getDimension(6, 1f);
        progressWidth = typedArray.getDimension(5, 3f);
        maxProgress = typedArray.getDimension(3, maxProgress);
        cornerRadius = typedArray.getDimension(1, cornerRadius);
        textColor = typedArray.getColor(8, Color.BLACK);
        textSize = typedArray.getDimension(9, 14f);
        text = typedArray.getString(7);
        initPaints();
    }

    /**
     * Clearing touching hides the progress stroke on the next draw, and removing the callback ends
     * the 10 ms chain.
     */
    public void resetProgress() {
        progress = 0;
        removeCallbacks(progressTask);
        touching = false;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算内区宽高
        innerWidth = getWidth() - padding;
        // Only one padding is subtracted per axis, so the outline runs from padding to size minus
        // padding; e.g. a 300 by 100 view gives x 10 to 290 and y 10 to 90.
        innerHeight = getHeight() - padding;

        // 创建路径
        Path path = new Path();
        // Each rounded corner is a quadratic curve whose control point is the square corner; the
        // path ends back at its start point.
        path.moveTo(cornerRadius, padding); // 起始点左上角
        path.lineTo(innerWidth - cornerRadius, padding); // 上边
        path.quadTo(innerWidth, padding, innerWidth, cornerRadius); // 右上圆角
        path.lineTo(innerWidth, innerHeight - cornerRadius); // 右边
        path.quadTo(innerWidth, innerHeight, innerWidth - cornerRadius, innerHeight); // 右下圆角
        path.lineTo(cornerRadius, innerHeight); // 下边
        path.quadTo(padding, innerHeight, padding, innerHeight - cornerRadius); // 左下圆角
        path.lineTo(padding, cornerRadius); // 左边
        path.quadTo(padding, padding, cornerRadius, padding); // 左上圆角

        // 绘制外框
        canvas.drawPath(path, outlinePaint);

        // 计算路径长度
        PathMeasure pathMeasure = new PathMeasure(path, false);
        // Stored so setProgress can turn a progress count into a distance along the outline.
        pathLength = pathMeasure.getLength();

        // 绘制文字
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Half the font's full height minus its bottom gives the offset from the vertical center
        // to the baseline; e.g. top -30 and bottom 8 give 19 minus 8, so the baseline is 11 px
        // below center.
        float distance = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float baseline = getHeight() / 2 + distance;
        canvas.drawText(text, innerWidth / 2, baseline, textPaint);

        if(touching) { // 绘制进度条
            canvas.drawPath(progressPath, progressPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                // Posting instead of calling runs the first step on the next message-loop turn;
                // each later step follows 10 ms after the previous one.
                post(progressTask);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetProgress();
                break;
        }
        return true;
    }

    public void setOnEndListener(ProgressButtonView.OnEndListener listener) {

    }

    private ProgressButtonView.OnEndListener getEndListener() {
        return null;
    }

    /**
     * The path always restarts at the top-left start point and grows segment by segment in drawing
     * order. It returns early, after scheduling a redraw, at the first straight edge where the
     * target length falls. Corners before that edge are drawn whole, and only a straight edge is
     * cut partway. The target is progress over maxProgress times the measured length; e.g. 50 of
     * 100 on a 600 px outline gives 300.
     */
    public void setProgress(float progress) {
        progressPath.reset();
        // 根据百分比计算实际长度
        float destLength = (progress / maxProgress) * pathLength;

        // Each straight edge is taken as the inner width or height minus cornerExtent, twice the
        // initial corner radius.
        float rightEdgeLength = innerWidth - cornerExtent;
        float rightMidLength = innerHeight - cornerExtent;

        float bottomEdgeLength = innerWidth - cornerExtent;
        float leftMidLength = innerHeight - cornerExtent;

        // Whatever the measured length has left after the four straight edges counts as corner
        // length and is split evenly over the four corners.
        float totalEdgeLength = pathLength - (rightEdgeLength + bottomEdgeLength + rightMidLength + leftMidLength);
        float eachEdgeLength = totalEdgeLength / 4;

        progressPath.moveTo(cornerRadius, padding); // 起始点左上角

        // 上边
        if (destLength < rightEdgeLength) {
            // On the top edge the stroke extends right from the start x by the target length.
            progressPath.lineTo(cornerRadius + destLength, padding); // 横向线段
            invalidate();
            return;
        } else {
            progressPath.lineTo(cornerRadius + rightEdgeLength, padding); // 完成横向线段
        }

        // 右上角圆角
        progressPath.quadTo(innerWidth, padding, innerWidth, cornerRadius); // 右上圆角
        // Running totals mark where each corner ends along the outline; the right-edge cutoff adds
        // the edge length and subtracts cornerExtent from this total.
        float rightTopCornerEndLength = rightEdgeLength + eachEdgeLength;
        if (destLength < rightTopCornerEndLength + rightMidLength - cornerExtent) {
            progressPath.lineTo(innerWidth, destLength - rightTopCornerEndLength + cornerExtent); // 右边
            invalidate();
            return;
        } else {
            progressPath.lineTo(innerWidth, cornerRadius + rightMidLength); // 纵向线段
        }

        // 右下角圆角
        progressPath.quadTo(innerWidth, innerHeight, innerWidth - cornerRadius, innerHeight); // 右下圆角
        float rightBottomCornerEndLength = rightTopCornerEndLength + rightMidLength + eachEdgeLength;
        float rightBottomEdgeEndLength = rightBottomCornerEndLength + bottomEdgeLength - cornerRadius - cornerExtent;
        if (destLength < rightBottomEdgeEndLength) {
            // On the bottom edge the stroke runs leftward, and x shrinks by however far the target
            // lies past the end of the bottom-right corner.
            progressPath.lineTo(innerWidth - cornerRadius - (destLength - rightBottomCornerEndLength), innerHeight); // 下边
            invalidate();
            return;
        } else {
            progressPath.lineTo(cornerRadius, innerHeight); // 完成横向线段
        }

        // 左下角圆角
        progressPath.quadTo(padding, innerHeight, padding, innerHeight - cornerRadius); // 左下圆角
        float leftBottomCornerEndLength = rightBottomCornerEndLength + bottomEdgeLength + eachEdgeLength;
        float leftBottomEdgeEndLength = leftBottomCornerEndLength + leftMidLength - cornerExtent - cornerExtent;
        if (destLength < leftBottomEdgeEndLength) {
            progressPath.lineTo(padding, leftMidLength - cornerExtent - cornerRadius - (destLength - leftBottomCornerEndLength)); // 左边
            invalidate();
            return;
        } else {
            progressPath.lineTo(padding, cornerRadius); // 纵向线段
        }

        // 左上角圆角
        progressPath.quadTo(padding, padding, cornerRadius, padding); // 左上圆角

        // Reached only when the target passes every cutoff, so the whole outline has been traced.
        invalidate();
    }

    public interface OnEndListener {

    }
}
