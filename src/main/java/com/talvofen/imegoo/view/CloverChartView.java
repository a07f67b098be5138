/*
 * Draws a bar chart of up to barCount SensorReading items on a white panel with rounded bottom
 * corners, with a labelled x axis, grid lines and y values. Both constructors run readAttributes,
 * which builds the paints and default axis data; onDraw then paints background, axes and bars in
 * that order. onTouchEvent turns horizontal drags into selectedIndex and redraws. drawBars
 * recolours the selected bar and adds a gradient cursor and the icon; when showBubble is set it
 * also adds a bubble with the item's label or weight. Axes, bars and hit-testing take slot width
 * from the width minus leftMargin twice and minus rightMargin.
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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.SensorReading;

public class CloverChartView extends View{
    public final int leftMargin = 60;
    /**
     * Distance in pixels from the bottom edge up to the x axis. Bars grow upward from height -
     * 180.
     */
    public final int bottomMargin = 9*20;
    /**
     * Used as the bar width: each bar is centred in its slot and is exactly this many pixels wide.
     */
    public final int barGap = 20;//柱子之间的间隙
    public final int topMargin = barGap*3;
    public final int bubbleOffset = 4*barGap;
    public List items = new ArrayList<>();
    public List xLabels;
    public List yValues;
    public int     backgroundColor = 0x00000000;
    /**
     * Number of slots across the axis. Items beyond this index are never drawn.
     */
    public int barCount = 30;
    //当前选中下标，默认-1表示未选中
    public int    selectedIndex = -1;
    public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     labelPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     bubbleTextPaint= new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     valuePaint   =new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint     barPaint =new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint   gridPaint    =new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint   measurePaint;
    public int     labelColor = 0;
    public float     labelTextSize = 30f;
    public int    lineColor = 0;
    public float     lineWidth = 3f;
    public float bubbleSize = 0;
    public boolean centerLabels =false;
    public Bitmap icon;
    /**
     * Right inset, which the chart_right_margin attribute can override as a plain integer taken as
     * pixels.
     */
    public int rightMargin = barGap*6;
    public boolean showBubble = false;
    public boolean showLabels = true;
    public boolean showValues = true;

    public CloverChartView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CloverChartView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }


    /**
     * Must run before drawing. It reads the chartViewStyle attributes (recycling the TypedArray),
     * sets up the text paints, takes gridPaint from PaintFactory and installs default labels 1,
     * 10, 20, 30 and y values 0 to 32 in steps of 8. The last y value becomes the top of the scale
     * in drawBars.
     */
    public final void readAttributes(AttributeSet attrs) {
        measurePaint = new Paint();
        measurePaint.setStyle(Paint.Style.FILL);
        measurePaint.setColor(Color.GRAY);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        labelColor = a.getColor(R.styleable.chartViewStyle_chart_label_color, 0xff000000);
        labelTextSize = a.getDimension(R.styleable.chartViewStyle_chart_label_size, 30);
        lineColor = a.getColor(R.styleable.chartViewStyle_chart_line_color, 0xff000000);
        lineWidth = a.getDimension(R.styleable.chartViewStyle_chart_line_size, 3f);
        bubbleSize = a.getDimension(R.styleable.chartViewStyle_chart_hint_size, -7829368f);
        rightMargin= a.getInt(R.styleable.chartViewStyle_chart_right_margin, barGap*6);
        backgroundColor = a.getColor(R.styleable.chartViewStyle_chart_background_color, 0xff888888);
        int icon_id = a.getResourceId(R.styleable.chartViewStyle_chart_icon, 0);
        icon = BitmapFactory.decodeResource(getResources(), icon_id);
        a.recycle();

        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        bubbleTextPaint.setTextSize(bubbleSize);
        bubbleTextPaint.setColor(0xff000000);
        bubbleTextPaint.setTextAlign(Paint.Align.CENTER);

        valuePaint.setTextSize(labelTextSize);
        valuePaint.setColor(labelColor);
        valuePaint.setTextAlign(Paint.Align.RIGHT);


        gridPaint = PaintFactory.create(getContext());
        barPaint.setColor(backgroundColor);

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


    public final void requestParentDisallowIntercept(boolean b) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(b);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        if (xLabels != null) {
            drawAxes(canvas);
        }
        drawBars(canvas);
    }

    /**
     * Fills a white panel over the view except its bottom 40 pixels. The top corners are square
     * and the bottom corners are rounded by 12 dp; the strip below stays unpainted.
     */
    public final void drawBackground(Canvas canvas) {
        int w = getWidth();          // 获取控件宽度
        int h = getHeight()-2*20;        // 获取控件高度

        // 创建透明背景的 Paint
        Paint paint = new Paint();
        paint.setColor(0x00000000);  // 透明背景色

        // 绘制整体背景
        canvas.drawRect(0, 0, w, h, paint);

        // 绘制底部为圆角的矩形
        Path path = new Path();

        // 设置圆角的半径
        float cornerRadius = DensityUtil.dpToPx(12);

        // 定义矩形的边界
        float left = 0;
        float top = 0;
        float right = w;
        float bottom = h;

        // 构造带圆角的路径：左上角、右上为直角，左下角和右下角为圆角
        path.moveTo(left, top);  // 从左上角开始
        path.lineTo(right, top);  // 左上到右上
        path.lineTo(right, bottom - cornerRadius);  // 右上到右下前的直线
        path.quadTo(right, bottom, right - cornerRadius, bottom);  // 右下圆角
        path.lineTo(left + cornerRadius, bottom);  // 底部直线
        path.quadTo(left, bottom, left, bottom - cornerRadius);  // 左下圆角
        path.lineTo(left, top);  // 左侧到左上角
        path.close();  // 封闭路径

        // 创建用于圆角背景的画笔
        Paint bottomPaint = new Paint();
        bottomPaint.setColor(Color.WHITE);  // 设置为白色背景

        // 绘制带圆角的背景
        canvas.drawPath(path, bottomPaint);
    }

    public final void drawAxes(Canvas canvas) {
        // h holds the width and w the height here.
        int h = getWidth();
        int w = getHeight();
        final int paddingRight = rightMargin;
        final int paddingLeft = leftMargin;

        //绘制x轴
        float obj = h-leftMargin-paddingRight-paddingLeft;

        // obj is the plot width and also serves as the axis end x. For width 1080 with default
        // margins it is 1080 - 60 - 120 - 60 = 840, so the axis runs from 60 to 840.
        canvas.drawLine(paddingLeft, w - bottomMargin, obj, w - bottomMargin, gridPaint);

        // Slot width: 840 / 30 = 28 in that example.
        float o = obj/ barCount;
        //绘制标签
        if (showLabels) {
            if (centerLabels) {
                for (int i = 0; i < xLabels.size(); i++) {
                    canvas.drawText((String) xLabels.get(i), leftMargin + (i + 0.5f) * o, w - bottomMargin + 80, labelPaint);
                }
            } else {
                for (int i = 0; i < xLabels.size(); i++) {
                    // Otherwise labels are parsed as slot numbers and shifted left by a fixed 17
                    // pixels, so "10" lands at 60 + 280 - 17 = 323. Labels must be integer
                    // strings.
                    float v = Integer.parseInt((String) xLabels.get(i));
                    float text_offset = 17f;

                    canvas.drawText(String.valueOf(xLabels.get(i)), leftMargin + v * o - text_offset, w - bottomMargin + 80, labelPaint);
                }
            }
        }
        //绘制y轴
        int chartHeight = w - 200;
        // Integer division: a 600-pixel view gives (600 - 200) / 4 = 100. Grid lines sit at 420,
        // 320 and so on up to 20, each spanning from 60 to 900.
        float step = chartHeight / (yValues.size() - 1);
        for (int i = 0; i < yValues.size(); i++) {
            float y = w - bottomMargin - i * step;
            canvas.drawLine(leftMargin, y, leftMargin + obj , y, gridPaint);
            if(showValues){
                String value_text = String.valueOf(((Integer) yValues.get(i)).intValue());
                // measurePaint keeps the default text size rather than labelTextSize. Because
                // valuePaint right-aligns, the text ends at the width minus that measured width.
                float text_with = measurePaint.measureText(value_text);
                if(i!=0){
                    canvas.drawText(value_text, h- text_with, y + labelTextSize / 2 - 5, valuePaint);
                }else{
                    canvas.drawText(value_text, h- text_with, y + labelTextSize / 2 - 5, valuePaint);
                }
            }
        }
    }

    public final void drawBars(Canvas canvas) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        final int paddingRight = rightMargin;
        final int paddingLeft = leftMargin;

        // Same plot width as drawAxes, but divided by barCount as integers, so 850 / 30 still
        // gives a 28-pixel slot.
        int chartWidth = viewWidth - paddingLeft -paddingRight - leftMargin;
        // 宽度是总宽度减去左右边距后的可用宽度
        float barKB = chartWidth / barCount;
        //计算y轴顶点值
        List lastItem = this.yValues;
        // The last y value is the top of the scale. With 32 and a 600-pixel view the plot height
        // is 600 - 80 - 180 + 60 = 400, giving 12.5 pixels per unit.
        float max_weight= (Integer) lastItem.get(lastItem.size()-1);


        int indicatorHeight = 4*20;

        int chartHeight = viewHeight - indicatorHeight-bottomMargin+topMargin;
        //计算单位对应的高度
        float oH= (float)chartHeight/max_weight;

        int y0;
        //y0为X轴的位置，即绘制柱子的起始点
        y0 = viewHeight - bottomMargin;
        for (int i = 0; i < barCount; i++) {
            // With a 28-pixel slot, bar i spans 64 + 28i to 84 + 28i, centred in its slot.
            float barLeft = leftMargin + i * barKB + (barKB - barGap) / 2;
            float barRight = leftMargin + i * barKB + (barKB + barGap) / 2;
            float weight = 0;
            // Missing items count as weight 0, so fewer than barCount readings leave empty slots.
            // Items must be SensorReading or the cast throws.
            if(items != null && i <= items.size()-1){
                weight = ((SensorReading) items.get(i)).getWeight();
            }
            float y = y0-weight * oH;
            // Cursor and icon are drawn before the bar, so the bar covers the line where they
            // overlap. Both also appear for an empty slot.
            if(i == selectedIndex){
                drawCursor(canvas, (barRight - barLeft) / 2 + barLeft);
                drawIcon(canvas, (int)barLeft, (int)barRight, viewHeight, viewHeight);
            }
            // Only positive weights draw a bar. A weight of 16 in the example reaches y = 420 - 16
            // * 12.5 = 220.
            if(weight>0){
                final Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                //绘制柱子
                if(i == selectedIndex){
                    paint.setColor(((SensorReading) items.get(i)).getSelectedColor());
                }else{
                    paint.setColor(((SensorReading) items.get(i)).getColor());
                }

                // 柱子所在的区域
                RectF oiSemiOval = new RectF(barLeft, y, barRight, y0);
                // 计算半圆的直径
                float halfCircleHeight = barRight - barLeft;

                // The rectangle stops half a bar width below the top, and a 180 to 360 degree arc
                // in a square as wide as the bar caps it, so the rounded top still reaches y. A
                // 20-pixel bar gets a 10-pixel radius.
                float rectHeight = halfCircleHeight / 2;
                // 绘制下部的矩形
                canvas.drawRect(barLeft, y + rectHeight, barRight, y0, paint);

                // 绘制上部的半圆
                canvas.drawArc(barLeft, y, barRight, y + halfCircleHeight, 180, 180, true, paint);

                if(i == selectedIndex){
                    //气泡
                    if(showBubble){
                        // barLeft plus half the bar width is the bar centre. The bubble sits 50
                        // pixels above the bar top and shows the label, or the weight when the
                        // label is empty.
                        float center_x = barLeft + (rectHeight);
                        drawBubble(canvas, center_x, oiSemiOval.top-50f, TextUtils.isEmpty(((SensorReading) this.items.get(i)).getLabel())  ? String.valueOf(((SensorReading) this.items.get(i)).getWeight()): ((SensorReading) this.items.get(i)).getLabel(), barLeft);
                    }
                }
            }
        }
    }


    /**
     * Draws a vertical cursor from the top down to the x axis, white at the top and blending into
     * lineColor by half the measured height. A fresh Paint replaces gradientPaint on each call.
     */
    public final void drawCursor(Canvas canvas , float x) {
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
        float end =this.getHeight()-bottomMargin;
        canvas.drawLine(x, 0, x, end, gradientPaint);
    }


    /**
     * cur is raised to at least 70. A white rounded box spans bubbleSize either side of center_x,
     * from half bubbleSize above cur to bubbleSize below it. The bubble drawable, decoded on every
     * call, is stretched over that box grown by 60 pixels on each side. Text is drawn last,
     * centred with its baseline at cur. With bubbleSize 30, center_x 74 and cur 170, the box is
     * 44..104 by 155..200.
     */
    public final void drawBubble(Canvas canvas,float center_x, float cur, String text, float barLeft) {
        // 计算气泡区域的左上角和右下角的坐标
        if(cur < 70){
            cur = 70;
        }
        RectF oval = new RectF(center_x-bubbleSize, cur-bubbleSize*0.5f, center_x+bubbleSize, cur+bubbleSize);
        // Draw the oval
        Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
        pt.setColor(Color.WHITE); // 设置圆的颜色
        pt.setStyle(Paint.Style.FILL);
        pt.setAntiAlias(true);
        canvas.drawRoundRect(oval, bubbleSize*0.5f, bubbleSize*0.5f, pt);


        Bitmap bubbleBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.bubble);

        Rect srcRect = new Rect(0, 0, bubbleBitmap.getWidth(), bubbleBitmap.getHeight());

        Rect destRect1 = new Rect((int) oval.left,(int) oval.top, (int) oval.right,(int) oval.bottom);
        // 向四周各扩展 60 像素
        destRect1.left =destRect1.left-60;
        destRect1.top =destRect1.top-60;
        destRect1.right =destRect1.right+60;
        destRect1.bottom =destRect1.bottom+60;
        // 缩放图片到目标区域
        canvas.drawBitmap(bubbleBitmap, srcRect, destRect1, null);



        canvas.drawText(text, center_x, cur, bubbleTextPaint);

    }



    /**
     * Draws icon into an 80-pixel-wide box centred between startX and endX, from startY - 80 down
     * to endY. Callers pass the view height for both, so it is an 80 by 80 square on the bottom
     * edge.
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
        // getAction is unmasked, so cancel and secondary-pointer events land in default and
        // release the parent.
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
                float obj = (float) (getWidth() - leftMargin - rightMargin - leftMargin) / barCount;
                // Slot width as a float is 28 for width 1080. Touches left of leftMargin or past
                // 1080 - 180 - 14 = 886 are consumed without changing the selection.
                if (x < leftMargin ) {
                    return true;
                }
                if(x > getWidth() - rightMargin - leftMargin - obj/2) {
                    return true;
                }
                // Truncating division picks the slot: x = 200 gives (200 - 60) / 28 = 5.
                // invalidate runs only when the index changes.
                int index = (int) ((x - leftMargin) / obj); // 根据数据数量和图表宽度计算索引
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
