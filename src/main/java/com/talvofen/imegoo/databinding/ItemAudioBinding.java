/*
 * Binds an audio list row made of the root ConstraintLayout, an icon, and three text views for
 * title, subtitle and duration. inflate builds the row from item_audio and calls bind. bind checks
 * the four children in ascending id order and throws, naming the first one absent.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class ItemAudioBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * This refers to the root itself rather than a child, so it is always identical to rootView.
   */
  public final ConstraintLayout contentLayout;

  public final TextView durationText;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemAudioBinding(ConstraintLayout rootView, ConstraintLayout contentLayout,
      ImageView iconView, TextView titleText, TextView subtitleText, TextView durationText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAudioBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131296822;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297562;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297627;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297641;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout.
      return new ItemAudioBinding((ConstraintLayout) rootView, contentLayout, iconView, titleText,
          subtitleText, durationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemAudioBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only provides layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
