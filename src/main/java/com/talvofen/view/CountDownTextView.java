/*
 * A TextView subclass whose only state is a public CountDownStyle, either SIMPLE or STANDARD, set
 * through setStyle. The one- and two-argument constructors pass null attributes and a zero default
 * style attribute on to the three-argument constructor.
 */
package com.talvofen.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountDownTextView extends AppCompatTextView {



    public CountDownStyle style;

    public CountDownTextView(Context context) {
        this(context, null);
    }


    public CountDownTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }



    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnCountDownFinishedListener(OnCountDownFinishedListener onCountDownFinishedListener) {

    }

    public void setStyle(CountDownStyle style) {
        this.style = style;
    }

    public interface OnCountDownFinishedListener {
    }


    public enum CountDownStyle {
        SIMPLE, STANDARD
    }
}
