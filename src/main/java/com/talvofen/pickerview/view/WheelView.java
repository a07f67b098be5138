package com.talvofen.pickerview.view;

import android.content.Context;
import android.graphics.Color;

import com.talvofen.view.looview.LoopView;

/** The wheel of the pickers: a LoopView whose divider lines can be left out. */
public class WheelView extends LoopView {

    public enum DividerType {
        FILL, NULL
    }

    public WheelView(Context context) {
        super(context);
    }

    public void setDividerType(DividerType type) {
        if (type == DividerType.NULL) {
            setDividerColor(Color.TRANSPARENT);
        }
    }
}
