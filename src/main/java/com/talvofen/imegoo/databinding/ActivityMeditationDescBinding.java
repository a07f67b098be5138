/*
 * Binds the activity_meditation_desc layout to thirteen typed final fields: three nested
 * ConstraintLayouts, a cover image, a ProgressBar, five TextViews, a title bar and an action
 * button, plus the root. inflate creates the tree and passes its root to bind. bind looks up the
 * twelve children by ID, one after another, and builds the binding only when every one is found.
 * On the first absent ID it stops and throws a NullPointerException carrying that ID's resource
 * name, so a binding that does come back never has a null field.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView2;

public final class ActivityMeditationDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final ImageView coverImage;

  /**
   * A plain ProgressBar, in contrast to the SeekBar in the play screen's binding.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view found under ID titleText.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the view found under ID durationLabel.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TitleView2 titleView;

  /**
   * Holds the view found under ID statusText.
   */
  @NonNull
  public final TextView subtitleText;

  public ActivityMeditationDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout headerLayout,
      @NonNull ConstraintLayout infoLayout, @NonNull ConstraintLayout playLayout,
      @NonNull ImageView coverImage, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView durationText, @NonNull TextView typeText,
      @NonNull TextView descriptionText, @NonNull TitleView2 titleView,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.playLayout = playLayout;
    this.coverImage = coverImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.durationText = durationText;
    this.typeText = typeText;
    this.descriptionText = descriptionText;
    this.titleView = titleView;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeditationDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeditationDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets the parent's layout params, then attaches it by
    // hand only when asked. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_meditation_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeditationDescBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in the order of the constructor's parameters. id is reassigned before
    // each one, so when a null result breaks out of the block, id holds exactly that ID. If, for
    // example, both infoLayout and statusText were absent, infoLayout is reported, because it is
    // checked third and statusText last.
    missingId: {
      id = R.id.actionButton;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Each findChildViewById call searches under rootView and returns null when no view has the
      // ID.
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.durationLabel;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found views. The cast throws ClassCastException
      // unless the passed root is a ConstraintLayout.
      return new ActivityMeditationDescBinding((ConstraintLayout) rootView, actionButton,
          headerLayout, infoLayout, playLayout, coverImage, progressBar, titleText, durationText,
          typeText, descriptionText, titleView, subtitleText);
    }
    // getResourceName maps the ID left by the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
