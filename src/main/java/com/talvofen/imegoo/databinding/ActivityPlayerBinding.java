package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageLast;

  @NonNull
  public final ImageButton imageNext;

  @NonNull
  public final ImageButton imagePlay;

  @NonNull
  public final ImageView bigFrameImage;

  @NonNull
  public final ImageView musicCoverImage;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView musicRecycler;

  @NonNull
  public final SeekBar bottomProgress;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView musicText;

  @NonNull
  public final TextView titleText;

  public ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageLast, @NonNull ImageButton imageNext,
      @NonNull ImageButton imagePlay, @NonNull ImageView bigFrameImage,
      @NonNull ImageView musicCoverImage, @NonNull ConstraintLayout constraint,
      @NonNull RecyclerView musicRecycler, @NonNull SeekBar bottomProgress,
      @NonNull TextView currentTime, @NonNull TextView endTime, @NonNull TextView musicText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageLast = imageLast;
    this.imageNext = imageNext;
    this.imagePlay = imagePlay;
    this.bigFrameImage = bigFrameImage;
    this.musicCoverImage = musicCoverImage;
    this.constraint = constraint;
    this.musicRecycler = musicRecycler;
    this.bottomProgress = bottomProgress;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.musicText = musicText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131296759;
      ImageButton imageLast = ViewBindings.findChildViewById(rootView, id);
      if (imageLast == null) {
        break missingId;
      }

      id = 2131296769;
      ImageButton imageNext = ViewBindings.findChildViewById(rootView, id);
      if (imageNext == null) {
        break missingId;
      }

      id = 2131296770;
      ImageButton imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = 2131296822;
      ImageView bigFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (bigFrameImage == null) {
        break missingId;
      }

      id = 2131296840;
      ImageView musicCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (musicCoverImage == null) {
        break missingId;
      }

      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = 2131297290;
      RecyclerView musicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicRecycler == null) {
        break missingId;
      }

      id = 2131297298;
      SeekBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = 2131297612;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = 2131297699;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = 2131297700;
      TextView musicText = ViewBindings.findChildViewById(rootView, id);
      if (musicText == null) {
        break missingId;
      }

      id = 2131297702;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityPlayerBinding(constraint, imageLast, imageNext, imagePlay,
          bigFrameImage, musicCoverImage, constraint, musicRecycler, bottomProgress,
          currentTime, endTime, musicText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
