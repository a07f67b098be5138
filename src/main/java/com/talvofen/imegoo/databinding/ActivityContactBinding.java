/*
 * Binds a layout whose ConstraintLayout root holds a TextView, an AppCompatImageView, a button, a
 * SlideRecyclerView and a TitleView. inflate creates the views and passes the root to bind. bind
 * looks up five children by id in a fixed order and throws, naming the first one that is absent.
 * The layout field is the cast root, not a looked-up child, so it aliases rootView.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.SlideRecyclerView;
import com.talvofen.view.TitleView;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatButton button;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final SlideRecyclerView slideRecyclerView;

  @NonNull
  public final TitleView titleView;

  public ActivityContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout layout, @NonNull SlideRecyclerView slideRecyclerView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.textView = textView;
    this.appCompatImageView = appCompatImageView;
    this.button = button;
    this.layout = layout;
    this.slideRecyclerView = slideRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters during inflation; attaching happens in the check
    // below and needs a non-null parent.
    View root = inflater.inflate(2131492904, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the constructor and reaches the throw, with id naming
    // the view that was not found.
    missingId: {
      id = 2131296336;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131296337;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = 2131296597;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This step has no lookup, so it cannot take the missing-view path; a root of another type
      // throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131297283;
      SlideRecyclerView slideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slideRecyclerView == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all five lookups have found a view.
      return new ActivityContactBinding((ConstraintLayout) rootView, textView, appCompatImageView,
          button, layout, slideRecyclerView, titleView);
    }
    // Turns the stored id into its resource name, so the exception names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
