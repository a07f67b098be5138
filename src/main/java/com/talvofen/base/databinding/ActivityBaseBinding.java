/*
 * ViewBinding whose root is the public rootLayout field, assigned from outside; getRoot returns
 * that field, which is null until set.
 */
package com.talvofen.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseBinding implements ViewBinding {

    public RelativeLayout rootLayout;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
