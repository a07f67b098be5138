/*
 * Holds a LinearLayoutCompat root in a public mutable field, and getRoot returns null until that
 * field is set.
 */
package com.talvofen.imegoo.databinding;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ItemCalendarDayBinding implements ViewBinding {
  public LinearLayoutCompat rootView;

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
