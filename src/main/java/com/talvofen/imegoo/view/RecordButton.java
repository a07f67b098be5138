package com.talvofen.imegoo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.talvofen.imegoo.R;

/**
 * 按住说话：按下开始录音，松开完成，上滑松开取消；录音时按分贝（0~100）画出音量条
 */
public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onStart();

        void onCancel();

        void onComplete();
    }

    public OnFinishedRecordListener listener;
    public boolean recording = false;
    public boolean canceling = false;
    public int decibel = 0;
    public final Paint volumePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        volumePaint.setColor(Color.argb(60, 0, 197, 89));
        setText(R.string.hold_down_to_speak);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    public void updateDecibel(int decibel) {
        this.decibel = Math.max(0, Math.min(100, decibel));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                canceling = false;
                setText(R.string.slide_up_on_the_finger_to_cancel_sending);
                if (listener != null) {
                    listener.onStart();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording && canceling != event.getY() < 0) {
                    canceling = event.getY() < 0;
                    setText(canceling ? R.string.loosen_and_cancel_sending : R.string.slide_up_on_the_finger_to_cancel_sending);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    finish(canceling || event.getAction() == MotionEvent.ACTION_CANCEL);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final void finish(boolean cancel) {
        recording = false;
        decibel = 0;
        setText(R.string.hold_down_to_speak);
        if (listener != null) {
            if (cancel) {
                listener.onCancel();
            } else {
                listener.onComplete();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (recording && decibel > 0) {
            canvas.drawRect(0, 0, getWidth() * decibel / 100f, getHeight(), volumePaint);
        }
        super.onDraw(canvas);
    }
}
