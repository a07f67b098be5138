package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.view.TitleView;

public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView topText;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ConstraintLayout fifthLayout;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final TextView fifthText;

  public ActivityDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat leftLayout, @NonNull LinearLayoutCompat rightLayout,
      @NonNull ConstraintLayout topLayout, @NonNull ImageView topIcon, @NonNull TextView topText,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull AppCompatButton firstButton,
      @NonNull ConstraintLayout firstLayout, @NonNull TextView firstText,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ConstraintLayout secondLayout, @NonNull AppCompatButton secondButton,
      @NonNull ConstraintLayout thirdLayout, @NonNull ImageView thirdIcon,
      @NonNull TextView thirdText, @NonNull TitleView titleView,
      @NonNull ConstraintLayout fourthLayout, @NonNull ImageView fourthIcon,
      @NonNull TextView fourthText, @NonNull ConstraintLayout fifthLayout,
      @NonNull ImageView fifthIcon, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.topIcon = topIcon;
    this.topText = topText;
    this.bottomLayout = bottomLayout;
    this.firstButton = firstButton;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.secondButton = secondButton;
    this.thirdLayout = thirdLayout;
    this.thirdIcon = thirdIcon;
    this.thirdText = thirdText;
    this.titleView = titleView;
    this.fourthLayout = fourthLayout;
    this.fourthIcon = fourthIcon;
    this.fourthText = fourthText;
    this.fifthLayout = fifthLayout;
    this.fifthIcon = fifthIcon;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492908, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = 2131296381;
      LinearLayoutCompat leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131296382;
      LinearLayoutCompat rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131296385;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131296386;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = 2131296387;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = 2131296439;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131296444;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296556;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296612;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296825;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131296831;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = 2131297248;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131297406;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131297407;
      ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131297408;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297469;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297771;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131297772;
      ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131297773;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297774;
      ConstraintLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = 2131297775;
      ImageView fifthIcon = ViewBindings.findChildViewById(rootView, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131297776;
      TextView fifthText = ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      return new ActivityDeviceConnectBinding((ConstraintLayout) rootView, leftLayout, rightLayout,
          topLayout, topIcon, topText, bottomLayout, firstButton, firstLayout, firstText, firstIcon,
          secondIcon, secondLayout, secondButton, thirdLayout, thirdIcon, thirdText, titleView,
          fourthLayout, fourthIcon, fourthText, fifthLayout, fifthIcon, fifthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
