/*
 * Draws a bar chart of value ranges. It has a footer strip, a baseline with bottom labels, grid
 * lines with scale values on the right, and one rounded bar per slot spanning an item's min to
 * max. readAttributes fills defaults that setData replaces: the slot count in the maxValue field,
 * the labels, the scale values and the items. The last scale value sets the top of the vertical
 * scale. Dragging maps the finger's x to a slot index, redraws that slot with its selected color,
 * a gradient line and an icon, and reports the index to a listener.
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
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import util.DensityUtil;

import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

import app.chart.RangeChartItem;

public class RangeBarChart extends View {

    public final int leftPadding = 60;
    public final int bottomPadding = 180;
    public final int barSpacing = 20;
    /**
     * Replaced in readAttributes by the integer attribute at index 15, defaulting to 120.
     */
    public int rightPadding = 120; // 右边预留空间
    public final int labelWidth = 60;
    public final int labelHeight = 80;
    public Paint barPaint;
    /**
     * The item at position i is drawn in slot i; slots past the end of the list stay empty.
     */
    public List<RangeChartItem> bars = new ArrayList<>();
    public List<String> labels; // 底部标签列表
    public List<Integer> values; // 右侧刻度值列表
    /**
     * -1 means no selection; setData selects the last item.
     */
    public int selectedIndex = -1; // 选中柱的索引
    public Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint tooltipPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint axisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int labelColor = 0;
    public float valueTextSize = 30;
    public int highlightColor = 0;
    public float highlightWidth = 3f;
    public float tooltipTextSize = 0;
    public int backgroundColor = 0;
    public Bitmap icon; // 图标

    /**
     * Number of slots the plot width is divided into; bar width, numeric label positions and touch
     * mapping all divide by it, so it must be positive.
     */
    public int maxValue = 30; // 柱子数量
    /**
     * True centers label i in slot i; false parses each label as a 1-based slot number and centers
     * it on that slot.
     */
    public boolean labelsAsText = false;

    public interface OnIndexSelectedListener {
        void onIndexSelected(int index);
    }

    public RangeBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public final void drawAxes(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        canvas.drawRect(0, height - 40, width, height, axisPaint);

        // r is the right edge for the scale text, and w is the plot width left after both paddings
        // and the label column; e.g. width 1080 gives r 1020 and w 840.
        int r = width - labelWidth;
        float w = r - rightPadding - leftPadding;
        float y = height - bottomPadding;

        // 绘制水平横线
        canvas.drawLine(leftPadding, y, w, y, gridPaint);

        // 绘制下方标签
        float step = w / maxValue;
        // The baseline ends at w, while the grid lines below end at w plus leftPadding.
        if(labelsAsText) {
            for (int i = 0; i < labels.size(); i++) {
                canvas.drawText(labels.get(i), leftPadding + (i + 0.5f) * step, height - 110, labelPaint);
            }
        } else {
            float labelStep = step;
            for (int i = 0; i < labels.size(); i++) {
                // With w 840 over 30 slots, step is 28, so label "10" lands at 10×28+60−14 = 326,
                // the center of the tenth slot; a non-numeric label makes parseInt throw
                // NumberFormatException.
                float cx = Integer.parseInt(labels.get(i)) * labelStep + leftPadding - (labelStep / 2);
                canvas.drawText(String.valueOf(labels.get(i)), cx, height - 110, labelPaint);
            }
        }

        // 绘制网格线和右侧刻度值
        float valueStep = (height - 200) / (values.size() - 1);
        // Rows rise from the baseline, spaced by height minus 200 divided by one less than the
        // value count in integer division; e.g. height 600 with 5 values gives 100 px, and values
        // needs at least two entries.
        for (int i = 0; i < values.size(); i++) {
            float cy = y - i * valueStep;
            canvas.drawLine(leftPadding, cy, w + leftPadding,  cy, gridPaint);
            String text = String.valueOf(values.get(i));
            if (i != 0) {
                canvas.drawText(text, r, cy + valueTextSize / 2 - 5, axisLabelPaint);
            } else {
                canvas.drawText(text, r, cy + valueTextSize / 2 - 5, axisLabelPaint);
            }
        }
    }

    public final void drawBars(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // 圆角半径
        float cornerRadius = 11;

        // Same slot width as drawAxes' step; e.g. (1080−60−120−60)/30 = 28.
        float barWidth = (width - leftPadding - rightPadding - labelWidth) / (float) maxValue;
        // This local hides the slot-count field and holds the top scale value, which maps to
        // height minus 200; e.g. 32 over 400 px gives 12.5 px per unit.
        float maxValue = this.values.get(this.values.size() - 1);
        float y = height - bottomPadding;
        float scale = (height - 200) / maxValue;

        for (int i = 0; i < this.maxValue; i++) {
            float step = i * barWidth;
            float center = step + leftPadding + barWidth / 2f;
            // Each bar is a fixed 20 px wide, centered in its slot.
            float barLeft = center - 10;
            float barRight = center + 10;

            // 绘制选中项的指示线和图标
            if (i == selectedIndex) {
                // The line and icon are drawn for the selected slot even when it has no item.
                float barCenter = barLeft + (barRight - barLeft) / 2;
                drawSelectionLine(canvas, barCenter);
                drawIcon(canvas, (int)barLeft, (int)barRight, height, height);
            }

            if (bars.size() - 1 < i) {
                continue;
            }
            // 动态获取每根柱子的值，提供默认值以处理缺失情况
            float minY = 0f; // 默认最小值
            float maxY = 0f; // 默认最大值
            if (bars.size() > 0 && i < bars.size()) {
                minY = bars.get(i).getMinValue();
                maxY = bars.get(i).getMaxValue();
            }
            float barTop = y - maxY * scale;
            float barBottom = y - minY * scale;

            // 颜色选择逻辑
            if (i == selectedIndex) {
                // 选中项颜色
                barPaint.setColor(bars.get(i).getSelectedColor());
            } else {
                // 非选中项颜色
                barPaint.setColor(bars.get(i).getNormalColor());
            }
            // An equal min and max becomes a circle centered at barTop, which this step moves 10
            // px down.
            if (maxY == minY) {
                barBottom -= 10;
                barTop += 10;
            }
            if (maxY > 0) { // 当最大值小于等于0时，不绘制柱子
                barPaint.setStyle(Paint.Style.FILL); // 设置样式为填充
                float barH = barBottom - barTop;
                float barW = barRight - barLeft;
                // A bar shorter than it is wide also becomes a circle of half the bar width,
                // centered on the bar's top edge.
                if(maxY == minY || barH < barW) {
                    float radius = barW / 2;
                    canvas.drawCircle(barLeft + radius, barTop, radius, barPaint);
                } else {
                    RectF rectF = new RectF(barLeft, barTop, barRight, barBottom);
                    // 判断是否最小值为0，如果是，则底部为直角，否则底部为圆角
                    if (minY == 0) {
                        // 绘制上部为圆角，底部为直角的路径
                        Path path = new Path();
                        // The path climbs the left side, arcs over both top corners with radius
                        // cornerRadius and descends the right side, closing along the baseline.
                        path.moveTo(rectF.left, rectF.bottom);
                        path.lineTo(rectF.left, rectF.top + cornerRadius);
                        path.arcTo(new RectF(rectF.left, rectF.top, rectF.left + 2 * cornerRadius, rectF.top + 2 * cornerRadius), 180, 90);
                        path.lineTo(rectF.right - cornerRadius, rectF.top);
                        path.arcTo(new RectF(rectF.right-2 *cornerRadius, rectF.top, rectF.right, rectF.top+2 *cornerRadius), 270, 90);
                        path.lineTo(rectF.right, rectF.bottom);
                        path.close();
                        canvas.drawPath(path, barPaint);
                    } else {
                        // 绘制四周圆角的矩形
                        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, barPaint);
                    }
                }
            }
        }
    }

    public final void drawSelectionLine(Canvas canvas, float x) {
        // The gradient runs from white at the top to the highlight color at mid-height and stays
        // solid below that, over the measured height.
        LinearGradient gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{Color.WHITE, highlightColor, highlightColor},
                new float[]{0, 0.5f, 1},
                Shader.TileMode.CLAMP);
        // A new paint and shader are built on every call, so the field holds only the latest one.
        highlightPaint = new Paint();
        highlightPaint.setStrokeWidth(highlightWidth);
        highlightPaint.setShader(gradient);
        highlightPaint.setAntiAlias(true);
        canvas.drawLine(x, 0, x, getHeight() - bottomPadding, highlightPaint);
    }

    /**
     * color and bgColor are used as y coordinates: drawBars passes the view height for both,
     * giving an 80 by 80 box centered on the bar and ending at the view's bottom.
     */
    public final void drawIcon(Canvas canvas, int left, int right, int color, int bgColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(DensityUtil.dp(2));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int barCenter = left + (right - left) / 2;
        Rect rect = new Rect(barCenter - 40, color - 80, barCenter + 40, bgColor);
        canvas.drawBitmap(icon, null, rect, paint);
    }

    public final void readAttributes(AttributeSet attrs) {
        barPaint = new Paint();
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(Color.GRAY);

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.barChartStyle);

        labelColor = typedArray.getColor(7, Color.BLACK);
        valueTextSize = typedArray.getDimension(8, 30);
        highlightColor = typedArray.getColor(5, Color.BLACK);
        highlightWidth = typedArray.getDimension(6, 3);
        tooltipTextSize = typedArray.getDimension(0, -7829368);
        rightPadding = typedArray.getInt(15, 120);
        backgroundColor = typedArray.getColor(14, Color.GRAY);
        int iconId = typedArray.getResourceId(13, 0);
        icon = BitmapFactory.decodeResource(getResources(), iconId);

        typedArray.recycle();

        labelPaint.setTextSize(40);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);

        tooltipPaint.setTextSize(tooltipTextSize);
        tooltipPaint.setColor(Color.BLACK);
        tooltipPaint.setTextAlign(Paint.Align.CENTER);

        axisLabelPaint.setTextSize(40);
        axisLabelPaint.setColor(labelColor);
        axisLabelPaint.setTextAlign(Paint.Align.RIGHT);

        axisPaint.setColor(backgroundColor);

        // Grid lines use the paint PaintFactory builds for this context.
        gridPaint = PaintFactory.create(this.getContext());

        // 默认标签
        labels = new ArrayList<>();
        // These defaults fit the 30-slot numeric mode: labels at slots 1, 10, 20 and 30, and a
        // scale from 0 to 32.
        labels.add("1");
        labels.add("10");
        labels.add("20");
        labels.add("30");

        // 默认刻度值
        values = new ArrayList<>();
        values.add(0);
        values.add(8);
        values.add(16);
        values.add(24);
        values.add(32);
    }

    /**
     * Asking the parent not to intercept keeps a drag inside a scrolling container going to this
     * view.
     */
    public final void setParentIntercept(boolean disallowIntercept) {
        if(getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * The lists are stored by reference, so later changes to them appear on the next redraw.
     */
    public void setData(boolean labelsAsText, int maxValue, List<String> labels, List<Integer> values, List<RangeChartItem> bars) {
        this.labelsAsText = labelsAsText;
        this.maxValue = maxValue;
        this.labels = labels;
        this.values = values;
        this.bars = bars;
        // An empty bar list makes this -1, meaning no selection.
        this.selectedIndex = bars.size() - 1;
        invalidate();
    }

    public int getMax() {
        return maxValue;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        invalidate();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(labels != null) {
            drawAxes(canvas);
        }
        drawBars(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setParentIntercept(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float padLeft = leftPadding;
                float w = getWidth() - padLeft - rightPadding - labelWidth;
                float barWidth = (float) w / maxValue;
                // The last half slot is excluded; e.g. w 840 and barWidth 28 accept x from 60 to
                // 886.
                float rightBoundary = padLeft + w - barWidth / 2;
                if(x < padLeft || x > rightBoundary) {
                    break;
                }

                x -= padLeft;
                // e.g. x 200 gives (200−60)/28 = 5, so slot 5 is selected.
                int newIndex = (int) (x / barWidth);
                if (newIndex != selectedIndex) {
                    selectedIndex = newIndex;
                    // The listener hears only changes of index, not every move event.
                    if(selectionListener != null && newIndex >= 0) {
                        selectionListener.onIndexSelected(newIndex);
                    }
                    invalidate();
                }
                break;
            // UP, CANCEL and any other action hand touch interception back to the parent.
            default:
                setParentIntercept(false);
                break;
        }
        return true;
    }

    public OnIndexSelectedListener selectionListener;
    public void setOnSelectedIndexChangeListener(OnIndexSelectedListener listener) {
        this.selectionListener = listener;
    }

    public RangeBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }
}
