/*
 * Serves a caller-assigned ConstraintLayout as the ViewBinding root. No constructor or factory
 * fills rootView, so getRoot returns whatever rootView last held.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.step_desc2_view.
 */
public final class StepDesc2ViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
