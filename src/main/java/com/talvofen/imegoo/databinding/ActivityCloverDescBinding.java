/*
 * Binds a layout whose ConstraintLayout root holds a TitleView and a ViewStub. inflate builds the
 * views and passes the root to bind. bind looks up both children by id, first the TitleView and
 * then the stub, and throws on the first one that is missing.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityCloverDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleView titleView;

  /**
   * Holds the ViewStub object itself; once the stub is inflated, Android replaces it in the
   * hierarchy, so this field does not point to the inflated content.
   */
  @NonNull
  public final ViewStub viewStub;

  public ActivityCloverDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleView titleView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloverDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloverDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached to parent below only when attachToParent is true,
    // in which case parent must be non-null.
    View root = inflater.inflate(2131492903, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloverDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The TitleView is searched for first, so when both views are absent the message names the
      // TitleView's id and the stub is never searched.
      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297761;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityCloverDescBinding((ConstraintLayout) rootView, titleView, viewStub);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
