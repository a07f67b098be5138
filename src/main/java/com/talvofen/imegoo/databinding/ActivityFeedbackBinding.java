package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final LinearLayoutCompat agreementLayout;

  @NonNull
  public final ConstraintLayout boxLayout;

  @NonNull
  public final EditText contentTextBox;

  @NonNull
  public final TextView headphoneLabel;

  @NonNull
  public final ImageView iconAddImage;

  @NonNull
  public final ConstraintLayout uploadImageLayout;

  @NonNull
  public final RecyclerView uploadImageList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView valueLabel;

  public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull CheckBox agreementCheckBox,
      @NonNull LinearLayoutCompat agreementLayout, @NonNull ConstraintLayout boxLayout,
      @NonNull EditText contentTextBox, @NonNull TextView headphoneLabel,
      @NonNull ImageView iconAddImage, @NonNull ConstraintLayout uploadImageLayout,
      @NonNull RecyclerView uploadImageList, @NonNull TitleView titleView,
      @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementLayout = agreementLayout;
    this.boxLayout = boxLayout;
    this.contentTextBox = contentTextBox;
    this.headphoneLabel = headphoneLabel;
    this.iconAddImage = iconAddImage;
    this.uploadImageLayout = uploadImageLayout;
    this.uploadImageList = uploadImageList;
    this.titleView = titleView;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296435;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      LinearLayoutCompat agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.boxLayout;
      ConstraintLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.contentTextBox;
      EditText contentTextBox = ViewBindings.findChildViewById(rootView, id);
      if (contentTextBox == null) {
        break missingId;
      }

      id = R.id.headphoneLabel;
      TextView headphoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (headphoneLabel == null) {
        break missingId;
      }

      id = R.id.iconAddImage;
      ImageView iconAddImage = ViewBindings.findChildViewById(rootView, id);
      if (iconAddImage == null) {
        break missingId;
      }

      ConstraintLayout uploadImageLayout = (ConstraintLayout) rootView;

      id = R.id.uploadImageList;
      RecyclerView uploadImageList = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageList == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, actionButton,
          agreementCheckBox, agreementLayout, boxLayout, contentTextBox, headphoneLabel,
          iconAddImage, uploadImageLayout, uploadImageList, titleView, valueLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
