/*
 * Gives typed access to the views of the activity_integral layout, including two RecyclerView
 * lists, through an inflate-then-bind path. bind looks up each required child by id in a fixed
 * order and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. cardLayout3 is not
 * looked up but taken from the root itself, so it and rootView are the same object.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout cardLayout1;

  @NonNull
  public final ConstraintLayout cardLayout2;

  /**
   * Refers to the same ConstraintLayout as rootView, so changes made through either field apply to
   * the layout root.
   */
  @NonNull
  public final ConstraintLayout cardLayout3;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final RecyclerView rewardList;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TitleView titleView;

  /**
   * Parameter order must match the call in bind; adjacent arguments share types, so a mismatch
   * compiles but binds the wrong views.
   */
  public ActivityIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout cardLayout1,
      @NonNull ConstraintLayout cardLayout2, @NonNull ConstraintLayout cardLayout3,
      @NonNull RecyclerView recordList, @NonNull RecyclerView rewardList,
      @NonNull TextView labelText1, @NonNull TextView labelText2, @NonNull TextView labelText3,
      @NonNull TextView labelText4, @NonNull TextView labelText5, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardLayout1 = cardLayout1;
    this.cardLayout2 = cardLayout2;
    this.cardLayout3 = cardLayout3;
    this.recordList = recordList;
    this.rewardList = rewardList;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below attaches the view,
    // and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      // Each lookup covers the descendants of rootView, not the root; a view of another class
      // under this id fails with ClassCastException instead of the missing-id error.
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cardLayout1;
      ConstraintLayout cardLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout1 == null) {
        break missingId;
      }

      id = R.id.cardLayout2;
      ConstraintLayout cardLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout2 == null) {
        break missingId;
      }

      // This layout is the root view itself.
      ConstraintLayout cardLayout3 = (ConstraintLayout) rootView;

      // The cast of rootView just above runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later missing id could be reported.
      id = R.id.recordList;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.rewardList;
      RecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through cardLayout3, as a card, so those two
      // fields of the result are identical.
      return new ActivityIntegralBinding((ConstraintLayout) rootView, actionButton, cardLayout1,
          cardLayout2, cardLayout3, recordList, rewardList, labelText1, labelText2, labelText3,
          labelText4, labelText5, titleView);
    }
    // For example, if no recordList is present, the message ends with its resource name in the
    // form package:id/recordList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
