/*
 * Builds typed references to the views of the activity_dial_detail layout. inflate creates the
 * tree and bind fills the fields. bind looks up 18 children by id in a fixed order and uses the
 * root itself for bodyLayout. Any lookup that finds nothing stops bind with a NullPointerException
 * naming the missing id, so a returned binding has every field set.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityDialDetailBinding implements ViewBinding {
  /**
   * The layout root, cast from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from id save_button as a MaterialButton.
   */
  @NonNull
  public final MaterialButton materialButton;

  /**
   * Bound from id confirm_button. Field names here do not follow the ids, so check bind before
   * relying on a name.
   */
  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Bound from id preview_layout.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Bound from id preview_image.
   */
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout listContainer;

  /**
   * The same object as rootView, since bind assigns the root to both; changes made through either
   * field affect one view.
   */
  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View dividerView;

  /**
   * Parameter order matches the call in bind, so adding a view means editing the fields, this
   * signature and that call together.
   */
  public ActivityDialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton materialButton, @NonNull AppCompatButton cancelButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout footerLayout, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull ImageView badgeImage, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout listContainer, @NonNull ConstraintLayout bodyLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
      @NonNull TitleView titleView, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull TextView statusText, @NonNull TextView hintText, @NonNull View dividerView) {
    this.rootView = rootView;
    this.materialButton = materialButton;
    this.cancelButton = cancelButton;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.progressBar = progressBar;
    this.listContainer = listContainer;
    this.bodyLayout = bodyLayout;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.titleView = titleView;
    this.timeText = timeText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.hintText = hintText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root keeps no parent layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the root gets layout params for parent's type, while attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.activity_dial_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialDetailBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block; only the return inside ends it normally, so the code
    // after it always reports the id last set.
    missingId: {
      id = R.id.save_button;
      // findChildViewById returns null when no view below rootView has the id. The result is cast
      // to the declared type, so a wrong view type throws ClassCastException instead.
      MaterialButton materialButton = ViewBindings.findChildViewById(rootView, id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.preview_image;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.list_container;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated and this view can never be the one reported
      // as missing. If the root is not a ConstraintLayout, the cast throws ClassCastException
      // here, before the remaining lookups run.
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast again for rootView; it succeeds because the same cast already passed for
      // bodyLayout.
      return new ActivityDialDetailBinding((ConstraintLayout) rootView, materialButton, cancelButton,
          contentLayout, headerLayout, footerLayout, iconImage, titleText, badgeImage, progressBar,
          listContainer, bodyLayout, recyclerView, subtitleText, titleView, timeText, dateText,
          statusText, hintText, dividerView);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message. An
    // absent divider_view, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with this exception rather than a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
