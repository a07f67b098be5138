package com.talvofen.imegoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvofen.imegoo.R;
import com.talvofen.view.TitleView;

public final class ActivityDeviceFunSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ConstraintLayout firstRowLayout;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final ConstraintLayout secondRowLayout;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final CheckBox thirdCheckBox;

  @NonNull
  public final LinearLayoutCompat listRow;

  @NonNull
  public final ConstraintLayout thirdRowLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ConstraintLayout fourthRowLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout fifthRowLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View bottomDivider;

  public ActivityDeviceFunSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView label, @NonNull AppCompatButton button,
      @NonNull TextView valueText, @NonNull ConstraintLayout firstRowLayout,
      @NonNull TextView summaryText, @NonNull TextView descriptionText,
      @NonNull CheckBox secondCheckBox, @NonNull ConstraintLayout secondRowLayout,
      @NonNull View firstDivider, @NonNull CheckBox thirdCheckBox,
      @NonNull LinearLayoutCompat listRow, @NonNull ConstraintLayout thirdRowLayout,
      @NonNull TextView detailText, @NonNull ConstraintLayout fourthRowLayout,
      @NonNull TextView statusText, @NonNull TextView hintText,
      @NonNull ConstraintLayout fifthRowLayout, @NonNull TextView footerText,
      @NonNull View secondDivider, @NonNull TitleView titleView, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.label = label;
    this.button = button;
    this.valueText = valueText;
    this.firstRowLayout = firstRowLayout;
    this.summaryText = summaryText;
    this.descriptionText = descriptionText;
    this.secondCheckBox = secondCheckBox;
    this.secondRowLayout = secondRowLayout;
    this.firstDivider = firstDivider;
    this.thirdCheckBox = thirdCheckBox;
    this.listRow = listRow;
    this.thirdRowLayout = thirdRowLayout;
    this.detailText = detailText;
    this.fourthRowLayout = fourthRowLayout;
    this.statusText = statusText;
    this.hintText = hintText;
    this.fifthRowLayout = fifthRowLayout;
    this.footerText = footerText;
    this.secondDivider = secondDivider;
    this.titleView = titleView;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_fun_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.end_time_row;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.second_check_box;
      CheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckBox == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      ConstraintLayout secondRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRowLayout == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      CheckBox thirdCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckBox == null) {
        break missingId;
      }

      id = R.id.weekday_row;
      LinearLayoutCompat listRow = ViewBindings.findChildViewById(rootView, id);
      if (listRow == null) {
        break missingId;
      }

      id = R.id.third_row_layout;
      ConstraintLayout thirdRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRowLayout == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.reminder_row;
      ConstraintLayout fourthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthRowLayout == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.frequency_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.frequency_row;
      ConstraintLayout fifthRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthRowLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.second_divider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      return new ActivityDeviceFunSettingsBinding((ConstraintLayout) rootView, checkBox, label,
          button, valueText, firstRowLayout, summaryText, descriptionText, secondCheckBox,
          secondRowLayout, firstDivider, thirdCheckBox, listRow, thirdRowLayout, detailText,
          fourthRowLayout, statusText, hintText, fifthRowLayout, footerText, secondDivider,
          titleView, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
