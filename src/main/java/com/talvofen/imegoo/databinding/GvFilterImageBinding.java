/*
 * getRoot returns whatever SquareRelativeLayout a caller stored in the mutable rootView field,
 * which stays null until it is set.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  public SquareRelativeLayout rootView;

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }
}
