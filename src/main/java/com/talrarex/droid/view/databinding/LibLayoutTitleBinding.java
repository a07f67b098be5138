/*
 * Holds typed references to the title layout's root and its four child views. bind looks up each
 * child by id under a given root and builds the binding when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.talrarex.droid.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarex.droid.view.R;

public final class LibLayoutTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView titleText;

  public LibLayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView optionIcon,
      @NonNull ImageView backImage, @NonNull TextView optionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.optionIcon = optionIcon;
    this.backImage = backImage;
    this.optionText = optionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLayoutTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a break leaves the block it still holds the missing
    // view's id for the message below. Lookups run in the order option icon, back image, option
    // text, title, and stop at the first miss.
    missingId: {
      id = R.id.iv_option;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other type throws ClassCastException here
      // even when all four children are found.
      return new LibLayoutTitleBinding((ConstraintLayout) rootView, optionIcon, backImage,
          optionText, titleText);
    }
    // getResourceName gives the id's full resource name, so the message names the view instead of
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
