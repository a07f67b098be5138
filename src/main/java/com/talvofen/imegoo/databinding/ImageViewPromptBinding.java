/*
 * Binds a layout whose ConstraintLayout root holds one AppCompatImageView. The two inflate
 * overloads build the view tree from the image_view_prompt layout and pass it to bind. bind finds
 * the image child and either wraps both views or throws.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.biometric.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageViewPromptBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  public ImageViewPromptBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is attached to nothing, and the caller has to add it to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the parent only supplies layout params
    // here. Attaching is done by addView below, which needs a non-null parent in that case.
    View root = inflater.inflate(com.talvofen.imegoo.R.layout.image_view_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewPromptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and any other type
      // throws ClassCastException here.
      return new ImageViewPromptBinding((ConstraintLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
