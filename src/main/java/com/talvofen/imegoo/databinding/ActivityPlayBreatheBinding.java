package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityPlayBreatheBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout dandelionsConstraint;

  @NonNull
  public final ConstraintLayout deepBreathingConstraint;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rickRollConstraint;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView seconds1;

  @NonNull
  public final TextView secondsText;

  @NonNull
  public final TextView secondsText1;

  @NonNull
  public final TextView secondsText2;

  @NonNull
  public final TextView secondsText3;

  @NonNull
  public final TextView secondsText4;

  @NonNull
  public final TextView secondsText5;

  @NonNull
  public final TextView secondsText6;

  @NonNull
  public final TextView secondsText7;

  @NonNull
  public final TextView secondsText8;

  @NonNull
  public final TextView secondsText9;

  @NonNull
  public final TitleView titleText;

  @NonNull
  public final View whiteSpace;

  public ActivityPlayBreatheBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout dandelionsConstraint,
      @NonNull ConstraintLayout deepBreathingConstraint, @NonNull ImageView iconView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout rickRollConstraint,
      @NonNull TextView seconds, @NonNull TextView seconds1, @NonNull TextView secondsText,
      @NonNull TextView secondsText1, @NonNull TextView secondsText2,
      @NonNull TextView secondsText3, @NonNull TextView secondsText4,
      @NonNull TextView secondsText5, @NonNull TextView secondsText6,
      @NonNull TextView secondsText7, @NonNull TextView secondsText8,
      @NonNull TextView secondsText9, @NonNull TitleView titleText, @NonNull View whiteSpace) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dandelionsConstraint = dandelionsConstraint;
    this.deepBreathingConstraint = deepBreathingConstraint;
    this.iconView = iconView;
    this.linearLayout = linearLayout;
    this.rickRollConstraint = rickRollConstraint;
    this.seconds = seconds;
    this.seconds1 = seconds1;
    this.secondsText = secondsText;
    this.secondsText1 = secondsText1;
    this.secondsText2 = secondsText2;
    this.secondsText3 = secondsText3;
    this.secondsText4 = secondsText4;
    this.secondsText5 = secondsText5;
    this.secondsText6 = secondsText6;
    this.secondsText7 = secondsText7;
    this.secondsText8 = secondsText8;
    this.secondsText9 = secondsText9;
    this.titleText = titleText;
    this.whiteSpace = whiteSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_breathe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBreatheBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296414;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131296484;
      ConstraintLayout dandelionsConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dandelionsConstraint == null) {
        break missingId;
      }

      id = 2131296492;
      ConstraintLayout deepBreathingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (deepBreathingConstraint == null) {
        break missingId;
      }

      id = 2131296822;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131296925;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      ConstraintLayout rickRollConstraint = (ConstraintLayout) rootView;

      id = 2131297514;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = 2131297518;
      TextView seconds1 = ViewBindings.findChildViewById(rootView, id);
      if (seconds1 == null) {
        break missingId;
      }

      id = 2131297530;
      TextView secondsText = ViewBindings.findChildViewById(rootView, id);
      if (secondsText == null) {
        break missingId;
      }

      id = 2131297535;
      TextView secondsText1 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText1 == null) {
        break missingId;
      }

      id = 2131297536;
      TextView secondsText2 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText2 == null) {
        break missingId;
      }

      id = 2131297537;
      TextView secondsText3 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText3 == null) {
        break missingId;
      }

      id = 2131297538;
      TextView secondsText4 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText4 == null) {
        break missingId;
      }

      id = 2131297566;
      TextView secondsText5 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText5 == null) {
        break missingId;
      }

      id = 2131297625;
      TextView secondsText6 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText6 == null) {
        break missingId;
      }

      id = 2131297643;
      TextView secondsText7 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText7 == null) {
        break missingId;
      }

      id = 2131297651;
      TextView secondsText8 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText8 == null) {
        break missingId;
      }

      id = 2131297652;
      TextView secondsText9 = ViewBindings.findChildViewById(rootView, id);
      if (secondsText9 == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297746;
      View whiteSpace = ViewBindings.findChildViewById(rootView, id);
      if (whiteSpace == null) {
        break missingId;
      }

      return new ActivityPlayBreatheBinding(rickRollConstraint, actionButton,
          dandelionsConstraint, deepBreathingConstraint, iconView, linearLayout,
          rickRollConstraint, seconds, seconds1, secondsText, secondsText1, secondsText2,
          secondsText3, secondsText4, secondsText5, secondsText6, secondsText7, secondsText8,
          secondsText9, titleText, whiteSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
