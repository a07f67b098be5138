/*
 * Gives typed access to every view of the firmware-upgrade screen. inflate builds the layout from
 * its resource and hands the root to bind. bind resolves seventeen children in a fixed order, from
 * the action button through the progress bar and eight text labels to the title view, and treats
 * the root itself as the layout field. The nineteen references then pass positionally to the
 * constructor. The first child that cannot be found aborts bind with a NullPointerException naming
 * its id, so no holder with missing views comes back from bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout progressLayout;

  /**
   * Holds the root view rather than a child; bind fills it with the same cast used for rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView hintLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView topLabel;

  /**
   * Eight of the parameters are TextViews, so swapping two labels still compiles but silently
   * binds the wrong views; the argument order must follow the field order used in bind's final
   * call.
   */
  public ActivityFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView iconImage,
      @NonNull ImageView statusImage, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout progressLayout, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull TextView versionLabel,
      @NonNull TextView footerLabel, @NonNull TextView statusLabel,
      @NonNull TextView percentLabel, @NonNull TextView hintLabel,
      @NonNull TextView titleLabel, @NonNull TextView textView,
      @NonNull TitleView titleView, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.statusImage = statusImage;
    this.infoLayout = infoLayout;
    this.progressLayout = progressLayout;
    this.layout = layout;
    this.progressBar = progressBar;
    this.versionLabel = versionLabel;
    this.footerLabel = footerLabel;
    this.statusLabel = statusLabel;
    this.percentLabel = percentLabel;
    this.hintLabel = hintLabel;
    this.titleLabel = titleLabel;
    this.textView = textView;
    this.titleView = titleView;
    this.topLabel = topLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards only on request; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id naming the missing view. Example: if
    // percentLabel is absent, the eleven lookups before it succeed, id is R.id.percentLabel when
    // the block exits, and hintLabel through topLabel are never searched.
    missingId: {
      id = 2131296437;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-view path; a root of another type
      // throws ClassCastException after the first seven lookups.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The eight text labels follow; each must exist, even if a screen state leaves some of them
      // hidden.
      id = R.id.versionLabel;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.footerLabel;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.percentLabel;
      TextView percentLabel = ViewBindings.findChildViewById(rootView, id);
      if (percentLabel == null) {
        break missingId;
      }

      id = R.id.hintLabel;
      TextView hintLabel = ViewBindings.findChildViewById(rootView, id);
      if (hintLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = 2131297674;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297702;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      // All seventeen lookups succeeded by this point; the root is passed twice, as rootView and
      // as layout, in the constructor's parameter order.
      return new ActivityFirmwareUpgradeBinding((ConstraintLayout) rootView, actionButton,
          contentLayout, bottomLayout, iconImage, statusImage, infoLayout, progressLayout, layout,
          progressBar, versionLabel, footerLabel, statusLabel, percentLabel,
          hintLabel, titleLabel, textView, titleView, topLabel);
    }
    // Resolves the failing id to a resource name such as package:id/percentLabel so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
