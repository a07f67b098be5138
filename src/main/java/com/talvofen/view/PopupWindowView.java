/*
 * A PopupWindow subclass whose showAsDropDown(View) shows the popup through the base
 * implementation, anchored below the given view.
 */
package com.talvofen.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class PopupWindowView extends PopupWindow {
    public PopupWindowView(Context context) {
        super(context);
    }
    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
        }
        super.showAsDropDown(parent);
    }
}
