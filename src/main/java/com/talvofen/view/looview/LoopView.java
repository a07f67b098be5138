package com.talvofen.view.looview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.talvofen.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Wheel picker: a vertical list of text items that scrolls and flings, snaps to the item in the middle and reports
 * the selected index to its listener once it comes to rest.
 */
public class LoopView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public final List<String> items = new ArrayList<>();
    public final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Scroller scroller;
    public final GestureDetector gestureDetector;
    public final Runnable frame = this::step;
    public OnItemSelectedListener listener;

    public float textSize, outerTextSize, lineSpace = 2.0f, scaleX = 1.0f;
    public int centerTextColor = 0xff313131, outerTextColor = 0xffafafaf, dividerColor = 0xffc5c5c5;
    public int visibleCount = 7;
    public boolean loop = true, curve = true;
    public int itemHeight;
    /** Continuous position in items: the item at the middle of the view, fractional while moving. */
    public float position;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        textSize = 18 * sp;
        outerTextSize = 16 * sp;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoopView, defStyleAttr, 0);
        textSize = a.getDimension(R.styleable.LoopView_awv_textsize, textSize);
        outerTextSize = a.getDimension(R.styleable.LoopView_awv_outerTextSize, outerTextSize);
        centerTextColor = a.getColor(R.styleable.LoopView_awv_centerTextColor, centerTextColor);
        outerTextColor = a.getColor(R.styleable.LoopView_awv_outerTextColor, outerTextColor);
        dividerColor = a.getColor(R.styleable.LoopView_awv_dividerTextColor, dividerColor);
        visibleCount = Math.max(3, a.getInt(R.styleable.LoopView_awv_itemsVisibleCount, visibleCount));
        loop = a.getBoolean(R.styleable.LoopView_awv_isLoop, loop);
        curve = a.getBoolean(R.styleable.LoopView_awv_isCurve, curve);
        lineSpace = a.getFloat(R.styleable.LoopView_awv_lineSpace, lineSpace);
        scaleX = a.getFloat(R.styleable.LoopView_awv_scaleX, scaleX);
        position = a.getInt(R.styleable.LoopView_awv_initialPosition, 0);
        a.recycle();
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                removeCallbacks(frame);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(position + dy / itemHeight);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                int y = Math.round(position * itemHeight);
                int min = loop ? Integer.MIN_VALUE / 2 : 0;
                int max = loop ? Integer.MAX_VALUE / 2 : (items.size() - 1) * itemHeight;
                scroller.fling(0, y, 0, (int) -vy, 0, 0, min, max);
                animateScroll();
                return true;
            }
        });
        applyStyle();
    }

    /** Applies the style values (text sizes, colours, scale) to the paints and lays the wheel out again. */
    public void applyStyle() {
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(centerTextColor);
        centerPaint.setTextScaleX(scaleX);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(outerTextSize);
        outerPaint.setColor(outerTextColor);
        outerPaint.setTextScaleX(scaleX);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(dividerColor);
        refresh();
    }

    public void refresh() {
        itemHeight = Math.max(1, (int) (textSize * lineSpace));
        requestLayout();
        invalidate();
    }

    public void setItems(List<?> list) {
        items.clear();
        for (Object o : list) {
            items.add(String.valueOf(o));
        }
        moveTo(Math.round(position));
        refresh();
    }

    /** The keys are the labels shown. */
    public void setItems(Map<?, ?> map) {
        setItems(new ArrayList<>(map.keySet()));
    }

    public void setInitPosition(int index) {
        setCurrentPosition(index);
    }

    public void setCurrentPosition(int index) {
        scroller.forceFinished(true);
        moveTo(Math.max(0, index));
        position = Math.round(position);
    }

    public int getSelectedItem() {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        int i = Math.round(position) % n;
        return i < 0 ? i + n : i;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setNotLoop() {
        loop = false;
        moveTo(getSelectedItem());
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        centerPaint.setColor(color);
        invalidate();
    }

    public void moveTo(float p) {
        if (!loop) {
            p = Math.max(0, Math.min(p, Math.max(0, items.size() - 1)));
        }
        position = p;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            settle();
        }
        if (action == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }

    public void animateScroll() {
        removeCallbacks(frame);
        postOnAnimation(frame);
    }

    /** One animation frame of a fling or snap. */
    public void step() {
        if (scroller.computeScrollOffset()) {
            moveTo((float) scroller.getCurrY() / itemHeight);
        }
        if (scroller.isFinished()) {
            settle();
        } else {
            postOnAnimation(frame);
        }
    }

    /** Snaps to the nearest item, or, when already on it, reports it as selected. */
    public void settle() {
        if (items.isEmpty()) {
            return;
        }
        int target = Math.round(position);
        int y = Math.round(position * itemHeight);
        int dy = target * itemHeight - y;
        if (dy != 0) {
            scroller.startScroll(0, y, 0, dy, 200);
            animateScroll();
            return;
        }
        position = target;
        invalidate();
        if (listener != null) {
            listener.onItemSelected(getSelectedItem());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int span = curve ? (int) (2 * itemHeight * visibleCount / Math.PI) : itemHeight * visibleCount;
        int height = span + getPaddingTop() + getPaddingBottom();
        float widest = 0;
        for (String s : items) {
            widest = Math.max(widest, centerPaint.measureText(s));
        }
        int width = (int) widest + itemHeight + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - itemHeight / 2f, getWidth(), cy - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, cy + itemHeight / 2f, getWidth(), cy + itemHeight / 2f, dividerPaint);
        int n = items.size();
        if (n == 0) {
            return;
        }
        float halfSpan = itemHeight * visibleCount / 2f;
        float radius = (float) (itemHeight * visibleCount / Math.PI);
        int first = (int) Math.floor(position) - visibleCount / 2 - 1;
        for (int idx = first; idx <= first + visibleCount + 2; idx++) {
            if (!loop && (idx < 0 || idx >= n)) {
                continue;
            }
            float offset = (idx - position) * itemHeight;
            if (Math.abs(offset) >= halfSpan) {
                continue;
            }
            Paint paint = Math.abs(offset) < itemHeight / 2f ? centerPaint : outerPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            float y = cy + offset;
            canvas.save();
            if (curve) {
                double angle = offset / radius;
                y = cy + (float) Math.sin(angle) * radius;
                canvas.scale(1f, (float) Math.cos(angle), cx, y);
            }
            canvas.drawText(items.get(((idx % n) + n) % n), cx, y - (fm.ascent + fm.descent) / 2, paint);
            canvas.restore();
        }
    }
}
