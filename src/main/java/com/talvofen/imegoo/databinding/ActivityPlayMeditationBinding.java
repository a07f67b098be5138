/*
 * Binds the activity_play_meditation layout to typed final fields for a play button, a cover
 * image, a control row, a SeekBar, elapsed, remaining and total duration texts, a status text and
 * a title bar. inflate creates the view tree and calls bind. bind looks up the nine children by ID
 * in a fixed order and wraps them with the root. If any lookup comes back null, it throws a
 * NullPointerException naming the first such ID, so a binding that is returned has no null fields.
 */
package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView2;

public final class ActivityPlayMeditationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout controlLayout;

  /**
   * Typed as a SeekBar despite its name, and holds the view found under ID seekBar.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView remainingText;

  @NonNull
  public final TitleView2 titleView;

  /**
   * Holds the view found under ID totalDurationText.
   */
  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView statusText;

  public ActivityPlayMeditationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton playButton, @NonNull ImageView coverImage,
      @NonNull LinearLayout controlLayout, @NonNull SeekBar progressBar,
      @NonNull TextView elapsedText, @NonNull TextView remainingText,
      @NonNull TitleView2 titleView, @NonNull TextView durationText,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.coverImage = coverImage;
    this.controlLayout = controlLayout;
    this.progressBar = progressBar;
    this.elapsedText = elapsedText;
    this.remainingText = remainingText;
    this.titleView = titleView;
    this.durationText = durationText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayMeditationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayMeditationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params without attaching. The root is added below
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_play_meditation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayMeditationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, then breaks out on null. For example, if
    // controlLayout is absent, the third lookup breaks with id still naming controlLayout, and the
    // later six are never searched.
    missingId: {
      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      // findChildViewById returns null when no view under rootView has this ID, which triggers the
      // break.
      id = R.id.seekBar;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.elapsedText;
      TextView elapsedText = ViewBindings.findChildViewById(rootView, id);
      if (elapsedText == null) {
        break missingId;
      }

      id = R.id.remainingText;
      TextView remainingText = ViewBindings.findChildViewById(rootView, id);
      if (remainingText == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.totalDurationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Runs only after all nine lookups found views. The cast needs the passed view to be a
      // ConstraintLayout.
      return new ActivityPlayMeditationBinding((ConstraintLayout) rootView, playButton, coverImage,
          controlLayout, progressBar, elapsedText, remainingText, titleView, durationText,
          statusText);
    }
    // getResourceName gives the readable name of the missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
