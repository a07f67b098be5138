/*
 * Lets the user edit one of four device functions (heart-rate monitoring, do not disturb, raise to
 * wake, sleep monitoring), chosen by an int extra read in initView, and sends the edited setting
 * to the device. refreshUi loads the four setting beans from KernelSpUtils, fills the switches and
 * time labels from the bean that funType selects, and seeds the picked start and end fields. The
 * picker dialogs update those fields and labels. saveSettings merges them with the switch states
 * into the selected bean and writes it through ProtocolUtils. A main-thread EventBus string event
 * then hides the loading indicator and reloads the screen, so initView must set funType before
 * initData runs.
 */
package com.talvofen.imegoo.ui.device;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityDeviceFunSettingsBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.view.looview.LoopView;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.io.ClickUtils;
import app.io.StringUtils;
import app.io.TimeOptionsProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFunSettingsActivity
        extends CustomBaseActivity<ActivityDeviceFunSettingsBinding> {

    // 9 = heart rate monitoring, 13 = do not disturb, 14 = raise to wake, 15 = sleep monitoring
    public Integer funType;
    /**
     * Shared by the interval picker and the time picker. A new dialog is built only when none
     * exists or the current one is no longer showing, so at most one picker is open at a time.
     */
    public SelectorDialog selectorDialog;
    /**
     * Inflated again on each showTimePickerDialog call, so each dialog gets fresh loop views.
     */
    public View timePickerView;

    public LoopView hourLoopView;
    public LoopView minuteLoopView;
    /**
     * Replaced by TimeOptionsProvider lists in initTimePickerView. Entries are looked up as
     * zero-padded two-digit strings and parsed back to ints on confirm.
     */
    public List hourItems = new ArrayList();
    public List minuteItems = new ArrayList();
    // -1 means the value has not been picked yet
    public int pickedStartHour = -1;
    /**
     * refreshUi overwrites all four with the stored bean times, so -1 lasts only until the first
     * refresh. saveSettings falls back to the bean's own value for any field still at -1.
     */
    public int pickedStartMinute = -1;
    public int pickedEndHour = -1;
    public int pickedEndMinute = -1;
    /**
     * Rebuilt by initIntervalPickerView each time the interval dialog opens.
     */
    public View intervalPickerView;
    public LoopView intervalLoopView;
    /**
     * Fixed-size list of minute values. A loop view index maps straight into it, and
     * onIntervalConfirmed parses the chosen string to an int.
     */
    public final List intervalItems = Arrays.asList(new String[]{"60", "90", "120"});
    /**
     * The four beans below are filled by loadSettingBeans and are never null after it runs,
     * because a missing stored bean is replaced by a new default one.
     */
    public CommonSettingBean raiseToWakeBean;
    public HrMonitoringBean hrMonitoringBean;
    public NotDisturbCommonSettingBean notDisturbBean;
    public CommonSettingBean sleepMonitorBean;

    /**
     * Reads the all-day flag of the bean selected by funType. For an unknown code the last branch
     * short-circuits on funType == 15, so it returns false without touching sleepMonitorBean.
     */
    public final boolean isAllDayEnable() {
        return (this.funType == 9) ? this.hrMonitoringBean.getAllDayEnable() :
                ((this.funType == 14) ?
                        this.raiseToWakeBean.getAllDayEnable() :
                        (this.funType == 13 ?
                                this.notDisturbBean.getAllDayEnable() :
                                this.funType == 15 && this.sleepMonitorBean.getAllDayEnable()));
    }

    /**
     * Reloads all four beans, not only the selected one, so it also discards in-memory edits made
     * since the last load, such as an interval chosen in the dialog but not yet saved.
     */
    public final void loadSettingBeans() {
        CommonSettingBean commonSettingBean = KernelSpUtils.getRaiseToWakeBean();
        this.raiseToWakeBean = commonSettingBean;
        if (commonSettingBean == null) {
            this.raiseToWakeBean = new CommonSettingBean();
        }
        HrMonitoringBean hrMonitoringBean = KernelSpUtils.getHrMonitoringBean();
        this.hrMonitoringBean = hrMonitoringBean;
        if (hrMonitoringBean == null) {
            this.hrMonitoringBean = new HrMonitoringBean();
        }
        NotDisturbCommonSettingBean notDisturbCommonSettingBean = KernelSpUtils.getDndBean();
        this.notDisturbBean = notDisturbCommonSettingBean;
        if (notDisturbCommonSettingBean == null) {
            this.notDisturbBean = new NotDisturbCommonSettingBean();
        }
        CommonSettingBean commonSettingBeanSleepMonitor = KernelSpUtils.getSleepMonitorBean();
        this.sleepMonitorBean = commonSettingBeanSleepMonitor;
        if (commonSettingBeanSleepMonitor == null) {
            this.sleepMonitorBean = new CommonSettingBean();
        }
    }

    /**
     * Returns the enabled flag of the selected bean, or false for an unrecognised funType.
     * refreshUi uses it both for the main switch and for the dimming of the time rows.
     */
    public final boolean isFunctionEnable() {
        if (this.funType == 9) {
            return this.hrMonitoringBean.isEnable();
        }
        if (this.funType == 14) {
            return this.raiseToWakeBean.isEnable();
        }
        if (this.funType == 13) {
            return this.notDisturbBean.isEnable();
        }
        if (this.funType == 15) {
            return this.sleepMonitorBean.isEnable();
        }
        return false;
    }

    /**
     * isStart picks the start or end hour of the selected bean. Returns 0 for an unknown funType,
     * which refreshUi would show as 00.
     */
    public final int getHour(boolean isStart) {
        if (this.funType == 9) {
            return isStart ? this.hrMonitoringBean.getStartHour() : this.hrMonitoringBean.getEndHour();
        }
        if (this.funType == 14) {
            return isStart ? this.raiseToWakeBean.getStartHour() : this.raiseToWakeBean.getEndHour();
        }
        if (this.funType == 13) {
            return isStart ? this.notDisturbBean.getStartHour() : this.notDisturbBean.getEndHour();
        }
        if (this.funType == 15) {
            return isStart ? this.sleepMonitorBean.getStartHour() : this.sleepMonitorBean.getEndHour();
        }
        return 0;
    }

    /**
     * Same dispatch as getHour, for minutes. The two together give the HH:mm labels in refreshUi.
     */
    public final int getMinute(boolean isStart) {
        if (this.funType == 9) {
            return isStart ? this.hrMonitoringBean.getStartMinute() : this.hrMonitoringBean.getEndMinute();
        }
        if (this.funType == 14) {
            return isStart ? this.raiseToWakeBean.getStartMinute() : this.raiseToWakeBean.getEndMinute();
        }
        if (this.funType == 13) {
            return isStart ? this.notDisturbBean.getStartMinute() : this.notDisturbBean.getEndMinute();
        }
        if (this.funType == 15) {
            return isStart ? this.sleepMonitorBean.getStartMinute() : this.sleepMonitorBean.getEndMinute();
        }
        return 0;
    }

    /**
     * Inflates a new layout on every call and loads intervalItems into its loop view.
     * showIntervalDialog sets the initial position afterwards.
     */
    public final void initIntervalPickerView() {
        View inflate = getLayoutInflater().inflate(2131493122, null);
        this.intervalPickerView = inflate;
        LoopView loopView = (LoopView) inflate.findViewById(2131297211);
        this.intervalLoopView = loopView;
        loopView.setItems(this.intervalItems);
        this.intervalLoopView.setDividerColor(0);
        this.intervalLoopView.setNotLoop();
    }

    /**
     * hour and minute are matched against the option lists as two-digit strings. For example, hour
     * 7 becomes "07", and its index in hourItems becomes the current position of the hour wheel.
     */
    public final void initTimePickerView(int hour, int minute) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_time_picker, null);
        this.timePickerView = inflate;
        this.hourItems = TimeOptionsProvider.getInstance().getHours();
        this.minuteItems = TimeOptionsProvider.getInstance().getMinutes();
        LoopView loopView = (LoopView) this.timePickerView.findViewById(R.id.loop_hour);
        this.hourLoopView = loopView;
        loopView.setItems(this.hourItems);
        this.hourLoopView.setDividerColor(0);
        this.hourLoopView.setInitPosition(0);
        // setInitPosition(0) comes first and setCurrentPosition then moves the wheel to the passed
        // value. The same order is used for minutes below.
        this.hourLoopView.setCurrentPosition(this.hourItems.indexOf(StringUtils.format("%02d", Integer.valueOf(hour))));
        LoopView loopView2 = (LoopView) this.timePickerView.findViewById(R.id.loop_minute);
        this.minuteLoopView = loopView2;
        loopView2.setItems(this.minuteItems);
        this.minuteLoopView.setDividerColor(0);
        this.minuteLoopView.setInitPosition(0);
        this.minuteLoopView.setCurrentPosition(this.minuteItems.indexOf(StringUtils.format("%02d", Integer.valueOf(minute))));
    }

    /**
     * Maps the selected wheel index to its item. For example, index 1 gives "90", shown with the
     * minute label appended. Only the heart-rate bean stores the value, and only in memory until
     * saveSettings sends it.
     */
    private void onIntervalConfirmed(Dialog dialog) {
        int selectedItem = this.intervalLoopView.getSelectedItem();
        String string = ((String) this.intervalItems.get(selectedItem)) + getString(R.string.minute);
        ((ActivityDeviceFunSettingsBinding) binding).tvInterval.setText(string);
        if (this.funType == 9) {
            // parseInt turns "90" into 90. The item strings are plain digits, so parsing cannot
            // fail for these three values.
            this.hrMonitoringBean.setInterval(Integer.parseInt((String) this.intervalItems.get(selectedItem)));
        }
    }

    /**
     * Converts the two wheel indexes back to ints through the option strings, so "08" parses to 8.
     * isStart decides whether the label and picked fields for the start or the end are updated.
     * The bean is left unchanged until saveSettings.
     */
    private void onTimeConfirmed(boolean isStart, Dialog dialog) {
        int selectedItem = this.hourLoopView.getSelectedItem();
        int selectedItem2 = this.minuteLoopView.getSelectedItem();
        int hour = Integer.valueOf((String) this.hourItems.get(selectedItem)).intValue();
        int minute = Integer.valueOf((String) this.minuteItems.get(selectedItem2)).intValue();
        // The label is rebuilt in the same %02d:%02d form that refreshUi uses. For example, 8 and
        // 5 become "08:05".
        String timeText = StringUtils.format("%02d:%02d", Integer.valueOf(hour), Integer.valueOf(minute));
        if (isStart) {
            ((ActivityDeviceFunSettingsBinding) binding).tvStartTime.setText(timeText);
            this.pickedStartHour = hour;
            this.pickedStartMinute = minute;
        } else {
            ((ActivityDeviceFunSettingsBinding) binding).tvEndTime.setText(timeText);
            this.pickedEndHour = hour;
            this.pickedEndMinute = minute;
        }
    }

    /**
     * Writes the flag into raiseToWakeBean whatever funType is. saveSettings later sets the
     * selected bean's all-day flag from switchAllDay.isChecked(), so the switch position is what
     * gets sent.
     */
    private void onAllDaySwitchChanged(CompoundButton compoundButton, boolean z) {
        this.raiseToWakeBean.setAllDayEnable(z);
    }

    /**
     * Applies the new enabled state at once, both to the dimming of the time rows and to the
     * selected bean.
     */
    private void onMainSwitchChanged(CompoundButton compoundButton, boolean z) {
        updateEnableState(z);
    }

    /**
     * ClickUtils.isFastClick drops rapid repeated taps, so a double tap cannot open two pickers or
     * send two writes. Save runs only when ConnectionChecker reports a connection. Otherwise the
     * tap does nothing.
     */
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.equals(((ActivityDeviceFunSettingsBinding) binding).tvStartTime)) {
            showTimePickerDialog(true, this.pickedStartHour, this.pickedStartMinute);
            return;
        }
        if (view.equals(((ActivityDeviceFunSettingsBinding) binding).tvEndTime)) {
            showTimePickerDialog(false, this.pickedEndHour, this.pickedEndMinute);
        } else if (view.equals(((ActivityDeviceFunSettingsBinding) binding).tvInterval)) {
            showIntervalDialog();
        } else if (view.equals(((ActivityDeviceFunSettingsBinding) binding).btnSave) && ConnectionChecker.isConnected()) {
            saveSettings();
        }
    }

    /**
     * Sets clickable on the whole time-settings subtree and dims it to half alpha when z is false.
     * Then it stores z in the selected bean, so toggling the switch changes the bean before any
     * save.
     */
    public final void updateEnableState(boolean z) {
        setChildrenClickable(((ActivityDeviceFunSettingsBinding) binding).layoutTimeSettings, z);
        ((ActivityDeviceFunSettingsBinding) binding).layoutTimeSettings.setAlpha(z ? 1.0f : 0.5f);
        if (this.funType == 9) {
            this.hrMonitoringBean.setEnable(z);
        } else if (this.funType == 14) {
            this.raiseToWakeBean.setEnable(z);
        } else if (this.funType == 13) {
            this.notDisturbBean.setEnable(z);
        } else if (this.funType == 15) {
            this.sleepMonitorBean.setEnable(z);
        }
    }

    /**
     * The picker view is rebuilt and positioned before the dialog check. If a dialog is already
     * showing, that new view is not used and nothing else happens.
     */
    public final void showIntervalDialog() {
        initIntervalPickerView();
        if (this.funType == 9) {
            // The stored interval is formatted with %02d before the lookup. For example, 90
            // becomes "90", which is found at index 1 of intervalItems.
            this.intervalLoopView.setInitPosition(this.intervalItems.indexOf(StringUtils.format("%02d", Integer.valueOf(this.hrMonitoringBean.getInterval()))));
        }
        SelectorDialog selectorDialog = this.selectorDialog;
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            this.selectorDialog = new SelectorDialog.Builder(this).setView(this.intervalPickerView).build();
            this.selectorDialog.setTitleText(getString(R.string.interval));
            this.selectorDialog.setConfirmClickListener(
                    dialog -> onIntervalConfirmed(dialog)
            );
            this.selectorDialog.show();
        }
    }

    /**
     * Shows a loading indicator that stays up until receiveEvent or onDestroy dismisses it. Each
     * branch copies the picked times into the selected bean, with -1 meaning keep the bean's
     * stored value. It then applies the two switch states and writes the command built for that
     * function.
     */
    public final void saveSettings() {
        LoadingHelper.getInstance().show(this, getString(R.string.loading_text_sending_data));
        boolean enableChecked = ((ActivityDeviceFunSettingsBinding) binding).switchEnable.isChecked();
        boolean allDayChecked = ((ActivityDeviceFunSettingsBinding) binding).switchAllDay.isChecked();
        if (this.funType == 9) {
            HrMonitoringBean hrMonitoringBean = this.hrMonitoringBean;
            int startHour = this.pickedStartHour;
            // Example: if pickedStartHour is -1 and the bean holds 22, the bean is set back to 22,
            // so it is unchanged.
            if (startHour == -1) {
                startHour = hrMonitoringBean.getStartHour();
            }
            hrMonitoringBean.setStartHour(startHour);
            HrMonitoringBean hrMonitoringBean2 = this.hrMonitoringBean;
            int startMinute = this.pickedStartMinute;
            if (startMinute == -1) {
                startMinute = hrMonitoringBean2.getStartMinute();
            }
            hrMonitoringBean2.setStartMinute(startMinute);
            HrMonitoringBean hrMonitoringBean3 = this.hrMonitoringBean;
            int endHour = this.pickedEndHour;
            if (endHour == -1) {
                endHour = hrMonitoringBean3.getEndHour();
            }
            hrMonitoringBean3.setEndHour(endHour);
            HrMonitoringBean hrMonitoringBean4 = this.hrMonitoringBean;
            int endMinute = this.pickedEndMinute;
            if (endMinute == -1) {
                endMinute = hrMonitoringBean4.getEndMinute();
            }
            hrMonitoringBean4.setEndMinute(endMinute);
            this.hrMonitoringBean.setEnable(enableChecked);
            this.hrMonitoringBean.setAllDayEnable(allDayChecked);
            // Only heart-rate monitoring has the assisted switch. initView shows its row only for
            // funType 9.
            this.hrMonitoringBean.setAssisted(((ActivityDeviceFunSettingsBinding) binding).switchAssisted.isChecked());
            // The whole bean goes to the heart-rate command. The interval stored by
            // onIntervalConfirmed is included because it lives on the same object.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setHeartRateMonitor(this.hrMonitoringBean));
            return;
        }
        if (this.funType == 14) {
            CommonSettingBean commonSettingBean = this.raiseToWakeBean;
            int startHour = this.pickedStartHour;
            if (startHour == -1) {
                startHour = commonSettingBean.getStartHour();
            }
            commonSettingBean.setStartHour(startHour);
            CommonSettingBean commonSettingBean2 = this.raiseToWakeBean;
            int startMinute = this.pickedStartMinute;
            if (startMinute == -1) {
                startMinute = commonSettingBean2.getStartMinute();
            }
            commonSettingBean2.setStartMinute(startMinute);
            CommonSettingBean commonSettingBean3 = this.raiseToWakeBean;
            int endHour = this.pickedEndHour;
            if (endHour == -1) {
                endHour = commonSettingBean3.getEndHour();
            }
            commonSettingBean3.setEndHour(endHour);
            CommonSettingBean commonSettingBean4 = this.raiseToWakeBean;
            int endMinute = this.pickedEndMinute;
            if (endMinute == -1) {
                endMinute = commonSettingBean4.getEndMinute();
            }
            commonSettingBean4.setEndMinute(endMinute);
            this.raiseToWakeBean.setEnable(enableChecked);
            this.raiseToWakeBean.setAllDayEnable(allDayChecked);
            // The raise-to-wake bean is sent through the flip-wrist wake command.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setFlipWristWake(this.raiseToWakeBean));
            return;
        }
        if (this.funType == 13) {
            NotDisturbCommonSettingBean notDisturbCommonSettingBean = this.notDisturbBean;
            int startHour = this.pickedStartHour;
            if (startHour == -1) {
                startHour = notDisturbCommonSettingBean.getStartHour();
            }
            notDisturbCommonSettingBean.setStartHour(startHour);
            NotDisturbCommonSettingBean notDisturbCommonSettingBean2 = this.notDisturbBean;
            int startMinute = this.pickedStartMinute;
            if (startMinute == -1) {
                startMinute = notDisturbCommonSettingBean2.getStartMinute();
            }
            notDisturbCommonSettingBean2.setStartMinute(startMinute);
            NotDisturbCommonSettingBean notDisturbCommonSettingBean3 = this.notDisturbBean;
            int endHour = this.pickedEndHour;
            if (endHour == -1) {
                endHour = notDisturbCommonSettingBean3.getEndHour();
            }
            notDisturbCommonSettingBean3.setEndHour(endHour);
            NotDisturbCommonSettingBean notDisturbCommonSettingBean4 = this.notDisturbBean;
            int endMinute = this.pickedEndMinute;
            if (endMinute == -1) {
                endMinute = notDisturbCommonSettingBean4.getEndMinute();
            }
            notDisturbCommonSettingBean4.setEndMinute(endMinute);
            this.notDisturbBean.setEnable(enableChecked);
            this.notDisturbBean.setAllDayEnable(allDayChecked);
            // The do-not-disturb bean is sent with its time window and both flags.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setDoNotDisturbMode(this.notDisturbBean));
            return;
        }
        if (this.funType == 15) {
            CommonSettingBean commonSettingBean5 = this.sleepMonitorBean;
            int startHour = this.pickedStartHour;
            if (startHour == -1) {
                startHour = commonSettingBean5.getStartHour();
            }
            commonSettingBean5.setStartHour(startHour);
            CommonSettingBean commonSettingBean6 = this.sleepMonitorBean;
            int startMinute = this.pickedStartMinute;
            if (startMinute == -1) {
                startMinute = commonSettingBean6.getStartMinute();
            }
            commonSettingBean6.setStartMinute(startMinute);
            CommonSettingBean commonSettingBean7 = this.sleepMonitorBean;
            int endHour = this.pickedEndHour;
            if (endHour == -1) {
                endHour = commonSettingBean7.getEndHour();
            }
            commonSettingBean7.setEndHour(endHour);
            CommonSettingBean commonSettingBean8 = this.sleepMonitorBean;
            int endMinute = this.pickedEndMinute;
            if (endMinute == -1) {
                endMinute = commonSettingBean8.getEndMinute();
            }
            commonSettingBean8.setEndMinute(endMinute);
            this.sleepMonitorBean.setEnable(enableChecked);
            this.sleepMonitorBean.setAllDayEnable(allDayChecked);
            // The sleep bean still gets the all-day switch state, although initView hides that row
            // for this function.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setSleepMonitor(this.sleepMonitorBean));
        }
    }

    /**
     * Loads the beans first so that every getter below reads stored values. updateEnableState runs
     * before the switch is set, so the dimming is right even if setting the switch does not fire
     * its listener. The picked fields are reset to the stored times, so a later save without new
     * picks resends those times.
     */
    public final void refreshUi() {
        loadSettingBeans();
        updateEnableState(isFunctionEnable());
        ((ActivityDeviceFunSettingsBinding) binding).switchEnable.setChecked(isFunctionEnable());
        ((ActivityDeviceFunSettingsBinding) binding).switchAllDay.setChecked(isAllDayEnable());
        ((ActivityDeviceFunSettingsBinding) binding).tvStartTime.setText(StringUtils.format("%02d:%02d", Integer.valueOf(getHour(true)), Integer.valueOf(getMinute(true))));
        ((ActivityDeviceFunSettingsBinding) binding).tvEndTime.setText(StringUtils.format("%02d:%02d", Integer.valueOf(getHour(false)), Integer.valueOf(getMinute(false))));
        if (this.funType == 9) {
            // Shows the stored interval in two-digit form followed by the minute label. For
            // example, 60 becomes "60" plus the label text.
            String intervalText = StringUtils.format("%02d", Integer.valueOf(this.hrMonitoringBean.getInterval())) + getString(R.string.minute);
            ((ActivityDeviceFunSettingsBinding) binding).tvInterval.setText(intervalText);
            ((ActivityDeviceFunSettingsBinding) binding).switchAssisted.setChecked(this.hrMonitoringBean.getSecondaryEnable());
            this.pickedStartHour = this.hrMonitoringBean.getStartHour();
            this.pickedStartMinute = this.hrMonitoringBean.getStartMinute();
            this.pickedEndHour = this.hrMonitoringBean.getEndHour();
            this.pickedEndMinute = this.hrMonitoringBean.getEndMinute();
            return;
        }
        if (this.funType == 14) {
            this.pickedStartHour = this.raiseToWakeBean.getStartHour();
            this.pickedStartMinute = this.raiseToWakeBean.getStartMinute();
            this.pickedEndHour = this.raiseToWakeBean.getEndHour();
            this.pickedEndMinute = this.raiseToWakeBean.getEndMinute();
            return;
        }
        if (this.funType == 13) {
            this.pickedStartHour = this.notDisturbBean.getStartHour();
            this.pickedStartMinute = this.notDisturbBean.getStartMinute();
            this.pickedEndHour = this.notDisturbBean.getEndHour();
            this.pickedEndMinute = this.notDisturbBean.getEndMinute();
            return;
        }
        if (this.funType == 15) {
            this.pickedStartHour = this.sleepMonitorBean.getStartHour();
            this.pickedStartMinute = this.sleepMonitorBean.getStartMinute();
            this.pickedEndHour = this.sleepMonitorBean.getEndHour();
            this.pickedEndMinute = this.sleepMonitorBean.getEndMinute();
        }
    }

    /**
     * Walks the view tree depth first. It sets clickable on the group itself, recurses into every
     * child group, and sets plain child views directly, so nested rows are switched as well.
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

    /**
     * Builds the picker at the given time, then opens a dialog titled for start or end. isStart is
     * captured by the confirm lambda, so the confirmed value goes to the matching label and picked
     * fields.
     */
    public final void showTimePickerDialog(boolean isStart, int hour, int minute) {
        initTimePickerView(hour, minute);
        SelectorDialog selectorDialog = this.selectorDialog;
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            SelectorDialog newDialog = new SelectorDialog.Builder(this).setView(this.timePickerView).build();
            this.selectorDialog = newDialog;
            if (isStart) {
                newDialog.setTitleText(getString(R.string.start_time_time));
            } else {
                newDialog.setTitleText(getString(R.string.end_time));
            }
            this.selectorDialog.setConfirmClickListener(
                    dialog -> onTimeConfirmed(isStart, dialog)
            );
            this.selectorDialog.show();
        }
    }

    /**
     * Inflates the generated binding that every binding cast in this class refers to.
     */
    @Override
    public ActivityDeviceFunSettingsBinding createBinding() {
        return ActivityDeviceFunSettingsBinding.inflate(getLayoutInflater());
    }

    /**
     * Fills the screen from stored settings. It depends on funType having been set by initView.
     */
    @Override
    public void initData() {
        refreshUi();
    }

    /**
     * Registers for EventBus events and reads the function code. getExtras() returns null when the
     * intent has no extras, which would throw here. A missing key makes getInt return 0, which
     * matches no function.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        this.funType = getIntent().getExtras().getInt("funTypeName");
        ((ActivityDeviceFunSettingsBinding) binding).layoutInterval.setVisibility(8);
        ((ActivityDeviceFunSettingsBinding) binding).lineInterval.setVisibility(8);
        ((ActivityDeviceFunSettingsBinding) binding).layoutAssisted.setVisibility(8);
        ((ActivityDeviceFunSettingsBinding) binding).lineAssisted.setVisibility(8);
        // Every function first gets the interval and assisted rows hidden (8 is View.GONE). Only
        // heart-rate monitoring shows them again (0 is View.VISIBLE). Sleep monitoring also hides
        // the all-day row.
        if (this.funType == 9) {
            ((ActivityDeviceFunSettingsBinding) binding).titleBar.setTitle(getString(R.string.heart_rate_monitoring));
            ((ActivityDeviceFunSettingsBinding) binding).tvTitle.setText(R.string.heart_rate_monitoring);
            ((ActivityDeviceFunSettingsBinding) binding).tvDescription.setText(R.string.heart_);
            ((ActivityDeviceFunSettingsBinding) binding).layoutInterval.setVisibility(0);
            ((ActivityDeviceFunSettingsBinding) binding).lineInterval.setVisibility(0);
            ((ActivityDeviceFunSettingsBinding) binding).layoutAssisted.setVisibility(0);
            ((ActivityDeviceFunSettingsBinding) binding).lineAssisted.setVisibility(0);
        } else if (this.funType == 13) {
            ((ActivityDeviceFunSettingsBinding) binding).titleBar.setTitle(getString(R.string.not_disturb_mode));
            ((ActivityDeviceFunSettingsBinding) binding).tvTitle.setText(R.string.not_disturb_mode);
            ((ActivityDeviceFunSettingsBinding) binding).tvDescription.setText(R.string.did_not_disturb_mode_for_a_period_of_time);
        } else if (this.funType == 14) {
            ((ActivityDeviceFunSettingsBinding) binding).titleBar.setTitle(getString(R.string.raise_hand_to_lighten_the_screen));
            ((ActivityDeviceFunSettingsBinding) binding).tvTitle.setText(R.string.raise_hand_to_lighten_the_screen);
            ((ActivityDeviceFunSettingsBinding) binding).tvDescription.setText(R.string.heart_);
        } else if (this.funType == 15) {
            ((ActivityDeviceFunSettingsBinding) binding).titleBar.setTitle(getString(R.string.sleep_monitoring));
            ((ActivityDeviceFunSettingsBinding) binding).tvTitle.setText(R.string.sleep_monitoring);
            ((ActivityDeviceFunSettingsBinding) binding).tvDescription.setText(R.string.sleep_monitoring_hint);
            ((ActivityDeviceFunSettingsBinding) binding).layoutAllDay.setVisibility(8);
        }
        ((ActivityDeviceFunSettingsBinding) binding).switchEnable.setOnCheckedChangeListener((button, z) -> onMainSwitchChanged(button, z));
        // Routes taps on the two time labels, the interval label and the save button through
        // onClick.
        setClickListeners();
        ((ActivityDeviceFunSettingsBinding) binding).switchAllDay.setOnCheckedChangeListener((button, z) -> onAllDaySwitchChanged(button, z));
    }

    /**
     * Dismisses any loading indicator left by saveSettings and unregisters, which pairs with the
     * register call in initView.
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
     * Delivered on the main thread, so it may update views directly. Either event string ends a
     * pending save. The screen is then reloaded from stored settings, whatever funType is shown,
     * and every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String str) {
        if (TextUtils.equals("event_common_setting", str) || TextUtils.equals("event_heart_rate_monitoring", str)) {
            LoadingHelper.getInstance().dismiss();
            refreshUi();
            showToast(getString(R.string.set_up_success));
        }
    }

    /**
     * All four listeners go to onClick, which tells the views apart by comparing against the
     * binding fields.
     */
    public final void setClickListeners() {
        ((ActivityDeviceFunSettingsBinding) binding).tvStartTime.setOnClickListener(view -> onClick(view));
        ((ActivityDeviceFunSettingsBinding) binding).tvEndTime.setOnClickListener(view -> onClick(view));
        ((ActivityDeviceFunSettingsBinding) binding).tvInterval.setOnClickListener(view -> onClick(view));
        ((ActivityDeviceFunSettingsBinding) binding).btnSave.setOnClickListener(view -> onClick(view));
    }
}
