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
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView iconSubImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout installingLayout;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView sizeValueLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusPercentageLabel;

  @NonNull
  public final TextView statusValueLabel;

  @NonNull
  public final TextView subStatusLabel;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView topLabel;

  public ActivityFirmwareUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull ConstraintLayout bodyLayout,
      @NonNull ConstraintLayout bottomLayout, @NonNull ImageView iconImage,
      @NonNull ImageView iconSubImage, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout installingLayout, @NonNull ConstraintLayout layout,
      @NonNull ProgressBar progressBar, @NonNull TextView sizeLabel,
      @NonNull TextView sizeValueLabel, @NonNull TextView statusLabel,
      @NonNull TextView statusPercentageLabel, @NonNull TextView statusValueLabel,
      @NonNull TextView subStatusLabel, @NonNull TextView textView,
      @NonNull TitleView titleView, @NonNull TextView topLabel) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyLayout = bodyLayout;
    this.bottomLayout = bottomLayout;
    this.iconImage = iconImage;
    this.iconSubImage = iconSubImage;
    this.infoLayout = infoLayout;
    this.installingLayout = installingLayout;
    this.layout = layout;
    this.progressBar = progressBar;
    this.sizeLabel = sizeLabel;
    this.sizeValueLabel = sizeValueLabel;
    this.statusLabel = statusLabel;
    this.statusPercentageLabel = statusPercentageLabel;
    this.statusValueLabel = statusValueLabel;
    this.subStatusLabel = subStatusLabel;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296437;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      id = R.id.iconSubImage;
      ImageView iconSubImage = ViewBindings.findChildViewById(rootView, id);
      if (iconSubImage == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.installingLayout;
      LinearLayout installingLayout = ViewBindings.findChildViewById(rootView, id);
      if (installingLayout == null) {
        break missingId;
      }

      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sizeLabel;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.sizeValueLabel;
      TextView sizeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (sizeValueLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusPercentageLabel;
      TextView statusPercentageLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusPercentageLabel == null) {
        break missingId;
      }

      id = R.id.statusValueLabel;
      TextView statusValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusValueLabel == null) {
        break missingId;
      }

      id = R.id.subStatusLabel;
      TextView subStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (subStatusLabel == null) {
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

      return new ActivityFirmwareUpgradeBinding((ConstraintLayout) rootView, actionButton,
          bodyLayout, bottomLayout, iconImage, iconSubImage, infoLayout, installingLayout, layout,
          progressBar, sizeLabel, sizeValueLabel, statusLabel, statusPercentageLabel,
          statusValueLabel, subStatusLabel, textView, titleView, topLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
