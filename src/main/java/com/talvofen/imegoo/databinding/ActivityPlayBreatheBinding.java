/*
 * Binds the activity_play_breathe layout, whose inflated root must be a ConstraintLayout. inflate
 * builds the tree from the layout and passes its root to bind. bind assigns each found view to a
 * local, breaks out of the labeled block on the first null, and otherwise passes all locals to the
 * constructor in one call. Nineteen descendants are looked up by id. The root itself fills two
 * fields, rootView and rickRollConstraint, while rootLayoutAlias is a separate descendant found by
 * id. Failure to find a view ends in a NullPointerException carrying the resource name, never in a
 * partly built binding.
 */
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
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Holds the root, not a child: bind casts rootView and passes it both as rootView and here, so
   * the two fields are the same object.
   */
  @NonNull
  public final ConstraintLayout rickRollConstraint;

  /**
   * Each of the twelve text fields has its own id. When several are absent, only the first in
   * lookup order is reported: with textThree and textNine both missing, only textThree's id is
   * named, since the block exits at the first null.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  @NonNull
  public final TextView textTwelve;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind. Callers must cast it
   * before using subclass methods.
   */
  @NonNull
  public final View rootLayoutAlias;

  /**
   * Takes all twenty-one references in field order and stores them unchanged. rootView and
   * rickRollConstraint are expected to be the same object when built by bind.
   */
  public ActivityPlayBreatheBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout firstLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull ImageView iconImage,
      @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout rickRollConstraint,
      @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
      @NonNull TextView textFour, @NonNull TextView textFive,
      @NonNull TextView textSix, @NonNull TextView textSeven,
      @NonNull TextView textEight, @NonNull TextView textNine,
      @NonNull TextView textTen, @NonNull TextView textEleven,
      @NonNull TextView textTwelve, @NonNull TitleView titleView, @NonNull View rootLayoutAlias) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.iconImage = iconImage;
    this.linearContainer = linearContainer;
    this.rickRollConstraint = rickRollConstraint;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.titleView = titleView;
    this.rootLayoutAlias = rootLayoutAlias;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes
    // and what layout params it gets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params. The view is then added by hand when
    // attachToParent is true, which requires a non-null parent.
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
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296492;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = 2131296822;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131296925;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // The cast sits between the linearContainer and textOne lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only after the first five lookups
      // succeed; a missing one of those five is reported instead.
      ConstraintLayout rickRollConstraint = (ConstraintLayout) rootView;

      id = 2131297514;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131297518;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131297530;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131297535;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131297536;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131297537;
      TextView textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131297538;
      TextView textSeven = ViewBindings.findChildViewById(rootView, id);
      if (textSeven == null) {
        break missingId;
      }

      id = 2131297566;
      TextView textEight = ViewBindings.findChildViewById(rootView, id);
      if (textEight == null) {
        break missingId;
      }

      id = 2131297625;
      TextView textNine = ViewBindings.findChildViewById(rootView, id);
      if (textNine == null) {
        break missingId;
      }

      id = 2131297643;
      TextView textTen = ViewBindings.findChildViewById(rootView, id);
      if (textTen == null) {
        break missingId;
      }

      id = 2131297651;
      TextView textEleven = ViewBindings.findChildViewById(rootView, id);
      if (textEleven == null) {
        break missingId;
      }

      id = 2131297652;
      TextView textTwelve = ViewBindings.findChildViewById(rootView, id);
      if (textTwelve == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297746;
      View rootLayoutAlias = ViewBindings.findChildViewById(rootView, id);
      if (rootLayoutAlias == null) {
        break missingId;
      }

      // rickRollConstraint is passed as the first and the seventh argument, filling both rootView
      // and rickRollConstraint.
      return new ActivityPlayBreatheBinding(rickRollConstraint, actionButton,
          firstLayout, secondLayout, iconImage, linearContainer,
          rickRollConstraint, textOne, textTwo, textThree, textFour, textFive,
          textSix, textSeven, textEight, textNine, textTen, textEleven,
          textTwelve, titleView, rootLayoutAlias);
    }
    // Reached only by a break, with id left at the failed lookup's value. getResourceName resolves
    // it for the message and throws Resources.NotFoundException if that id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
