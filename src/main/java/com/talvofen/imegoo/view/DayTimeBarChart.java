/*
 * Draws a daily bar chart: hour labels along the bottom, horizontal grid lines with value labels
 * on the right, and one rounded-top bar per slot, scaled against the last y value. Construction
 * reads styled attributes and sets up the paints and default axes. setData swaps in the y scale
 * and readings, selects the last reading, and redraws. onDraw paints the axes and then the bars,
 * adding a gradient vertical line and a bitmap at the selected slot. Horizontal drags map the
 * touch x back to a slot index using the same spacing as drawBars, update selectedIndex, notify
 * the listener and redraw, while keeping the parent from intercepting the gesture.
 */
package com.talvofen.imegoo.view;

import util.DensityUtil;
import app.graphics.PaintFactory;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.SensorReading;

public class DayTimeBarChart extends View {

    // 配置参数
    public final int leftMargin = 60; // 左侧边距
    /**
     * The x axis line and the lower end of the selection line both sit at height - 180; drawBars
     * uses a literal 180 for its baseline, so bars rest on the axis only while these match.
     */
    public final int bottomMargin = 180; // 底部边距
    public int rightMargin = 120; // 右侧边距
    public final int topMargin = 60; // 顶部边距
    public final int bottomPadding = 80; // 底部辅助空间
    /**
     * Static, so a change applies to every instance of this view; drawBars uses it as each bar's
     * width and inside the slot spacing, and onTouchEvent repeats that spacing.
     */
    public static int gap = 20; // 柱子宽度
    // 数据相关
    public List<SensorReading> values = new ArrayList<>();
    /**
     * Entries are read with an (int) cast, so they must be Integer; entries 0 to 4 feed the five
     * hour labels and the last one sets the number of bar slots.
     */
    public List xValues;
    /**
     * Also Integer entries; the entry count sets how many grid lines are drawn, and the last entry
     * is the value mapped to the top line.
     */
    public List yValues;
    /**
     * -1 matches no slot, so no indicator or icon is drawn until setData, setSelectedIndex or a
     * drag sets it.
     */
    public int selectedIndex = -1;

    public Paint barPaint; // 柱状图画笔
    public Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 指示条画笔
    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 小标签画笔
    public Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Y轴标签画笔
    public Paint summaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 总量文本画笔
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 网格画笔
    public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 背景画笔
    public OnSelectedIndexChangeListener listener;

    // 自定义属性
    public int labelColor = Color.TRANSPARENT;
    /**
     * Y labels are drawn labelOffset / 2 - 5 below their grid line, which is 10 px with the
     * default 30.
     */
    public float labelOffset = 30F;
    public int gradientColor = Color.TRANSPARENT;
    public float strokeWidth = 3F;
    public int backgroundColor = Color.TRANSPARENT;
    public float summaryTextSize = 0;
    public Bitmap bitmap;


    public DayTimeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public DayTimeBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    /**
     * Hours for the five x labels; Arrays.asList returns a fixed-size list, and its last value 24
     * gives drawBars 24 slots.
     */
    private List<Integer> getXAxis() {
        Integer[] ints = {0, 6, 12, 18, 24};
        List<Integer> xAxis = Arrays.asList(ints);
        return xAxis;
    }

    public final void drawAxes(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();

        // Bottom 40 px background strip, painted first so later text lands on top of it.
        canvas.drawRect(0, height - 40, width, height, backgroundPaint);

        float xStart = leftMargin;
        // With width 1080 and rightMargin 120, xEnd is 1080 - 60 - 120 - 60 = 840, putting the
        // hour labels at x 60, 270, 480, 690 and 900.
        float xEnd = width - leftMargin - rightMargin - leftMargin;
        float yOffset = height - bottomMargin;
        // Hour labels sit 70 px below the axis line (height - 110 against height - 180).
        float labelY = height - 110;

        // 绘制X轴
        canvas.drawLine(xStart, yOffset, xEnd, yOffset, gridPaint);

        // 绘制X轴标签 (00:00, 06:00, 12:00, 18:00, 24:00)

        labelPaint.setTextAlign(Paint.Align.LEFT);
        // The first label is left-aligned at xStart and the last is right-aligned at xEnd +
        // xStart, so both end labels stay inside the plot; the middle three are centred.
        canvas.drawText(formatHour((int) this.xValues.get(0)), xStart, labelY, labelPaint);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(formatHour((int) this.xValues.get(1)), xStart + xEnd / 4, labelY, labelPaint);
        canvas.drawText(formatHour((int) this.xValues.get(2)), xStart + xEnd / 2, labelY, labelPaint);
        canvas.drawText(formatHour((int) this.xValues.get(3)), xStart + xEnd / 2 + xEnd / 4, labelY, labelPaint);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(formatHour((int) this.xValues.get(4)), xEnd + xStart, labelY, labelPaint);

        // 绘制Y轴
        float yStep = (height - 200) / (this.yValues.size() - 1);
        // yStep is an int division before becoming float: at height 800 it is 600 / 4 = 150,
        // giving lines at y 620, 470, 320, 170 and 20 for the five default values.
        for (int i = 0; i < this.yValues.size(); i++) {
            float y = yOffset - i * yStep;
            canvas.drawLine(xStart, y, xEnd + xStart, y, gridPaint);

            // Right-aligned at width - 60, so the value labels occupy the right margin.
            canvas.drawText(String.valueOf((int) this.yValues.get(i)), width - leftMargin, y + labelOffset / 2 - 5, yLabelPaint);
        }
    }

    /**
     * For each slot it computes the left and right edges, paints the selection extras, then fills
     * a bar up from the baseline with a semicircle cap whose top is weight * heightScale above the
     * baseline.
     */
    public final void drawBars(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();
        float maxY = (int) this.yValues.get(this.yValues.size() - 1);
        float maxX = (int) this.xValues.get(this.xValues.size() - 1);
        // Baseline for every bar; equals the axis line y while bottomMargin is 180.
        float maxHeight = height - 180;

        float maxValue = height - 200;
        // Pixels per unit: at height 800 with a top value of 32, this is 600 / 32 = 18.75, so a
        // weight of 8 reaches the grid line for 8.
        float heightScale = maxValue / maxY;


        // Slot pitch: at width 1080 it is (1080 - 60 - 120 - 60 - 40) / 23 ≈ 34.78 px; the int
        // numerator divided by a float keeps the fraction.
        float barWidth = (width - leftMargin - rightMargin - leftMargin - 2 * gap) / (maxX - 1);
        float oneGap = gap;

        // The bound is the last x value, so the default axis gives 24 slots and readings beyond
        // index 23 are not drawn.
        for (int i = 0; i < maxX; i++) {
            float left, right;
            // Slot 0 spans x 60 to 80; slot i spans i * barWidth + 60 to i * barWidth + 80, e.g.
            // slot 1 ≈ 94.8 to 114.8, so every bar is gap px wide.
            if (i == 0) {
                left = leftMargin;
                right = left + gap;
            } else if (i == maxX) {
                right = width - rightMargin - leftMargin;
                left = right - gap;

            } else {
                right = (i * barWidth) + (gap + leftMargin);
                left = (i * barWidth) + (leftMargin + gap) - oneGap;
            }
            // The indicator and icon are painted before the bar, so the bar covers them where they
            // overlap.
            if (i == selectedIndex) {
                drawIndicator(canvas, left + (right - left) / 2);
                drawIcon(canvas, (int) left, (int) right, height, height);
            }

            if (i == selectedIndex) {
                if (this.values != null && i <= this.values.size() - 1) {
                    barPaint.setColor(this.values.get(i).getSelectedColor());
                }
                drawIndicator(canvas, left + (right - left) / 2);
            }

            // A missing reading (null list or index past its end) counts as weight 0, which skips
            // the bar, while the selection extras above still draw.
            float weight = this.values != null && i <= this.values.size() - 1 ? this.values.get(i).getWeight() : 0F;

            if (weight > 0) {
                if (i == selectedIndex) {

                    SensorReading sensorReading = this.values.get(i);
                    int color = sensorReading.getSelectedColor();

                    barPaint.setColor(color);
                } else {

                    SensorReading sensorReading = this.values.get(i);
                    int color = sensorReading.getColor();
                    barPaint.setColor(color);
                }
                // The rect top is lowered by half the bar width and the arc oval spans one bar
                // width, so the semicircle closes the top: weight 8 at 18.75 puts the rect top at
                // 620 - 150 + 10 = 480 and the arc top at 470.
                float barHeight = weight * heightScale;
                // 绘制矩形柱状图
                canvas.drawRect(left, maxHeight - barHeight + (right - left) / 2, right, maxHeight, barPaint);


                // 绘制顶部半圆
                canvas.drawArc(left, maxHeight - barHeight, right, maxHeight - barHeight + (right - left), 180, 180, true, barPaint);
            }
        }
    }


    /**
     * Draws a vertical line at x from the top down to the axis; the shader runs from white at the
     * top to gradientColor at half the measured height and holds that colour below it. Each call
     * replaces indicatorPaint.
     */
    public final void drawIndicator(Canvas canvas, float x) {
        // 创建垂直渐变
        LinearGradient gradient = new LinearGradient(
                0, 0,     // 起点 (x0, y0)
                0, getMeasuredHeight(),    // 终点 (x1, y1)
                new int[]{Color.WHITE, gradientColor, gradientColor},
                new float[]{0.0f, 0.5f, 1.0f},    // 颜色位置 (0~1)
                Shader.TileMode.CLAMP       // 边界处理
        );

        // 配置画笔
        indicatorPaint = new Paint();
        indicatorPaint.setStrokeWidth(strokeWidth);
        indicatorPaint.setShader(gradient);
        indicatorPaint.setAntiAlias(true);
        canvas.drawLine(x, 0, x, getHeight() - bottomMargin, indicatorPaint);
    }

    public final void drawIcon(Canvas canvas, int left, int right, int maxValue, int height) {

        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // 设置画笔属性
        iconPaint.setStrokeWidth(DensityUtil.dpToPx(2));
        iconPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);

        // 计算绘制位置
        int centerX = left + (right - left) / 2;
        // The bitmap is scaled into an 80 px wide box centred on the bar; drawBars passes the view
        // height for both last arguments, so the box fills the bottom 80 px.
        Rect targetRect = new Rect(centerX - 40, maxValue - 80, centerX + 40, height);

        // 绘制图标
        canvas.drawBitmap(bitmap, null, targetRect, iconPaint);
    }

    // 辅助方法：格式化小时显示
    public final String formatHour(int hour) {
        // Zero-pads the hour, so 6 becomes "06:00"; it uses the default locale, so digit shapes
        // follow the device.
        return String.format("%02d:00", hour);
    }

    public final void initFromAttributes(AttributeSet attrs) {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.GRAY); // 默认灰色
        // Attributes are read by index; reads must come before ta.recycle().
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.barChartStyle);

        labelColor = ta.getColor(7, Color.BLACK);
        labelOffset = ta.getDimension(8, 30f);
        gradientColor = ta.getColor(5, Color.BLACK);
        strokeWidth = ta.getDimension(6, 3f);
        summaryTextSize = ta.getDimension(0, Color.GRAY);
        // Read with getInt rather than as a dimension, so the number is used as raw pixels.
        rightMargin = ta.getInt(15, 120);
        backgroundColor = ta.getColor(14, Color.GRAY);
        int icon = ta.getResourceId(13, 0);
        bitmap = BitmapFactory.decodeResource(getResources(), icon);
        ta.recycle();

        // 配置标签画笔
        labelPaint.setTextSize(40);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        // 配置总量文本画笔
        summaryPaint.setTextSize(summaryTextSize);
        summaryPaint.setColor(Color.BLACK);
        summaryPaint.setTextAlign(Paint.Align.CENTER);
        // Right-aligned, so the x that drawAxes passes marks each value label's right edge.
        yLabelPaint.setTextSize(40);
        yLabelPaint.setColor(labelColor);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        // 配置网格画笔
        gridPaint = PaintFactory.create(getContext());

        // 配置背景画笔
        backgroundPaint.setColor(backgroundColor);


        // Default axes: five hour marks and values 0 to 32 in steps of 8, kept until setData
        // replaces yValues.
        xValues = getXAxis();
        yValues = new ArrayList();
        yValues.add(0);
        yValues.add(8);
        yValues.add(16);
        yValues.add(24);
        yValues.add(32);
    }

    /**
     * Passing true stops ancestors such as scroll containers from taking over the current gesture.
     */
    public final void requestParentIntercept(boolean intercept) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(intercept);
        }
    }

    // 公开方法：设置数据
    public void setData(List values, List<SensorReading> sensorReadingList) {
        // The caller's list becomes the y scale; its entries must be Integer, and its last one is
        // the top value for bar scaling.
        this.yValues = values;
        this.values = sensorReadingList;
        // Selects the last reading, or slot 0 for an empty list; the listener is not called here.
        if (sensorReadingList.isEmpty()) {
            selectedIndex = 0;
        } else {
            selectedIndex = sensorReadingList.size() - 1;
        }
        invalidate();
    }

    // 公开方法：设置选中索引
    public void setSelectedIndex(int index) {
        // No range check; an index that matches no slot just draws no selection, and the listener
        // is not called.
        this.selectedIndex = index;
        invalidate();
    }


    /**
     * Axes are drawn before bars, so the bars paint over the grid lines.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.xValues != null) {
            drawAxes(canvas);
        }


        drawBars(canvas);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            // Claims the gesture at touch-down; the selection itself changes only on MOVE.
            case MotionEvent.ACTION_DOWN:
                requestParentIntercept(true);
                break;
            // Lets the parent intercept again once the gesture ends.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                requestParentIntercept(false);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float maxX = (int) this.xValues.get(this.xValues.size() - 1);
                // Same pitch as drawBars, ≈ 34.78 px at width 1080, so touch slots line up with
                // the drawn bars.
                float barWidth1 = (getWidth() - leftMargin - rightMargin - leftMargin - 2 * gap) / (maxX - 1);
                // 检查是否在有效区域内
                if (x < leftMargin || x > getWidth() - rightMargin - leftMargin - barWidth1 / 2) return true;
                // 计算点击的柱状图索引
                int index = (int) ((x - leftMargin) / barWidth1);
                // At width 1080, x 500 gives (500 - 60) / 34.78 ≈ 12.65, i.e. slot 12; x below 60
                // or above ≈ 882.6 is ignored. The listener and the redraw fire only when the slot
                // changes.
                if (index != selectedIndex) {
                    selectedIndex = index;
                    if (listener != null && index >= 0) {
                        listener.onSelectedIndexChange(index);
                    }
                    invalidate();
                }
                break;
            // Other actions, including multi-touch pointer events whose getAction value carries a
            // pointer index, release the parent.
            default:
                requestParentIntercept(false);
                break;

        }
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {
        this.listener = listener;
    }

    // 选中索引变化监听
    public interface OnSelectedIndexChangeListener {
        /**
         * Receives the new slot index whenever a drag selects a different slot.
         */
        void onSelectedIndexChange(int index);
    }
}
