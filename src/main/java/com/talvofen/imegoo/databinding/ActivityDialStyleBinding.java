/*
 * Builds typed references to the views of the activity_dial_style layout. inflate creates the tree
 * and bind finds five children by id, with the root standing in as bottomLayout. A child that is
 * not found makes bind throw a NullPointerException naming its id.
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
import com.talvofen.view.TitleView;

public final class ActivityDialStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final RecyclerView styleList;

  /**
   * Bound from id preview_image.
   */
  @NonNull
  public final ImageView previewImage;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TitleView titleView;

  public ActivityDialStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ConstraintLayout previewLayout,
      @NonNull RecyclerView styleList, @NonNull ImageView previewImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.previewLayout = previewLayout;
    this.styleList = styleList;
    this.previewImage = previewImage;
    this.bottomLayout = bottomLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root is left detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_style, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialStyleBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block; reaching the code after it means id holds the
    // first id not found.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.style_list;
      RecyclerView styleList = ViewBindings.findChildViewById(rootView, id);
      if (styleList == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root is used directly, so id is not updated here. A root that is not a
      // ConstraintLayout fails with ClassCastException before title_view is looked up.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityDialStyleBinding((ConstraintLayout) rootView, confirmButton, previewLayout,
          styleList, previewImage, bottomLayout, titleView);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
