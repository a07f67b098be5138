package com.talvofen.view.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.R;

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleAddImg;

  @NonNull
  public final ImageView titleBackImg;

  @NonNull
  public final TextView titleFunctionTv;

  @NonNull
  public final TextView titleNameTv;

  public LayoutTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView titleAddImg,
      @NonNull ImageView titleBackImg, @NonNull TextView titleFunctionTv,
      @NonNull TextView titleNameTv) {
    this.rootView = rootView;
    this.titleAddImg = titleAddImg;
    this.titleBackImg = titleBackImg;
    this.titleFunctionTv = titleFunctionTv;
    this.titleNameTv = titleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_add_img;
      ImageView titleAddImg = ViewBindings.findChildViewById(rootView, id);
      if (titleAddImg == null) {
        break missingId;
      }

      id = R.id.title_back_img;
      ImageView titleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (titleBackImg == null) {
        break missingId;
      }

      id = R.id.title_function_tv;
      TextView titleFunctionTv = ViewBindings.findChildViewById(rootView, id);
      if (titleFunctionTv == null) {
        break missingId;
      }

      id = R.id.title_name_tv;
      TextView titleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (titleNameTv == null) {
        break missingId;
      }

      return new LayoutTitleBinding((ConstraintLayout) rootView, titleAddImg, titleBackImg,
          titleFunctionTv, titleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
