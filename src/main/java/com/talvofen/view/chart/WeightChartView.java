/*
 * Draws a slot-based chart: the usable width is split into max equal slots, a horizontal grid line
 * marks each entry of yValues, an optional dashed line marks dividerValue, and a dragged finger
 * picks one slot. The picked slot gets a gradient vertical line and a thumb bitmap. readAttributes
 * must run first, since it builds barPaint and seeds the default labels and scale; both
 * constructors call it. onDraw then calls drawAxes and drawBars, and onTouchEvent updates
 * selectedIndex and invalidates to start the next pass. All three compute the same geometry, xLen
 * = width - leftPadding - yAxisMargin - rightPadding and itemWidth = xLen / max, so a change to
 * one must be mirrored in the others.
 */
package com.talvofen.view.chart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;
import com.talvofen.view.R;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;

/**
 * 体重柱状图
 */
public class WeightChartView extends View {

    public interface OnSelectedIndexChangeListener {
    }

    /**
     * Paddings are raw pixels, not density-scaled. Slot 0 starts at leftPadding, and every y
     * position is measured from height - bottomPadding.
     */
    public final int leftPadding = 60;
    /**
     * This 180 px bottom band holds the X labels, whose baseline is 110 px above the bottom, and
     * the 80 px tall thumb. Shrinking it lets them overlap the chart area.
     */
    public final int bottomPadding = 60 * 3;
    public final int topPadding = 20;
    public final int rightPadding = 60;
    public final int barSpacing = 80;

    // 选中的index
    public int selectedIndex = -1;

    public Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 选中的竖线
    public Paint barPaint; // 画柱子
    public Paint xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);     // X轴刻度文字
    public Paint areaTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    // 区域文字
    public Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);     // Y轴刻度文字
    public Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    // 分割线直线
    public Paint dividerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 分割线文字
    public Paint dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);    // 虚线
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);    // 底部背景
    public int textColor = Color.TRANSPARENT;     // 刻度的文本颜色
    public float textSize = 30;   // 刻度的文本大小
    public int lineColor = Color.TRANSPARENT; // 选中项的颜色
    public int defaultColor = Color.TRANSPARENT; // 默认的颜色
    public float lineWidth = 3;  // 绘制线的宽度
    public float areaTextSize = 0;   // 区域的文本大小
    public int dividerColor = Color.TRANSPARENT; // 分割线颜色
    public int dottedLineColor = Color.TRANSPARENT; // 虚线颜色
    public double dividerValue = 0;  // 分割线Y轴上的值
    public int thumbBackgroundColor = Color.TRANSPARENT; // 底部背景颜色
    public boolean dottedLineVisible = false; // 是否显示虚线
    /**
     * Number of slots across xLen. It divides the width in both drawing and touch handling, so it
     * must be positive. With the default labels, numeric labels run up to this value.
     */
    public int max = 30; // X轴最大值
    public boolean labelsAsText = false; // X轴是文本还是数字

    /**
     * Pixel gap on the right, before rightPadding, that holds the right-aligned Y labels and the
     * dashed-line value. It is read from XML as a plain int, not as a dimension.
     */
    public int yAxisMargin = 60 * 2; // 文本横坐标的外margin
    public List dataPoints = new ArrayList(); // 数据点
    /**
     * Must hold Integer elements, at least two, because drawing unboxes them with int casts and
     * spaces lines by yLen / (size - 1). The first entry is drawn at the baseline and the last one
     * is the top of the scale.
     */
    public List yValues; // 刻度Y轴的坐标
    /**
     * In numeric mode each entry must parse as an integer, or Integer.parseInt throws
     * NumberFormatException during drawing.
     */
    public List xLabels; // 刻度X轴的文字
    /**
     * Decoded from the thumb_Bitmap attribute and may be null; drawThumb then draws nothing.
     */
    public Bitmap thumbBitmap;

    public WeightChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public WeightChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Builds barPaint, reads each chartViewStyle attribute with its fallback, and copies the
     * values into the paints. The TypedArray is recycled only after the last read. It ends by
     * seeding default X labels and Y values, so onDraw has a full frame to draw before any data is
     * set.
     */
    public final void readAttributes(AttributeSet attrs) {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.GRAY);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        textColor = ta.getColor(R.styleable.chartViewStyle_chart_text_color, Color.BLACK);
        textSize = ta.getDimension(R.styleable.chartViewStyle_chart_text_size, 30);
        lineColor = ta.getColor(R.styleable.chartViewStyle_chart_line_color, Color.BLACK);
        defaultColor = ta.getColor(R.styleable.chartViewStyle_chart_default_color, Color.BLACK);
        lineWidth = ta.getDimension(R.styleable.chartViewStyle_chart_line_width, 3);
        dividerColor = ta.getColor(R.styleable.chartViewStyle_divider_line_color, Color.GRAY);
        dottedLineColor = ta.getColor(R.styleable.chartViewStyle_dotted_line_color, Color.GRAY);
        areaTextSize = ta.getDimension(R.styleable.chartViewStyle_chart_area_text_size, 12);
        yAxisMargin = ta.getInt(R.styleable.chartViewStyle_y_axis_margin_of_text, 2 * 60);
        thumbBackgroundColor = ta.getColor(R.styleable.chartViewStyle_thumb_background_color, Color.GRAY);
        float dividerTextSize = ta.getDimension(R.styleable.chartViewStyle_dotted_line_text_size, 12);
        dottedLineVisible = ta.getBoolean(R.styleable.chartViewStyle_dotted_line_visibility, false);
        // A missing attribute yields resource id 0.
        int resourceId = ta.getResourceId(R.styleable.chartViewStyle_thumb_Bitmap,0);
        thumbBitmap = BitmapFactory.decodeResource(getResources(),resourceId);
        ta.recycle();

        xLabelPaint.setTextSize(textSize);
        xLabelPaint.setColor(textColor);
        xLabelPaint.setTextAlign(Paint.Align.CENTER);

        areaTextPaint.setTextSize(areaTextSize);
        areaTextPaint.setColor(Color.BLACK);
        areaTextPaint.setTextAlign(Paint.Align.CENTER);

        yLabelPaint.setTextSize(textSize);
        yLabelPaint.setColor(textColor);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        backgroundPaint.setColor(thumbBackgroundColor);

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(1);
        dividerPaint.setColor(dividerColor);
        dividerPaint.setTextAlign(Paint.Align.CENTER);

        dottedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedLinePaint.setColor(dottedLineColor);
        dottedLinePaint.setStrokeWidth(3);
        // Dash pattern is 5 px drawn, then a 5 px gap, starting at phase 0.
        dottedLinePaint.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

        dividerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerTextPaint.setTextSize(dividerTextSize);
        dividerTextPaint.setColor(dottedLineColor);
        dividerTextPaint.setTextAlign(Paint.Align.LEFT);

        // In numeric mode label n is centred on slot n - 1, so with max 30 the labels 1, 10, 20
        // and 30 land on slots 0, 9, 19 and 29.
        xLabels = new ArrayList();
        xLabels.add("1");
        xLabels.add("10");
        xLabels.add("20");
        xLabels.add("30");

        // The last entry, 32, becomes the top of the scale for the dashed line and for perHeight
        // in drawBars.
        yValues = new ArrayList();
        yValues.add(0);
        yValues.add(8);
        yValues.add(16);
        yValues.add(24);
        yValues.add(32);
    }

    public int getMax() {
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Axes are skipped while xLabels is null, but drawBars still runs and reads yValues.
        if (xLabels != null) {
            drawAxes(canvas);
        }

        drawBars(canvas);
    }

    /**
     * Draws, in this order, the bottom background strip, the X axis, the X labels, one grid line
     * and label per Y value, and finally the optional dashed line on top of the grid.
     */
    public final void drawAxes(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // The strip covers the bottom 40 px across the full width, beneath the lower half of the
        // thumb.
        canvas.drawRect(0,height - 40,width,height,backgroundPaint);

        // Example: width 1080 and yAxisMargin 120 give xLen = 1080 - 60 - 120 - 60 = 840, and
        // height 800 gives yLen = 800 - 20 - 180 = 600.
        int xLen = width - leftPadding - yAxisMargin - rightPadding;
        int yLen = height - topPadding - bottomPadding;

        // 绘制x轴
        canvas.drawLine(leftPadding, height - bottomPadding, xLen, height - bottomPadding, dividerPaint);

        // With xLen 840 and max 30, each slot is 28 px wide.
        float itemWidth = (float) xLen / max;
        // 绘制x轴上的刻度
        if (labelsAsText) {
            for (int i = 0; i < xLabels.size(); i++) {
                // Text mode centres label i on slot i, at 60 + i * 28 + 14 with the example sizes.
                canvas.drawText((String) xLabels.get(i), leftPadding + i * itemWidth + itemWidth / 2, height - 110, xLabelPaint);
            }
        } else {
            for (int i = 0; i < xLabels.size(); i++) {
                int atoi = Integer.parseInt((String) xLabels.get(i));
                // Numeric mode centres label n on slot n - 1. For "10" this gives 10 * 28 + 60 -
                // 14 = 326, the centre of slot 9.
                float xMiddle = atoi * itemWidth + leftPadding - itemWidth / 2;
                canvas.drawText(String.valueOf(xLabels.get(i)), xMiddle, height - 110, xLabelPaint);
            }
        }

        // 绘制y轴的刻度线和文字
        int ySpace = yLen / (yValues.size() - 1);
        // Spacing uses integer division. With the example, 600 / 4 = 150 puts the lines at y =
        // 620, 470, 320, 170 and 20. A one-entry list makes the divisor zero and throws
        // ArithmeticException, and truncation can leave the top line slightly below topPadding.
        for (int i = 0; i < yValues.size(); i++) {
            int y = height - bottomPadding - i * ySpace;
            canvas.drawLine(leftPadding, y, leftPadding + xLen, y, dividerPaint);

            String yDari = String.valueOf((int) yValues.get(i));
            if (i != 0) {
                // Right alignment makes labels end at width - rightPadding, and adding textSize /
                // 2 - 5 lowers the baseline so the text sits roughly centred on its grid line.
                canvas.drawText(yDari, width - rightPadding, y + textSize / 2 - 5, yLabelPaint);
            } else {
                canvas.drawText(yDari, width - rightPadding, y + textSize / 2 - 5, yLabelPaint);
            }
        }

        // 绘制虚线
        if (dottedLineVisible && dividerValue > 0) {
            // Maps dividerValue onto the grid's scale, with the last Y value at the top. For 16
            // against a top of 32: 620 - 600 / 32 * 16 = 320, exactly the grid line for 16.
            float dottedLineY = (float) (height - bottomPadding - (float) yLen / (Integer) yValues.get(yValues.size() - 1) * dividerValue);
            canvas.drawLine(leftPadding, dottedLineY, leftPadding + xLen, dottedLineY, dottedLinePaint);
            // The value text starts at the right end of the grid, left aligned, inside the gap
            // reserved by yAxisMargin.
            canvas.drawText(String.valueOf(dividerValue), leftPadding + xLen, dottedLineY + textSize / 2 - 5, dividerTextPaint);
        }
    }

    /**
     * Walks all max slots, not just the data, so the selection marker can land on a slot that has
     * no data point.
     */
    public final void drawBars(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // 柱子的宽度为20px (中心左右各10px)
        int xLen = width - leftPadding - yAxisMargin - rightPadding;
        float itemWidth = (float) xLen / max;
        // The last Y value is the top of the scale. With 32 and an axis length of 600, perHeight
        // is 18.75 px per unit.
        int maxYLen = (int) yValues.get(yValues.size() - 1);

        int yAxisLen = height - topPadding - bottomPadding; // y轴的坐标长度

        float perHeight = (float) yAxisLen / maxYLen; //  每一个单位占的高度（最大值会平分到Y轴上）

        for (int i = 0; i < max; i++) {
            // xStart is the slot centre; lineX and lineEndX bound a 20 px wide column around it.
            float xStart = leftPadding + i * itemWidth + itemWidth / 2;
            float lineX = xStart - 10;
            float lineEndX = xStart + 10;
            // The marker is drawn before the data check below, so it still appears on slots past
            // the end of dataPoints.
            if (i == selectedIndex) {
                // 选中处画竖线和滑块
                drawSelectionLine(canvas, lineX + (lineEndX - lineX) / 2);
                // Passing height as both top and bottom places the thumb in the bottom 80 px of
                // the view.
                drawThumb(canvas,(int)lineX,(int)lineEndX,height,height);
            }
            // Slots past the end of dataPoints get nothing beyond the marker.
            if (dataPoints.size() - 1 < i) continue;

            double baseValue = 0; // 柱子底部的值
            double value = 0;     // 柱子顶部的值
            if (dataPoints.size() > 0 && i < dataPoints.size()) {
                // 存在数据项时不支持绘制
                Objects.requireNonNull(dataPoints.get(i));
                throw new NullPointerException();
            }

            double bottomY = height - bottomPadding;
            float bottom = (float) (bottomY - baseValue * perHeight);
            double topY = bottomY - perHeight * value;
            float top = (float) topY;
            if (i == selectedIndex)
                barPaint.setColor(lineColor);
            else barPaint.setColor(defaultColor);
            // 值为0时以顶部为中心上下各偏移10
            if (value == 0) {
                top = (float) (topY + 10);
                bottom = (float) (topY - 10);
            }
            // 绘制Y轴上的柱子---只有大于0才绘制
            if (value > 0) {
                barPaint.setStyle(Paint.Style.FILL);
                float round = 11f;
                if (value == 0 || bottom - top < lineEndX - lineX) {
                    float paddingWidth = (lineEndX - lineX) / 2;
                    canvas.drawCircle(lineX + paddingWidth, top, paddingWidth, barPaint);
                } else {
                    RectF rect = new RectF(lineX, top, lineEndX, bottom);
                    if (baseValue == 0) {
                        // 只画上面两个圆角: 左下 -> 左上 -> 右上 -> 右下, 然后闭合
                        Path roundPath = new Path();
                        roundPath.moveTo(rect.left, rect.bottom);
                        roundPath.lineTo(rect.left, rect.top + round);
                        RectF leftLeftArc = new RectF(rect.left, rect.top, rect.left + round * 2, rect.top + round * 2);
                        roundPath.arcTo(leftLeftArc, 180, 90);
                        roundPath.lineTo(rect.right - round, rect.top);
                        RectF rightArc = new RectF(rect.right - round * 2, rect.top, rect.right, rect.top + round * 2);
                        roundPath.arcTo(rightArc, 270, 90);
                        roundPath.lineTo(rect.right, rect.bottom);
                        roundPath.close();
                        canvas.drawPath(roundPath, barPaint);
                    } else {
                        canvas.drawRoundRect(rect, round, round, barPaint);
                    }
                }
            }
        }
    }

    /**
     * 绘制选中的位置
     */
    public final void drawSelectionLine(Canvas canvas, float lineX) {
        // 在(0,0)处开始渐变,在(0,measuredHeight)处结束渐变
        int measuredHeight = getMeasuredHeight();
        // The gradient runs white, then lineColor, then white over the measured height. The line
        // itself stops at the X axis, so at height 800 it ends at 620, 77.5% of the way down the
        // gradient, where the colour is already fading back toward white.
        Shader vlinearGradient = new LinearGradient(
                0,
                0,
                0,
                measuredHeight,
                new int[]{0xffffffff, lineColor, 0xffffffff},
                new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        // Rebuilt on every call, so it picks up the current measured height and lineColor.
        selectedLinePaint = new Paint();
        selectedLinePaint.setStrokeWidth(lineWidth); // 设置竖线的粗细
        selectedLinePaint.setShader(vlinearGradient);
        selectedLinePaint.setAntiAlias(true);

        canvas.drawLine(lineX, 0, lineX, getHeight() - bottomPadding, selectedLinePaint);
    }

    /**
     * 绘制选中位置的滑块图片
     */
    public final void drawThumb(Canvas canvas,int lineX,int lineEndX,int top,int bottom){
        Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint1.setStrokeWidth(DensityUtil.dp2px(2));
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeCap(Paint.Cap.ROUND);

        int width = lineEndX - lineX;
        // An 80 px wide box centred on the slot, from top - 80 down to bottom, which the bitmap is
        // scaled to fill.
        Rect rect = new Rect(lineX + width/2 - 40,top - 80,lineX + width/2 + 40,bottom);
        if (thumbBitmap != null) {
            canvas.drawBitmap(thumbBitmap,null,rect,paint1);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_MOVE changes the selection; ACTION_DOWN on its own selects nothing.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over a drag that starts here. Every action
                // other than DOWN and MOVE, such as UP or CANCEL, lets the parent intercept again.
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float barWidth = (float) (getWidth() - leftPadding - yAxisMargin - rightPadding) / max;
                // 超出柱子的绘制范围时不处理
                if (moveX < leftPadding || moveX > getWidth() - yAxisMargin - rightPadding - barWidth / 2) {
                    return true;
                }
                // Example: moveX 200 gives (200 - 60) / 28 = 5, so slot 5 is selected.
                int index = (int) ((moveX - leftPadding) / barWidth);
                // Redraws only when the slot actually changes.
                if (index != selectedIndex) {
                    selectedIndex = index;

                    invalidate();
                }
                break;
            default:
                requestParentDisallowIntercept(false);
                break;
        }

        return true;
    }

    /**
     * Does nothing while the view has no parent.
     */
    public final void requestParentDisallowIntercept(boolean isDisallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(isDisallow);
        }
    }


    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listeners) {
    }

    /**
     * The dashed line appears only when this value is positive and dottedLineVisible is true. It
     * is mapped against the last Y value current at draw time.
     */
    public void setDividerValue(double value) {
        this.dividerValue = value;
        invalidate();
    }
}
