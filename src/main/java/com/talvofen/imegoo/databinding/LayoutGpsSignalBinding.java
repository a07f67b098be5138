/*
 * Holds a ConstraintLayout root in a public, mutable field that getRoot returns unchanged, null
 * until assigned.
 */
package com.talvofen.imegoo.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutGpsSignalBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
