/*
 * Builds typed references to the views of the activity_device_fun_settings layout so screen code
 * can use them without its own lookups. Both inflate overloads create the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order, then passes them, with
 * the root cast to ConstraintLayout, to the constructor. If any lookup comes back null, bind
 * throws a NullPointerException naming that id and builds no binding. The fields are final and set
 * once, so a binding stays tied to the tree it was bound from.
 */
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
  /**
   * The layout root. bind casts the passed view to ConstraintLayout only after all child lookups
   * succeed, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from the view with id check_box. Field names here do not follow the ids, so bind is the
   * place to see which view a field holds.
   */
  @NonNull
  public final CheckBox switchEnable;

  @NonNull
  public final TextView tvFunName;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Bound from id end_time_row, one of several ConstraintLayout rows held so callers can reach the
   * whole row as well as its text.
   */
  @NonNull
  public final ConstraintLayout firstRowLayout;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CheckBox switchAllDay;

  @NonNull
  public final ConstraintLayout layoutAssisted;

  /**
   * Bound from id first_divider as a plain View, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View lineInterval;

  @NonNull
  public final CheckBox switchAssisted;

  /**
   * Bound from id weekday_row.
   */
  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final ConstraintLayout layoutOptional;

  /**
   * Bound from id volume_text.
   */
  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final ConstraintLayout layoutInterval;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView hintText;

  /**
   * Bound from id frequency_row.
   */
  @NonNull
  public final ConstraintLayout fifthRowLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Bound from id second_divider.
   */
  @NonNull
  public final View lineAssisted;

  /**
   * Bound from id title_view as the project's TitleView type.
   */
  @NonNull
  public final TitleView titleBar;

  @NonNull
  public final View bottomDivider;

  /**
   * Stores the views exactly as given, and bind supplies them in this parameter order. Adding or
   * removing a view means changing the field list, this signature and the call in bind together.
   */
  public ActivityDeviceFunSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox switchEnable, @NonNull TextView tvFunName, @NonNull AppCompatButton btnSave,
      @NonNull TextView tvStartTime, @NonNull ConstraintLayout firstRowLayout,
      @NonNull TextView tvEndTime, @NonNull TextView tvTips,
      @NonNull CheckBox switchAllDay, @NonNull ConstraintLayout layoutAssisted,
      @NonNull View lineInterval, @NonNull CheckBox switchAssisted,
      @NonNull LinearLayoutCompat layoutTime, @NonNull ConstraintLayout layoutOptional,
      @NonNull TextView tvInterval, @NonNull ConstraintLayout layoutInterval,
      @NonNull TextView statusText, @NonNull TextView hintText,
      @NonNull ConstraintLayout fifthRowLayout, @NonNull TextView footerText,
      @NonNull View lineAssisted, @NonNull TitleView titleBar, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.switchEnable = switchEnable;
    this.tvFunName = tvFunName;
    this.btnSave = btnSave;
    this.tvStartTime = tvStartTime;
    this.firstRowLayout = firstRowLayout;
    this.tvEndTime = tvEndTime;
    this.tvTips = tvTips;
    this.switchAllDay = switchAllDay;
    this.layoutAssisted = layoutAssisted;
    this.lineInterval = lineInterval;
    this.switchAssisted = switchAssisted;
    this.layoutTime = layoutTime;
    this.layoutOptional = layoutOptional;
    this.tvInterval = tvInterval;
    this.layoutInterval = layoutInterval;
    this.statusText = statusText;
    this.hintText = hintText;
    this.fifthRowLayout = fifthRowLayout;
    this.footerText = footerText;
    this.lineAssisted = lineAssisted;
    this.titleBar = titleBar;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the single view to place on screen; no lookup is
    // repeated.
    return rootView;
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a parent and leaves it
    // detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the root gets layout params built for the
    // parent's type while attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_device_fun_settings, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below root, so it finds the same views whether or not root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceFunSettingsBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. The return inside is reached only when
    // all lookups succeed, so the code after the block runs only on failure, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.check_box;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its result is cast to the declared type, so a view with this id but another type throws
      // ClassCastException rather than giving null.
      CheckBox switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.label;
      TextView tvFunName = ViewBindings.findChildViewById(rootView, id);
      if (tvFunName == null) {
        break missingId;
      }

      id = R.id.save_button;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are absent. The first missing
      // one in this sequence wins: with both end_time_row and title_view absent, the message names
      // end_time_row.
      id = R.id.end_time_row;
      ConstraintLayout firstRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRowLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.second_check_box;
      CheckBox switchAllDay = ViewBindings.findChildViewById(rootView, id);
      if (switchAllDay == null) {
        break missingId;
      }

      id = R.id.second_row_layout;
      ConstraintLayout layoutAssisted = ViewBindings.findChildViewById(rootView, id);
      if (layoutAssisted == null) {
        break missingId;
      }

      id = R.id.first_divider;
      View lineInterval = ViewBindings.findChildViewById(rootView, id);
      if (lineInterval == null) {
        break missingId;
      }

      id = R.id.third_check_box;
      CheckBox switchAssisted = ViewBindings.findChildViewById(rootView, id);
      if (switchAssisted == null) {
        break missingId;
      }

      id = R.id.weekday_row;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.third_row_layout;
      ConstraintLayout layoutOptional = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptional == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.reminder_row;
      ConstraintLayout layoutInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterval == null) {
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
      View lineAssisted = ViewBindings.findChildViewById(rootView, id);
      if (lineAssisted == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The root and the 22 children found above become the fields, in the constructor's parameter
      // order.
      return new ActivityDeviceFunSettingsBinding((ConstraintLayout) rootView, switchEnable, tvFunName,
          btnSave, tvStartTime, firstRowLayout, tvEndTime, tvTips, switchAllDay,
          layoutAssisted, lineInterval, switchAssisted, layoutTime, layoutOptional, tvInterval,
          layoutInterval, statusText, hintText, fifthRowLayout, footerText, lineAssisted,
          titleBar, bottomDivider);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form, so
    // the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Building fails with this exception instead of returning a partly filled binding, so every
    // field of a returned binding refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
