/*
 * Serves a caller-assigned SwipeMenuLayout as the ViewBinding root. No constructor or factory
 * fills rootView, so getRoot returns whatever rootView last held.
 */
package com.talvofen.imegoo.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talvofen.imegoo.view.SwipeMenuLayout;

/**
 * Auto-generated view binding for R.layout.item_contact.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public SwipeMenuLayout rootView;

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }
}
