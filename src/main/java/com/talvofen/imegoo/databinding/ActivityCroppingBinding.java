/*
 * Binds a layout whose root is a LinearLayoutCompat holding a RecyclerPreloadView and a TitleView.
 * inflate builds the tree, and bind looks up both children by id, list first, so only a fully
 * found pair reaches the constructor. A missing child ends binding with a NullPointerException
 * naming its resource.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.talvofen.view.TitleView;

public final class ActivityCroppingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerPreloadView recyclerView;

  @NonNull
  public final TitleView titleView;

  public ActivityCroppingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerPreloadView recyclerView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(2131492906, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCroppingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The list is checked before the title, so if both are absent the error names the list's id.
      id = 2131297227;
      RecyclerPreloadView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityCroppingBinding((LinearLayoutCompat) rootView, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
