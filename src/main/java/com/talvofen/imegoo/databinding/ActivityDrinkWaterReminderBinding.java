/*
 * Builds typed references to the views of the activity_drink_water_reminder layout, including
 * seven per-day check boxes. inflate creates the tree and passes its root to bind. bind looks up
 * 24 children by id in a fixed order and then calls the constructor with them and the root cast to
 * ConstraintLayout. The first lookup that finds nothing stops bind with a NullPointerException
 * naming that id, so a returned binding never has an empty field.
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

public final class ActivityDrinkWaterReminderBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to ConstraintLayout only after every child lookup
   * succeeds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * Rows are held along with their texts, so callers can react to a tap on the whole row as well
   * as update its text.
   */
  @NonNull
  public final LinearLayoutCompat intervalRow;

  @NonNull
  public final TextView intervalText;

  @NonNull
  public final CheckBox enableCheckBox;

  @NonNull
  public final LinearLayoutCompat startTimeRow;

  /**
   * Bound from id reminder_title_view, not title_view, unlike the other bindings of this package.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView startTimeText;

  /**
   * endTimeRow, reminderRow and frequencyRow are ConstraintLayouts while the other rows are
   * LinearLayoutCompat; the field types follow the views found in the layout.
   */
  @NonNull
  public final ConstraintLayout endTimeRow;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final LinearLayoutCompat weekdayRow;

  @NonNull
  public final LinearLayoutCompat volumeRow;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final ConstraintLayout reminderRow;

  @NonNull
  public final TextView reminderText;

  @NonNull
  public final TextView frequencyText;

  @NonNull
  public final ConstraintLayout frequencyRow;

  @NonNull
  public final TextView noteText;

  /**
   * The seven day check boxes are separate fields, each bound from its own day id. Code reading
   * the selected days has to visit all seven.
   */
  @NonNull
  public final CheckBox mondayCheckBox;

  @NonNull
  public final CheckBox tuesdayCheckBox;

  @NonNull
  public final CheckBox wednesdayCheckBox;

  @NonNull
  public final CheckBox thursdayCheckBox;

  @NonNull
  public final CheckBox fridayCheckBox;

  @NonNull
  public final CheckBox saturdayCheckBox;

  @NonNull
  public final CheckBox sundayCheckBox;

  /**
   * Parameter order matches the call in bind. Adding a view means changing the fields, this
   * signature and that call together.
   */
  public ActivityDrinkWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton saveButton, @NonNull LinearLayoutCompat intervalRow,
      @NonNull TextView intervalText, @NonNull CheckBox enableCheckBox,
      @NonNull LinearLayoutCompat startTimeRow, @NonNull TitleView titleView,
      @NonNull TextView startTimeText, @NonNull ConstraintLayout endTimeRow,
      @NonNull TextView endTimeText, @NonNull LinearLayoutCompat weekdayRow,
      @NonNull LinearLayoutCompat volumeRow, @NonNull TextView volumeText,
      @NonNull ConstraintLayout reminderRow, @NonNull TextView reminderText,
      @NonNull TextView frequencyText, @NonNull ConstraintLayout frequencyRow,
      @NonNull TextView noteText, @NonNull CheckBox mondayCheckBox,
      @NonNull CheckBox tuesdayCheckBox, @NonNull CheckBox wednesdayCheckBox,
      @NonNull CheckBox thursdayCheckBox, @NonNull CheckBox fridayCheckBox,
      @NonNull CheckBox saturdayCheckBox, @NonNull CheckBox sundayCheckBox) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.intervalRow = intervalRow;
    this.intervalText = intervalText;
    this.enableCheckBox = enableCheckBox;
    this.startTimeRow = startTimeRow;
    this.titleView = titleView;
    this.startTimeText = startTimeText;
    this.endTimeRow = endTimeRow;
    this.endTimeText = endTimeText;
    this.weekdayRow = weekdayRow;
    this.volumeRow = volumeRow;
    this.volumeText = volumeText;
    this.reminderRow = reminderRow;
    this.reminderText = reminderText;
    this.frequencyText = frequencyText;
    this.frequencyRow = frequencyRow;
    this.noteText = noteText;
    this.mondayCheckBox = mondayCheckBox;
    this.tuesdayCheckBox = tuesdayCheckBox;
    this.wednesdayCheckBox = wednesdayCheckBox;
    this.thursdayCheckBox = thursdayCheckBox;
    this.fridayCheckBox = fridayCheckBox;
    this.saturdayCheckBox = saturdayCheckBox;
    this.sundayCheckBox = sundayCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bound root without any new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityDrinkWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done by addView below so it
    // happens before bind runs.
    View root = inflater.inflate(R.layout.activity_drink_water_reminder, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterReminderBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // A null lookup breaks out of this block. The return inside runs only when all 24 lookups
    // succeed, so the code after the block runs only on failure.
    missingId: {
      id = R.id.save_button;
      // findChildViewById searches the views below rootView and gives null when none has the id.
      // Its result is cast to the declared type, so a view of another type throws
      // ClassCastException.
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.interval_row;
      LinearLayoutCompat intervalRow = ViewBindings.findChildViewById(rootView, id);
      if (intervalRow == null) {
        break missingId;
      }

      id = R.id.interval_text;
      TextView intervalText = ViewBindings.findChildViewById(rootView, id);
      if (intervalText == null) {
        break missingId;
      }

      id = R.id.enable_check_box;
      CheckBox enableCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableCheckBox == null) {
        break missingId;
      }

      id = R.id.start_time_row;
      LinearLayoutCompat startTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (startTimeRow == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing. If both
      // reminder_title_view and sunday_check_box are absent, the message names reminder_title_view
      // because it is checked first.
      id = R.id.reminder_title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.start_time_text;
      TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
      if (startTimeText == null) {
        break missingId;
      }

      id = R.id.end_time_row;
      ConstraintLayout endTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (endTimeRow == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.weekday_row;
      LinearLayoutCompat weekdayRow = ViewBindings.findChildViewById(rootView, id);
      if (weekdayRow == null) {
        break missingId;
      }

      id = R.id.volume_row;
      LinearLayoutCompat volumeRow = ViewBindings.findChildViewById(rootView, id);
      if (volumeRow == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      id = R.id.reminder_row;
      ConstraintLayout reminderRow = ViewBindings.findChildViewById(rootView, id);
      if (reminderRow == null) {
        break missingId;
      }

      id = R.id.reminder_text;
      TextView reminderText = ViewBindings.findChildViewById(rootView, id);
      if (reminderText == null) {
        break missingId;
      }

      id = R.id.frequency_text;
      TextView frequencyText = ViewBindings.findChildViewById(rootView, id);
      if (frequencyText == null) {
        break missingId;
      }

      id = R.id.frequency_row;
      ConstraintLayout frequencyRow = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRow == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // The day boxes are looked up from Monday through Sunday, in the same order as the
      // constructor parameters.
      id = R.id.monday_check_box;
      CheckBox mondayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mondayCheckBox == null) {
        break missingId;
      }

      id = R.id.tuesday_check_box;
      CheckBox tuesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayCheckBox == null) {
        break missingId;
      }

      id = R.id.wednesday_check_box;
      CheckBox wednesdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayCheckBox == null) {
        break missingId;
      }

      id = R.id.thursday_check_box;
      CheckBox thursdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (thursdayCheckBox == null) {
        break missingId;
      }

      id = R.id.friday_check_box;
      CheckBox fridayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (fridayCheckBox == null) {
        break missingId;
      }

      id = R.id.saturday_check_box;
      CheckBox saturdayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saturdayCheckBox == null) {
        break missingId;
      }

      id = R.id.sunday_check_box;
      CheckBox sundayCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (sundayCheckBox == null) {
        break missingId;
      }

      // All 24 children and the cast root become the fields, in the constructor's parameter order.
      return new ActivityDrinkWaterReminderBinding((ConstraintLayout) rootView, saveButton,
          intervalRow, intervalText, enableCheckBox, startTimeRow, titleView, startTimeText,
          endTimeRow, endTimeText, weekdayRow, volumeRow, volumeText, reminderRow, reminderText,
          frequencyText, frequencyRow, noteText, mondayCheckBox, tuesdayCheckBox, wednesdayCheckBox,
          thursdayCheckBox, fridayCheckBox, saturdayCheckBox, sundayCheckBox);
    }
    // getResourceName turns the failed int id into its package:type/entry name, so an absent
    // sunday_check_box is reported by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with this exception rather than returning an object with some views unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
