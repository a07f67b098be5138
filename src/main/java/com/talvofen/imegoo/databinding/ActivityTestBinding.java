/*
 * Gives typed access to a layout with a LinearLayout root holding a Button, an ImageView and a
 * TitleView. inflate forwards to bind, which requires all three children and throws naming the
 * first absent one.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button pickButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TitleView titleView;

  public ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button pickButton,
      @NonNull ImageView imageView, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.pickButton = pickButton;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent.
    // attachToParent set to true needs a non-null parent for the addView below.
    View root = inflater.inflate(2131492945, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its id.
    int id;
    // The checks run in the order pickButton, imageView, titleView, which is ascending by id. id
    // always holds the last attempted lookup, so the message names the view that was missing.
    missingId: {
      id = 2131296422;
      // Declared as plain Button, so an AppCompatButton, which subclasses Button, also satisfies
      // this assignment.
      Button pickButton = ViewBindings.findChildViewById(rootView, id);
      if (pickButton == null) {
        break missingId;
      }

      id = 2131296839;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast here, after the three lookups succeed, so a root that is not a
      // LinearLayout fails only at this point.
      return new ActivityTestBinding((LinearLayout) rootView, pickButton, imageView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
