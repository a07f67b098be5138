/*
 * Gives typed access to an element layout: two indicator containers, two icons, several text views
 * for times and values, and the root itself. bind checks nine children by id in ascending id order
 * and stops at the first one missing. It builds the binding only when all nine are present. Every
 * field is final and set once by the constructor.
 */
package com.talvofen.imegoo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeDiyElementBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView bottomIcon;

  public final ConstraintLayout bottomIndicator;

  public final ConstraintLayout topIndicator;

  public final TextView topTime;

  public final TextView bottomTime;

  public final ImageView topIcon;

  /**
   * This is always the same object as rootView. bind takes it from the root rather than looking up
   * a child, so it can never be reported missing.
   */
  public final ConstraintLayout elementContainer;

  public final TextView timeText;

  public final TextView bottomValue;

  public final TextView topValue;

  /**
   * Parameters are positional and many share a type. A call that swaps, for example, topTime and
   * timeText still compiles but wires the wrong views. bind passes them in exactly this order.
   */
  public IncludeDiyElementBinding(ConstraintLayout rootView, ConstraintLayout topIndicator,
      TextView topTime, ConstraintLayout elementContainer, ImageView topIcon, TextView timeText,
      ImageView bottomIcon, TextView topValue, TextView bottomValue, ConstraintLayout bottomIndicator,
      TextView bottomTime) {
    this.rootView = rootView;
    this.topIndicator = topIndicator;
    this.topTime = topTime;
    this.elementContainer = elementContainer;
    this.topIcon = topIcon;
    this.timeText = timeText;
    this.bottomIcon = bottomIcon;
    this.topValue = topValue;
    this.bottomValue = bottomValue;
    this.bottomIndicator = bottomIndicator;
    this.bottomTime = bottomTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IncludeDiyElementBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = 2131296392;
      ConstraintLayout topIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topIndicator == null) {
        break missingId;
      }

      id = 2131296398;
      TextView topTime = ViewBindings.findChildViewById(rootView, id);
      if (topTime == null) {
        break missingId;
      }

      // This cast sits after the topIndicator and topTime lookups. A root of another type
      // therefore fails with ClassCastException once those two are found, before topIcon and the
      // later views are checked at all.
      ConstraintLayout elementContainer = (ConstraintLayout) rootView;

      id = 2131297256;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = 2131297257;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = 2131297260;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = 2131297261;
      TextView topValue = ViewBindings.findChildViewById(rootView, id);
      if (topValue == null) {
        break missingId;
      }

      id = 2131297457;
      TextView bottomValue = ViewBindings.findChildViewById(rootView, id);
      if (bottomValue == null) {
        break missingId;
      }

      id = 2131297477;
      ConstraintLayout bottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = 2131297480;
      TextView bottomTime = ViewBindings.findChildViewById(rootView, id);
      if (bottomTime == null) {
        break missingId;
      }

      // rootView and elementContainer receive the same reference here, so the binding holds the
      // root under both names.
      return new IncludeDiyElementBinding((ConstraintLayout) rootView, topIndicator, topTime,
          elementContainer, topIcon, timeText, bottomIcon, topValue, bottomValue, bottomIndicator,
          bottomTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
