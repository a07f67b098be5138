/*
 * Serves a caller-assigned LinearLayout as the ViewBinding root. No constructor or factory fills
 * rootView, so getRoot returns whatever rootView last held.
 */
package com.talvofen.imegoo.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.item_weight_history_record_child.
 */
public final class ItemWeightHistoryRecordChildBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
