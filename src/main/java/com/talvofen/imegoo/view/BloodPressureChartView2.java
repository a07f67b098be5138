/*
 * Draws a grid chart on a Canvas. It paints a strip along the bottom 40 pixels, a horizontal axis
 * split into maxValue equal slots with number labels, and horizontal grid lines with right-aligned
 * y values. Both constructors run readAttributes, which builds the paints from XML attributes and
 * installs the default xLabels and yValues that onDraw later reads. onTouchEvent turns horizontal
 * drags into selectedIndex and redraws the view. drawSelection reads that index and, for the first
 * slot, adds a gradient line and the icon. Each pass derives slot width from the current view
 * width, so drawing and hit-testing share one layout.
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
import android.view.ViewParent;

import java.util.Objects;
import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureChartView2 extends View{
    /**
     * Left inset in pixels. Layout code subtracts four times this from the width before dividing
     * the rest among slots.
     */
    public final int leftPadding = 60;
    public final int bottomPadding = 4*20;
    public Paint   backgroundPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
    //数据源，数组位置0端点为原点
    public List dataPoints = new ArrayList<>();
    public List xLabels;
    public List yValues;
    public int     backgroundColor = 0x00000000;
    //当前选中下标，默认-1表示未选中
    public int    selectedIndex = -1;
    public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     labelPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     hintPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     valuePaint   =new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint   gridPaint    =new Paint(Paint.ANTI_ALIAS_FLAG);
    public int     labelColor = 0;
    public float     labelTextSize = 30f;
    public int    lineColor = 0;
    public float     lineWidth = 3f;
    public float hintTextSize = 0;
    public Paint fillPaint;
    /**
     * Number of equal-width slots on the horizontal axis. Label placement, selection drawing and
     * touch hit-testing all divide by this count.
     */
    public int maxValue=30;
    public boolean centerLabels =false;
    public Bitmap icon;
    public int     barColor    = 0;
    public int     barActiveColor = 0;
    public int     barTrackColor = 0;
    public int barStrokeColor = 0;
    public float barWidth = 13f;
    public float barSpacing = 1f;

    public BloodPressureChartView2(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public BloodPressureChartView2(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }


    /**
     * Must run before the first draw. It creates fillPaint, configures the text paints from two
     * styleable groups (recycling each TypedArray after reading), takes gridPaint from
     * PaintFactory and installs default axis data. The labels are 1, 10, 20, 30 and the y values
     * run from 0 to 32 in steps of 8. drawAxes needs labels that parse as integers and at least
     * two y values.
     */
    public final void readAttributes(AttributeSet attrs) {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.GRAY);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        labelColor = a.getColor(R.styleable.chartViewStyle_chart_label_color, 0xff000000);
        labelTextSize = a.getDimension(R.styleable.chartViewStyle_chart_label_size, 30);
        lineColor = a.getColor(R.styleable.chartViewStyle_chart_line_color, 0xff000000);
        lineWidth = a.getDimension(R.styleable.chartViewStyle_chart_line_size, 3f);
        hintTextSize = a.getDimension(R.styleable.chartViewStyle_chart_hint_size, -7829368f);
        backgroundColor = a.getColor(R.styleable.chartViewStyle_chart_background_color, 0xff888888);
        int icon_id = a.getResourceId(R.styleable.chartViewStyle_chart_icon, 0);
        icon = BitmapFactory.decodeResource(getResources(), icon_id);
        a.recycle();

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewBarStyle);
        barColor = typedArray.getColor(R.styleable.chartViewBarStyle_bar_color, 0xff000000);
        barActiveColor = typedArray.getColor(R.styleable.chartViewBarStyle_bar_active_color, 0xff000000);
        barTrackColor = typedArray.getColor(R.styleable.chartViewBarStyle_bar_track_color, 0xff000000);
        barStrokeColor = typedArray.getColor(R.styleable.chartViewBarStyle_bar_border_color, 0xff000000);
        typedArray.recycle();

        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        hintPaint.setTextSize(hintTextSize);
        hintPaint.setColor(0xff000000);
        hintPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint.setTextSize(labelTextSize);
        valuePaint.setColor(labelColor);
        valuePaint.setTextAlign(Paint.Align.RIGHT);

        backgroundPaint.setColor(backgroundColor);

        gridPaint = PaintFactory.create(getContext());

        xLabels = new ArrayList<>();
        xLabels.add("1");
        xLabels.add("10");
        xLabels.add("20");
        xLabels.add("30");

        yValues = new ArrayList<>();
        yValues.add(0);
        yValues.add(8);
        yValues.add(16);
        yValues.add(24);
        yValues.add(32);
    }


    /**
     * Lets a scrolling parent keep or give up the gesture. Passing true stops the parent
     * intercepting, so horizontal drags reach this view.
     */
    public final void requestParentDisallowIntercept(boolean b) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(b);
        }
    }

    public int getMax(){
        return maxValue;
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xLabels != null) {
            drawAxes(canvas);
        }
        drawSelection(canvas);
    }

    public final void drawAxes(Canvas canvas) {
        // h holds the view width and w the height. The y positions below are measured up from the
        // bottom edge.
        int h = getWidth();
        int w = getHeight();
        //绘制底部背景
        canvas.drawRect(0, w - 40, h, w, backgroundPaint);
        // Slot width: for a 1080-pixel-wide view it is (1080 - 240) / 30 = 28.
        float o = (float) (h - leftPadding * 4) / (maxValue);
        int chartHeight = w - 200;
        //计算bar宽度
        barWidth = o * 0.4f;
        // With a 28-pixel slot the bar is 11.2 wide, under the 13-pixel cap, and spacing becomes
        // 1.68.
        if (barWidth > 13)
            barWidth = 13;
        barSpacing = barWidth * 0.15f;
        //绘制x轴
        canvas.drawLine( leftPadding, w - 180, (h - leftPadding * 4), w - 180, gridPaint);
        //绘制标签
        if (centerLabels) {
            // Centred mode places label i over the middle of slot i, at 60 + (i + 0.5) * 28.
            for (int i = 0; i < xLabels.size(); i++) {
                canvas.drawText((String) xLabels.get(i), leftPadding + (i + 0.5f) * o, w - 110, labelPaint);
            }
        } else {
            for (int i = 0; i < xLabels.size(); i++) {
                // Otherwise each label is parsed as a slot number counted from 1 and centred on
                // that slot. "10" lands at 60 + 10 * 28 - 14 = 326, the middle of the tenth slot.
                // A non-numeric label throws NumberFormatException.
                float v =  Integer.parseInt((String) xLabels.get(i));
                canvas.drawText(String.valueOf(xLabels.get(i)), leftPadding + v * o - o/2, w - 110, labelPaint);
            }
        }
        //绘制y轴
        float step = chartHeight / (yValues.size() - 1);
        // The step uses integer division before widening to float. A 600-pixel view gives 400 / 4
        // = 100-pixel steps, with lines at 420, 320 and so on up to 20. A single y value would
        // divide by zero.
        for (int i = 0; i < yValues.size(); i++) {
            float y = w - 180 - i * step;
            canvas.drawLine( leftPadding, y, (h - leftPadding * 3), y, gridPaint);
            // Values are right-aligned at width - 60. Moving the baseline down by half the text
            // size minus 5 roughly centres each number on its grid line.
            canvas.drawText(String.valueOf(((Integer) yValues.get(i)).intValue()), (h - leftPadding), y + labelTextSize / 2 - 5, valuePaint);
        }
    }

    /**
     * Uses the same slot width as drawAxes and looks only at slot 0. When selectedIndex is 0 it
     * draws the gradient line through the middle of that slot and the icon below it.
     */
    public final void drawSelection(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();

        //计算最大值
        int maxValueInList = (Integer) yValues.get(yValues.size() - 1);
        // 宽度是总宽度减去左右边距后的可用宽度
        int chartWidth = viewWidth - leftPadding * 4;

        //计算每个柱子加间隔的总共的宽度
        float barKB = (float) chartWidth / maxValue;
        // 只处理第一个位置
        int selection = 0;

        if (selection > -1 && selection < maxValue) {

            float x0 = leftPadding + selection * barKB;
            float x1 = leftPadding + (selection + 1) * barKB;

            if (selectedIndex == 0) {
                drawSelectionLine(canvas, (x1 - x0) / 2 + x0);
                drawIcon(canvas, (int)x0, (int)x1, viewHeight, viewHeight);
            }

            // 数据点的绘制未完成，这里总会抛出异常
            Objects.requireNonNull(dataPoints.get(0));
            throw new NullPointerException();
        }
    }

    /**
     * Draws a vertical line from the top down to the x axis at height - 180. It is white at the
     * top, blends to lineColor by half the measured height and stays solid below that. A new Paint
     * replaces gradientPaint on every call.
     */
    public final void drawSelectionLine(Canvas canvas , float x) {
        int viewHeight = getMeasuredHeight();
        // 创建 LinearGradient 对象
        LinearGradient linearGradient = new LinearGradient(
                0, 0, 0, viewHeight,
                new int[]{Color.WHITE, lineColor, lineColor},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP
        );

        // 创建画笔对象
        gradientPaint = new Paint();
        gradientPaint.setStrokeWidth(lineWidth);
        gradientPaint.setShader(linearGradient);
        gradientPaint.setAntiAlias(true);
        float end =this.getHeight()-180;
        canvas.drawLine(x, 0, x, end, gradientPaint);
    }




    /**
     * Stretches icon into a box 80 pixels wide centred between startX and endX, spanning from
     * startY - 80 to endY. Callers pass the view height for both, so the icon is an 80 by 80
     * square on the bottom edge.
     */
    public final void drawIcon(Canvas canvas, int startX, int endX, int startY, int endY) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DensityUtil.dpToPx(2)); // 线条宽度
        paint.setStyle(Paint.Style.STROKE); // 画笔样式：描边
        paint.setStrokeCap(Paint.Cap.ROUND);           // 设置笔尖样式为圆形

        // 计算中点
        int midX = startX + (endX - startX) / 2;

        int rectSize = 4 * 20;
        int x0 = midX - rectSize / 2;
        int y0 = startY - rectSize;
        int x1 = midX + rectSize / 2;
        int y1 = endY;

        Rect rect = new Rect(x0, y0, x1, y1);

        canvas.drawBitmap(icon, null, rect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction is not masked, so secondary-pointer events and cancel fall into the default
        // branch, which releases the parent.
        final int action = e.getAction();
        switch (action){
            case MotionEvent.ACTION_UP://滑动结束
                requestParentDisallowIntercept(false);
                break;
            case MotionEvent.ACTION_DOWN: {//滑动开始
                requestParentDisallowIntercept(true);
                break;
            }
            case MotionEvent.ACTION_MOVE://滑动过程中
                float x = e.getX(); // 获取触摸点的 x 坐标

                // 将坐标转换为选中标签的索引
                float obj = (float) (getWidth() - leftPadding * 4) / maxValue;
                // Touches left of the chart, or past width - 180 minus half a slot, are consumed
                // without changing the selection. For width 1080 that cut-off is 886.
                if (x < leftPadding ) {
                    return true;
                }
                if(x > getWidth() - leftPadding * 3 - obj/2) {
                    return true;
                }
                // Truncating division picks the slot: x = 200 gives (200 - 60) / 28 = 5.
                // invalidate runs only when the index changes, so dragging within one slot does
                // not redraw.
                int index = (int) ((x - leftPadding) / obj); // 根据数据数量和图表宽度计算索引

                // 如果新的选中索引与当前索引不同，则更新选中标签
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                }
                break;
            default:
                requestParentDisallowIntercept(false);
                break;
        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener){

    }

    /**
     * 索引改变监听器
     */
    public interface OnSelectedIndexChangeListener{
    }
}
