/*
 * Holds the root RelativeLayout of a view binding and returns it from getRoot.
 */
package com.talvofen.imegoo.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewPromptBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
