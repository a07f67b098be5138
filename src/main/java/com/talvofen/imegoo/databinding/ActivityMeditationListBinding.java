/*
 * Binds the activity_meditation_list layout to typed final fields for a button, a content
 * container, an image, a RecyclerView and a title bar. inflate builds the tree and passes the root
 * to bind. bind resolves the five children by ID in order, and either returns the binding or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView2;

public final class ActivityMeditationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view found under ID startButton.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds the view found under ID meditationListView.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TitleView2 titleView;

  public ActivityMeditationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton button, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView, @NonNull RecyclerView listView,
      @NonNull TitleView2 titleView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.listView = listView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_meditation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationListBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it names the view that came back null.
    // The first miss stops the search.
    missingId: {
      id = R.id.startButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.meditationListView;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All five views were found. The cast needs the root view to be a ConstraintLayout.
      return new ActivityMeditationListBinding((ConstraintLayout) rootView, button, contentLayout,
          imageView, listView, titleView);
    }
    // Turns the ID that was not found into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
