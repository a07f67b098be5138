/*
 * Serves a caller-assigned ConstraintLayout as the ViewBinding root. No constructor or factory
 * fills rootView, so getRoot returns whatever rootView last held.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.item_scan_device.
 */
public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
