/*
 * Edits one alarm and sends the whole alarm list to the device. The alarm is either a new one or
 * an existing entry chosen by index from the stored list. initViews reads the stored list and
 * limits, picks the alarm, fills the labels and hour/minute wheels from it, and registers the
 * launcher for the repeat-day screen. The remind-type dialog, the ring-type dialog and the repeat
 * result each write into the shared alarm field. The save button then copies the wheel time and
 * snooze box into it, stores it and writes the list. The screen closes when an "event_alarm"
 * string arrives over EventBus, or at once when a new alarm would pass the limit.
 */
package com.talvofen.imegoo.ui.device.alarm;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;
import app.graphics.RepeatFormatter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.io.ClickUtils;
import app.io.DateUtils;
import app.io.TimeOptionsProvider;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityAddAlarmBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAlarmActivity extends BaseActivity<ActivityAddAlarmBinding> {


    /**
     * Index into the stored alarm list, read from the "default_extra" extra; -1 means a new alarm.
     * On save it chooses between adding and replacing, and in initTimePickers it chooses between
     * the current time and the stored time.
     */
    public int editIndex = -1;
    public List<AlarmBean> alarmList = new ArrayList<>();
    /**
     * Alarm being edited: a fresh AlarmBean for a new alarm, or the stored list element at
     * editIndex. The dialogs and the repeat result write into it before save reads it.
     */
    public AlarmBean alarm = new AlarmBean();

    /**
     * Defaults used when no AlarmConfigBean is stored. Both limits go out with every setAlarm
     * write, and maxAlarmCount also caps how many alarms can be added.
     */
    public int maxAlarmCount = 5;
    public int maxRingCount = 3;


    /**
     * showRemindTypeDialog and showRingTypeDialog rebuild the dialog view and wheel on each call.
     * The confirm callbacks read the selection from wheelView as set by the latest call.
     */
    public View alarmDialogView;
    public SelectorDialog selectorDialog;
    public LoopView wheelView;
    /**
     * Display strings from resource arrays. The alarm's remind and ring type codes are used as
     * indices into them, so a code outside an array's range throws when the labels are filled.
     */
    public List remindTypes, ringTypes;
    /**
     * Opens AlarmWorkSelectorActivity and passes its result to onRepeatResult.
     */
    public ActivityResultLauncher<Intent> workSelectorLauncher;


    /**
     * Stores the repeat bit mask sent back under "extra_repeat". A cancelled result leaves the
     * alarm and its label unchanged.
     */
    private void onRepeatResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            int repeat = result.getData().getIntExtra("extra_repeat", 0);
            alarm.setRepeat(repeat);
            /**
             * 重复
             */
            getBinding().textView4.setText(RepeatFormatter.formatRepeat(this, alarm.getRepeat()));
        }
    }

    private void openWorkSelector(View v){
        Intent intent = new Intent(this, AlarmWorkSelectorActivity.class);
        // Passes the current repeat mask so the selector can tick the days already chosen.
        intent.putExtra("extra_repeat", alarm.getRepeat());
        workSelectorLauncher.launch(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides a loading dialog still showing from a save, and stops EventBus delivery to this
        // screen.
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Device acknowledgement of an alarm write, delivered on the main thread; other strings are
     * ignored. It ends the save started in onClick by hiding the loading dialog and closing the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String message) {
        if (TextUtils.equals("event_alarm", message)) {
            showToast(getString(R.string.renew_success));
            LoadingHelper.getInstance().dismiss();
            finish();
        }
    }

    @Override
    public ActivityAddAlarmBinding inflateBinding() {
        return ActivityAddAlarmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Registering here lets the acknowledgement of a later save reach receiveEvent.
        EventBus.getDefault().register(this);
    }


    @Override
    public void initViews() {
        getBinding().titleView.setTitle(getString(R.string.add_alarm));
        remindTypes = Arrays.asList(getResources().getStringArray(R.array.reminder_mode));
        ringTypes = Arrays.asList(getResources().getStringArray(R.array.ringtone_index));

        getBinding().constraintLayout3.setOnClickListener(this::onClick);
        getBinding().constraintLayout4.setOnClickListener(this::onClick);
        getBinding().appCompatButton.setOnClickListener(this::onClick);
        // Returns -1 when the extra is missing, which means adding a new alarm.
        editIndex = getIntent().getIntExtra("default_extra", -1);
        alarmList = KernelSpUtils.getAlarmlist();
        AlarmConfigBean alarmConfig = KernelSpUtils.getAlarmConfig();
        // Stored device limits replace the defaults of 5 alarms and 3 rings when present.
        if (alarmConfig != null) {
            maxAlarmCount = alarmConfig.getAlarmMaxCount();
            maxRingCount = alarmConfig.getRingMaxCount();
        }

        // Only an index inside the list selects a stored alarm; otherwise the fresh default
        // AlarmBean stays.
        if (editIndex != -1 && alarmList != null && editIndex < alarmList.size()) {
            alarm = alarmList.get(editIndex);
        }


        getBinding().textView4.setText(RepeatFormatter.formatRepeat(this, alarm.getRepeat()));
        getBinding().textView2.setText((CharSequence) remindTypes.get(alarm.getRemindType()));
        getBinding().textView3.setText((CharSequence) ringTypes.get(alarm.getRingType()));
        // Snooze is stored as 1 or 0; any other value shows as unchecked.
        getBinding().checkBox.setChecked(alarm.getRemindLater() == 1);

        getBinding().constraintLayout2.setVisibility(View.VISIBLE);
        initTimePickers();
        // The result goes to onRepeatResult, which updates the repeat mask and its label.
        workSelectorLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRepeatResult
        );
        getBinding().constraintLayout1.setOnClickListener(this::openWorkSelector);

        // Device capabilities decide whether the remind-type and ring-type rows are offered. Type
        // 0 shows both and type 1 hides both. Any other type, or a missing bean, leaves the
        // layout's own visibility.
        DeviceSupportFunBean bean = KernelSpUtils.getDeviceSupportFunBean();
        if (bean != null && bean.isAlarmClock()) {
            switch (bean.getAlarmClockType()) {
                case 0: {
                    //默认机模
                    getBinding().constraintLayout4.setVisibility(View.VISIBLE);
                    getBinding().constraintLayout3.setVisibility(View.VISIBLE);
                }
                break;

                case 1: {
                    //简洁机模
                    getBinding().constraintLayout4.setVisibility(View.GONE);
                    getBinding().constraintLayout3.setVisibility(View.GONE);
                }
                break;
            }
        }

    }

    private void onClick(View v) {
        // Fast repeat taps are dropped, so one tap opens one dialog or sends one save.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (v.equals(getBinding().constraintLayout3)) {
            showRemindTypeDialog();
        } else if (v.equals(getBinding().constraintLayout4)) {
            showRingTypeDialog();
        } else if (v.equals(getBinding().appCompatButton)) {
            // Without a device connection the save does nothing and shows nothing.
            if (!ConnectionChecker.isConnected()) {
                return;
            }
            LoadingHelper.getInstance().show(AddAlarmActivity.this, getString(R.string.connecting_device));
            // Wheel positions are used directly as hour and minute, matching initTimePickers,
            // which places the wheels by those values.
            int oldH = getBinding().loopView1.getSelectedItem();
            int oldM = getBinding().loopView2.getSelectedItem();
            alarm.setHour(oldH);
            alarm.setMin(oldM);
            alarm.setHour(oldH);
            alarm.setMin(oldM);

            if (getBinding().checkBox.isChecked()) {
                alarm.setRemindLater(1);
            } else {
                alarm.setRemindLater(0);
            }
            // The list is read again from storage so the count check sees the alarms stored now.
            alarmList = KernelSpUtils.getAlarmlist();
            if (editIndex == -1) {
                // Example: with maxAlarmCount 5 and 5 stored alarms, the new alarm is not added
                // and the screen closes with the limit message.
                if (alarmList.size() < maxAlarmCount) {
                    KernelSpUtils.addAlarm(alarm);
                } else {
                    showToast(getString(R.string.alarm_count_limit));
                    LoadingHelper.getInstance().dismiss();
                    finish();
                }
            } else {
                // Replaces the entry at editIndex in a freshly read list, then stores the whole
                // list back.
                List<AlarmBean> alarms = KernelSpUtils.getAlarmlist();
                alarms.set(editIndex, alarm);
                KernelSpUtils.setAlarmList(alarms);
            }
            alarmList = KernelSpUtils.getAlarmlist();
            // Sends the full stored list together with both limits. The loading dialog stays up
            // until receiveEvent gets the "event_alarm" reply.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, KernelSpUtils.getAlarmlist()));
        }
    }


    /**
     * A new alarm starts the wheels at the current hour and minute. An edited alarm starts them at
     * its stored hour and minute, used as wheel positions.
     */
    public final void initTimePickers() {


        List<String> hours = TimeOptionsProvider.getInstance().getHours();
        List<String> minutes = TimeOptionsProvider.getInstance().getMinutes();

        int nowHour = DateUtils.getCurrentHour();
        int nowMinute = DateUtils.getCurrentMinute();

        getBinding().loopView1.setItems(hours);
        getBinding().loopView1.setInitPosition(0);
        if (editIndex != -1) {
            getBinding().loopView1.setCurrentPosition(alarm.getHour());
        } else {
            getBinding().loopView1.setCurrentPosition(nowHour);
        }
        getBinding().loopView1.setDividerColor(Color.TRANSPARENT);
        getBinding().loopView2.setItems(minutes);
        getBinding().loopView2.setInitPosition(0);
        if (editIndex != -1) {
            getBinding().loopView2.setCurrentPosition(alarm.getMin());
        } else {
            getBinding().loopView2.setCurrentPosition(nowMinute);
        }
        getBinding().loopView2.setDividerColor(Color.TRANSPARENT);

    }

    /**
     * Confirm callback: the wheel position is both the index of the label shown and the remind
     * type code stored in the alarm.
     */
    public final void onRemindTypeConfirm(Dialog dialog) {
        int position = wheelView.getSelectedItem();
        String str = (String) remindTypes.get(position);
        getBinding().textView2.setText(str);
        alarm.setRemindType(position);
    }

    /**
     * Confirm callback: the wheel position is both the index of the ring name shown and the ring
     * type code stored in the alarm.
     */
    public final void onRingTypeConfirm(Dialog dialog) {
        int position = wheelView.getSelectedItem();
        String str = (String) ringTypes.get(position);
        getBinding().textView3.setText(str);
        alarm.setRingType(position);
    }


    /**
     * Builds a fresh wheel on every call, but returns before building a dialog if one is already
     * showing, so only one selector is open at a time.
     */
    public final void showRemindTypeDialog() {
        alarmDialogView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        wheelView = alarmDialogView.findViewById(R.id.loop_view_4);
        wheelView.setItems(remindTypes);
        wheelView.setCurrentPosition(alarm.getRemindType());
        wheelView.setDividerColor(Color.TRANSPARENT);
        wheelView.refresh();
        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(this)
                .setView(alarmDialogView).build();
        selectorDialog.setTitleText(getString(R.string.remind_type));
        selectorDialog.setConfirmClickListener(this::onRemindTypeConfirm);

        selectorDialog.show();
    }


    /**
     * Same flow as showRemindTypeDialog, using ring names and the alarm's ring type code.
     */
    public final void showRingTypeDialog() {
        alarmDialogView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        wheelView = alarmDialogView.findViewById(R.id.loop_view_4);
        wheelView.setItems(ringTypes);
        wheelView.setCurrentPosition(alarm.getRingType());
        wheelView.setDividerColor(Color.TRANSPARENT);
        wheelView.refresh();
        if (selectorDialog != null && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(this)
                .setView(alarmDialogView).build();
        selectorDialog.setTitleText(getString(R.string.ring_style));
        selectorDialog.setConfirmClickListener(this::onRingTypeConfirm);

        selectorDialog.show();
    }


}
