/*
 * Binds the two required children of a layout whose root is a ConstraintLayout: an AppCompatButton
 * with id btn_find_device and a FindHeadPhoneView with id head_phone_view. inflate creates the
 * tree and calls bind, which looks up the two ids in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.imegoo.view.FindHeadPhoneView;

public final class FragmentFindHeadPhoneBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatButton actionButton;

  /**
   * A custom view type, so the view with id head_phone_view must be a FindHeadPhoneView, or bind
   * throws ClassCastException.
   */
  public final FindHeadPhoneView headPhoneView;

  public FragmentFindHeadPhoneBinding(ConstraintLayout rootView, AppCompatButton actionButton,
      FindHeadPhoneView headPhoneView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headPhoneView = headPhoneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindHeadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHeadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_find_head_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHeadPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_find_device;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.head_phone_view;
      FindHeadPhoneView headPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (headPhoneView == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout, or this cast
      // throws.
      return new FragmentFindHeadPhoneBinding((ConstraintLayout) rootView, actionButton,
          headPhoneView);
    }
    // If the button is present but head_phone_view is not, id still holds R.id.head_phone_view, so
    // the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
