/*
 * A custom View that draws a chart frame. It has a footer band, an X axis labelled 1, 10, 20 and
 * 30, horizontal grid lines with Y labels 0–32 on the right, and one left and one right bar slot
 * per X index. At the selected index it also draws a gradient line and a marker bitmap. Colours,
 * sizes and the marker image are read from two styleable sets by readAttributes, which both
 * constructors call. onDraw sizes the bars, then draws the grid and walks every index.
 * onTouchEvent maps a horizontal drag to selectedIndex and invalidates, so the next onDraw moves
 * the highlight. All positions are fixed pixel offsets from the view's width and height.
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
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;
import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureChartView extends View {

    // 定义坐标轴的边距
    public final int marginLeft = 60; // 左边距，单位：像素
    /**
     * marginLeft serves as the horizontal unit: the grid width is width − 4·marginLeft, grid lines
     * end at width − 3·marginLeft, and Y labels sit at width − 2·marginLeft + 60.
     */
    public final int marginTop = 80;  // 顶部边距，单位：像素

    public Paint fillPaint; // 填充柱形的画笔
    /**
     * Recomputed on every onDraw from the view width.
     */
    public float barWidth = 10; // 柱形的宽度，单位：像素
    public float gap = 1; // 柱形之间的间隙，单位：像素

    /**
     * The last value, 30, is maxX, the number of X indexes (0–29).
     */
    public List<Integer> xLabels; // X轴的标签列表
    /**
     * The last value, 32, is the value scale. The count of five gives four grid intervals.
     */
    public List<Integer> yLabels; // Y轴的标签列表

    // 选中项变化的监听器接口
    public interface OnSelectedIndexChangeListener {
    }

    /**
     * drawBar looks up an entry for each index here. It starts empty.
     */
    public List<Object> markers = new ArrayList<>(); // 标记数据列表
    /**
     * −1 means nothing is selected. Only onTouchEvent changes it.
     */
    public int selectedIndex = -1; // 当前选中的柱形索引
    /**
     * Replaced with a new Paint on every drawHighlight call.
     */
    public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 渐变色画笔
    public Paint xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // X轴标签画笔
    public Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 提示信息画笔
    public Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // Y轴标签画笔
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 网格线画笔
    public Paint footerPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 底部背景画笔

    // 定义各种颜色和尺寸变量
    public int labelColor = 0; // 标签颜色
    public float labelSize = 30; // 标签字体大小，单位：像素
    public int gradientColor = 0; // 渐变色颜色
    public float strokeWidth = 3; // 渐变色线宽，单位：像素
    public int selectedColorStart = 0; // 选中柱形起始颜色
    public int colorStart = 0; // 非选中柱形起始颜色
    public int selectedColorEnd = 0; // 选中柱形结束颜色
    public int colorEnd = 0; // 非选中柱形结束颜色
    public Bitmap markerBitmap; // 标记图标
    public float hintSize = 0; // 提示信息字体大小，单位：像素
    public int footerColor = 0; // 底部背景颜色

    // 构造函数，初始化时读取属性
    public BloodPressureChartView(Context context, AttributeSet attrs) {
        // Paints and label lists exist only after readAttributes, so drawing depends on
        // construction through one of these constructors.
        super(context, attrs);
        readAttributes(attrs);
    }

    // 带默认样式资源的构造函数
    public BloodPressureChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    // 绘制网格线和标签
    public final void drawGrid(Canvas canvas) {
        // 获取视图的宽度和高度
        int width = this.getWidth();
        // The footer band covers the bottom 40 px.
        int height = this.getHeight();

        // 绘制底部背景
        canvas.drawRect(0, height - 40, width, height, footerPaint);

        // 计算实际绘制区域的大小
        float gridWidth = width - marginLeft * 4;
        // gridHeight is an int, which makes the Y step below an integer division.
        int gridHeight = height - 200;
        float footerHeight = 80;

        // 绘制X轴
        float xAxisY = height - 100 - footerHeight; // X轴的Y坐标
        // The axis sits at height − 180, for example 420 when height is 600. It runs from x =
        // marginLeft to x = gridWidth.
        canvas.drawLine(marginLeft, xAxisY, gridWidth, xAxisY, gridPaint); // 绘制X轴线

        // 绘制X轴标签
        float xStep = gridWidth / (xLabels.get(xLabels.size() - 1)); // 计算X轴标签的步长
        // The X step is gridWidth / 30. For a width of 1080, gridWidth is 840 and the step is 28.
        for (int i = 0; i < xLabels.size(); i++) {
            // Label v is centred at (v − 1)·xStep + 60 + xStep/2. Label 1 lands at 74 and label 10
            // at 9·28 + 74 = 326, so index i lines up with label i + 1.
            float x = (xLabels.get(i) - 1) * xStep + marginLeft + xStep / 2;
            canvas.drawText(String.valueOf(xLabels.get(i)), x, height - 110, xLabelPaint);
        }

        // 绘制Y轴（步长按整数除法计算）
        float yStep = gridHeight / (yLabels.size() - 1); // 计算Y轴标签的步长
        // The step is int / int, widened to float afterwards. Height 600 gives 400/4 = 100, and
        // height 603 gives the same 100 because the fraction is dropped. Lines fall at 420, 320,
        // 220, 120 and 20.
        for (int i = 0; i < yLabels.size(); i++) {
            float y = xAxisY - i * yStep;
            canvas.drawLine(marginLeft, y, width - marginLeft * 3, y, gridPaint);
            // Right-aligned at width − 60, for example 1020. The baseline moves down by
            // labelSize/2 − 5 to roughly centre each label on its line.
            canvas.drawText(String.valueOf(yLabels.get(i)), width - marginLeft * 2 + 60, y + labelSize / 2 - 5, yLabelPaint);
        }
    }
    
    // 绘制柱形
    public final void drawBars(Canvas canvas) {
        // maxX is 30, so indexes 0–29 are visited.
        float maxX = xLabels.get(xLabels.size() - 1);
        // 遍历所有数据点，绘制柱形
        for (int i = 0; i < maxX; i++) {
            drawBar(canvas, i, maxX);
        }
    }

    // 绘制选中位置的渐变竖线
    public final void drawHighlight(Canvas canvas, float x) {
        // 创建渐变色
        Shader gradientShader = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{Color.WHITE, gradientColor, gradientColor}, new float[]{0, 0.5f, 1}, Shader.TileMode.CLAMP);
        // The shader runs from white at the top to gradientColor at mid-height and stays solid
        // below, with CLAMP beyond the measured height.
        gradientPaint = new Paint();
        gradientPaint.setStrokeWidth(strokeWidth);
        gradientPaint.setShader(gradientShader);
        gradientPaint.setAntiAlias(true); // 启用抗锯齿
        // The line ends at height − 180, the X axis.
        canvas.drawLine(x, 0, x, getHeight() - 180, gradientPaint);
    }

    // 绘制标记图标
    public final void drawMarker(Canvas canvas, int grapWidth, int xLine, int top, int bottom) {
        Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStrokeWidth(DensityUtil.dpToPx(2)); // 设置线条宽度
        iconPaint.setStyle(Paint.Style.STROKE); // 描边模式
        iconPaint.setStrokeCap(Paint.Cap.ROUND); // 线条末端为圆形
        // Midpoint of the two x values. drawBar passes xCenter for both, so the icon centres on
        // the selected index.
        int center = grapWidth + (xLine - grapWidth) / 2;
        // The rect is 80 px wide and spans from top − 80 to bottom. drawBar passes height for
        // both, so the icon fills the bottom 80 px.
        Rect iconRect = new Rect(center - 40, top - 80, center + 40, bottom);
        canvas.drawBitmap(markerBitmap, null, iconRect, iconPaint);
    }

    // 绘制单个柱形
    public final void drawBar(Canvas canvas, int index, float maxX) {
        // 定义图形尺寸
        int width = this.getWidth();
        int height = this.getHeight();

        // maxValue is 32, the last Y label.
        float maxValue = yLabels.get(yLabels.size() - 1);

        // 计算实际绘制区域的大小
        float gridWidth = width - marginLeft * 4;
        float gridHeight = height - 200;

        // 计算Y轴与X轴的步长
        float yStep = gridHeight / maxValue;
        // Unlike drawGrid, yStep here is pixels per value unit. Height 600 gives 400/32 = 12.5.
        float xStep = gridWidth / maxX;

        // With xStep 28, index 0 centres at 74 and index 29 at 886.
        float xCenter = xStep * index + marginLeft + xStep / 2;
        // (xCenter − xCenter)/2 is zero, so the highlight line is drawn at xCenter itself.
        if (index == selectedIndex) {
            // 绘制高亮竖线
            drawHighlight(canvas, (xCenter - xCenter) / 2 + xCenter);
            // 绘制标记图标
            drawMarker(canvas, (int) xCenter, (int) xCenter, height, height);
        }
        // Slot 0 sits left of xCenter and slot 1 right of it.
        for (int i = 0; i < 2; i++) {
            if (markers != null && index <= markers.size() - 1) {
                if (i == 0) {
                    Objects.requireNonNull(markers.get(index));
                    throw null;
                }
                Objects.requireNonNull(markers.get(index));
                throw null;
            } else {
                // With barWidth 10, gap 1 and xCenter 74, the left slot spans 63–73 and the right
                // slot 75–85.
                float xLeft = xCenter - barWidth - gap;
                float xRight = xCenter - gap;
                if (i == 1) { //右侧
                    xLeft = xCenter + gap;
                    xRight = xCenter + gap + barWidth;
                }
                // Bars stand on the X axis line.
                float yBottom = height - 180;

                float barHeight = 0;
                if (barHeight > 0) {
                    // 设置填充颜色
                    if (index == selectedIndex) {
                        fillPaint.setColor(i == 0 ? selectedColorStart : selectedColorEnd);
                    } else {
                        fillPaint.setColor(i == 0 ? colorStart : colorEnd);
                    }

                    // 调整Y坐标到顶部
                    float adjustedYTop = yBottom - (barHeight * yStep);
                    // A value of 10 units at 12.5 px per unit puts the top 125 px above the axis.
                    float bottom = yBottom - (barHeight * yStep);

                    // 绘制柱形
                    canvas.drawRect(xLeft, adjustedYTop + (xRight - xLeft) / 2, xRight, bottom, fillPaint);

                    // 绘制圆角矩形
                    float rectTop = adjustedYTop;
                    float rectRight = xRight;
                    // The cap's diameter equals the bar width. drawArc with start 180 and sweep
                    // 180 fills the upper half of that box, giving a round top.
                    float rectHeight = xRight - xLeft;

                    // 在顶部绘制圆角
                    canvas.drawArc(xLeft, rectTop, rectRight, rectTop + rectHeight, 180, 180, true, fillPaint);
                }
            }
        }
    }

    // 读取自定义属性
    public final void readAttributes(AttributeSet attrs) {
        // Created here rather than at the field, since both constructors reach this method first.
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.GRAY);

        // Values are read by index within chartViewStyle, and each call's second argument is used
        // when the attribute is absent.
        TypedArray a = this.getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);

        // 读取标签颜色、字体大小、渐变色等属性
        labelColor = a.getColor(7, Color.BLACK);
        labelSize = a.getDimension(8, 30);
        gradientColor = a.getColor(5, Color.BLACK);
        strokeWidth = a.getDimension(6, 3);
        hintSize = a.getDimension(0, 0XFF888888);

        // The bar colours come from a second styleable set, chartViewBarStyle.
        TypedArray ab = this.getContext().obtainStyledAttributes(attrs, R.styleable.chartViewBarStyle);

        // 读取选中柱形和非选中柱形的颜色属性
        selectedColorStart = ab.getColor(0, Color.BLACK);
        colorStart = ab.getColor(2, Color.BLACK);
        selectedColorEnd = ab.getColor(1, Color.BLACK);
        colorEnd = ab.getColor(3, Color.BLACK);

        // a is read again after ab is obtained. Both arrays are recycled only after every read.
        footerColor = a.getColor(14, 0XFF888888);
        // The resource id read here is decoded straight into markerBitmap.
        int markerResId = a.getResourceId(13, 0);
        // 加载标记图标
        markerBitmap = BitmapFactory.decodeResource(getResources(), markerResId);

        a.recycle();
        ab.recycle();

        // 设置画笔属性
        xLabelPaint.setTextSize(labelSize);
        xLabelPaint.setColor(labelColor);
        // Centre alignment makes the x computed in drawGrid the middle of each label.
        xLabelPaint.setTextAlign(Paint.Align.CENTER);

        hintPaint.setTextSize(hintSize);
        hintPaint.setColor(Color.BLACK);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        yLabelPaint.setTextSize(labelSize);
        yLabelPaint.setColor(labelColor);
        // Right alignment makes each Y label end at its x.
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        footerPaint.setColor(footerColor);

        // 设置网格线画笔属性
        gridPaint = PaintFactory.create(getContext());

        // These fixed labels replace any value. The last entry sets the number of indexes.
        xLabels = new ArrayList<>();
        xLabels.add(1);
        xLabels.add(10);
        xLabels.add(20);
        xLabels.add(30);

        // Five labels from 0 to 32 in steps of 8.
        yLabels = new ArrayList<>();
        yLabels.add(0);
        yLabels.add(8);
        yLabels.add(16);
        yLabels.add(24);
        yLabels.add(32);
    }

    // 辅助方法，用于请求父视图不要拦截触摸事件
    public final void requestParentDisallowIntercept(boolean disallowIntercept) {
        // The parent is null while the view is detached, so the call is skipped then.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxX = xLabels.get(xLabels.size() - 1);
        // For a width of 1080, (1080 − 180)/30 = 30, then ×0.4 = 12, capped to 10. For a width of
        // 600, (600 − 180)/30 = 14, then ×0.4 = 5.6.
        barWidth = (getWidth() - 3 * marginLeft) / maxX; // 计算柱形的宽度
        barWidth *= 0.4f;
        if (barWidth > 10) barWidth = 10;
        if (xLabels != null) {
            this.drawGrid(canvas); // 如果X轴标签存在，绘制网格线和标签
        }
        this.drawBars(canvas); // 绘制柱形
    }

    // 触摸事件处理方法
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 获取当前触摸事件的动作类型
        switch (event.getAction()) {
            // From the first touch, the parent may not take over the gesture, so horizontal drags
            // stay with the chart.
            case MotionEvent.ACTION_DOWN:
                // 触摸开始，请求父视图不要拦截触摸事件
                requestParentDisallowIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 触摸移动时

                // 获取触摸点的X坐标
                float xPosition = event.getX();

                // Same step as drawGrid, so touch positions map onto the drawn labels.
                float maxX = xLabels.get(xLabels.size() - 1);

                // 定义实际绘制区域的宽度
                float gridWidth = this.getWidth() - marginLeft * 4;

                // 计算每个柱形的步长
                float xStep = gridWidth / maxX;

                // 检查触摸点是否在有效范围内
                if (xPosition < marginLeft || xPosition > this.getWidth() - marginLeft * 3 - xStep / 2) {
                    // Touches left of x = 60 or beyond width − 180 − xStep/2 (886 at width 1080)
                    // leave the selection unchanged.
                    break; // 如果触摸点在左边距以外或右边距内，不更新选中项
                } else {
                    // 计算当前触摸点所在的柱形索引
                    int newIndex = (int) ((xPosition - marginLeft) / xStep);

                    // 如果索引发生变化，更新选中项并重绘视图
                    if (newIndex != selectedIndex) {
                        // For x = 100 with step 28, (100 − 60)/28 = 1.43, giving index 1. The
                        // right limit 886 gives 29.5, giving 29, the last index.
                        selectedIndex = newIndex;
                        // Redraws only when the index actually changes.
                        invalidate();
                    }
                }
                break;
            // Up, cancel and any other action hand interception back to the parent.
            default:
                // 触摸结束或取消时，允许父视图拦截触摸事件
                requestParentDisallowIntercept(false);
                break;
        }

        // Consuming every event keeps the move events arriving after ACTION_DOWN.
        return true;
    }

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {}
}
