/*
 * Draws one month of sleep records as stacked vertical bars, one slot per record, and lets a
 * horizontal drag pick a bar. The constructors read styled attributes into colors, sizes, the end
 * padding and a marker bitmap, and then set up the paints. onDraw draws the axis strip when labels
 * is set and the bars when dataList is non-empty. Drawing and touch handling use the same slot
 * width: the view width minus leftPadding twice and endPadding, divided by the record count. A
 * drag stores the slot under the finger in selectedIndex and invalidates, so the next draw
 * highlights that bar.
 */
package com.talvofen.imegoo.view;

import app.graphics.PaintFactory;

import util.DensityUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.talvofen.db.entity.SleepRecordEntity;
import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

public class SleepMonthChartView extends View {
    /**
     * Right-hand gap in pixels, overwritten by readAttributes with the styled integer (default
     * 120); every slot-width calculation subtracts it.
     */
    public int endPadding = 0;
    /**
     * Left inset of the plot area; it is subtracted a second time on the right, so the usable
     * width is width - 2 * leftPadding - endPadding.
     */
    public final int leftPadding = 60;
    /**
     * With the fixed 100 px it sets the baseline at height - bottomPadding - 100, where bars
     * start, the axis line is drawn and the selection line ends.
     */
    public final int bottomPadding = 80;

    /**
     * One record per slot in slot order; a bar's height is its wake + deep + light total, scaled
     * against the largest total.
     */
    public List<SleepRecordEntity> dataList = new ArrayList<>();
    /**
     * -1 means nothing is selected; onTouchEvent writes a slot index here and drawBars compares
     * each bar's index against it.
     */
    public int selectedIndex = -1;
    public Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint valueTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Bitmap iconBitmap;
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public int textColor = 0;
    public float textSize = 30;
    public int gradientColor = 0;
    public float strokeWidth = 3;
    public float valueTextSize = 0;
    public int backgroundColor = 0;

    /**
     * Day numbers printed under the axis, each placed at the centre of slot d - 1, so they need
     * not cover every slot; the axis is skipped while this is null.
     */
    public List<Integer> labels;

    public SleepMonthChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SleepMonthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Returns the largest wake + deep + light total, or 0 for a null or empty list; because the
     * running maximum starts at 0, a list of negative totals also yields 0.
     */
    private float getMaxBarValue() {
        if (dataList == null || dataList.size() == 0) {
            return 0;
        }

        float maxBarValue = 0;
        for (SleepRecordEntity data : dataList) {
            float value = data.getWakeTime() + data.getDeepTime() + data.getLightTime();
            if (value > maxBarValue) {
                maxBarValue = value;
            }
        }
        return maxBarValue;
    }

    /**
     * Draws a 40 px background strip along the bottom edge, the axis line at the bar baseline, the
     * labels 30 px above bottomPadding, and a top border at y = 0 spanning the same width as the
     * axis.
     */
    public final void drawAxis(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // Draw background
        canvas.drawRect(0, height - 40, width, height, backgroundPaint);

        // Calculate the available width for the bars
        float availableWidth = width - leftPadding - endPadding - leftPadding;

        // Draw X axis
        float axisY = height - bottomPadding - 100;
        float axisStartX = leftPadding;
        float axisEndX = axisStartX + availableWidth;
        canvas.drawLine(axisStartX, axisY, axisEndX, axisY, axisPaint);

        // Calculate the width for each bar
        float barWidth = (availableWidth) / dataList.size();

        // Draw X axis labels; each label is a 1-based day number placed under its bar
        int labelY = height - bottomPadding - 30; // Position for labels
        for (int i = 0; i < labels.size(); i++) {
            // Example: 840 px of usable width and 30 records give barWidth 28, so label 1 lands at
            // 60 + 28 - 14 = 74, the same centre drawBars computes for slot 0.
            float labelX = leftPadding + (labels.get(i) * barWidth) - barWidth / 2;
            canvas.drawText(String.valueOf(labels.get(i)), labelX, labelY, textPaint);
        }

        // Draw top border
        canvas.drawLine(leftPadding, 0, leftPadding + availableWidth, 0, axisPaint);
    }

    /**
     * Fills one bar segment as a path running up the left side, across the top and down the right,
     * closed along the bottom. A positive radius rounds both top corners with quarter arcs from 2
     * * radius squares; zero or less uses 2 px arc boxes, leaving the corners nearly square.
     */
    public final void drawRoundedBar(Canvas canvas, float left, float top, float right, float bottom, float radius, Paint paint) {
        // Create a RectF for the bar
        RectF rect = new RectF(left, top, right, bottom);

        // Without a radius, draw the bar with (almost) square top corners
        if (radius <= 0) {
            Path path = new Path();
            path.moveTo(rect.left, rect.bottom); // Start from the bottom-left
            path.lineTo(rect.left, rect.top); // Line to the top-left
            path.arcTo(new RectF(rect.left, rect.top, rect.left + 2, rect.top + 2), 180, 90);

            path.lineTo(rect.right, rect.top); // Line to the top-right
            path.arcTo(new RectF(rect.right, rect.top, rect.right, rect.top + 2), 270, 90);
            path.lineTo(rect.right, rect.bottom); // Line back to the bottom-right
            path.close(); // Close the path to form a rectangle
            canvas.drawPath(path, paint); // Draw the rectangle
        } else {
            // Create a path to draw the bar with rounded top corners
            Path path = new Path();
            path.moveTo(rect.left, rect.bottom); // Start from the bottom-left
            path.lineTo(rect.left, rect.top + radius); // Line to the top-left, before the corner
            // Sweeping 90 degrees from 180 runs from (left, top + radius) to (left + radius, top);
            // arcTo first adds a line to the arc's start, which here is the point the previous
            // lineTo reached.
            path.arcTo(new RectF(rect.left, rect.top, rect.left + 2 * radius, rect.top + 2 * radius), 180, 90); // Top-left corner

            path.lineTo(rect.right - radius, rect.top); // Line to the top-right, before the corner
            // This quarter runs from (right - radius, top) to (right, top + radius), the point the
            // closing side leaves from.
            path.arcTo(new RectF(rect.right - 2 * radius, rect.top, rect.right, rect.top + 2 * radius), 270, 90); // Top-right corner

            path.lineTo(rect.right, rect.bottom); // Line back to the bottom-right
            path.close(); // Close the path

            // Draw the bar
            canvas.drawPath(path, paint);
        }
    }


    /**
     * Draws each record as a 20 px stack, bottom to top wake, light, deep, rising from the
     * baseline. Example: height 1000 gives a baseline of 820; with a largest total of 480, yScale
     * is about 1.71, so wake 30, light 250, deep 200 spans 820, 768.75, 341.7 and 0.
     */
    public final void drawBars(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        float barWidth = (float) (width - leftPadding - endPadding - leftPadding) / dataList.size();
        float startX = leftPadding;
        float startY = height - bottomPadding - 100;
        float maxBarValue = getMaxBarValue();

        // Scaling by baseline / max makes the tallest total reach exactly y = 0, the top border
        // drawn by drawAxis.
        float yScale = startY / maxBarValue;

        for (int i = 0; i < dataList.size(); i++) {
            // Each bar is 20 px wide, centered in its slot
            float barCenterX = startX + i * barWidth + barWidth / 2;
            float barStartXWithOffset = barCenterX - 10;
            float barEndXWithOffset = barCenterX + 10;

            SleepRecordEntity data = dataList.get(i);
            // The end Y values are cumulative, so each segment spans from the end of the one below
            // it to its own end.
            float wakeEndY = startY - data.getWakeTime() * yScale;
            float lightEndY = startY - (data.getWakeTime() + data.getLightTime()) * yScale;
            float deepEndY = startY - (data.getWakeTime() + data.getDeepTime() + data.getLightTime()) * yScale; // Deep Sleep height

            float barHeight = data.getWakeTime() + data.getDeepTime() + data.getLightTime();
            // The selection line and marker are drawn before the bar, so the bar's fill covers the
            // line where they overlap.
            if (i == selectedIndex) {
                float middleBarX = barStartXWithOffset + (barEndXWithOffset - barStartXWithOffset) / 2;
                drawSelectedLine(canvas, middleBarX);
                drawMarker(canvas, (int) barStartXWithOffset, (int) barEndXWithOffset, height, height);
            }

            // A record with a zero or negative total draws no bar, though if selected it still
            // gets its line and marker.
            if (barHeight > 0) {
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);

                // Segments from bottom to top: wake, light, deep
                if (i == selectedIndex) {
                    // The selected bar takes its colors from one set of color resource ids and
                    // every other bar from a parallel set; the segment layout is the same.
                    paint.setColor(ContextCompat.getColor(getContext(), 2131099793));
                    drawRoundedBar(canvas, barStartXWithOffset, wakeEndY, barEndXWithOffset, startY, 0, paint);
                    // Only the top segment gets the 11 px rounded corners. With no deep time,
                    // deepEndY equals lightEndY, so light becomes the top segment and carries the
                    // rounding instead of an empty deep segment.
                    if (data.getDeepTime() > 0) {
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099788));
                        drawRoundedBar(canvas, barStartXWithOffset, lightEndY, barEndXWithOffset, wakeEndY, 0, paint);
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099784));
                        drawRoundedBar(canvas, barStartXWithOffset, deepEndY, barEndXWithOffset, lightEndY, 11, paint);
                    } else {
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099788));
                        drawRoundedBar(canvas, barStartXWithOffset, lightEndY, barEndXWithOffset, wakeEndY, 11, paint);
                    }

                } else {
                    paint.setColor(ContextCompat.getColor(getContext(), 2131099794));
                    drawRoundedBar(canvas, barStartXWithOffset, wakeEndY, barEndXWithOffset, startY, 0, paint);
                    if (data.getDeepTime() > 0) {
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099789));
                        drawRoundedBar(canvas, barStartXWithOffset, lightEndY, barEndXWithOffset, wakeEndY, 0, paint);
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099785));
                        drawRoundedBar(canvas, barStartXWithOffset, deepEndY, barEndXWithOffset, lightEndY, 11, paint);
                    } else {
                        paint.setColor(ContextCompat.getColor(getContext(), 2131099789));
                        drawRoundedBar(canvas, barStartXWithOffset, lightEndY, barEndXWithOffset, wakeEndY, 11, paint);
                    }
                }
            }
        }
    }

    /**
     * Draws a vertical line at startX from y = 0 down to the baseline. The shader is a vertical
     * gradient over the full measured height, white at the top and reaching gradientColor at the
     * midpoint. CLAMP holds the end colors outside that span. Each call builds a new Paint and
     * stores it in selectedLinePaint.
     */
    public final void drawSelectedLine(Canvas canvas, float startX) {
        int[] colors = {0xffffffff, gradientColor, gradientColor};// gradient starts white at the top
        float[] offsets = {0.00f, 0.5f, 1.00f};
        int height = getMeasuredHeight();
        LinearGradient mAxisLG = new LinearGradient(0, 0, 0, height, colors, offsets,
                Shader.TileMode.CLAMP);
        selectedLinePaint = new Paint();
        selectedLinePaint.setStrokeWidth(strokeWidth);
        selectedLinePaint.setShader(mAxisLG);
        selectedLinePaint.setAntiAlias(true);
        float startY = 0;
        float endY = getHeight() - 100 - bottomPadding;
        canvas.drawLine(startX, startY, startX, endY, selectedLinePaint);
    }

    /**
     * Scales iconBitmap into an 80 px wide box centred between startX and endX, from y - 80 down
     * to screenHeight. drawBars passes the view height for both, so the icon fills the bottom 80
     * px and covers the 40 px background strip.
     */
    public final void drawMarker(Canvas canvas, int startX, int endX, int y, int screenHeight) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        paint.setStrokeWidth(DensityUtil.dpToPx(2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int middleX = startX + (endX - startX) / 2;
        // Draw the marker icon centered under the selected bar
        Rect dst = new Rect(middleX - 40, y - 80, middleX + 40, screenHeight);
        canvas.drawBitmap(iconBitmap, null, dst, paint);
    }

    /**
     * Reads the colors, sizes, endPadding and marker drawable from the chartViewStyle styleable by
     * index, each with its own fallback. It recycles the TypedArray once the values are copied
     * into fields, then configures the paints. Both constructors call it, so these fields are set
     * before the first draw.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        textColor = typedArray.getColor(7, Color.BLACK); // default color black
        textSize = typedArray.getDimension(8, 30);
        gradientColor = typedArray.getColor(5, Color.BLACK);
        strokeWidth = typedArray.getDimension(6, 3);
        valueTextSize = typedArray.getDimension(0, -7829368);
        endPadding = typedArray.getInt(15, 120);
        backgroundColor = typedArray.getColor(14, Color.GRAY);
        int resourceId = typedArray.getResourceId(13, 0);
        iconBitmap = BitmapFactory.decodeResource(getResources(), resourceId);
        typedArray.recycle();

        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);

        valueTextPaint.setTextSize(valueTextSize);
        valueTextPaint.setColor(Color.BLACK);
        valueTextPaint.setTextAlign(Paint.Align.CENTER);

        // Replaces the field-initialized axis paint with the one PaintFactory builds for this
        // context.
        axisPaint = PaintFactory.create(getContext());
        backgroundPaint.setColor(backgroundColor);
    }

    /**
     * Asks the parent, if there is one, to stop or resume intercepting touch events, so an
     * enclosing scroller does not take over a drag across the bars.
     */
    public final void requestParentDisallowIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (labels != null) {
            drawAxis(canvas);
        }

        if (dataList != null && dataList.size() > 0) {
            drawBars(canvas);
        }
    }

    /**
     * ACTION_DOWN claims the gesture and returns without selecting, so only ACTION_MOVE reaches
     * the hit test; up, cancel and all other actions release the parent. The hit test truncates (x
     * - leftPadding) / barWidth to an index and redraws only when the index changes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestParentDisallowIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                requestParentDisallowIntercept(false);
                return true;
        }

        float currentX = event.getX();
        float startX = leftPadding;
        float barWidth = (float) (getWidth() - leftPadding - endPadding - leftPadding) / dataList.size();

        if (currentX < startX) {
            return true;
        }
        // Example: width 1080, endPadding 120 and 30 records give barWidth 28 and a cutoff at 886;
        // x = 886 still maps to (886 - 60) / 28 = 29.5, truncated to the last slot.
        if (currentX > getWidth() - endPadding - leftPadding - barWidth / 2) {
            return true;
        }

        int index = (int) ((currentX - startX) / barWidth);
        if (index != selectedIndex) {
            selectedIndex = index;
            invalidate();
        }

        return true;
    }

    public void setOnSelectedIndexChangeListener(SleepWeekChartView.OnSelectedIndexChangeListener listener) {
    }

}
