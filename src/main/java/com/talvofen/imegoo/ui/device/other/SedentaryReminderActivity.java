/*
 * Edits the sedentary-reminder settings kept in one SedentaryBean and sends them to the device.
 * loadSettings reads the bean from KernelSpUtils (or makes a new one), fills the views and calls
 * refreshUiState. Taps on the time, interval, step and rest texts rebuild a LoopView picker and
 * open a SelectorDialog; its confirm handler writes the picked value into the bean and the text.
 * Save copies the checkbox states into the bean and writes it through ProtocolUtils. The loading
 * indicator is dismissed when the "event_long_sitting_reminder" string arrives on the EventBus,
 * which also reloads the settings, or when the activity is destroyed.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivitySedentaryReminderBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.SedentaryBean;
import com.talvofen.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;
import app.io.StringUtils;
import app.io.TimeOptionsProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SedentaryReminderActivity extends BaseActivity<ActivitySedentaryReminderBinding> {

    /**
     * The dialog most recently built; each show method returns without building another while this
     * one is still showing, so repeated taps do not stack dialogs.
     */
    public SelectorDialog currentDialog;
    /**
     * Wheels recreated by initIntervalPicker and initTimePicker each time a dialog is prepared;
     * the confirm handlers read their selected indexes.
     */
    public LoopView intervalLoop, hourLoop, minuteLoop;
    /**
     * Inflated layouts holding the wheels above; each is handed to SelectorDialog.Builder.setView.
     */
    public View intervalView, timeView;
    /**
     * Replaced by initTimePicker with the provider's lists; the confirm handlers cast each item to
     * String and parse it, so items must be numeric strings.
     */
    public List hourList = new ArrayList(), minuteList = new ArrayList();

    /**
     * Working copy edited in place by every picker and by save; loadSettings sets it and replaces
     * a null from KernelSpUtils with a new bean.
     */
    public SedentaryBean sedentaryBean;

    /**
     * Declares no methods of its own, so the weekday lambdas cast to it behave exactly like plain
     * OnCheckedChangeListener instances.
     */
    public interface OnCheckBoxClickListener extends CompoundButton.OnCheckedChangeListener {
    }

    @Override
    public ActivitySedentaryReminderBinding inflateBinding() {
        return ActivitySedentaryReminderBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the loading indicator from outliving the activity if no device
        // reply came; unregistering stops the bus delivering events to a destroyed activity.
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 防止快速点击
     */
    private void onClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // Dispatch compares the clicked view with each bound view, since every clickable text and
        // the save button share this handler.
        if (v.equals(getBinding().startTimeText)) {
            showStartEndDialog(true);
        } else if (v.equals(getBinding().endTimeText)) {
            showStartEndDialog(false);
        } else if (v.equals(getBinding().intervalText)) {
            showIntervalDialog();
        } else if (v.equals(getBinding().stepThresholdText)) {
            showStepDialog(sedentaryBean.getStepThreshold());
        } else if (v.equals(getBinding().restStartText)) {
            showRestDialog(true);
        } else if (v.equals(getBinding().restEndText)) {
            showRestDialog(false);
        } else if (v.equals(getBinding().saveButton)) {
            // With no connection, save returns silently and nothing is written.
            if (!ConnectionChecker.isConnected())
                return;
            // An enabled reminder needs at least one weekday, so a toast is shown and the bean is
            // left untouched; a disabled reminder may be saved with no days.
            if (getBinding().enableCheck.isChecked() && !(getBinding().mondayCheck.isChecked()
                                                || getBinding().tuesdayCheck.isChecked()
                                                || getBinding().wednesdayCheck.isChecked()
                                                || getBinding().thursdayCheck.isChecked()
                                                || getBinding().fridayCheck.isChecked()
                                                || getBinding().saturdayCheck.isChecked()
                                                || getBinding().sundayCheck.isChecked())) {
                showToast(getString(2131887024));
                return;
            }
            // Times, interval, step threshold and rest times are already in the bean from the
            // confirm handlers, so only the switch and weekday states are copied below.
            LoadingHelper.getInstance().show(this, getString(2131887164));
            sedentaryBean.setEnable(getBinding().enableCheck.isChecked());
            sedentaryBean.setRestEnable(getBinding().restEnableCheck.isChecked());
            sedentaryBean.setMonChecked(getBinding().mondayCheck.isChecked());
            sedentaryBean.setTuesChecked(getBinding().tuesdayCheck.isChecked());
            sedentaryBean.setWedChecked(getBinding().wednesdayCheck.isChecked());
            sedentaryBean.setThursChecked(getBinding().thursdayCheck.isChecked());
            sedentaryBean.setFriChecked(getBinding().fridayCheck.isChecked());
            sedentaryBean.setSatChecked(getBinding().saturdayCheck.isChecked());
            sedentaryBean.setSunChecked(getBinding().sundayCheck.isChecked());
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setSedentaryReminder(sedentaryBean));
        }
    }

    /**
     * Prepares hour and minute wheels at the stored rest start or end time, then opens a dialog
     * with the same title strings used by showStartEndDialog.
     */
    public final void showRestDialog(boolean isStart) {
        if (isStart) {
            initTimePicker(sedentaryBean.getRestStartHour(), sedentaryBean.getRestStartMinute());
        } else {
            initTimePicker(sedentaryBean.getRestEndHour(), sedentaryBean.getRestEndMinute());
        }
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                return;
            }
        }
        currentDialog = new SelectorDialog.Builder(this).setView(timeView).build();
        if (isStart) {
            currentDialog.setTitleText(getString(2131887133));
        } else {
            currentDialog.setTitleText(getString(2131886387));
        }
        currentDialog.setConfirmClickListener(dialog -> onRestPicked(isStart, dialog));
        currentDialog.show();
    }

    /**
     * Maps wheel indexes back to list items and parses them: if the hour list held "07" at the
     * selected index and the minute list "30", the text becomes "07:30" and the bean gets 7 and
     * 30.
     */
    public final void onRestPicked(boolean isStart, Dialog dialog) {
        int hour = hourLoop.getSelectedItem();
        int minute = minuteLoop.getSelectedItem();
        int hourItem = Integer.valueOf((String) hourList.get(hour));
        int minuteItem = Integer.valueOf((String) minuteList.get(minute));
        String stringDate = StringUtils.format("%02d:%02d", hourItem, minuteItem);
        if (isStart) {
            getBinding().restStartText.setClickable(true);
            getBinding().restStartText.setText(stringDate);
            sedentaryBean.setRestStartHour(hourItem);
            sedentaryBean.setRestStartMinute(minuteItem);
        } else {
            getBinding().restEndText.setClickable(true);
            getBinding().restEndText.setText(stringDate);
            sedentaryBean.setRestEndHour(hourItem);
            sedentaryBean.setRestEndMinute(minuteItem);
        }
    }

    /**
     * Builds the interval wheel from the step list positioned at the given threshold and opens a
     * dialog whose confirm stores the chosen step.
     */
    public final void showStepDialog(int number) {
        List steps = TimeOptionsProvider.getInstance().getStepList();
        initIntervalPicker(steps, number);
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                return;
            }
        }
        currentDialog = new SelectorDialog.Builder(this).setView(intervalView).build();
        currentDialog.setTitleText(getString(2131887153));
        currentDialog.setConfirmClickListener(dialog -> onStepPicked(steps, dialog));
        currentDialog.show();
    }

    /**
     * The bean gets the parsed int while the text shows the list item as it stands, e.g. an item
     * "1000" stores 1000 and displays "1000".
     */
    public final void onStepPicked(List steps, Dialog dialog) {
        int number = intervalLoop.getSelectedItem();
        String s = (String) steps.get(number);
        int packageSteps = Integer.valueOf(s);
        sedentaryBean.setStepThreshold(packageSteps);
        getBinding().stepThresholdText.setText((String) steps.get(number));
    }

    /**
     * Reuses the interval wheel with the provider's interval list, positioned at the stored
     * interval.
     */
    private void showIntervalDialog() {
        List interval = TimeOptionsProvider.getInstance().getIntervals();
        initIntervalPicker(interval, sedentaryBean.getInterval());
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                return;
            }
        }
        currentDialog = new SelectorDialog.Builder(this).setView(intervalView).build();
        currentDialog.setTitleText(getString(2131887190));
        currentDialog.setConfirmClickListener(dialog -> onIntervalPicked(interval, dialog));
        currentDialog.show();
    }

    private void onIntervalPicked(List intervalList, Dialog dialog) {
        int number = intervalLoop.getSelectedItem();
        String s = (String) intervalList.get(number);
        int interval = Integer.parseInt(s);
        sedentaryBean.setInterval(interval);
        // The text is the number followed by a string resource, built the same way in
        // loadSettings.
        String inetrvalString = interval + getString(2131886680);
        getBinding().intervalText.setText(inetrvalString);
    }

    /**
     * The starting position is found by formatting the stored number with %02d and searching the
     * list, so the value must match an item exactly: 5 looks for "05", 45 for "45"; indexOf gives
     * -1 when nothing matches.
     */
    private void initIntervalPicker(List interval, int number) {
        // A new layout is inflated with no parent on each call, so every dialog receives its own
        // view.
        intervalView = getLayoutInflater().inflate(2131493159, null);
        intervalLoop = intervalView.findViewById(2131297349);

        intervalLoop.setItems(interval);
        intervalLoop.setCurrentPosition(interval.indexOf(StringUtils.format("%02d", number)));
        intervalLoop.setDividerColor(Color.TRANSPARENT);
        intervalLoop.refresh();
    }

    /**
     * Prepares the time wheels at the stored start or end time and opens a dialog; confirm goes to
     * onStartEndPicked.
     */
    private void showStartEndDialog(boolean isStart) {
        if (isStart) {
            initTimePicker(sedentaryBean.getStartHour(), sedentaryBean.getStartMinute());
        } else {
            initTimePicker(sedentaryBean.getEndHour(), sedentaryBean.getEndMinute());
        }
        if (currentDialog != null) {
            if (currentDialog.isShowing()) {
                return;
            }
        }
        currentDialog = new SelectorDialog.Builder(this).setView(timeView).build();
        if (isStart) {
            currentDialog.setTitleText(getString(2131887133));
        } else {
            currentDialog.setTitleText(getString(2131886387));
        }
        currentDialog.setConfirmClickListener(dialog -> onStartEndPicked(isStart, dialog));
        currentDialog.show();
    }

    /**
     * Same index-to-value mapping as onRestPicked, but writes the reminder start or end hour and
     * minute and their texts.
     */
    private void onStartEndPicked(boolean isStart, Dialog dialog) {
        int hour = hourLoop.getSelectedItem();
        int minute = minuteLoop.getSelectedItem();
        int hourItem = Integer.valueOf((String) hourList.get(hour));
        int minuteItem = Integer.valueOf((String) minuteList.get(minute));
        String stringDate = StringUtils.format("%02d:%02d", hourItem, minuteItem);
        if (isStart) {
            getBinding().startTimeText.setText(stringDate);
            sedentaryBean.setStartHour(hourItem);
            sedentaryBean.setStartMinute(minuteItem);
        } else {
            getBinding().endTimeText.setText(stringDate);
            sedentaryBean.setEndHour(hourItem);
            sedentaryBean.setEndMinute(minuteItem);
        }
    }

    /**
     * Fills both wheels from the provider's hour and minute lists and positions them on the given
     * time, looked up as two-digit strings, e.g. 9:05 looks for "09" and "05".
     */
    private void initTimePicker(int hour, int minute) {
        timeView = getLayoutInflater().inflate(2131493161, null);
        hourList = TimeOptionsProvider.getInstance().getHours();
        minuteList = TimeOptionsProvider.getInstance().getMinutes();
        hourLoop = timeView.findViewById(2131297334);
        hourLoop.setItems(hourList);
        hourLoop.setDividerColor(Color.TRANSPARENT);
        // The initial position of 0 is overridden by the setCurrentPosition calls at the end of
        // this method.
        hourLoop.setInitPosition(0);
        minuteLoop = timeView.findViewById(2131297335);
        minuteLoop.setItems(minuteList);
        minuteLoop.setDividerColor(Color.TRANSPARENT);
        minuteLoop.setInitPosition(0);
        hourLoop.setCurrentPosition(hourList.indexOf(StringUtils.format("%02d", hour)));
        minuteLoop.setCurrentPosition(minuteList.indexOf(StringUtils.format("%02d", minute)));
    }

    @Override
    public void initViews() {
        // Registration is matched by unregister in onDestroy; receiveEvent depends on it.
        EventBus.getDefault().register(this);
        getBinding().topBar.setTitle(getString(2131887071));
        getBinding().startTimeText.setOnClickListener(v -> onClick(v));
        getBinding().endTimeText.setOnClickListener(v -> onClick(v));
        getBinding().intervalText.setOnClickListener(v -> onClick(v));
        getBinding().stepThresholdText.setOnClickListener(v -> onClick(v));
        getBinding().restStartText.setOnClickListener(v -> onClick(v));
        getBinding().restEndText.setOnClickListener(v -> onClick(v));
        getBinding().saveButton.setOnClickListener(v -> onClick(v));
        // The switch and every weekday box only recompute the UI state; the bean is updated from
        // them only when save is pressed.
        getBinding().enableCheck.setOnCheckedChangeListener((button, isChecked) -> onEnableChanged(button, isChecked));
        getBinding().mondayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onMonChanged(button, isChecked));
        getBinding().tuesdayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onTuesChanged(button, isChecked));
        getBinding().wednesdayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onWedChanged(button, isChecked));
        getBinding().thursdayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onThursChanged(button, isChecked));
        getBinding().fridayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onFriChanged(button, isChecked));
        getBinding().saturdayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onSatChanged(button, isChecked));
        getBinding().sundayCheck.setOnCheckedChangeListener((OnCheckBoxClickListener) (button, isChecked) -> onSunChanged(button, isChecked));
    }

    @Override
    public void initData() {
        loadSettings();
    }

    /**
     * Runs on startup and again after the device confirms a save. setChecked calls the listeners
     * only when a state changes, so the final refreshUiState call covers the case where no box
     * changed.
     */
    private void loadSettings() {
        sedentaryBean = KernelSpUtils.getSedentaryBean();
        if (sedentaryBean == null) {
            sedentaryBean = new SedentaryBean();
        }
        getBinding().enableCheck.setChecked(sedentaryBean.isEnable());
        String startTime = StringUtils.format("%02d:%02d", sedentaryBean.getStartHour(), sedentaryBean.getStartMinute());
        getBinding().startTimeText.setText(startTime);
        String endTime = StringUtils.format("%02d:%02d", sedentaryBean.getEndHour(), sedentaryBean.getEndMinute());
        getBinding().endTimeText.setText(endTime);
        String inetrvalString = sedentaryBean.getInterval() + getString(2131886680);
        getBinding().intervalText.setText(inetrvalString);
        getBinding().stepThresholdText.setText(String.valueOf(sedentaryBean.getStepThreshold()));
        getBinding().mondayCheck.setChecked(sedentaryBean.isMonChecked());
        getBinding().tuesdayCheck.setChecked(sedentaryBean.isTuesChecked());
        getBinding().wednesdayCheck.setChecked(sedentaryBean.isWedChecked());
        getBinding().thursdayCheck.setChecked(sedentaryBean.isThursChecked());
        getBinding().fridayCheck.setChecked(sedentaryBean.isFriChecked());
        getBinding().saturdayCheck.setChecked(sedentaryBean.isSatChecked());
        getBinding().sundayCheck.setChecked(sedentaryBean.isSunChecked());
        getBinding().restEnableCheck.setChecked(sedentaryBean.isRestEnable());
        getBinding().restStartText.setText(StringUtils.format("%02d:%02d", sedentaryBean.getRestStartHour(), sedentaryBean.getRestStartMinute()));
        getBinding().restEndText.setText(StringUtils.format("%02d:%02d", sedentaryBean.getRestEndHour(), sedentaryBean.getRestEndMinute()));
        refreshUiState();
    }

    /**
     * Sets the flag on the group and depth-first on every descendant: a group holding a text and a
     * nested row with two children changes five views.
     */
    private void setClickableRecursive(ViewGroup view, boolean clickable) {
        view.setClickable(clickable);
        int childCount = view.getChildCount();
        // The bound childCount - 1 with <= visits the same indexes as i < childCount.
        for (int i = 0; i <= childCount - 1; i++) {
            View childAt = view.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setClickableRecursive((ViewGroup) childAt, clickable);
            } else {
                childAt.setClickable(clickable);
            }
        }
    }

    /**
     * MAIN thread mode delivers on the UI thread, which the toast and view updates need; any other
     * string event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String eventData) {
        if (TextUtils.equals("event_long_sitting_reminder", eventData)) {
            showToast(getString(2131887083));
            LoadingHelper.getInstance().dismiss();
            loadSettings();
        }
    }

    /**
     * Like the other weekday handlers, this only refreshes the enabled look and save button.
     */
    private void onSunChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onSatChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onFriChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onThursChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onWedChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onTuesChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onMonChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    private void onEnableChanged(CompoundButton button, boolean isChecked) {
        refreshUiState();
    }

    // Dims and locks the settings while the reminder is off; greys the save button when enabled without any weekday
    private void refreshUiState() {
        // True when at least one weekday box is checked; combined with the switch below to choose
        // the save button background.
        boolean weekStateOn = (getBinding().mondayCheck.isChecked() ||
                               getBinding().tuesdayCheck.isChecked() ||
                               getBinding().wednesdayCheck.isChecked() ||
                               getBinding().thursdayCheck.isChecked() ||
                               getBinding().fridayCheck.isChecked() ||
                               getBinding().saturdayCheck.isChecked() ||
                               getBinding().sundayCheck.isChecked());
        // Enabled sections are fully opaque and clickable; disabled ones drop to 0.3 alpha and
        // stop taking clicks at every level.
        if (getBinding().enableCheck.isChecked()) {
            getBinding().timeSettingsLayout.setAlpha(1f);
            getBinding().repeatSettingsLayout.setAlpha(1f);
            getBinding().restSettingsLayout.setAlpha(1f);
            setClickableRecursive(getBinding().timeSettingsLayout, true);
            setClickableRecursive(getBinding().repeatSettingsLayout, true);
            setClickableRecursive(getBinding().restSettingsLayout, true);
        } else {
            getBinding().timeSettingsLayout.setAlpha(0.3f);
            getBinding().repeatSettingsLayout.setAlpha(0.3f);
            getBinding().restSettingsLayout.setAlpha(0.3f);
            setClickableRecursive(getBinding().timeSettingsLayout, false);
            setClickableRecursive(getBinding().repeatSettingsLayout, false);
            setClickableRecursive(getBinding().restSettingsLayout, false);
        }
        // Only the background changes here; the weekday check in onClick still enforces the rule
        // when save is pressed.
        if (!weekStateOn && getBinding().enableCheck.isChecked()) {
            getBinding().saveButton.setBackground(getDrawable(2131231097));
        } else {
            getBinding().saveButton.setBackground(getDrawable(2131231100));
        }
    }
}
