/*
 * A text view that always renders in the font loaded from the asset fonts/diydial.ttf, whatever
 * typeface callers pass to setTypeface(Typeface, int).
 */
package com.talvofen.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DiyDialTextView extends AppCompatTextView {

    public DiyDialTextView(Context context) {
        super(context);
    }

    public DiyDialTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyDialTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final Typeface loadTypeface(Context context, String fontNamePath) {
        return Typeface.createFromAsset(context.getAssets(), fontNamePath);
    }

    @Override
    public void setTypeface(Typeface tf, int style) {
        // The tf argument is ignored and only style is kept, and each call creates a new Typeface
        // from the asset.
        super.setTypeface(loadTypeface(getContext(), "fonts/diydial.ttf"), style);
    }
}
