/*
 * Serves a caller-assigned LinearLayout as the ViewBinding root. Nothing fills rootView here, so
 * getRoot returns whatever rootView last held.
 */
package com.talvofen.imegoo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.popwindow_calendar.
 */
public final class PopwindowCalendarBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
