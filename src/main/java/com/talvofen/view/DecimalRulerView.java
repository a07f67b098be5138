/*
 * Draws a horizontal ruler that the user drags, with a fixed centre line that picks a one-decimal
 * value between minScale and maxScale, shown above the ruler with a unit. XML attributes or
 * setters fill the size and colour fields, initPaints builds the paints from those fields, and
 * onMeasure sets rulerDrawWidth and rulerDrawHeight, which all drawing depends on. One pixel
 * position, offset, records where the minScale mark sits. Drags, flings, snaps and one-time jumps
 * to firstScale or scrollTarget all move offset. Each draw turns offset back into currentScale and
 * resultText and reports changes to the listener.
 */
package com.talvofen.view;

import util.DensityUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

/**
 * @描述 刻度尺控件
 **/
public class DecimalRulerView extends View {
    public Paint smallScalePaint, midScalePaint, largeScalePaint;//刻度画笔
    public Paint scaleNumPaint, resultNumPaint;//刻度数字画笔  刻度结果画笔
    public Paint unitPaint;//单位画笔  默认为kg
    public Paint bgPaint;//背景画笔
    public RectF bgRect;//背景矩形体
    public Rect resultBounds, scaleNumBounds, unitBounds;//刻度结果矩形体  刻度数字矩形体 单位矩形体

    /**
     * Multiplies scaleCount to set how many ticks apart the labelled major ticks are; with the
     * defaults 10 × 1, every tenth tick is major.
     */
    public int scaleLimit = 1;//刻度分限
    public int rulerHeight = 30;//刻度高度
    /**
     * Evaluated when the field is initialised, from the default rulerHeight of 30, which gives 7;
     * initAttrs then treats that 7 as dp, so a rulerHeight attribute never feeds into this
     * default.
     */
    public int rulerToResultGap = rulerHeight / 4;//刻度与结果间的间隙
    /**
     * Ticks per whole unit, so one tick is worth 1/scaleCount; with 10, each tick is 0.1, which
     * matches the one-decimal rounding in computeResult.
     */
    public int scaleCount = 10;//刻度数
    public int scaleGap = 20;//刻度间隙
    public int minScale = 0;// 最小刻度（0）
    /**
     * Value to put under the centre line on the first draw; drawScale converts it to offset once
     * and then stores -1 to mark it as applied.
     */
    public float firstScale = 50f;//初始刻度
    public int maxScale = 100;//最大刻度
    public int backgroundColor = 0xfffcfffc;//背景颜色
    public int smallScaleColor = 0xff999999;//小刻度颜色
    public int midScaleColor = 0xff666666;//中刻度颜色
    public int largeScaleColor = 0xff50b586;//大刻度颜色
    public int scaleNumColor = 0xff333333;//刻度数字颜色
    public int resultNumColor = 0xff50b586;//结果数字颜色
    public String unit = "kg";//单位  默认为 kg
    public int unitColor = 0xff50b586;//单位颜色
    public int smallScaleStroke = 1;//小刻度宽度
    public int midScaleStroke = 2;//中刻度宽度
    public int largeScaleStroke = 3;//大刻度宽度
    public int resultNumTextSize = 20;//结果字体尺寸
    public int scaleNumTextSize = 16;//刻度数字尺寸
    public int unitTextSize = 13;//单位字体尺寸  默认为13sp
    public boolean showScaleResult = true;//是否显示结果 默认显示
    public boolean isBgRoundRect = true;// 是否绘制圆角矩形背景（默认圆角矩形）

    /**
     * -1 means no pending move; any other value makes drawScale animate offset to that value, and
     * the end of that animation sets it back to -1.
     */
    public float scrollTarget = -1;//控制标尺滑动到目标刻度

    public int rulerDrawHeight;//刻度尺高度
    public int rulerDrawWidth;//刻度尺宽度
    public int smallScaleLength;//小刻度线的长度
    public int largeScaleLength;//大刻度线的长度
    public int resultLineLength;//结果线的长度

    public float currentScale = (int) (firstScale / 10);//当前刻度
    public VelocityTracker velocityTracker = VelocityTracker.obtain();//速度追踪器
    public String resultText = String.valueOf(firstScale / 10);//结果
    public ValueAnimator animator;//速度处理动画
    /**
     * Distance of the tick being drawn from the first drawn tick; drawScale resets it on each draw
     * and stops the tick loop once it reaches rulerDrawWidth.
     */
    public int scrollOffset = 0;//偏移
    /**
     * Pixel x of the minScale mark, measured from the view's left edge; drags and flings keep it
     * between valueToPosition(maxScale) and rulerDrawWidth / 2, and the value under the centre
     * line is computed from it.
     */
    public float offset = 0;    // 偏移量
    /**
     * Offset as of the end of the last drag or the last animation frame; ACTION_MOVE adds the
     * finger's travel to it, so any code that moves offset must update it as well.
     */
    public float lastOffset = 0;// 上一次滑动的偏移量
    /**
     * Set when a gesture or fling ends; the next drawScale animates offset so that a tick lands on
     * the centre line, then clears this flag.
     */
    public boolean needsSnap = false;//滑动后是否需要对齐到刻度
    /**
     * Pixels to the nearest tick position on each side, filled in by the snap step of drawScale.
     */
    public int leftShift;//左移
    public int rightShift;//右移
    public float touchDownX;//初始落点
    public float touchX;//当前落点
    public int velocityX;//X轴速度
    public int unitX;// 单位文字的X坐标
    /**
     * Gap between the bottom of the view and the foot of the ticks; scale labels are also placed
     * this far down from the top of the tick area.
     */
    public int tickMargin = DensityUtil.dpToPx(10);

    // 结果处理接口
    public interface OnChooseResultListener {
        void onScrollResult(String result);

        void onEndResult(String result);
    }

    public OnChooseResultListener chooseListener;


    public DecimalRulerView(Context context) {
        this(context, null);
    }

    public DecimalRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaints, because the paints copy colours, stroke widths
     * and text sizes from the fields.
     */
    public DecimalRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs, defStyleAttr);
        initPaints();
    }

    //风格化
    public final void initAttrs(AttributeSet attrs, int defStyleAttr) {
        // Each dimension default is a dp or sp number converted to pixels here, so after this
        // method the size fields hold pixels.
        TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.RulerView, defStyleAttr, 0);
        scaleLimit = typedArray.getInt(R.styleable.RulerView_scaleLimit, scaleLimit);
        rulerHeight = typedArray.getDimensionPixelSize(R.styleable.RulerView_rulerHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerHeight, getResources().getDisplayMetrics()));
        rulerToResultGap = typedArray.getDimensionPixelSize(R.styleable.RulerView_rulerToResultgap, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rulerToResultGap, getResources().getDisplayMetrics()));
        scaleCount = typedArray.getInt(R.styleable.RulerView_scaleCount, scaleCount);
        scaleGap = typedArray.getDimensionPixelSize(R.styleable.RulerView_scaleGap, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, scaleGap, getResources().getDisplayMetrics()));
        minScale = typedArray.getInt(R.styleable.RulerView_minScale, minScale);
        firstScale = typedArray.getFloat(R.styleable.RulerView_firstScale, firstScale);
        maxScale = typedArray.getInt(R.styleable.RulerView_maxScale, maxScale);
        backgroundColor = typedArray.getColor(R.styleable.RulerView_backgroundColor, backgroundColor);
        smallScaleColor = typedArray.getColor(R.styleable.RulerView_smallScaleColor, smallScaleColor);
        midScaleColor = typedArray.getColor(R.styleable.RulerView_midScaleColor, midScaleColor);
        largeScaleColor = typedArray.getColor(R.styleable.RulerView_largeScaleColor, largeScaleColor);
        scaleNumColor = typedArray.getColor(R.styleable.RulerView_scaleNumColor, scaleNumColor);
        resultNumColor = typedArray.getColor(R.styleable.RulerView_resultNumColor, resultNumColor);
        unitColor = typedArray.getColor(R.styleable.RulerView_unitColor, unitColor);
        String text = typedArray.getString(R.styleable.RulerView_unit);
        // An empty or missing unit attribute keeps the default unit.
        if (!TextUtils.isEmpty(text)) {
            this.unit = text;
        }
        smallScaleStroke = typedArray.getDimensionPixelSize(R.styleable.RulerView_smallScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallScaleStroke, getResources().getDisplayMetrics()));//默认单位是dp
        midScaleStroke = typedArray.getDimensionPixelSize(R.styleable.RulerView_midScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, midScaleStroke, getResources().getDisplayMetrics()));//默认单位是dp
        largeScaleStroke = typedArray.getDimensionPixelSize(R.styleable.RulerView_largeScaleStroke, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, largeScaleStroke, getResources().getDisplayMetrics()));//默认单位是dp
        resultNumTextSize = typedArray.getDimensionPixelSize(R.styleable.RulerView_resultNumTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, resultNumTextSize, getResources().getDisplayMetrics()));//默认单位是sp
        scaleNumTextSize = typedArray.getDimensionPixelSize(R.styleable.RulerView_scaleNumTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaleNumTextSize, getResources().getDisplayMetrics()));//默认单位是sp
        unitTextSize = typedArray.getDimensionPixelSize(R.styleable.RulerView_unitTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, unitTextSize, getResources().getDisplayMetrics()));//默认单位是sp
        showScaleResult = typedArray.getBoolean(R.styleable.RulerView_showScaleResult, showScaleResult);
        isBgRoundRect = typedArray.getBoolean(R.styleable.RulerView_isBgRoundRect, isBgRoundRect);
        // The TypedArray goes back to the pool, so no attribute can be read after this line.
        typedArray.recycle();
    }

    /**
     * Builds the paints and measuring rectangles from the current fields; the setters later update
     * the matching paint directly rather than calling this again.
     */
    public final void initPaints() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        midScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        resultNumPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(backgroundColor);
        smallScalePaint.setColor(smallScaleColor);
        midScalePaint.setColor(midScaleColor);
        largeScalePaint.setColor(largeScaleColor);
        scaleNumPaint.setColor(scaleNumColor);
        resultNumPaint.setColor(resultNumColor);
        unitPaint.setColor(unitColor);
        // 画笔样式
        resultNumPaint.setStyle(Paint.Style.FILL);
        unitPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStyle(Paint.Style.FILL);
        smallScalePaint.setStyle(Paint.Style.FILL);
        midScalePaint.setStyle(Paint.Style.FILL);
        largeScalePaint.setStyle(Paint.Style.FILL);
        largeScalePaint.setStrokeCap(Paint.Cap.ROUND);
        midScalePaint.setStrokeCap(Paint.Cap.ROUND);
        smallScalePaint.setStrokeCap(Paint.Cap.ROUND);
        smallScalePaint.setStrokeWidth(smallScaleStroke);
        midScalePaint.setStrokeWidth(midScaleStroke);
        largeScalePaint.setStrokeWidth(largeScaleStroke);
        resultNumPaint.setTextSize(resultNumTextSize);
        unitPaint.setTextSize(unitTextSize);
        scaleNumPaint.setTextSize(scaleNumTextSize);
        bgRect = new RectF();

        //为了在onMeasure中获取测量尺寸
        resultBounds = new Rect();
        scaleNumBounds = new Rect();
        unitBounds = new Rect();
        // resultBounds is measured here so that onMeasure can size the view before the first draw;
        // drawResult measures it again with the live text.
        resultNumPaint.getTextBounds(resultText, 0, resultText.length(), resultBounds);
        unitPaint.getTextBounds(resultText, 0, 1, unitBounds);

        smallScaleLength = rulerHeight / 4;
        largeScaleLength = rulerHeight / 2;
        resultLineLength = largeScaleLength + 5;
        // An idle animator exists from the start, so drawScale and onTouchEvent can call isRunning
        // on the first pass.
        animator = new ValueAnimator();
    }

    //绘制背景
    public final void drawBackground(Canvas canvas) {
        // Covers the whole measured area, using corner radii of 20 px when rounded.
        bgRect.set(0, 0, rulerDrawWidth, rulerDrawHeight);
        if (isBgRoundRect) {
            // 绘制圆角矩形背景
            canvas.drawRoundRect(bgRect, 20, 20, bgPaint);
        } else {
            canvas.drawRect(bgRect, bgPaint);
        }
    }

    //绘制结果
    public final void drawResult(Canvas canvas, String result) {
        // Runs after drawScale, so the canvas still carries drawScale's downward shift; moving up
        // by the result height plus half the gap places the text above the tick area.
        if (!showScaleResult) {
            return;
        }
        canvas.translate(0, -resultBounds.height() - rulerToResultGap / 2);//左上方  留些间隙
        // Bounds are measured again for the current text so the value stays centred as its width
        // changes; the unit then starts 10 px to the right of the text's right edge.
        resultNumPaint.getTextBounds(result, 0, result.length(), resultBounds);
        canvas.drawText(result, rulerDrawWidth / 2 - resultBounds.width() / 2, resultBounds.height(), resultNumPaint);
        // 当前刻度结果右侧单位X坐标
        unitX = rulerDrawWidth / 2 + resultBounds.width() / 2 + 10;
        canvas.drawText(unit, unitX, unitBounds.height() + 2, unitPaint);
    }

    public final void drawScale(Canvas canvas) {

        // This shift is never undone within drawScale, and drawResult positions itself relative to
        // it.
        canvas.translate(0, showScaleResult ? resultBounds.height() + rulerToResultGap : rulerToResultGap);

        // 如果滑块有初始位置，则移动滑块到初始位置
        if (firstScale != -1) {
            offset = valueToPosition(firstScale);
            lastOffset = offset;
            firstScale = -1;
        }

        // 如果需要滑动到指定刻度，则执行移动后的刻度位置
        if (scrollTarget != -1) {
            lastOffset = offset;
            // Starts only when no other animation is running; while scrollTarget stays set, a
            // target blocked this way is tried again on later draws.
            if (animator != null && !animator.isRunning()) {
                // Animates from the pixel position of the current value to the pixel position of
                // the target, updating lastOffset on each frame so a following drag continues from
                // there.
                animator = ValueAnimator.ofFloat(valueToPosition(currentScale), valueToPosition(scrollTarget));
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        offset = (float) animation.getAnimatedValue();
                        lastOffset = offset;
                        invalidate();
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        scrollTarget = -1;
                    }
                });
                // Duration in milliseconds is the pixel distance divided by 100; a move of 5 units
                // with 20 px ticks and 10 ticks per unit spans 1000 px and lasts 10 ms.
                animator.setDuration(Math.abs((long) ((valueToPosition(scrollTarget) - valueToPosition(
                        currentScale)) / 100f)));
                animator.start();
            }
        }
        // id is the index of the first drawn tick, counted from the minScale mark, and ix is its
        // x; Java's remainder keeps the sign of offset. For offset -810 and scaleGap 20, id is 40
        // and ix is -10, and tick 40 sits at -810 + 800 = -10.
        int id = -(int) (offset / scaleGap);
        float ix = offset % scaleGap;   // 刻度移动的X坐标
        canvas.save();   // 保存当前的画布
        scrollOffset = 0;  // 当前刻度移动的偏移量
        // Finds scroll, the distance in (0, scaleGap] from offset down to the nearest position
        // that puts a tick on the centre line, then moves the shorter way. With width 400,
        // scaleGap 20 and offset -807: 200 % 20 is 0 and -807 % 20 is -7, which becomes 13, so
        // leftShift is 13, rightShift is 7, and because 13 > 10 the target is -800.
        if (needsSnap) {
            float scroll = offset - (rulerDrawWidth / 2) % scaleGap;
            scroll %= scaleGap;
            if (scroll <= 0) {
                scroll = scaleGap - Math.abs(scroll);
            }
            leftShift = (int) Math.abs(scroll);
            rightShift = (int) (scaleGap - Math.abs(scroll));
            float dest = scroll <= scaleGap / 2 ? offset - leftShift : offset + rightShift;

            // 刻度尺动画
            if (animator == null || !animator.isRunning()) {
                animator = ValueAnimator.ofFloat(offset, dest);
                animator.addUpdateListener(this::updateOffset);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Computes the result from the snapped offset so onEndResult reports it
                        // even before the next draw runs.
                        computeResult();
                        if (chooseListener != null) {
                            chooseListener.onEndResult(resultText);
                        }
                    }
                });
                animator.setDuration(300);
                animator.start();

                needsSnap = false;
            }
            // 重新计算刻度偏移量
            id = (int) -(offset / scaleGap);
            ix = offset % scaleGap;
        }
        // 将刻度平移到当前位置
        canvas.translate(ix, 0);
        // onScrollResult fires only when the one-decimal text changes, so movement smaller than
        // that during a drag produces no callback.
        String lastResult = resultText;
        computeResult();
        if (chooseListener != null && !resultText.equals(lastResult)) {
            chooseListener.onScrollResult(resultText);
        }
        // Draws ticks from left to right, shifting the canvas by scaleGap for each one, until they
        // cover the width of the view.
        while (scrollOffset < rulerDrawWidth) {
            // Major ticks fall on multiples of scaleCount × scaleLimit and carry a label; with the
            // defaults, id 30 is labelled 3 + minScale.
            if (id % (scaleCount * scaleLimit) == 0) {
                // 刻度显示区间 最小刻度不显示  最大刻度线不显示
                if ((offset >= 0 && scrollOffset < offset - scaleGap) || (rulerDrawWidth / 2 - scrollOffset <= valueToPosition(
                        maxScale + 1) - offset)) {
                } else {
                    canvas.drawLine(0, rulerDrawHeight - tickMargin, 0, rulerDrawHeight - tickMargin - largeScaleLength, midScalePaint);
                    scaleNumPaint.getTextBounds(id/scaleGap+minScale+"", 0, (id/scaleGap+minScale+"").length(), scaleNumBounds);
                    canvas.drawText((id/scaleCount+minScale) + "", -scaleNumBounds.width()/2, tickMargin + scaleNumBounds.height(), scaleNumPaint);
                }
            } else {
                //最小刻度不显示  最大刻度不显示
                if ((offset >= 0 && scrollOffset < offset) || (rulerDrawWidth / 2 - scrollOffset < valueToPosition(
                        maxScale) - offset)) {
                } else {
                    // Every fifth minor tick is drawn at full length with the mid paint, which
                    // marks the halfway points when scaleCount is the default 10.
                    if (id % 5 == 0) {
                        canvas.drawLine(0, rulerDrawHeight - tickMargin, 0, rulerDrawHeight - tickMargin - largeScaleLength, midScalePaint);
                    } else {
                        canvas.drawLine(0, rulerDrawHeight - tickMargin, 0, rulerDrawHeight - tickMargin - smallScaleLength, smallScalePaint);
                    }
                }
            }
            id++;
            scrollOffset += scaleGap;
            canvas.translate(scaleGap, 0);
        }

        // Removes the per-tick shifts and returns to the space that carries only the top shift,
        // where the fixed centre marks are drawn.
        canvas.restore();

        // 绘制当前刻度左2个刻度线
        if (minScale + (float) scaleLimit / (scaleCount * scaleLimit) * 2 <= currentScale) {
            canvas.drawLine(rulerDrawWidth / 2 - scaleGap * 2, rulerDrawHeight - tickMargin,
                    rulerDrawWidth / 2 - scaleGap * 2, rulerDrawHeight - tickMargin - smallScaleLength,
                    largeScalePaint);
        }

        // 绘制当前刻度左1个刻度线
        if (minScale + (float) scaleLimit / (scaleCount * scaleLimit) <= currentScale) {
            // The end points span 1.5 × smallScaleLength, centred on the middle of a small tick,
            // so the inner neighbours stand taller than the outer ones.
            canvas.drawLine(rulerDrawWidth / 2 - scaleGap, rulerDrawHeight - tickMargin - smallScaleLength / 2 + smallScaleLength * 1.5f / 2.0f,
                    rulerDrawWidth / 2 - scaleGap, rulerDrawHeight - tickMargin - smallScaleLength / 2 - smallScaleLength * 1.5f / 2.0f,
                    largeScalePaint);
        }

        // 绘制当前最中间大刻度线
        canvas.drawLine(rulerDrawWidth / 2, rulerDrawHeight - tickMargin * 0.7f, rulerDrawWidth / 2, rulerDrawHeight - tickMargin * 1.3f - resultLineLength, largeScalePaint);

        // 绘制当前刻度右2个刻度线
        if (currentScale <= maxScale - (float) scaleLimit / (scaleCount * scaleLimit) * 2) {
            canvas.drawLine(rulerDrawWidth / 2 + scaleGap * 2, rulerDrawHeight - tickMargin,
                    rulerDrawWidth / 2 + scaleGap * 2, rulerDrawHeight - tickMargin - smallScaleLength,
                    largeScalePaint);
        }

        // 绘制当前刻度右1个刻度线
        if (currentScale <= maxScale - (float) scaleLimit / (scaleCount * scaleLimit)) {
            canvas.drawLine(rulerDrawWidth / 2 + scaleGap, rulerDrawHeight - tickMargin - smallScaleLength / 2 + smallScaleLength * 1.5f / 2.0f,
                    rulerDrawWidth / 2 + scaleGap, rulerDrawHeight - tickMargin - smallScaleLength / 2 - smallScaleLength * 1.5f / 2.0f,
                    largeScalePaint);
        }
    }

    /**
     * Reverses valueToPosition: the pixel distance from the minScale mark to the centre line,
     * divided by pixels per unit, plus minScale, rounded half-up to one decimal. With width 400,
     * scaleGap 20, scaleCount 10 and offset -807, (200 + 807) / 200 = 5.035, which gives 5.0.
     */
    public final void computeResult() {
        currentScale = new WeakReference<>(new BigDecimal(((rulerDrawWidth / 2 - offset) / (scaleGap
                * scaleCount) + minScale)).setScale(1, BigDecimal.ROUND_HALF_UP)).get().floatValue();
        resultText = String.valueOf(currentScale);
    }

    // 根据刻度值计算对应的X坐标
    public final float valueToPosition(float scale) {
        // One unit spans scaleGap × scaleCount pixels, so minScale maps to the centre,
        // rulerDrawWidth / 2; with width 400, minScale 0 and 200 px per unit, value 5 maps to 200
        // - 1000 = -800.
        return rulerDrawWidth / 2 - ((scale - minScale) * (scaleGap * scaleCount));
    }

    /**
     * Used by the snap animation; keeping lastOffset in step lets a drag that begins mid-animation
     * continue from the position on screen.
     */
    public final void updateOffset(ValueAnimator animation) {
        offset = (float) animation.getAnimatedValue();
        lastOffset = offset;
        invalidate();
    }

    /**
     * velocityX is in pixels per 500 ms, the unit set through computeCurrentVelocity in
     * onTouchEvent; below 50 the release counts as a stop, and only a snap is requested.
     */
    public final void startFling(int velocityX) {

        if (Math.abs(velocityX) < 50) {
            needsSnap = true;
            return;
        }

        // If an animation is already running, this fling is dropped.
        if (animator != null && animator.isRunning()) {
            return;
        }

        // The animated int rises from 0 to velocityX / 20 with deceleration, and each frame adds
        // its whole current value to offset rather than the change since the last frame; a
        // velocity of 1000 gives a target of 50 over 100 ms.
        animator = ValueAnimator.ofInt(0, velocityX / 20).setDuration(Math.abs(velocityX / 10));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset += (int) animation.getAnimatedValue();
                // 缓冲区右1/2处
                if (offset >= rulerDrawWidth / 2) {
                    offset = rulerDrawWidth / 2;
                } else if (offset <= valueToPosition(maxScale)) {
                    offset = valueToPosition(maxScale);
                }

                lastOffset = offset;
                invalidate();
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs whether the fling ends or is cancelled, and requests a snap plus a redraw
                // to carry it out.
                needsSnap = true;
                invalidate();
            }
        });
        animator.start();
    }

    /**
     * The order matters: drawScale computes resultText and leaves a canvas shift that drawResult
     * builds on.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // 绘制背景
        drawBackground(canvas);
        // 绘制刻度
        drawScale(canvas);
        // 绘制结果
        drawResult(canvas, resultText);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the parent leaves the height open, it is built from the ruler height, the result
        // text height and two gaps; the width always takes the spec size, and both dimensions add
        // padding on top of the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);

        switch (heightSpecMode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                int afterRulerHeight = showScaleResult ? resultBounds.height() : 0;
                rulerDrawHeight = rulerHeight + afterRulerHeight + rulerToResultGap * 2 + getPaddingTop() + getPaddingBottom();
                break;
            case MeasureSpec.EXACTLY:
                rulerDrawHeight = heightSpecSize + getPaddingTop() + getPaddingBottom();
                break;
        }

        rulerDrawWidth = widthSpecSize + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(rulerDrawWidth, rulerDrawHeight);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // needsSnap is cleared on every event so an earlier snap request does not run mid-touch;
        // ACTION_UP sets it again through startFling or at the end of the fling.
        touchX = event.getX();
        needsSnap = false;
        velocityTracker.computeCurrentVelocity(500);
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // 手指停留在刻度上，动画停止
                if (animator != null && animator.isRunning()) {
                    animator.end();
                    animator.cancel();
                }
                touchDownX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset follows the finger's total travel since touch down, added to lastOffset,
                // which is only updated at ACTION_UP or by animations.
                offset = touchX - touchDownX + lastOffset;
                if (offset >= rulerDrawWidth / 2) {
                    offset = rulerDrawWidth / 2;
                } else if (offset <= valueToPosition(maxScale)) {
                    offset = valueToPosition(maxScale);
                }
                break;
            case MotionEvent.ACTION_UP:
                lastOffset = offset;
                velocityX = (int) velocityTracker.getXVelocity();
                startFling(velocityX);
                velocityTracker.clear();
                break;
        }
        invalidate();
        // Every event is consumed so the view keeps receiving the rest of the gesture.
        return true;
    }

    /*属性设置相关*/
    @Override
    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        bgPaint.setColor(backgroundColor);
        invalidate();
    }

    public void setOnChooseResultListener(OnChooseResultListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setScaleLimit(int scaleLimit) {
        this.scaleLimit = scaleLimit;
        invalidate();
    }

    /**
     * rulerHeight drives the measured height and the tick lengths, so the derived lengths are
     * recomputed and a new layout is requested; the argument is taken as pixels.
     */
    public void setRulerHeight(int rulerHeight) {
        this.rulerHeight = rulerHeight;
        smallScaleLength = rulerHeight / 4;
        largeScaleLength = rulerHeight / 2;
        resultLineLength = largeScaleLength + 5;
        requestLayout();
        invalidate();
    }

    public void setRulerToResultgap(int rulerToResultgap) {
        this.rulerToResultGap = rulerToResultgap;
        invalidate();
    }

    /**
     * Like setScaleGap and setMinScale, this only triggers a redraw; offset stays in pixels, so
     * the next draw recomputes the value under the centre line from the new layout.
     */
    public void setScaleCount(int scaleCount) {
        this.scaleCount = scaleCount;
        invalidate();
    }


    public void setScaleGap(int scaleGap) {
        this.scaleGap = scaleGap;
        invalidate();
    }

    public void setMinScale(int minScale) {
        this.minScale = minScale;
        invalidate();
    }

    /**
     * Re-arms the one-time jump: the next drawScale moves offset, without animation, so this value
     * sits under the centre line.
     */
    public void setFirstScale(float firstScale) {
        this.firstScale = firstScale;
        invalidate();
    }

    public void setMaxScale(int maxScale) {
        this.maxScale = maxScale;
        invalidate();
    }

    public void setSmallScaleColor(int smallScaleColor) {
        this.smallScaleColor = smallScaleColor;
        smallScalePaint.setColor(smallScaleColor);
        invalidate();
    }

    public void setMidScaleColor(int midScaleColor) {
        this.midScaleColor = midScaleColor;
        midScalePaint.setColor(midScaleColor);
        invalidate();
    }

    public void setLargeScaleColor(int largeScaleColor) {
        this.largeScaleColor = largeScaleColor;
        largeScalePaint.setColor(largeScaleColor);
        invalidate();
    }

    public void setScaleNumColor(int scaleNumColor) {
        this.scaleNumColor = scaleNumColor;
        scaleNumPaint.setColor(scaleNumColor);
        invalidate();
    }

    public void setResultNumColor(int resultNumColor) {
        this.resultNumColor = resultNumColor;
        resultNumPaint.setColor(resultNumColor);
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        unitPaint.setColor(unitColor);
        invalidate();
    }

    /**
     * The stroke width is applied to the paint in pixels, without the dp conversion that initAttrs
     * applies to defaults.
     */
    public void setSmallScaleStroke(int strokeWidth) {
        this.smallScaleStroke = strokeWidth;
        smallScalePaint.setStrokeWidth(smallScaleStroke);
        invalidate();
    }

    public void setMidScaleStroke(int strokeWidth) {
        this.midScaleStroke = strokeWidth;
        midScalePaint.setStrokeWidth(midScaleStroke);
        invalidate();
    }

    public void setLargeScaleStroke(int strokeWidth) {
        this.largeScaleStroke = strokeWidth;
        largeScalePaint.setStrokeWidth(largeScaleStroke);
        invalidate();
    }

    public void setResultNumTextSize(int textSize) {
        this.resultNumTextSize = textSize;
        resultNumPaint.setTextSize(resultNumTextSize);
        invalidate();
    }

    public void setScaleNumTextSize(int textSize) {
        this.scaleNumTextSize = textSize;
        scaleNumPaint.setTextSize(scaleNumTextSize);
        invalidate();
    }

    public void setUnitTextSize(int textSize) {
        this.unitTextSize = textSize;
        unitPaint.setTextSize(unitTextSize);
        invalidate();
    }

    /**
     * Controls both whether drawResult draws and how much top space drawScale reserves for the
     * result.
     */
    public void setShowScaleResult(boolean show) {
        this.showScaleResult = show;
        invalidate();
    }

    public void setIsBgRoundRect(boolean isBgRoundRect) {
        this.isBgRoundRect = isBgRoundRect;
        invalidate();
    }
}
