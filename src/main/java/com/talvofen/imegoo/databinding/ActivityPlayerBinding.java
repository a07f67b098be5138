/*
 * Binds the activity_player layout to typed fields. The inflate methods inflate the layout, and
 * bind fetches eleven descendants by id, with the root cast to ConstraintLayout and stored in two
 * fields. Lookups run in a fixed order, and the labeled block is left at the first null. The id of
 * that lookup is then resolved to its resource name for the exception message. Once built, the
 * binding's fields never change, so it stays tied to the one view tree that was bound.
 */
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
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The same object as rootView: bind casts the root once and passes it for both fields.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final RecyclerView playlistView;

  /**
   * Typed as SeekBar, so the view with this id must be a SeekBar or a subclass. Otherwise the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView totalTimeText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores every reference unchanged. Building through bind is what ensures none is null, since
   * the annotations are not enforced at run time.
   */
  public ActivityPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton previousButton, @NonNull ImageButton nextButton,
      @NonNull ImageButton playButton, @NonNull ImageView coverImage,
      @NonNull ImageView thumbnailImage, @NonNull ConstraintLayout constraint,
      @NonNull RecyclerView playlistView, @NonNull SeekBar progressBar,
      @NonNull TextView totalTimeText, @NonNull TextView currentTimeText, @NonNull TextView artistText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.coverImage = coverImage;
    this.thumbnailImage = thumbnailImage;
    this.constraint = constraint;
    this.playlistView = playlistView;
    this.progressBar = progressBar;
    this.totalTimeText = totalTimeText;
    this.currentTimeText = currentTimeText;
    this.artistText = artistText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no layout params from a container until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides layout params during inflation. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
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
      ImageButton previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = 2131296769;
      ImageButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131296770;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131296822;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = 2131296840;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast comes after thumbnailImage and before playlistView. A root that is not a
      // ConstraintLayout throws ClassCastException only once the first five lookups have passed.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = 2131297290;
      RecyclerView playlistView = ViewBindings.findChildViewById(rootView, id);
      if (playlistView == null) {
        break missingId;
      }

      id = 2131297298;
      SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297612;
      TextView totalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = 2131297699;
      TextView currentTimeText = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = 2131297700;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = 2131297702;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // constraint fills both the first and the seventh argument, so getRoot and the constraint
      // field return the same view.
      return new ActivityPlayerBinding(constraint, previousButton, nextButton, playButton,
          coverImage, thumbnailImage, constraint, playlistView, progressBar,
          totalTimeText, currentTimeText, artistText, titleText);
    }
    // id keeps the value of the lookup that failed. For example, if playButton is absent, the
    // third id assigned is the one named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
