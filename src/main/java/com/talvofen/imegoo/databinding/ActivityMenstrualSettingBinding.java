/*
 * Gives typed access to every view of the activity_menstrual_setting layout: base settings with a
 * save button, a cycle value and a start date, an ovulation reminder block and a period reminder
 * block, each with a switch, rows for early days and remind time, and their text views. inflate
 * creates the tree and hands the root to bind. bind searches 33 views by id in a fixed order, then
 * casts the root and calls the constructor, which copies each reference into a final field. Any
 * missing view stops bind with an exception naming it, so a returned binding always has every
 * field set.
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

/**
 * Unlike the other screens' bindings, no field here repeats the root under a second name. The root
 * is reachable only through rootView and getRoot.
 */
public final class ActivityMenstrualSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  /**
   * Typed as AppCompatButton, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final TextView textView2;

  /**
   * Declared as CheckBox, so bind accepts only a CheckBox or subclass under this id. The ovulation
   * and period switches follow the same rule.
   */
  @NonNull
  public final CheckBox switchReminder;

  /**
   * A LinearLayoutCompat container, found by its own id, so it is separate from the root;
   * layoutOvulationReminder, compatLayout3 and layoutPeriodReminder are bound the same way.
   */
  @NonNull
  public final LinearLayoutCompat layoutBaseSettings;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final TextView tvStartDate;

  /**
   * Starts the ovulation reminder views. The title, the early-days row and its text, the
   * remind-time row and its text, the container and the switch are each kept as separate fields,
   * so code can update one row or hide the whole block without searching the tree.
   */
  @NonNull
  public final TextView ovulationReminderTitle;

  @NonNull
  public final ConstraintLayout ovulationEarlyDaysRow;

  @NonNull
  public final TextView tvOvulationEarlyDays;

  @NonNull
  public final ConstraintLayout ovulationRemindTimeRow;

  @NonNull
  public final TextView tvOvulationRemindTime;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final LinearLayoutCompat layoutOvulationReminder;

  /**
   * The ovulation switch is bound apart from its container, so the two can be handled
   * independently, for example toggling the container's visibility from the switch state.
   */
  @NonNull
  public final CheckBox switchOvulationReminder;

  @NonNull
  public final LinearLayoutCompat compatLayout3;

  /**
   * Starts the period reminder views, which mirror the ovulation block: title, early-days row and
   * text, switch, container, and remind-time row and text, followed by the period-days row and its
   * text.
   */
  @NonNull
  public final TextView periodReminderTitle;

  @NonNull
  public final ConstraintLayout periodEarlyDaysRow;

  @NonNull
  public final TextView tvPeriodEarlyDays;

  @NonNull
  public final CheckBox switchPeriodReminder;

  @NonNull
  public final LinearLayoutCompat layoutPeriodReminder;

  @NonNull
  public final ConstraintLayout periodRemindTimeRow;

  @NonNull
  public final TextView tvPeriodRemindTime;

  @NonNull
  public final ConstraintLayout layout9;

  @NonNull
  public final TextView tvPeriodDays;

  @NonNull
  public final TextView textView15;

  /**
   * Named titleBar, but it is looked up with the same id value that the meeting-history binding
   * uses for its titleView, so any layout using that id must declare a TitleView there.
   */
  @NonNull
  public final TitleView titleBar;

  /**
   * Takes all 34 views in the same order bind finds them and assigns each to its field. Adding a
   * view means updating the parameter list, the assignments and the argument list in bind
   * together, or the arguments shift onto the wrong fields.
   */
  public ActivityMenstrualSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView1, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout layout1, @NonNull TextView textView2, @NonNull CheckBox switchReminder,
      @NonNull LinearLayoutCompat layoutBaseSettings, @NonNull ConstraintLayout layout2,
      @NonNull ConstraintLayout layout3, @NonNull TextView tvCycle, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull ConstraintLayout layout4, @NonNull TextView tvStartDate,
      @NonNull TextView ovulationReminderTitle, @NonNull ConstraintLayout ovulationEarlyDaysRow, @NonNull TextView tvOvulationEarlyDays,
      @NonNull ConstraintLayout ovulationRemindTimeRow, @NonNull TextView tvOvulationRemindTime, @NonNull TextView textView10,
      @NonNull LinearLayoutCompat layoutOvulationReminder, @NonNull CheckBox switchOvulationReminder,
      @NonNull LinearLayoutCompat compatLayout3, @NonNull TextView periodReminderTitle,
      @NonNull ConstraintLayout periodEarlyDaysRow, @NonNull TextView tvPeriodEarlyDays, @NonNull CheckBox switchPeriodReminder,
      @NonNull LinearLayoutCompat layoutPeriodReminder, @NonNull ConstraintLayout periodRemindTimeRow,
      @NonNull TextView tvPeriodRemindTime, @NonNull ConstraintLayout layout9, @NonNull TextView tvPeriodDays,
      @NonNull TextView textView15, @NonNull TitleView titleBar) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.btnSave = btnSave;
    this.layout1 = layout1;
    this.textView2 = textView2;
    this.switchReminder = switchReminder;
    this.layoutBaseSettings = layoutBaseSettings;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.tvCycle = tvCycle;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.layout4 = layout4;
    this.tvStartDate = tvStartDate;
    this.ovulationReminderTitle = ovulationReminderTitle;
    this.ovulationEarlyDaysRow = ovulationEarlyDaysRow;
    this.tvOvulationEarlyDays = tvOvulationEarlyDays;
    this.ovulationRemindTimeRow = ovulationRemindTimeRow;
    this.tvOvulationRemindTime = tvOvulationRemindTime;
    this.textView10 = textView10;
    this.layoutOvulationReminder = layoutOvulationReminder;
    this.switchOvulationReminder = switchOvulationReminder;
    this.compatLayout3 = compatLayout3;
    this.periodReminderTitle = periodReminderTitle;
    this.periodEarlyDaysRow = periodEarlyDaysRow;
    this.tvPeriodEarlyDays = tvPeriodEarlyDays;
    this.switchPeriodReminder = switchPeriodReminder;
    this.layoutPeriodReminder = layoutPeriodReminder;
    this.periodRemindTimeRow = periodRemindTimeRow;
    this.tvPeriodRemindTime = tvPeriodRemindTime;
    this.layout9 = layout9;
    this.tvPeriodDays = tvPeriodDays;
    this.textView15 = textView15;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root for bind. The root is added to
    // parent afterwards only on request, so a null parent together with attachToParent true cannot
    // work.
    View root = inflater.inflate(R.layout.activity_menstrual_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the 33 searches stores its id first. The first null result breaks out with id naming
    // that view, and no later view is searched. For example, a layout lacking the start-date text
    // breaks after twelve views were found.
    missingId: {
      id = 2131296340;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131296414;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = 2131296679;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131296680;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131296681;
      // A view carrying this id but of a class other than CheckBox throws ClassCastException at
      // this assignment, not the missing-id exception below.
      CheckBox switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = 2131296682;
      LinearLayoutCompat layoutBaseSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutBaseSettings == null) {
        break missingId;
      }

      id = 2131296683;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131296684;
      ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131296685;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = 2131296724;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131296878;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131296879;
      ConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = 2131296880;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // From here the ovulation reminder views are searched in block order, so if several are
      // absent the message names the earliest one in this sequence.
      id = 2131297023;
      TextView ovulationReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ovulationReminderTitle == null) {
        break missingId;
      }

      id = 2131297024;
      ConstraintLayout ovulationEarlyDaysRow = ViewBindings.findChildViewById(rootView, id);
      if (ovulationEarlyDaysRow == null) {
        break missingId;
      }

      id = 2131297025;
      TextView tvOvulationEarlyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationEarlyDays == null) {
        break missingId;
      }

      id = 2131297026;
      ConstraintLayout ovulationRemindTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (ovulationRemindTimeRow == null) {
        break missingId;
      }

      id = 2131297027;
      TextView tvOvulationRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvulationRemindTime == null) {
        break missingId;
      }

      id = 2131297028;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297029;
      LinearLayoutCompat layoutOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutOvulationReminder == null) {
        break missingId;
      }

      id = 2131297030;
      CheckBox switchOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchOvulationReminder == null) {
        break missingId;
      }

      id = 2131297137;
      LinearLayoutCompat compatLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (compatLayout3 == null) {
        break missingId;
      }

      // The period reminder views follow the same pattern as the ovulation block, one id at a
      // time, each breaking out on null.
      id = 2131297233;
      TextView periodReminderTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodReminderTitle == null) {
        break missingId;
      }

      id = 2131297234;
      ConstraintLayout periodEarlyDaysRow = ViewBindings.findChildViewById(rootView, id);
      if (periodEarlyDaysRow == null) {
        break missingId;
      }

      id = 2131297235;
      TextView tvPeriodEarlyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEarlyDays == null) {
        break missingId;
      }

      id = 2131297236;
      CheckBox switchPeriodReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchPeriodReminder == null) {
        break missingId;
      }

      id = 2131297237;
      LinearLayoutCompat layoutPeriodReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriodReminder == null) {
        break missingId;
      }

      id = 2131297238;
      ConstraintLayout periodRemindTimeRow = ViewBindings.findChildViewById(rootView, id);
      if (periodRemindTimeRow == null) {
        break missingId;
      }

      id = 2131297239;
      TextView tvPeriodRemindTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRemindTime == null) {
        break missingId;
      }

      id = 2131297240;
      ConstraintLayout layout9 = ViewBindings.findChildViewById(rootView, id);
      if (layout9 == null) {
        break missingId;
      }

      id = 2131297241;
      TextView tvPeriodDays = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodDays == null) {
        break missingId;
      }

      id = 2131297245;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      // Last lookup, and the only one whose id matches a view in the meeting-history binding; it
      // must also resolve to a TitleView.
      id = 2131297469;
      TitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after all 33 lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only when every child was found.
      return new ActivityMenstrualSettingBinding((ConstraintLayout) rootView, textView1, btnSave,
          layout1, textView2, switchReminder, layoutBaseSettings, layout2, layout3, tvCycle, textView4,
          textView5, layout4, tvStartDate, ovulationReminderTitle, ovulationEarlyDaysRow, tvOvulationEarlyDays, ovulationRemindTimeRow, tvOvulationRemindTime,
          textView10, layoutOvulationReminder, switchOvulationReminder, compatLayout3, periodReminderTitle, periodEarlyDaysRow, tvPeriodEarlyDays,
          switchPeriodReminder, layoutPeriodReminder, periodRemindTimeRow, tvPeriodRemindTime, layout9, tvPeriodDays, textView15, titleBar);
    }
    // Resolves the int id left by the break to its resource name for the message. The failure is
    // raised as a NullPointerException rather than returned as a null binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
