/*
 * Lets the user view and edit a drink-water reminder held in a DrinkWaterReminderBean.
 * loadSettings fills an enable switch, start and end times, an interval label and seven day
 * checkboxes from the stored bean, or from a new bean when nothing is stored. The time and
 * interval pickers write into the shared reminderBean as soon as they are confirmed. The enable
 * and day states are copied into it only on save, which sends the bean to the device through
 * ProtocolUtils. An EventBus string event ends the save, and refreshState keeps row dimming,
 * clickability and the save button background in line with the checkboxes.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import app.io.ClickUtils;
import app.io.StringUtils;
import app.io.TimeOptionsProvider;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityDrinkWaterReminderBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DrinkWaterReminderActivity extends BaseActivity<ActivityDrinkWaterReminderBinding> {

    /**
     * Content views for the picker dialogs; a new one is inflated on every request, so these
     * always refer to the latest inflation.
     */
    public View intervalView;
    public View timePickerView;

    /**
     * Wheels inside those views; the confirm callbacks read their selected index, so
     * setupIntervalPicker or setupTimePicker must have run first.
     */
    public LoopView intervalLoopView;
    public LoopView hourLoopView;
    public LoopView minuteLoopView;
    /**
     * Hour and minute option lists, replaced by each setupTimePicker call; onTimeConfirmed maps
     * wheel indexes back through them.
     */
    public List hourItems = new ArrayList<>();
    public List minuteItems = new ArrayList<>();

    /**
     * One dialog slot shared by the interval and time pickers, so a new picker is not opened while
     * either one is showing.
     */
    public SelectorDialog selectorDialog;
    /**
     * Working copy of the settings: null until initData calls loadSettings, and replaced on every
     * reload, which drops picker changes that were not saved.
     */
    public DrinkWaterReminderBean reminderBean;

    @Override
    public ActivityDrinkWaterReminderBinding inflateBinding() {
        return ActivityDrinkWaterReminderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // A save may still be waiting for its event, so the loading dialog it opened is dismissed
        // here as well.
        LoadingHelper.getInstance().dismiss();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread because it touches views. Only the matching string reacts, and any
     * other string posted on the bus is ignored. On a match it shows a toast, hides the save's
     * loading dialog and reloads the settings from KernelSpUtils.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event)
    {
        if (TextUtils.equals("event_drink_water_reminder", event)) {
            showToast(getString(2131887083));
            LoadingHelper.getInstance().dismiss();
            loadSettings();
        }
    }

    @Override
    public void initData() {
        loadSettings();
    }

    @Override
    public void initViews() {
        // Registering here, before any save can start, lets receiveEvent see the reply; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        getBinding().titleView.setTitle(getString(2131886371));
        getBinding().reminderText.setOnClickListener(this::onClick);
        getBinding().endTimeText.setOnClickListener(this::onClick);
        getBinding().noteText.setOnClickListener(this::onClick);
        getBinding().saveButton.setOnClickListener(this::onClick);
        // Every checkbox change ends in refreshState. Each day handler below also only calls
        // refreshState, so which handler a box gets makes no difference to behaviour.
        getBinding().enableCheckBox.setOnCheckedChangeListener(this::onEnableChanged);
        getBinding().tuesdayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onMonChanged);
        getBinding().saturdayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onTuesChanged);
        getBinding().sundayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onWedChanged);
        getBinding().fridayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onThursChanged);
        getBinding().mondayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onFriChanged);
        getBinding().wednesdayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onSatChanged);
        getBinding().thursdayCheckBox.setOnCheckedChangeListener((SedentaryReminderActivity.OnCheckBoxClickListener) this::onSunChanged);
    }

    private void onEnableChanged(CompoundButton compoundButton, boolean checked) {
        refreshState();
    }

    private void onMonChanged(CompoundButton compoundButton, boolean checked) {
        refreshState();
    }

    /**
     * Falls back to a default bean when storage returns null, so the code below never sees a null
     * bean.
     */
    private void loadSettings() {
        reminderBean = KernelSpUtils.getDrinkWaterReminderBean();
        if (reminderBean == null) {
            reminderBean = new DrinkWaterReminderBean();
        }

        getBinding().enableCheckBox.setChecked(reminderBean.isEnable());
        // Times are shown as two-digit hour and minute; for example, start hour 8 and minute 5
        // give "08:05".
        getBinding().reminderText.setText(StringUtils.format("%02d:%02d", reminderBean.getStartHour(), reminderBean.getStartMinute()));
        getBinding().endTimeText.setText(StringUtils.format("%02d:%02d", reminderBean.getEndHour(), reminderBean.getEndMinute()));

        // The label is the interval number followed by a suffix string; for example, interval 60
        // gives "60" plus that suffix.
        String letterString = reminderBean.getInterval() + getString(2131886680);
        getBinding().noteText.setText(letterString);
        // setChecked fires a listener only when the value actually changes, so these lines may or
        // may not trigger refreshState.
        getBinding().tuesdayCheckBox.setChecked(reminderBean.isMonChecked());
        getBinding().saturdayCheckBox.setChecked(reminderBean.isTuesChecked());
        getBinding().sundayCheckBox.setChecked(reminderBean.isWedChecked());
        getBinding().fridayCheckBox.setChecked(reminderBean.isThursChecked());
        getBinding().mondayCheckBox.setChecked(reminderBean.isFriChecked());
        getBinding().wednesdayCheckBox.setChecked(reminderBean.isSatChecked());
        getBinding().thursdayCheckBox.setChecked(reminderBean.isSunChecked());

        // Called directly so that the dimming and button background are correct even when no
        // checkbox changed value.
        refreshState();
    }

    private void onClick(View view) {
        // Repeated fast taps are dropped before any dialog opens or any write happens.
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.equals(getBinding().reminderText)) {
            showTimeDialog(true);
        } else if (view.equals(getBinding().endTimeText)) {
            showTimeDialog(false);
        } else if (view.equals(getBinding().noteText)) {
            showIntervalDialog();
        } else if (view.equals(getBinding().saveButton)) {
            // With no connection, save returns without validating or writing anything.
            if (ConnectionChecker.isConnected()) {
                // An enabled reminder with no day checked is refused with a toast, and nothing is
                // written; a disabled reminder can be saved with no days.
                if (getBinding().enableCheckBox.isChecked() &&
                        !getBinding().tuesdayCheckBox.isChecked() &&
                        !getBinding().saturdayCheckBox.isChecked() &&
                        !getBinding().sundayCheckBox.isChecked() &&
                        !getBinding().fridayCheckBox.isChecked() &&
                        !getBinding().mondayCheckBox.isChecked() &&
                        !getBinding().wednesdayCheckBox.isChecked() &&
                        !getBinding().thursdayCheckBox.isChecked()) {
                    showToast(getString(2131887024));
                    return;
                }
                // The loading dialog stays up until receiveEvent or onDestroy dismisses it.
                LoadingHelper.getInstance().show(this, getString(2131887164));
                // Only here are the enable and day states copied into the bean; the times and
                // interval were already stored by the picker callbacks.
                reminderBean.setEnable(getBinding().enableCheckBox.isChecked());
                reminderBean.setMonChecked(getBinding().tuesdayCheckBox.isChecked());
                reminderBean.setTuesChecked(getBinding().saturdayCheckBox.isChecked());
                reminderBean.setWedChecked(getBinding().sundayCheckBox.isChecked());
                reminderBean.setThursChecked(getBinding().fridayCheckBox.isChecked());
                reminderBean.setFriChecked(getBinding().mondayCheckBox.isChecked());
                reminderBean.setSatChecked(getBinding().wednesdayCheckBox.isChecked());
                reminderBean.setSunChecked(getBinding().thursdayCheckBox.isChecked());
                ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setDrinkWaterRemind(reminderBean));
            }
        }
    }

    // Sets the clickable state of the group and all of its descendants
    private void addDisabledViewFilter(ViewGroup root, boolean enable) {
        // Only the clickable flag changes; the enabled and focus states are left as they are.
        root.setClickable(enable);
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                addDisabledViewFilter((ViewGroup) child, enable);
            } else {
                child.setClickable(enable);
            }
        }
    }

    /**
     * badDays is true only when none of the seven day boxes is checked. With the switch on, both
     * rows are opaque and clickable. With it off, they fade to alpha 0.3 and stop taking clicks.
     */
    public final void refreshState() {
        boolean badDays = !getBinding().tuesdayCheckBox.isChecked() &&
                !getBinding().saturdayCheckBox.isChecked() &&
                !getBinding().sundayCheckBox.isChecked() &&
                !getBinding().fridayCheckBox.isChecked() &&
                !getBinding().mondayCheckBox.isChecked() &&
                !getBinding().wednesdayCheckBox.isChecked() &&
                !getBinding().thursdayCheckBox.isChecked();

        if (getBinding().enableCheckBox.isChecked()) {
            getBinding().startTimeRow.setAlpha(1.0f);
            getBinding().volumeRow.setAlpha(1.0f);
            addDisabledViewFilter(getBinding().startTimeRow, true);
            addDisabledViewFilter(getBinding().volumeRow, true);
        } else {
            getBinding().startTimeRow.setAlpha(0.3f);
            getBinding().volumeRow.setAlpha(0.3f);
            addDisabledViewFilter(getBinding().startTimeRow, false);
            addDisabledViewFilter(getBinding().volumeRow, false);
        }
        // Enabled but with no day selected gets a separate background
        if (getBinding().enableCheckBox.isChecked() && badDays) {
            getBinding().saveButton.setBackground(getDrawable(2131231097));
        } else {
            getBinding().saveButton.setBackground(getDrawable(2131231100));
        }
    }

    public final void onTuesChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }

    public final void onWedChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }

    public final void onThursChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }

    public final void onFriChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }

    public final void onSatChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }

    public final void onSunChanged(CompoundButton compoundButton, boolean isChecked) {
        refreshState();
    }
    /**
     * The picker is rebuilt before the showing check, so intervalView and intervalLoopView are
     * replaced even when the method then returns early.
     */
    public final void showIntervalDialog() {
        List items = TimeOptionsProvider.getInstance().getIntervals();
        setupIntervalPicker(items, reminderBean.getInterval());

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

        selectorDialog = new SelectorDialog.Builder(this)
                .setView(intervalView)
                .build();
        selectorDialog.setTitle(getString(2131887190));
        // The listener captures the same items list the wheel was filled with, so the selected
        // index maps back to the right entry.
        selectorDialog.setConfirmClickListener(dialog -> onIntervalConfirmed(items, dialog));
        selectorDialog.show();
    }

    public final void setupIntervalPicker(List items, int value) {
        intervalView = getLayoutInflater().inflate(2131493159, null);
        intervalLoopView = intervalView.findViewById(R.id.loop_view_4);
        intervalLoopView.setItems(items);
        // Entries are two-digit strings, so the value is formatted the same way to find it; for
        // example, 5 becomes "05". When the value is absent, indexOf gives -1 and that is passed
        // on unchanged.
        int index = items.indexOf(StringUtils.format("%02d", value));
        intervalLoopView.setCurrentPosition(index);
        intervalLoopView.setDividerColor(Color.TRANSPARENT);
        intervalLoopView.refresh();
    }

    public final void onIntervalConfirmed(List items, Dialog dialog) {
        int index = intervalLoopView.getSelectedItem();
        // Converts the entry back to a number; for example, "05" parses to 5.
        int value = Integer.parseInt((String) items.get(index));
        // Only the bean and the label change here; nothing reaches the device until save.
        reminderBean.setInterval(value);
        String string = value + getString(2131886680);
        getBinding().noteText.setText(string);
    }

    /**
     * startTime chooses the start or end fields of the bean for the initial wheel positions, the
     * title and the confirm callback.
     */
    public final void showTimeDialog(boolean startTime) {
        if (startTime) {
            setupTimePicker(reminderBean.getStartHour(), reminderBean.getStartMinute());
        } else {
            setupTimePicker(reminderBean.getEndHour(), reminderBean.getEndMinute());
        }

        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }

        selectorDialog = new SelectorDialog.Builder(this)
                .setView(timePickerView)
                .build();
        if (startTime) {
            selectorDialog.setTitle(getString(2131887133));
        } else {
            selectorDialog.setTitle(getString(2131886387));
        }
        selectorDialog.setConfirmClickListener(dialog -> onTimeConfirmed(startTime, dialog));
        selectorDialog.show();
    }

    public final void setupTimePicker(int hour, int minute) {
        timePickerView = getLayoutInflater().inflate(2131493161, null);
        hourItems = TimeOptionsProvider.getInstance().getHours();
        minuteItems = TimeOptionsProvider.getInstance().getMinutes();

        hourLoopView = timePickerView.findViewById(R.id.hour_loop);
        hourLoopView.setItems(hourItems);
        hourLoopView.setDividerColor(Color.TRANSPARENT);
        // The wheel is reset to position 0, then moved to the stored value; for example, hour 7 is
        // looked up as "07".
        hourLoopView.setInitPosition(0);
        int index = hourItems.indexOf(StringUtils.format("%02d", hour));
        hourLoopView.setCurrentPosition(index);

        minuteLoopView = timePickerView.findViewById(R.id.minute_loop);
        minuteLoopView.setItems(minuteItems);
        minuteLoopView.setDividerColor(Color.TRANSPARENT);
        minuteLoopView.setInitPosition(0);
        index = minuteItems.indexOf(StringUtils.format("%02d", minute));
        minuteLoopView.setCurrentPosition(index);
    }

    /**
     * For example, if the wheels select "09" and "30", this parses them to 9 and 30, labels the
     * row "09:30" and stores them in the start or end fields.
     */
    public final void onTimeConfirmed(boolean startTime, Dialog dialog) {
        int hourIndex = hourLoopView.getSelectedItem();
        int minuteIndex = minuteLoopView.getSelectedItem();
        int hour = Integer.parseInt((String) hourItems.get(hourIndex));
        int minute = Integer.parseInt((String) minuteItems.get(minuteIndex));
        String timeString = StringUtils.format("%02d:%02d", hour, minute);
        if (startTime) {
            getBinding().reminderText.setText(timeString);
            reminderBean.setStartHour(hour);
            reminderBean.setStartMinute(minute);
        } else {
            getBinding().endTimeText.setText(timeString);
            reminderBean.setEndHour(hour);
            reminderBean.setEndMinute(minute);
        }
    }
}
