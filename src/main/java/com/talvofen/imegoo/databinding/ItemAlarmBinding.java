/*
 * Its only content is a SwipeMenuLayout root, held in a public field that starts null.
 */
package com.talvofen.imegoo.databinding;

import androidx.viewbinding.ViewBinding;

import com.talvofen.imegoo.view.SwipeMenuLayout;

public final class ItemAlarmBinding implements ViewBinding {
  public SwipeMenuLayout rootView;

  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }
}
