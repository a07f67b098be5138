/*
 * Draws an animated indicator. While it runs, concentric rings grow outward from the center and
 * are dropped once they pass half the view width. A filled circle of fixed radius sits in the
 * middle, and a bitmap made from the center drawable swings back and forth over it. The
 * constructor reads the attributes, then init() builds the paints, ring list, bitmap and animator;
 * setCenterDrawable runs init() again. start() sets running and starts the animator, whose frames
 * store the angle in rotation and invalidate. onDraw calls drawRings only while running, and
 * drawRings invalidates again so the rings advance every frame.
 */
package com.talvofen.imegoo.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.talvofen.imegoo.R;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtil;

public class FindHeadPhoneView extends View {

    public Context context;

    public int strokeColor;
    public int fillColor = Color.parseColor("#FF9800");
    /**
     * Pixels added to every ring's radius on each drawRings pass.
     */
    public int ringSpeed;
    /**
     * Holds the spacing between rings: drawRings adds a ring once the newest ring's radius exceeds
     * it, and start() also uses it as the number of delayed redraws it posts.
     */
    public int ringCount;
    /**
     * When set, each ring's alpha falls linearly from 255 at the center toward 0 at half the view
     * width.
     */
    public boolean fadeOut;
    public boolean filled;

    /**
     * Set in onMeasure to the exact spec size, otherwise 120dp; drawRings centers rings on these
     * and drops a ring once its radius passes viewWidth / 2.
     */
    public float viewWidth;
    public float viewHeight;

    /**
     * Ordered oldest to newest, so the last entry is the ring drawRings checks before adding
     * another.
     */
    public List<Ring> rings;
    public Paint fillPaint;
    public Paint ringPaint;
    public Paint borderPaint;
    public Bitmap centerBitmap;
    public boolean running = false;
    public Drawable centerDrawable;
    public ValueAnimator animator;
    public RectF bitmapRect = new RectF();
    /**
     * Current swing angle in degrees, between -15 and 15 while the animator runs, set back to 0 by
     * stop().
     */
    public float rotation = 0;

    public FindHeadPhoneView(Context context) {
        this(context, null);
    }

    public FindHeadPhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FindHeadPhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index into the styleable, and each get call supplies the default
        // used when that attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.mRippleView);

        strokeColor = typedArray.getColor(0, Color.BLUE);
        ringSpeed = typedArray.getInt(5, 1);
        ringCount = typedArray.getInt(1, 10);
        filled = typedArray.getBoolean(4, false);
        fadeOut = typedArray.getBoolean(3, false);

        // A resource id of 0 means no drawable was given, so centerDrawable stays null and the
        // center bitmap stays blank.
        int drawableId = typedArray.getResourceId(2, 0);
        if (drawableId != 0) {
            centerDrawable = ContextCompat.getDrawable(context, drawableId);
        }

        typedArray.recycle();

        // The raw count goes through DensityUtil.dpToPx, so the spacing test in drawRings compares
        // ring radii against this converted value, not the attribute as written.
        ringCount = (int) DensityUtil.dpToPx(ringCount);

        init();
    }

    /**
     * Builds all drawing state from the current fields, so it must run after the attributes or
     * centerDrawable are set. It also resets the rings and replaces the animator, starting the new
     * one only if running is already true.
     */
    public final void init() {

        context = getContext();
        // This color overrides both the field default and any value set before init() runs.
        fillColor = context.getColor(2131099710);
        // Init center fill Paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillColor);
        fillPaint.setStyle(Paint.Style.FILL);

        ringPaint = new Paint();
        ringPaint.setColor(strokeColor);
        ringPaint.setStrokeWidth(DensityUtil.dpToPx(1));

        if (filled) {
            ringPaint.setStyle(Paint.Style.FILL);
        } else {
            ringPaint.setStyle(Paint.Style.STROKE);
        }

        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setAntiAlias(true);

        // Whenever init() runs, the rings start over as a single ring at the center with full
        // alpha.
        rings = new ArrayList<>();
        Ring ring = new Ring(0, 255);
        rings.add(ring);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(Color.LTGRAY); // 边框颜色
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(12);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        // The drawable is drawn once into a fixed square bitmap. Showing a different drawable
        // therefore needs init() to run again, which setCenterDrawable does.
        centerBitmap = Bitmap.createBitmap(DensityUtil.dpToPxInt(40), DensityUtil.dpToPxInt(40), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(centerBitmap);
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, 0, bitmapCanvas.getWidth(), bitmapCanvas.getHeight());
            centerDrawable.draw(bitmapCanvas);
        }

        // Cancelling the old animator first stops it from calling updateRotation after init()
        // reruns.
        if (animator != null) {
            animator.cancel();
        }
        // Swings between -15 and 15 degrees, taking one second each way and reversing forever.
        animator = ValueAnimator.ofFloat(-15f, 15f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::updateRotation);
        if (running) {
            animator.start();
        }

        this.setBackgroundColor(Color.TRANSPARENT);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Called on every animator frame; storing the value and invalidating is what makes onDraw
     * redraw the swing.
     */
    public final void updateRotation(ValueAnimator animation) {
        rotation = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * Draws each ring at its radius minus the stroke width and with its own alpha, then grows it,
     * or removes it once its radius exceeds half the view width. With fadeOut, the alpha uses the
     * radius from before this step's growth: with viewWidth 300 and radius 75, alpha = 255 - 75 *
     * (255 / 150) = 127.5, truncated to 127.
     */
    public final void drawRings(Canvas canvas) {

        canvas.save();

        for (int i = 0; i < rings.size(); i++) {
            Ring ring = rings.get(i);

            ringPaint.setAlpha(ring.alpha);
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, ring.radius - ringPaint.getStrokeWidth(), ringPaint);

            if (ring.radius > viewWidth / 2) {
                rings.remove(i);
            } else if (fadeOut) {
                ring.alpha = (int) (255.0 - ring.radius * (255.0 / (viewWidth / 2.0)));
                ring.radius += ringSpeed;
            } else {
                ring.radius += ringSpeed;
            }
        }

        // Add a new Ring when the distance is right away from the original
        if (rings.size() > 0
                && rings.get(rings.size() - 1).radius > ringCount) {
            // With a spacing of 30 px and ringSpeed 1, a new ring appears once the newest reaches
            // 31 px, so neighbouring rings end up about 31 px apart.
            rings.add(new Ring(0, 255));
        }

        // Requesting another frame here keeps the rings moving for as long as onDraw keeps calling
        // this method, which is while running is true.
        invalidate();
    }

    // Create a animation by invalidating the canvas
    public final void invalidateRing() {
        invalidate();
    }

    /**
     * A second call leaves the animator running, but it still queues a new set of delayed redraws,
     * spaced 500 ms apart.
     */
    public void start() {
        if (!running) {
            running = true;
            animator.start();
        }

        for (int i = 0; i < ringCount; i++) {
            postDelayed(this::invalidateRing, i * 500);
        }


        invalidate();
    }

    /**
     * Returns the bitmap to upright. Because onDraw then skips drawRings, the rings stop growing
     * and are no longer drawn.
     */
    public void stop() {
        animator.cancel();
        if (running) {
            running = false;
            animator.cancel();

            rotation = 0f;
            invalidate();
        }

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;

        // Rings are drawn first so the center circle and bitmap cover them.
        if (running) drawRings(canvas);

        // Draw center fill
        canvas.drawCircle(centerX, centerY, 100, fillPaint);

        canvas.rotate(rotation, centerX, centerY);

        // Draw center bitmap
        canvas.save();
        canvas.rotate(rotation, centerX, centerY);
        // bitmapRect comes from onSizeChanged, so the square bitmap is scaled into that narrower
        // rectangle.
        canvas.drawBitmap(centerBitmap, null, bitmapRect, null);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any mode other than EXACTLY, including AT_MOST, falls back to 120dp for that side.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);

        if (modeWidth == MeasureSpec.EXACTLY) {
            viewWidth = sizeWidth;
        } else {
            viewWidth = DensityUtil.dpToPx(120);
        }

        if (modeHeight == MeasureSpec.EXACTLY) {
            viewHeight = sizeHeight;
        } else {
            viewHeight = DensityUtil.dpToPx(120);
        }

        setMeasuredDimension((int) viewWidth, (int) viewHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        float centerX = w / 2f;
        float centerY = h / 2f;

        // For a size s, the rectangle is 2s/7 wide and s/2 tall around the center; with s = 280 it
        // spans 80 by 140.
        float bitmapSize = DensityUtil.dpToPxInt(80);

        bitmapRect.set(centerX - bitmapSize / 7f,
                centerY - bitmapSize / 4f,
                centerX + bitmapSize / 7f,
                centerY + bitmapSize / 4f);
    }

    /**
     * Uses the context field assigned in init(), then rebuilds all state, which also resets the
     * rings to a single ring at the center.
     */
    public void setCenterDrawable(int resId) {
        centerDrawable = ContextCompat.getDrawable(context, resId);
        init();
        invalidate();
    }

    /**
     * Radius in pixels and alpha from 0 to 255, both changed in place by drawRings.
     */
    public class Ring {
        public int radius;
        public int alpha;

        public Ring(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }
    }

}
