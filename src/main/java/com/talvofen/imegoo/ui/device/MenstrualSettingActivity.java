/*
 * Menstrual reminder settings screen: it loads a MenstrualReminderBean from KernelSpUtils, or uses
 * a new one when none is stored, and shows its fields in rows and three switches. Tapping a row
 * opens a wheel dialog or a date picker, and confirming writes the choice into the in-memory bean
 * and into that row's text. Save packs the switches into the bean's type byte and sends the whole
 * bean through ProtocolUtils. Completion arrives as an EventBus string event, which dismisses the
 * loading indicator and reloads the rows from storage. The value lists must be filled in initView
 * and reminderBean loaded in initData before any picker opens.
 */
package com.talvofen.imegoo.ui.device;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.databinding.ActivityMenstrualSettingBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.pickerview.view.TimePickerView;
import com.talvofen.pickerview.view.WheelView;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.view.looview.LoopView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.io.ClickUtils;
import app.io.TimeOptionsProvider;
import app.io.ByteUtils;
import app.io.StringUtils;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

import org.greenrobot.eventbus.ThreadMode;

import picker.TimePickerViewBuilder;

import style.PickerStyle;

/**
 * Menstrual reminder configuration screen.
 */
public class MenstrualSettingActivity extends CustomBaseActivity<ActivityMenstrualSettingBinding> {
    /**
     * Date picker from the last showDatePicker call; it is rebuilt on each call.
     */
    public TimePickerView datePicker;
    /**
     * One dialog field shared by the value picker and the time picker, so a show call makes a new
     * dialog only when none is on screen.
     */
    public SelectorDialog selectorDialog;
    public View timePickerLayout;
    public LoopView hourWheel;
    public LoopView minuteWheel;
    public View valuePickerLayout;
    public LoopView valueWheel;

    /**
     * Wheel item lists as decimal strings; a picker finds its start position by matching the
     * bean's value as a string, and confirmation parses the chosen string back to an integer.
     */
    public List dayNumValues = new ArrayList();
    public List cycleValues = new ArrayList();
    public List earlyDayValues = new ArrayList();
    /**
     * Working copy that every picker edits; nothing is sent until Save, and refreshReminderViews
     * replaces it with the stored copy.
     */
    public MenstrualReminderBean reminderBean;

    @Override
    public ActivityMenstrualSettingBinding createBinding() {
        return ActivityMenstrualSettingBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills the option lists: period length 2–15 (14 items), cycle 16–90 (75 items), and 1–5 days
     * of advance notice. Calling it twice would append duplicates, so it runs once from initView.
     */
    public final void populateValueLists() {
        int i;
        for (i = 2; i <= 15; i++) {
            dayNumValues.add(String.valueOf(i));
        }
        for (i = 16; i <= 90; i++) {
            cycleValues.add(String.valueOf(i));
        }
        for (i = 1; i <= 5; i++) {
            earlyDayValues.add(String.valueOf(i));
        }
    }

    /**
     * Builds a single-column wheel for one of four rows and preselects the bean's current value.
     * The tapped TextView both picks the list and is later passed to onSingleValueSelected to
     * choose which bean field to update.
     */
    public final void showSingleValuePicker(TextView valueView) {
        View inflate = getLayoutInflater().inflate(2131493122, (ViewGroup) null);
        this.valuePickerLayout = inflate;
        LoopView loopView = (LoopView) inflate.findViewById(2131297211);
        this.valueWheel = loopView;
        loopView.setInitPosition(0);
        this.valueWheel.setDividerColor(0);
        this.valueWheel.setNotLoop();
        // Example: a bean cycle of 28 becomes "28", which is at index 12 of cycleValues (16→0,
        // 28→12).
        if (valueView.equals(this.binding.tvCycle)) {
            this.valueWheel.setItems(this.cycleValues);
            this.valueWheel.setCurrentPosition(this.cycleValues.indexOf(String.valueOf(this.reminderBean.getCycle())));
        } else if (valueView.equals(this.binding.tvPeriodDays)) {
            this.valueWheel.setItems(this.dayNumValues);
            this.valueWheel.setCurrentPosition(this.dayNumValues.indexOf(String.valueOf(this.reminderBean.getDayNum())));
        } else if (valueView.equals(this.binding.tvPeriodEarlyDays)) {
            this.valueWheel.setItems(this.earlyDayValues);
            this.valueWheel.setCurrentPosition(this.earlyDayValues.indexOf(String.valueOf(this.reminderBean.getPeriodReminderEarlyDayNum())));
        } else if (valueView.equals(this.binding.tvOvulationEarlyDays)) {
            this.valueWheel.setItems(this.earlyDayValues);
            this.valueWheel.setCurrentPosition(this.earlyDayValues.indexOf(String.valueOf(this.reminderBean.getOvulationEarlyDayNum())));
        }

        // A dialog is only created and shown when none is open, so a second quick tap does not
        // stack dialogs.
        Dialog dialog = this.selectorDialog;
        if (dialog == null || !dialog.isShowing()) {
            this.selectorDialog = new SelectorDialog.Builder(this).setView(this.valuePickerLayout).build();
            if (valueView.equals(this.binding.tvCycle)) {
                this.selectorDialog.setTitleText(getString(2131886559));
            } else if (valueView.equals(this.binding.tvPeriodDays)) {
                this.selectorDialog.setTitleText(getString(2131886560));
            } else if (valueView.equals(this.binding.tvPeriodEarlyDays)) {
                this.selectorDialog.setTitleText(getString(2131886117));
            } else if (valueView.equals(this.binding.tvOvulationEarlyDays)) {
                this.selectorDialog.setTitleText(getString(2131886117));
            }
            // The listener captures the tapped view, so the confirm step updates the field
            // belonging to the row that opened the dialog.
            this.selectorDialog.setConfirmClickListener(dialog2 -> onSingleValueSelected(valueView, dialog2));
            this.selectorDialog.show();
        }
    }

    /**
     * Reads the wheel's selected index, looks up the string in the same list the picker used,
     * writes the parsed integer into the matching bean field, and shows the value plus the unit
     * string in the row.
     */
    private void onSingleValueSelected(TextView valueView, Dialog dialog) {
        int selectedItem = this.valueWheel.getSelectedItem();
        String str = "";
        if (valueView.equals(this.binding.tvCycle)) {
            // Example: index 12 of cycleValues is "28", so the row shows "28" followed by the unit
            // text and the bean's cycle becomes 28.
            str = ((String) this.cycleValues.get(selectedItem)) + getString(2131887088);
            this.reminderBean.setCycle(Integer.valueOf((String) this.cycleValues.get(selectedItem)));
        } else if (valueView.equals(this.binding.tvPeriodDays)) {
            str = ((String) this.dayNumValues.get(selectedItem)) + getString(2131887088);
            this.reminderBean.setDayNum(Integer.valueOf((String) this.dayNumValues.get(selectedItem)));
        } else if (valueView.equals(this.binding.tvPeriodEarlyDays)) {
            str = ((String) this.earlyDayValues.get(selectedItem)) + getString(2131887088);
            this.reminderBean.setPeriodReminderEarlyDayNum(Integer.valueOf((String) this.earlyDayValues.get(selectedItem)));
        } else if (valueView.equals(this.binding.tvOvulationEarlyDays)) {
            str = ((String) this.earlyDayValues.get(selectedItem)) + getString(2131887088);
            this.reminderBean.setOvulationEarlyDayNum(Integer.valueOf((String) this.earlyDayValues.get(selectedItem)));
        }
        valueView.setText(str);
    }

    /**
     * Builds a two-column hour and minute wheel from TimeOptionsProvider and preselects the
     * reminder time of the tapped row, either period or ovulation.
     */
    public final void showTimePicker(TextView timeView) {
        View inflate = getLayoutInflater().inflate(2131493124, (ViewGroup) null);
        this.timePickerLayout = inflate;
        List hourOptions = TimeOptionsProvider.getInstance().getHours();
        List minuteOptions = TimeOptionsProvider.getInstance().getMinutes();
        LoopView loopView = (LoopView) inflate.findViewById(2131297196);
        this.hourWheel = loopView;
        loopView.setItems(hourOptions);
        this.hourWheel.setInitPosition(0);
        this.hourWheel.setDividerColor(0);
        LoopView loopView2 = (LoopView) this.timePickerLayout.findViewById(2131297197);
        this.minuteWheel = loopView2;
        loopView2.setItems(minuteOptions);
        this.minuteWheel.setInitPosition(0);
        this.minuteWheel.setDividerColor(0);

        int hour = 0;
        int minute = 0;
        if (timeView.equals(this.binding.tvPeriodRemindTime)) {
            hour = this.reminderBean.getPeriodReminderHour();
            minute = this.reminderBean.getPeriodReminderMinute();
        } else if (timeView.equals(this.binding.tvOvulationRemindTime)) {
            hour = this.reminderBean.getOvulationReminderHour();
            minute = this.reminderBean.getOvulationReminderMinute();
        }
        // Positions are found by matching zero-padded text, for example hour 7 → "07". This relies
        // on the provider's options being padded the same way.
        this.hourWheel.setCurrentPosition(hourOptions.indexOf(StringUtils.format("%02d", hour)));
        this.minuteWheel.setCurrentPosition(minuteOptions.indexOf(StringUtils.format("%02d", minute)));

        // The same guard as the value picker, based on the shared selectorDialog field.
        Dialog dialog = this.selectorDialog;
        if (dialog == null || !dialog.isShowing()) {
            SelectorDialog timeDialog = new SelectorDialog.Builder(this).setView(this.timePickerLayout).build();
            this.selectorDialog = timeDialog;
            timeDialog.setTitleText(getString(2131886898));
            this.selectorDialog.setConfirmClickListener(dialog2 -> onTimeSelected(hourOptions, minuteOptions, timeView, dialog2));
            this.selectorDialog.show();
        }
    }

    /**
     * Parses the chosen hour and minute strings back to integers, shows them as "HH:mm", and
     * stores them in the pair of bean fields for the row that opened the dialog.
     */
    private void onTimeSelected(List hourOptions, List minuteOptions, TextView timeView, Dialog dialog) {
        int selectedItem = this.hourWheel.getSelectedItem();
        int selectedItem2 = this.minuteWheel.getSelectedItem();
        int intValue = Integer.valueOf((String) hourOptions.get(selectedItem)).intValue();
        int intValue2 = Integer.valueOf((String) minuteOptions.get(selectedItem2)).intValue();
        // Example: options "08" and "05" parse to 8 and 5, and the row then reads "08:05".
        timeView.setText(StringUtils.format("%02d:%02d", Integer.valueOf(intValue), Integer.valueOf(intValue2)));
        if (timeView.equals(this.binding.tvPeriodRemindTime)) {
            this.reminderBean.setPeriodReminderHour(intValue);
            this.reminderBean.setPeriodReminderMinute(intValue2);
        } else if (timeView.equals(this.binding.tvOvulationRemindTime)) {
            this.reminderBean.setOvulationReminderHour(intValue);
            this.reminderBean.setOvulationReminderMinute(intValue2);
        }
    }

    /**
     * Opens a year/month/day picker limited to 1 January 2023 through today, starting at the
     * bean's stored start date.
     */
    public final void showDatePicker() {
        // Use device year/month/day to constrain max date to today.
        Calendar max = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();

        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);

        // Calendar months are 0-based, so 0 is January.
        min.set(2023, 0, 1);
        max.set(year, month, day);
        // The bean holds the year as an offset from 2000 and the month as 1–12. Example: year 24,
        // month 3, day 7 becomes Calendar(2024, 2, 7).
        selected.set(this.reminderBean.getYear() + 2000, this.reminderBean.getMonth() - 1,
                this.reminderBean.getDay());

        TimePickerView timePickerView = new TimePickerViewBuilder(this,
                PickerStyle.WatchFitPro, (date, view) -> onDatePicked(date, view))
                .setTitleText(getString(2131886276)).setTitleSize(20).setLineSpacingMultiplier(1.8f)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(2131886745)).setSubmitText(getString(2131886751))
                .setContentTextSize(30).setTitleColor(getColor(2131100639)).setCyclic(false)
                .setOutSideCancelable(false).setSubmitColor(getColor(2131100639))
                .setCancelColor(getColor(2131099681))
                .setDividerColor(ContextCompat.getColor(this, 2131099707))
                .setTextColorCenter(ContextCompat.getColor(this, 2131099681)).setDate(selected)
                .setRangeDate(min, max).setDividerType(WheelView.DividerType.NULL).setCenterLabel(false)
                .setLabel("", "", "", "", "", "")
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        this.datePicker = timePickerView;
        timePickerView.show();
    }

    /**
     * Turns the picked Date into the bean's year offset, 1-based month and day, and shows it as
     * "yyyy-MM-dd".
     */
    private void onDatePicked(Date date, View view) {
        // An English locale keeps the digits ASCII so Integer.valueOf can parse the split parts.
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
        String[] split = format.split("-");
        int intValue = Integer.valueOf(split[0]).intValue();
        int intValue2 = Integer.valueOf(split[1]).intValue();
        int intValue3 = Integer.valueOf(split[2]).intValue();

        // Example: "2024-03-07" stores year 24, month 3 and day 7, the reverse of the offset
        // applied in showDatePicker.
        this.reminderBean.setYear(intValue - 2000);
        this.reminderBean.setMonth(intValue2);
        this.reminderBean.setDay(intValue3);

        this.binding.tvStartDate.setText(format);
    }

    /**
     * Reloads the bean from KernelSpUtils and redraws every row. The type byte's bit 7 drives the
     * main switch and the enabled state, bit 1 the period switch, and bit 0 the ovulation switch.
     */
    public final void refreshReminderViews() {
        this.reminderBean = KernelSpUtils.getMenstrualReminderBean();
        if (this.reminderBean == null) {
            // With nothing stored, a fresh bean is shown with whatever defaults
            // MenstrualReminderBean has.
            this.reminderBean = new MenstrualReminderBean();
        }
        int type = this.reminderBean.getType();
        this.binding.switchReminder.setChecked(ByteUtils.getBit((byte) type, 7));
        this.binding.switchPeriodReminder.setChecked(ByteUtils.getBit((byte) type, 1));
        this.binding.switchOvulationReminder.setChecked(ByteUtils.getBit((byte) type, 0));

        // Adds 2000 back to the stored year offset so the row matches the picker's "yyyy-MM-dd"
        // text.
        this.binding.tvStartDate.setText(StringUtils.format("%04d-%02d-%02d", new Object[]{Integer.valueOf(this.reminderBean.getYear() + 2000), Integer.valueOf(this.reminderBean.getMonth()), Integer.valueOf(this.reminderBean.getDay())}).trim());
        this.binding.tvCycle.setText(this.reminderBean.getCycle() + getString(2131887088));
        this.binding.tvPeriodDays.setText(this.reminderBean.getDayNum() + getString(2131887088));
        this.binding.tvPeriodEarlyDays.setText(this.reminderBean.getPeriodReminderEarlyDayNum() + getString(2131887088));
        this.binding.tvPeriodRemindTime.setText(StringUtils.format("%02d:%02d", Integer.valueOf(this.reminderBean.getPeriodReminderHour()), Integer.valueOf(this.reminderBean.getPeriodReminderMinute())));
        this.binding.tvOvulationEarlyDays.setText(this.reminderBean.getOvulationEarlyDayNum() + getString(2131887088));
        this.binding.tvOvulationRemindTime.setText(StringUtils.format("%02d:%02d", Integer.valueOf(this.reminderBean.getOvulationReminderHour()), Integer.valueOf(this.reminderBean.getOvulationReminderMinute())));
        // Applies the main switch state directly, because setChecked above may not fire a change
        // listener that leads to setSettingsEnabled.
        setSettingsEnabled(ByteUtils.getBit((byte) type, 7));
    }

    @Override
    public void initData() {
        refreshReminderViews();
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy and lets receiveEvent get
        // the save confirmation.
        EventBus.getDefault().register(this);
        this.binding.titleBar.setTitle(getString(2131886561));
        // Turning the main switch greys out and locks the settings rows at once, before anything
        // is saved.
        this.binding.switchReminder.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                onReminderSwitchChanged(compoundButton, isChecked);
            }

        });
        // Every row and the Save button share onClick, which dispatches by comparing the view.
        this.binding.tvStartDate.setOnClickListener(view -> onClick(view));
        this.binding.tvCycle.setOnClickListener(view -> onClick(view));
        this.binding.tvPeriodDays.setOnClickListener(view -> onClick(view));
        this.binding.tvPeriodEarlyDays.setOnClickListener(view -> onClick(view));
        this.binding.tvPeriodRemindTime.setOnClickListener(view -> onClick(view));
        this.binding.tvOvulationEarlyDays.setOnClickListener(view -> onClick(view));
        this.binding.tvOvulationRemindTime.setOnClickListener(view -> onClick(view));
        this.binding.btnSave.setOnClickListener(view -> onClick(view));
        // Fills the value lists before any row can open showSingleValuePicker.
        populateValueLists();
    }

    private void onReminderSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        setSettingsEnabled(isChecked);
    }

    /**
     * Ignores rapid repeat taps through ClickUtils.isFastClick, then routes the view to its picker
     * or, for Save, sends the bean to the device.
     */
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.equals(this.binding.tvStartDate)) {
            showDatePicker();
        } else if (view.equals(this.binding.tvPeriodRemindTime)) {
            showTimePicker(this.binding.tvPeriodRemindTime);
        } else if (view.equals(this.binding.tvOvulationRemindTime)) {
            showTimePicker(this.binding.tvOvulationRemindTime);
        } else if (view.equals(this.binding.tvCycle)) {
            showSingleValuePicker(this.binding.tvCycle);
        } else if (view.equals(this.binding.tvPeriodDays)) {
            showSingleValuePicker(this.binding.tvPeriodDays);
        } else if (view.equals(this.binding.tvPeriodEarlyDays)) {
            showSingleValuePicker(this.binding.tvPeriodEarlyDays);
        } else if (view.equals(this.binding.tvOvulationEarlyDays)) {
            showSingleValuePicker(this.binding.tvOvulationEarlyDays);
        } else if (view.equals(this.binding.btnSave)) {
            // Without a connection Save does nothing: no loading indicator and no write.
            if (!ConnectionChecker.isConnected()) {
                return;
            }
            // The loading indicator stays up until receiveEvent gets the confirmation event or the
            // screen is destroyed.
            LoadingHelper.getInstance().show(this, getString(2131887033));
            // Starts from 1 and sets or clears bits 7, 1 and 0 from the main, period and ovulation
            // switches. These are the positions refreshReminderViews reads back with getBit.
            byte base = (byte) 1;
            byte type = this.binding.switchReminder.isChecked() ? ByteUtils.setBit(base, 7) : ByteUtils.clearBit(base, 7);
            byte withPeriod = this.binding.switchPeriodReminder.isChecked() ? ByteUtils.setBit(type, 1) : ByteUtils.clearBit(type, 1);
            if (this.binding.switchOvulationReminder.isChecked()) {
                type = ByteUtils.setBit(withPeriod, 0);
            } else {
                type = ByteUtils.clearBit(withPeriod, 0);
            }
            this.reminderBean.setType(type);
            // Sends the whole bean, including every picker edit made since the last reload.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setPeriodReminders(this.reminderBean));
        }
    }

    /**
     * Greys each settings block to 30% opacity and turns off clicks on all views inside it when
     * disabled; enabling restores full opacity and clickability.
     */
    public final void setSettingsEnabled(boolean enabled) {
        this.setEnabledRecursively(this.binding.layoutBaseSettings, enabled);
        this.binding.layoutBaseSettings.setAlpha(enabled ? 1.0F : 0.3F);
        this.setEnabledRecursively(this.binding.layoutPeriodReminder, enabled);
        this.binding.periodReminderTitle.setAlpha(enabled ? 1.0F : 0.3F);
        this.binding.periodEarlyDaysRow.setAlpha(enabled ? 1.0F : 0.3F);
        this.binding.periodRemindTimeRow.setAlpha(enabled ? 1.0F : 0.3F);
        this.setEnabledRecursively(this.binding.layoutOvulationReminder, enabled);
        this.binding.ovulationReminderTitle.setAlpha(enabled ? 1.0F : 0.3F);
        this.binding.ovulationEarlyDaysRow.setAlpha(enabled ? 1.0F : 0.3F);

        this.binding.ovulationRemindTimeRow.setAlpha(enabled ? 1.0F : 0.3F);
    }

    /**
     * Sets clickable on the group, recurses into child groups so each sets its own flag, and sets
     * leaf views directly, so every view in the tree is reached.
     */
    public final void setEnabledRecursively(ViewGroup viewGroup, boolean enabled) {
        int i = 0;
        viewGroup.setClickable(enabled);
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setEnabledRecursively((ViewGroup) childAt, enabled);
            } else {
                childAt.setClickable(enabled);
            }
            i++;
        }
    }

    /**
     * Removes the loading indicator so it does not outlive the screen if no confirmation arrived,
     * and ends the EventBus registration made in initView.
     */
    @Override
    public void onDestroy() {
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    /**
     * Runs on the main thread because it touches views and shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void receiveEvent(String key) {
        // Only the reminder key is handled; the screen reloads from storage, so it shows the saved
        // state rather than the local edits.
        if (TextUtils.equals("event_menstrual_reminder", key)) {
            showToast(getString(2131886957));
            LoadingHelper.getInstance().dismiss();
            refreshReminderViews();
        }
    }

}
