/*
 * Binding whose root ConstraintLayout is assigned directly through the public field; it has no
 * inflate or bind, and getRoot returns null until a caller sets it.
 */
package com.talvofen.view.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExerciseTargetDialogViewBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
