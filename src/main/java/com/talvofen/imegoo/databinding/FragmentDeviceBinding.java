package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutP;

  @NonNull
  public final LinearLayout linearLayoutQ;

  @NonNull
  public final LinearLayout linearLayoutR;

  @NonNull
  public final LinearLayout linearLayoutS;

  @NonNull
  public final LinearLayout linearLayoutT;

  @NonNull
  public final LinearLayout linearLayoutU;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final IncludeEarphoneBinding earphoneBinding;

  public FragmentDeviceBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton button,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull ConstraintLayout fourthLayout, @NonNull IncludeEarphoneBinding earphoneBinding,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull LinearLayout linearLayoutP, @NonNull LinearLayout linearLayoutQ,
      @NonNull LinearLayout linearLayoutR, @NonNull LinearLayout linearLayoutS,
      @NonNull LinearLayout linearLayoutT, @NonNull LinearLayout linearLayoutU,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.linearLayoutP = linearLayoutP;
    this.linearLayoutQ = linearLayoutQ;
    this.linearLayoutR = linearLayoutR;
    this.linearLayoutS = linearLayoutS;
    this.linearLayoutT = linearLayoutT;
    this.linearLayoutU = linearLayoutU;
    this.recyclerView = recyclerView;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textFour = textFour;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.imageThree = imageThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.earphoneBinding = earphoneBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131492993, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296415;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296476;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296494;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296529;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296533;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131296557;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = 2131296607;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296611;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131296614;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296754;
      ConstraintLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = 2131296798;
      View earphoneBinding = ViewBindings.findChildViewById(rootView, id);
      if (earphoneBinding == null) {
        break missingId;
      }
      IncludeEarphoneBinding binding_earphoneBinding = IncludeEarphoneBinding.bind(earphoneBinding);

      id = 2131296815;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131296821;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131296823;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131296929;
      LinearLayout linearLayoutP = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutP == null) {
        break missingId;
      }

      id = 2131296930;
      LinearLayout linearLayoutQ = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutQ == null) {
        break missingId;
      }

      id = 2131296935;
      LinearLayout linearLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutR == null) {
        break missingId;
      }

      id = 2131296955;
      LinearLayout linearLayoutS = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutS == null) {
        break missingId;
      }

      id = 2131296956;
      LinearLayout linearLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutT == null) {
        break missingId;
      }

      id = 2131296960;
      LinearLayout linearLayoutU = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutU == null) {
        break missingId;
      }

      id = 2131297515;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131297527;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131297554;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131297607;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131297655;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131297673;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      return new FragmentDeviceBinding((FrameLayout) rootView, button, contentLayout, firstLayout,
          secondLayout, linearLayout, thirdLayout, icon, recyclerView, titleText, fourthLayout,
          binding_earphoneBinding, imageOne, imageTwo, imageThree, linearLayoutP, linearLayoutQ,
          linearLayoutR, linearLayoutS, linearLayoutT, linearLayoutU, textOne, textTwo, textThree,
          textFour, textFive, textSix);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
