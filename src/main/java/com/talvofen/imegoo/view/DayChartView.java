/*
 * Draws a day chart as a custom Android View: numeric X and Y labels over a grid, one bar with a
 * rounded top per X slot taken from SensorReading weights, and a gradient line plus a bitmap
 * marker under the selected slot. Both constructors call loadAttributes, which reads
 * chartViewStyle attributes, prepares the paints and the marker, and installs default labels. Data
 * can be replaced only through the public xLabels, yLabels and barData fields. The selection
 * changes only through setProgress or a horizontal drag, and a drag redraws when the slot changes.
 * onDraw sizes barWidth and then draws the grid and the bars, both of which take the last X label
 * as the slot count.
 */
package com.talvofen.imegoo.view;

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

import util.DensityUtil;
import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.SensorReading;

/**
 * The label lists must hold Integer values, and the last entry of each is used as its maximum.
 */
public class DayChartView extends View {

	/** 左边距 **/
	public final int marginLeft = 60;

	/** 底部边距 **/
	public final int marginBottom = 180;

	/** 条形图的宽度 **/
	public float barWidth = 20;

	/** 右边距 **/
	public int rightMargin = 120;

	/** 顶部边距 **/
	public final int marginTop = 60;

	/** 底部padding **/
	public final int paddingBottom = 80;

    /**
     * Decoded in loadAttributes and scaled into an 80 px box under the selected slot.
     */
    public Bitmap bitmap;

	/** X轴对应的刻度 **/
	public List xLabels;

	/** Y轴对应的刻度 **/
	public List yLabels;

	/** 条形图数据 **/
	public List barData = new ArrayList();

	/** 画笔 **/
	public Paint barPaint;

	/** 渐变线、标签、网格和背景画笔 **/
	public Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * X labels are centred under their slots, and Y labels are right-aligned at the chart's right
	 * edge.
	 */
	public Paint xLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Paint yLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Replaced in loadAttributes by the PaintFactory paint that draws the axis and the grid lines.
	 */
	public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	public Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	/** 刻度颜色 **/
	public int textColor = 0;

	/** 图表上字体大小 **/
	public float textSize = 30;

	/** 选项的渐变色颜色 **/
	public int gradientColor = 0;

	/** 选项显示线的宽度 **/
	public float strokeWidth = 3;

	/** 刻度上字体大小 **/
	public float tickTextSize = 0;

	/** 背景颜色 **/
	public int backgroundColor = 0;

	/**
	 * -1 matches no slot, so no highlight is drawn until a drag or setProgress sets an index.
	 */
	public int selectedIndex = -1;

	/**
	 * 绘制网格
	 * 
	 * @param canvas
	 */
	public final void drawGrid(Canvas canvas) {

		// Example, 1080 by 800 with the default labels: stopX 840, xoffset 28, label 1 centred at
		// 74 and label 30 at 886, and grid lines at 620, 470, 320, 170 and 20.
		int w = getWidth();
		int h = getHeight();

		//背景
		canvas.drawRect(0, h - 40, w, h, backgroundPaint);

		// The axis ends at stopX, but the grid lines and the Y labels are placed relative to stopX
		// + marginLeft.
		float stopX = w - marginLeft - rightMargin - 60;
		int y0 = h - marginBottom;

		//X轴
		canvas.drawLine(marginLeft, y0, stopX, y0, gridPaint);
		float xoffset = stopX / (Integer) xLabels.get(xLabels.size() - 1);
		for (int i = 0; i < xLabels.size(); i++) {
            // Label n is centred in slot n - 1, half a slot from that slot's left edge.
            float x = ((Integer)xLabels.get(i) - 1) * xoffset + marginLeft + xoffset / 2;
			canvas.drawText(String.valueOf(xLabels.get(i)), x, h - 110, xLabelPaint);
		}

		// The 200 px removed here equals paddingBottom * 2.5 in drawBars, so evenly spaced labels
		// starting at 0 line up with the bar heights. The int division truncates, and a single Y
		// label divides by zero.
		h = h - 200;
		float yoffset = h / (yLabels.size() - 1);

		//Y轴
		for (int i = 0; i < yLabels.size(); i++) {
			float y = y0 - i * yoffset;
            float x1 = marginLeft;
            float x2 = stopX + marginLeft;
			canvas.drawLine(x1, y, x2, y, gridPaint);
			// Shifted down by about half the text size so each label centres vertically on its
			// line.
			canvas.drawText(String.valueOf((int) (Integer) yLabels.get(i)), stopX + marginLeft + rightMargin, y + textSize / 2f - 5, yLabelPaint);
		}
	}

	/**
	 * 绘制条形
	 * 
	 * return void
	 */
	public final void drawBars(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();

		float maxDate = (Integer) yLabels.get(yLabels.size() - 1);

		float maxHour = (Integer) xLabels.get(xLabels.size() - 1);
		//Y轴比例
        int stopY = h - marginBottom;
		// Example: (800 - 200) / 32 = 18.75 px per unit, so a weight of 16 reaches 300 px above
		// the baseline at 620.
		float yoffset = (h - paddingBottom * 2.5f) / maxDate;
		//X轴比例
		float xoffset = (w - marginLeft - rightMargin - marginLeft) / maxHour;

		// Every slot is visited, so an empty slot can still show the selection indicator.
		for (int index = 0; index < maxHour; index++ ) {

			float x1 = index * xoffset + marginLeft;
			float c = xoffset / 2f;
			float cc = barWidth / 2f;
            float startX = x1 + (c - cc);
            // Centres the bar in its slot; c then becomes half the bar width and is used as the
            // radius of the rounded cap.
            float stopX = x1 + (c + cc);
            c = (stopX - startX) / 2f;

            //draw select flag
			if (index == selectedIndex) {
                drawIndicator(canvas,  c + startX);
                int x = (int) startX;
                drawSelectedIcon(canvas, x, (int) stopX, h, h);
			}
            
			//draw rang bar
            float date = 0;
            // Readings pair with slots by list index, and slots beyond the list get no bar.
            if (barData != null && index <= barData.size() - 1) {
                date = ((SensorReading) barData.get(index)).getWeight();
            }

			if (date > 0) {
				if (index == selectedIndex) {
					barPaint.setColor(((SensorReading) barData.get(index)).getSelectedColor());
				} else {
					barPaint.setColor(((SensorReading) barData.get(index)).getColor());
				}
				barPaint.setTextAlign(Paint.Align.CENTER);

                // The rectangle starts c below the top, and the upper half-oval between top and
                // top + 2c rounds it off at the value.
                float top = stopY - date * yoffset;
                float bottom = stopY;
                canvas.drawRect(startX, top + c, stopX, bottom, barPaint);
                canvas.drawArc(startX, top, stopX, top + c * 2, 180, 180, true, barPaint);
			}
		}
	}

	/**
	 * 绘制选中渐变色
	 * 
	 * @param canvas
	 * 参数 @param x
	 * return void
	 */
	public final void drawIndicator(Canvas canvas, float x) {
		// White at the top blends into gradientColor by mid-height and stays solid below that.
		Shader mShader = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[] {Color.WHITE, gradientColor, gradientColor},
                new float[] {0, 0.5f, 1},
                Shader.TileMode.CLAMP);
		// A fresh paint is created on every call and overwrites the field.
		gradientPaint = new Paint();
		gradientPaint.setStrokeWidth(strokeWidth);
		gradientPaint.setShader(mShader);
		gradientPaint.setAntiAlias(true);

		//画渐变色
        float y0 = 0;
        float y1 = getHeight() - marginBottom;
		canvas.drawLine(x, y0, x, y1, gradientPaint);
	}
    public final void drawSelectedIcon(Canvas canvas, int startX, int stopX, int y1, int y2) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DensityUtil.dp(2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The rect is 80 px wide around the bar's centre; with y1 and y2 both set to the view
        // height, it spans the bottom 80 px.
        int centerX = startX + (stopX - startX) / 2;
        int left = centerX - 40;
        int right = centerX + 40;
        Rect rect = new Rect(left, y1 - 80, right, y2);
        canvas.drawBitmap(this.bitmap, null, rect, paint);
    }
	/**
	 * 从XML中加载属性
	 * 
	 * @param attrs
	 * return void
	 */
	public final void loadAttributes(AttributeSet attrs) {

		barPaint = new Paint();
		barPaint.setStyle(Paint.Style.FILL);
		barPaint.setColor(Color.GRAY);

        // These indices must follow the attribute order declared for chartViewStyle.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.chartViewStyle);
        textColor = ta.getColor(7, Color.BLACK);
        textSize = ta.getDimension(8, 30);
        gradientColor = ta.getColor(5, Color.BLACK);
        strokeWidth = ta.getDimension(6, 3);
        tickTextSize = ta.getDimension(0, Color.GRAY);
        rightMargin = ta.getInt(15, 120);
        backgroundColor = ta.getColor(14, Color.GRAY);

        int resourceId = ta.getResourceId(13, 0);
        this.bitmap = BitmapFactory.decodeResource(getResources(), resourceId);

        // Recycled only after the last read, since the array cannot be used afterwards.
        ta.recycle();

		//底字
		xLabelPaint.setTextSize(textSize);
		xLabelPaint.setColor(textColor);
		xLabelPaint.setTextAlign(Paint.Align.CENTER);

        tickPaint.setTextSize(tickTextSize);
        tickPaint.setColor(Color.BLACK);
        tickPaint.setTextAlign(Paint.Align.CENTER);

        //两边字
        yLabelPaint.setTextSize(textSize);
        yLabelPaint.setColor(textColor);
        yLabelPaint.setTextAlign(Paint.Align.RIGHT);

        //底部字背景颜色
        backgroundPaint.setColor(backgroundColor);

        //表格
        gridPaint = PaintFactory.create(getContext());

		//X轴
		xLabels = new ArrayList();
		// Defaults: 30 slots from 1 to 30 and a Y scale of 0 to 32 in steps of 8.
		xLabels.add(1);
        xLabels.add(10);
        xLabels.add(20);
        xLabels.add(30);

		//Y轴
		yLabels = new ArrayList();
		yLabels.add(0);
        yLabels.add(8);
        yLabels.add(16);
        yLabels.add(24);
        yLabels.add(32);
	}

	public DayChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(attrs);
	}

	public DayChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadAttributes(attrs);
	}

	/***
	 * 请求父控件不要拦截事件
	 * 
	 * @param isRequest
	 */
	public final void requestParentDisallowIntercept(boolean isRequest) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(isRequest);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int measureWidth = getWidth();

		//计算条形图的位置和宽度
        float xoffset = (measureWidth - marginLeft - rightMargin) / (float) (Integer) xLabels.get(xLabels.size() - 1);
        // Example: (1080 - 180) / 30 = 30, then 24, capped at 20. The touch handler also reads
        // this value.
        barWidth = xoffset * 0.8f;
		if (barWidth > 20) {
			barWidth = 20;
		}

		//画出网格
		if (xLabels != null) {
			drawGrid(canvas);
		}

		//画出条形图
		drawBars(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_MOVE:
            float x = event.getX();
            int count = (Integer) xLabels.get(xLabels.size() - 1);
            // With w = 1080 and barWidth 20, (840 - 40) / 29 gives about 27.6 px per slot for hit
            // testing.
            float offset = (getWidth() - marginLeft - rightMargin - marginLeft - barWidth * 2) / (count - 1);

            // Positions left of marginLeft or in the last half slot are swallowed without
            // selecting anything.
            if (x < this.marginLeft || x >= (getWidth() - rightMargin - marginLeft - offset / 2)) {
                return true;
			}

            // The index is truncated: x = 200 gives (200 - 60) / 27.6, about 5.1, so slot 5.
            int index = (int) ((x - marginLeft) / offset);
            if (index != selectedIndex) {
                selectedIndex = index;
                invalidate();
			}
			break;

		case MotionEvent.ACTION_DOWN:
			// Stops a parent from intercepting while a finger is down; other actions hand
			// interception back.
			requestParentDisallowIntercept(true);
			break;

		default:
			requestParentDisallowIntercept(false);
			break;
		}
		return true;
	}

	public void setOnSelectedIndexChangeListener(OnSelectedIndexChangeListener listener) {}

	/**
	 * Does not invalidate, so the new selection appears only after the next redraw.
	 */
	public void setProgress(int progress) {
		this.selectedIndex = progress;
	}

	public interface OnSelectedIndexChangeListener {}
}
