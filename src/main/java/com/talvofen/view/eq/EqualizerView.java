package com.talvofen.view.eq;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 耳机均衡器：10 个频段的增益（dB），拖动频段设置自定义 EQ；getCustomEq 给出 "g1,g2,…,g10"，
 * 即 HeadPhoneBox.setCustomizeEQMode 读取的格式。
 */
public class EqualizerView extends View {

    public static final int BANDS = 10;
    public static final int MAX_DB = 12;
    public static final int CUSTOM_TYPE = 6;

    public final int[] gains = new int[BANDS];
    public int eqType;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public EqualizerView(Context context) {
        super(context);
    }

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEqType(int eqType) {
        this.eqType = eqType;
        invalidate();
    }

    public String getCustomEq() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < BANDS; i++) {
            builder.append(i == 0 ? "" : ",").append(gains[i]);
        }
        return builder.toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        int band = Math.min(BANDS - 1, Math.max(0, (int) (event.getX() * BANDS / getWidth())));
        float y = Math.min(getHeight(), Math.max(0, event.getY()));
        gains[band] = Math.round(MAX_DB - y * 2 * MAX_DB / getHeight());
        eqType = CUSTOM_TYPE;
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bandWidth = getWidth() / (float) BANDS;
        float middle = getHeight() / 2f;
        paint.setColor(eqType == CUSTOM_TYPE ? Color.parseColor("#FF9800") : Color.GRAY);
        for (int i = 0; i < BANDS; i++) {
            float top = middle - gains[i] * middle / MAX_DB;
            canvas.drawRect(i * bandWidth + bandWidth / 4, Math.min(top, middle), (i + 1) * bandWidth - bandWidth / 4,
                    Math.max(top, middle) + 1, paint);
        }
    }
}
