/*
 * Shows and edits a drink-water reminder held in reminderBean, which refreshView loads from
 * KernelSpUtils or creates fresh. It fills the enable switch, start and end times, interval and
 * seven weekday checkboxes. Time and interval are picked in a SelectorDialog hosting LoopView
 * pickers, and their confirm callbacks write straight into reminderBean and the matching TextView.
 * Switch and checkbox changes rerun updateSwitchState, which dims and locks the settings sections.
 * Save copies the switch and weekday states into the bean and writes it to the device through
 * ProtocolUtils while a loader shows. A String EventBus event then ends the loader and reloads the
 * screen.
 */
package com.talvofen.imegoo.ui.device;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityDrinkWaterReminderBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.view.looview.LoopView;

import java.util.ArrayList;
import java.util.List;

import app.io.ClickUtils;
import app.io.StringUtils;
import app.io.TimeOptionsProvider;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrinkWaterReminderActivity  extends CustomBaseActivity<ActivityDrinkWaterReminderBinding> {
    /**
     * One dialog reference is shared by the time and interval pickers; a new one is built only
     * when none exists or the last one is no longer showing.
     */
    public SelectorDialog selectorDialog;
    public View timePickerView;
    public View intervalPickerView;
    /**
     * applyTime maps selected positions back to numbers through these lists, so they must be the
     * same lists handed to the loop views.
     */
    public List<String> hourItems = new ArrayList<>();
    public List<String> minuteItems = new ArrayList<>();
    public LoopView hourLoopView;
    public LoopView minuteLoopView;
    public LoopView intervalLoopView;
    /**
     * Working copy edited by the dialogs and the save handler; it stays null until refreshView
     * runs, so no dialog or save may run before initData.
     */
    public DrinkWaterReminderBean reminderBean;

    @Override
    public ActivityDrinkWaterReminderBinding createBinding() {
        return ActivityDrinkWaterReminderBinding.inflate(getLayoutInflater());
    }

    /**
     * Reads the live widget states rather than reminderBean, so it can run on every switch or
     * checkbox change before anything is saved.
     */
    public final void updateSwitchState(){
        boolean dayselect = binding.cbMonday.isChecked() ||
                binding.cbTuesday.isChecked() ||
                binding.cbWednesday.isChecked() ||
                binding.cbThursday.isChecked() ||
                binding.cbFriday.isChecked() ||
                binding.cbSaturday.isChecked() ||
                binding.cbSunday.isChecked();

        // When the switch is off, both sections drop to 30% opacity and every view inside them is
        // made non-clickable, recursively.
        if (binding.switchEnable.isChecked()) {
            binding.settingsLayout.setAlpha(1f);
            binding.moreSettingsLayout.setAlpha(1f);
            setChildrenClickable(binding.settingsLayout, true);
            setChildrenClickable(binding.moreSettingsLayout, true);
        } else {
            binding.settingsLayout.setAlpha(0.3f);
            binding.moreSettingsLayout.setAlpha(0.3f);
            setChildrenClickable(binding.settingsLayout, false);
            setChildrenClickable(binding.moreSettingsLayout, false);
        }

        // The save button gets one drawable exactly when the reminder is on but no weekday is
        // ticked, the same case the save handler rejects; every other state gets the other
        // drawable.
        if (binding.switchEnable.isChecked() && !dayselect) {
            binding.btnSave.setBackground(getDrawable(2131231080));
        }else {
            binding.btnSave.setBackground(getDrawable(2131231083));
        }
    }

    /**
     * Inflates a fresh picker on each call and replaces the lists and loop views, so applyTime
     * always reads the pickers from the latest call.
     */
    public final void initTimePickerView(int hour, int min)
    {
        timePickerView = getLayoutInflater().inflate(2131493124, null);

        hourItems = TimeOptionsProvider.getInstance().getHours();
        minuteItems = TimeOptionsProvider.getInstance().getMinutes();

        hourLoopView = timePickerView.findViewById(R.id.startHourView);
        hourLoopView.setItems(hourItems);
        hourLoopView.setDividerColor(Color.TRANSPARENT);
        hourLoopView.setInitPosition(0);

        minuteLoopView = timePickerView.findViewById(R.id.startMinuteView);
        minuteLoopView.setItems(minuteItems);
        minuteLoopView.setDividerColor(Color.TRANSPARENT);
        minuteLoopView.setInitPosition(0);

        // Preselection looks the value up by its two-digit label, e.g. hour 7 becomes "07" and its
        // index in hourItems is used.
        hourLoopView.setCurrentPosition(hourItems.indexOf(StringUtils.format("%02d", hour)));
        minuteLoopView.setCurrentPosition(minuteItems.indexOf(StringUtils.format("%02d", min)));
    }

    public final void showIntervalDialog(){
        List<String> intervalData = TimeOptionsProvider.getInstance().getIntervals();
        initIntervalPicker(intervalData, reminderBean.getInterval());

        // The picker is rebuilt first, but a dialog is created and shown only when none is open,
        // so repeated taps do not stack dialogs.
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(this).setView(intervalPickerView).build();
            selectorDialog.setTitleText(getString(2131887057));
            // The listener captures intervalData so applyInterval indexes the same list the picker
            // shows.
            selectorDialog.setConfirmClickListener(v -> applyInterval(intervalData, v));
            selectorDialog.show();
        }
    }

    public final void initIntervalPicker(List<String> intervalItems, int mins)
    {
        intervalPickerView = getLayoutInflater().inflate(2131493122, null);
        intervalLoopView = intervalPickerView.findViewById(R.id.intervalView);
        intervalLoopView.setItems(intervalItems);
        // An interval of 5 is matched as the label "05", one of 30 as "30".
        intervalLoopView.setCurrentPosition(intervalItems.indexOf(StringUtils.format("%02d", mins)));
        intervalLoopView.setDividerColor(Color.TRANSPARENT);
        intervalLoopView.refresh();
    }

    /**
     * isStartTime picks which stored time seeds the picker and, through applyTime, which fields
     * receive the confirmed value.
     */
    public final void showTimeDialog(boolean isStartTime){
        if (isStartTime) {
            initTimePickerView(reminderBean.getStartHour(), reminderBean.getStartMinute());
        }else {
            initTimePickerView(reminderBean.getEndHour(), reminderBean.getEndMinute());
        }

        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(this).setView(timePickerView).build();

            if (isStartTime) {
                selectorDialog.setTitleText(getString(2131887003));
            }else {
                selectorDialog.setTitleText(getString(2131886343));
            }

            selectorDialog.setConfirmClickListener(v -> applyTime(isStartTime, v));
            selectorDialog.show();
        }
    }

    /**
     * Parses the selected label, e.g. "45" becomes 45, stores it and shows it with a unit string
     * appended; nothing reaches the device until Save.
     */
    private void applyInterval(List<String> intervalData, Dialog v) {
        int intervalTime = Integer.parseInt(intervalData.get(intervalLoopView.getSelectedItem()));

        reminderBean.setInterval(intervalTime);

        String str = intervalTime + getString(2131886586);
        binding.tvInterval.setText(str);
    }

    /**
     * Labels "08" and "05" give 8 and 5, shown as "08:05"; only reminderBean and the text view
     * change here.
     */
    private void applyTime(boolean isStartTime, Dialog v) {
        int hourPosition = hourLoopView.getSelectedItem();
        int minutePosition = minuteLoopView.getSelectedItem();

        int hour = Integer.valueOf(hourItems.get(hourPosition));
        int minute = Integer.valueOf(minuteItems.get(minutePosition));

        String time = StringUtils.format("%02d:%02d",
                hour,minute);

        if (isStartTime) {
            binding.tvStartTime.setText(time);
            reminderBean.setStartHour(hour);
            reminderBean.setStartMinute(minute);
        }else {
            binding.tvEndTime.setText(time);
            reminderBean.setEndHour(hour);
            reminderBean.setEndMinute(minute);
        }
    }

    /**
     * Sets the flag on the group itself, then walks the whole subtree; each nested group is
     * handled by the recursive call, which sets its own flag first.
     */
    public final void setChildrenClickable(ViewGroup viewGroup, boolean z) {
        viewGroup.setClickable(z);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setChildrenClickable((ViewGroup) childAt, z);
            } else {
                childAt.setClickable(z);
            }
        }
    }

    @Override
    public void initData()
    {
        refreshView();
    }

    /**
     * Replaces reminderBean from storage, dropping any unsaved dialog edits, then pushes every
     * field into the widgets.
     */
    public final void refreshView()
    {
        reminderBean = KernelSpUtils.getDrinkWaterReminderBean();
        // With nothing stored, a default bean is used, so later code never sees a null bean.
        if (reminderBean == null) {
            reminderBean = new DrinkWaterReminderBean();
        }

        binding.switchEnable.setChecked(reminderBean.isEnable());
        String startTime = StringUtils.format("%02d:%02d",
                reminderBean.getStartHour(), reminderBean.getStartMinute());
        binding.tvStartTime.setText(startTime);

        String endTime = StringUtils.format("%02d:%02d",
                reminderBean.getEndHour(), reminderBean.getEndMinute());
        binding.tvEndTime.setText(endTime);

        String str = reminderBean.getInterval() + getString(2131886586);
        binding.tvInterval.setText(str);

        binding.cbMonday.setChecked(reminderBean.isMonChecked());
        binding.cbTuesday.setChecked(reminderBean.isTuesChecked());
        binding.cbWednesday.setChecked(reminderBean.isWedChecked());
        binding.cbThursday.setChecked(reminderBean.isThursChecked());
        binding.cbFriday.setChecked(reminderBean.isFriChecked());
        binding.cbSaturday.setChecked(reminderBean.isSatChecked());
        binding.cbSunday.setChecked(reminderBean.isSunChecked());

        // Runs last so the dimming and the save button match the values just set.
        updateSwitchState();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so receiveEvent only gets events while
        // the activity exists.
        EventBus.getDefault().register(this);

        binding.titleBar.setTitle(getString(2131886329));

        binding.tvStartTime.setOnClickListener(v -> onClick(v));
        binding.tvEndTime.setOnClickListener(v -> onClick(v));
        binding.tvInterval.setOnClickListener(v -> onClick(v));
        binding.btnSave.setOnClickListener(v -> onClick(v));

        // Each toggle of the switch or a weekday reruns updateSwitchState; the bean is not touched
        // until Save.
        binding.switchEnable.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbMonday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbTuesday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbWednesday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbThursday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbFriday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbSaturday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });

        binding.cbSunday.setOnCheckedChangeListener((v,b) ->{
            updateSwitchState();
        });
    }

    public final void onClick(View v){
        // A click flagged by ClickUtils.isFastClick is dropped.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (v.equals(binding.tvStartTime)) {
            showTimeDialog(true);
            return;
        } else if (v.equals(binding.tvEndTime)) {
            showTimeDialog(false);
            return;
        } else if (v.equals(binding.tvInterval)){
            showIntervalDialog();
        } else if (v.equals(binding.btnSave)) {
            // Without a connection, save returns silently without showing the loader or changing
            // the bean.
            if (!ConnectionChecker.isConnected()) {
                return;
            }

            // An enabled reminder with no weekday shows a toast and is not saved; a disabled one
            // may be saved with no days.
            if (binding.switchEnable.isChecked() &&
                    !binding.cbMonday.isChecked() &&
                    !binding.cbTuesday.isChecked() &&
                    !binding.cbWednesday.isChecked() &&
                    !binding.cbThursday.isChecked() &&
                    !binding.cbFriday.isChecked() &&
                    !binding.cbSaturday.isChecked() &&
                    !binding.cbSunday.isChecked()) {
                showToast(getString(2131886900));
                return;
            }

            // The loader stays up until receiveEvent or onDestroy dismisses it.
            LoadingHelper.getInstance().show(this,getString(2131887033));

            // Times and interval are already in reminderBean from the dialogs; only the switch and
            // weekday states are copied in before the write.
            reminderBean.setEnable(binding.switchEnable.isChecked());
            reminderBean.setMonChecked(binding.cbMonday.isChecked());
            reminderBean.setTuesChecked(binding.cbTuesday.isChecked());
            reminderBean.setWedChecked(binding.cbWednesday.isChecked());
            reminderBean.setThursChecked(binding.cbThursday.isChecked());
            reminderBean.setFriChecked(binding.cbFriday.isChecked());
            reminderBean.setSatChecked(binding.cbSaturday.isChecked());
            reminderBean.setSunChecked(binding.cbSunday.isChecked());

            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setDrinkWaterRemind(reminderBean));
        }
    }

    @Override
    public void onDestroy() {
        // Closes a loader left from a save that got no event, and unregisters to balance initView.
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
     * EventBus delivers every posted String here on the main thread; only
     * "event_drink_water_reminder" is handled, which shows a toast, closes the save loader and
     * reloads the screen from storage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_drink_water_reminder", event)) {
            showToast(getString(2131886957));
            LoadingHelper.getInstance().dismiss();
            refreshView();
        }
    }
}
