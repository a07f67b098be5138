/*
 * Serves a caller-assigned ConstraintLayout as the ViewBinding root. Nothing here sets rootView,
 * so getRoot returns whatever value a caller last stored in it.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.item_dial_style_list.
 */
public final class ItemDialStyleListBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
