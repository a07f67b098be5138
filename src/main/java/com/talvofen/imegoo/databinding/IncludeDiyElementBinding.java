package com.talvofen.imegoo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeDiyElementBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView arrowIcon;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout firstLayout;

  public final TextView firstText;

  public final TextView footerText;

  public final ImageView iconView;

  public final ConstraintLayout secondLayout;

  public final TextView titleView;

  public final TextView unitText;

  public final TextView valueText;

  public IncludeDiyElementBinding(ConstraintLayout rootView, ConstraintLayout firstLayout,
      TextView firstText, ConstraintLayout secondLayout, ImageView iconView, TextView titleView,
      ImageView arrowIcon, TextView valueText, TextView unitText, ConstraintLayout contentLayout,
      TextView footerText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.secondLayout = secondLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.arrowIcon = arrowIcon;
    this.valueText = valueText;
    this.unitText = unitText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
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
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = 2131296398;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      ConstraintLayout secondLayout = (ConstraintLayout) rootView;

      id = 2131297256;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297257;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131297260;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = 2131297261;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131297457;
      TextView unitText = ViewBindings.findChildViewById(rootView, id);
      if (unitText == null) {
        break missingId;
      }

      id = 2131297477;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131297480;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      return new IncludeDiyElementBinding((ConstraintLayout) rootView, firstLayout, firstText,
          secondLayout, iconView, titleView, arrowIcon, valueText, unitText, contentLayout,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
