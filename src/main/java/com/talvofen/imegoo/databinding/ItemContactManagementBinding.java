/*
 * Serves a caller-assigned LinearLayoutCompat as the ViewBinding root. Nothing here sets rootView,
 * so getRoot returns whatever value a caller last stored in it.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Auto-generated view binding for R.layout.item_contact_management.
 */
public final class ItemContactManagementBinding implements ViewBinding {
  @NonNull
  public LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
