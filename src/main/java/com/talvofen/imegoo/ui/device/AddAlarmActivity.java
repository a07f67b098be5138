/*
 * Lets the user create a new alarm or edit a stored one, then saves it locally and sends the whole
 * alarm list to the device. initView reads the stored list and limits, picks the alarm at the
 * index passed in the intent or keeps a blank one, and fills the weekday boxes, type labels,
 * switch and time wheels from it. The two type dialogs and the save button all change the shared
 * alarm field. Save packs the weekdays into a bit mask, updates the list through KernelSpUtils and
 * writes a set-alarm command. The screen stays open behind a loading indicator until an
 * "event_alarm" string arrives on EventBus, which closes it.
 */
package com.talvofen.imegoo.ui.device;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityAddAlarmBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.AlarmConfigBean;
import com.talvofen.view.looview.LoopView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.io.ByteUtils;
import app.io.ClickUtils;
import app.io.DateUtils;
import app.io.TimeOptionsProvider;

import app.graphics.LoadingHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddAlarmActivity extends CustomBaseActivity<ActivityAddAlarmBinding> {

    /**
     * -1 means a new alarm; any other value is the position of the alarm being edited in the
     * stored list.
     */
    public int alarmIndex = -1;
    public List<AlarmBean> alarmList = new ArrayList<>();
    public AlarmBean alarm = new AlarmBean();
    /**
     * Defaults for the alarm and ring limits, replaced by the stored alarm config when one exists;
     * both are sent with every save.
     */
    public int maxAlarmCount = 5;
    public int maxRingCount = 3;

    /**
     * Labels from string arrays; an alarm's remind and ring type values are used as positions in
     * these lists.
     */
    public List remindTypes;
    public List ringTypes;

    /**
     * Shared by both type dialogs: each show replaces loopView and dialogView, and the confirm
     * callbacks read whichever wheel was inflated last.
     */
    public LoopView loopView;
    public SelectorDialog selectorDialog;
    public View dialogView;

    @Override
    public void initData() {
        // This first registration pairs with the unregister in onPause and onDestroy; onResume
        // registers again only when needed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        binding.titleView.setTitle(getString(R.string.add_alarm));

        remindTypes = Arrays.asList(getResources().getStringArray(R.array.device_alarm_remind_type));
        ringTypes = Arrays.asList(getResources().getStringArray(R.array.device_alarm_ring_type));
        binding.remindTypeLayout.setOnClickListener(this::onClick);
        binding.ringTypeLayout.setOnClickListener(this::onClick);
        binding.saveButton.setOnClickListener(this::onClick);
        alarmIndex = getIntent().getIntExtra("default_extra", -1);
        alarmList = KernelSpUtils.getAlarmlist();
        AlarmConfigBean alarmConfig = KernelSpUtils.getAlarmConfig();
        if (alarmConfig != null) {
            maxAlarmCount = alarmConfig.getAlarmMaxCount();
            maxRingCount = alarmConfig.getRingMaxCount();
        }
        // An index past the end of the list keeps the blank alarm instead of throwing.
        if (alarmIndex != -1) {
            if (alarmList != null && alarmIndex < alarmList.size()) {
                alarm = alarmList.get(alarmIndex);
            }
        }
        // Bits 0..6 of the repeat value stand for Monday..Sunday.
        int repeat = alarm.getRepeat();
        // A repeat of 17 (bits 0 and 4) checks Monday and Friday only; the cast to byte keeps the
        // low eight bits.
        binding.mondayCheck.setChecked(ByteUtils.getBit((byte) repeat, 0));
        binding.tuesdayCheck.setChecked(ByteUtils.getBit((byte) repeat, 1));
        binding.wednesdayCheck.setChecked(ByteUtils.getBit((byte) repeat, 2));
        binding.thursdayCheck.setChecked(ByteUtils.getBit((byte) repeat, 3));
        binding.fridayCheck.setChecked(ByteUtils.getBit((byte) repeat, 4));
        binding.saturdayCheck.setChecked(ByteUtils.getBit((byte) repeat, 5));
        binding.sundayCheck.setChecked(ByteUtils.getBit((byte) repeat, 6));
        // A stored type outside its label array throws here, since the value is used directly as
        // an index.
        binding.remindTypeText.setText((String) remindTypes.get(alarm.getRemindType()));
        binding.ringTypeText.setText((String) ringTypes.get(alarm.getRingType()));
        binding.remindLaterSwitch.setChecked(alarm.getRemindLater() == 1);
        binding.remindLaterLayout.setVisibility(View.VISIBLE);
        initTimeWheels();
    }

    /**
     * Shared handler for the two type rows and the save button; taps that ClickUtils.isFastClick
     * flags are dropped.
     */
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (view.equals(binding.remindTypeLayout)) {
            showRemindTypeDialog();
        } else if (view.equals(binding.ringTypeLayout)) {
            showRingTypeDialog();
        } else if (view.equals(binding.saveButton)) {
            // Without a connection the save stops silently, before the loading indicator appears
            // and before anything is stored.
            if (!helper.ConnectionChecker.isConnected()) {
                return;
            }
            LoadingHelper.getInstance().show(this, getString(R.string.data_saving_tip));
            // The wheel positions are stored as the hour and minute themselves, so position 0 must
            // be hour 0 and minute 0 in the option lists.
            int hour = binding.hourLoopView.getSelectedItem();
            int min = binding.minuteLoopView.getSelectedItem();
            alarm.setHour(hour);
            alarm.setMin(min);
            // Starting from 1 and then setting or clearing bit 0 leaves bit 0 equal to the Monday
            // box alone. Bits 1 to 6 follow the other boxes and bit 7 stays 0; with Monday and
            // Friday checked the result is 0b0010001 = 17.
            byte repeat = binding.mondayCheck.isChecked() ? ByteUtils.setBit((byte) 1, 0) : ByteUtils.clearBit((byte) 1, 0);
            repeat = binding.tuesdayCheck.isChecked() ? ByteUtils.setBit(repeat, 1) : ByteUtils.clearBit(repeat, 1);
            repeat = binding.wednesdayCheck.isChecked() ? ByteUtils.setBit(repeat, 2) : ByteUtils.clearBit(repeat, 2);
            repeat = binding.thursdayCheck.isChecked() ? ByteUtils.setBit(repeat, 3) : ByteUtils.clearBit(repeat, 3);
            repeat = binding.fridayCheck.isChecked() ? ByteUtils.setBit(repeat, 4) : ByteUtils.clearBit(repeat, 4);
            repeat = binding.saturdayCheck.isChecked() ? ByteUtils.setBit(repeat, 5) : ByteUtils.clearBit(repeat, 5);
            repeat = binding.sundayCheck.isChecked() ? ByteUtils.setBit(repeat, 6) : ByteUtils.clearBit(repeat, 6);

            alarm.setHour(hour);
            alarm.setMin(min);
            alarm.setRepeat(repeat);

            if (binding.remindLaterSwitch.isChecked()) {
                alarm.setRemindLater(1);
            } else {
                alarm.setRemindLater(0);
            }
            // The list is read again from storage, so the count check sees alarms saved since this
            // screen opened.
            alarmList = KernelSpUtils.getAlarmlist();
            if (alarmIndex == -1) {
                // When the list already holds maxAlarmCount alarms, the new one is not stored; the
                // limit toast is shown, the loading indicator is dismissed and the screen
                // finishes.
                if (alarmList.size() < maxAlarmCount) {
                    KernelSpUtils.addAlarm(alarm);
                } else {
                    showToast(getString(R.string.alarm_max_tip));
                    LoadingHelper.getInstance().dismiss();
                    finish();
                }
            } else {
                // Editing replaces the entry at alarmIndex in a freshly read list and stores the
                // whole list back.
                List<AlarmBean> alarmList = KernelSpUtils.getAlarmlist();
                alarmList.set(alarmIndex, alarm);
                KernelSpUtils.setAlarmList(alarmList);
            }
            alarmList = KernelSpUtils.getAlarmlist();
            // The command carries both limits and the list just read from storage, so it includes
            // the alarm saved above.
            ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setAlarm(maxAlarmCount, maxRingCount, KernelSpUtils.getAlarmlist()));
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses the loading indicator in case the screen closes before the success event
        // arrives.
        LoadingHelper.getInstance().dismiss();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering before posting means this instance does not receive its own event_alarm;
        // other subscribers get it when the screen leaves the foreground.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post("event_alarm");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check is needed because initData already registered on first start, and
        // EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setCurrentActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        if (TextUtils.equals("event_alarm", event)) {
            showToast(getString(R.string.follow_set_success));
            LoadingHelper.getInstance().dismiss();
            finish();
        }
    }

    @Override
    public ActivityAddAlarmBinding createBinding() {
        return ActivityAddAlarmBinding.inflate(getLayoutInflater());
    }

    /**
     * A new alarm starts at the current clock time and an edited one at its stored hour and
     * minute, again using the values as wheel positions.
     */
    public final void initTimeWheels() {
        List hours = TimeOptionsProvider.getInstance().getHours();
        List minutes = TimeOptionsProvider.getInstance().getMinutes();
        int currentHour = DateUtils.getCurrentHour();
        int currentMinute = DateUtils.getCurrentMinute();
        binding.hourLoopView.setItems(hours);
        binding.hourLoopView.setInitPosition(0);
        if (alarmIndex != -1) {
            binding.hourLoopView.setCurrentPosition(alarm.getHour());
        } else {
            binding.hourLoopView.setCurrentPosition(currentHour);
        }
        binding.hourLoopView.setDividerColor(0);
        binding.minuteLoopView.setItems(minutes);
        binding.minuteLoopView.setInitPosition(0);
        if (alarmIndex != -1) {
            binding.minuteLoopView.setCurrentPosition(alarm.getMin());
        } else {
            binding.minuteLoopView.setCurrentPosition(currentMinute);
        }
        binding.minuteLoopView.setDividerColor(0);
    }

    /**
     * Builds the wheel from remindTypes and positions it at the current type; a new dialog is
     * built and shown only when none is on screen.
     */
    public final void showRemindTypeDialog() {
        dialogView = getLayoutInflater().inflate(R.layout.dialog_select_one, null);
        loopView = dialogView.findViewById(R.id.look_view);
        loopView.setItems(remindTypes);
        loopView.setCurrentPosition(alarm.getRemindType());
        loopView.setDividerColor(0);
        loopView.refresh();

        if (null == selectorDialog || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(this)
                    .setView(dialogView)
                    .build();
            selectorDialog.setTitleText(getString(R.string.alarm_remind_way));
            selectorDialog.setConfirmClickListener(this::applyRemindType);
            selectorDialog.show();
        }
    }

    /**
     * Confirm callback: the selected position becomes both the shown label and the stored remind
     * type; nothing reaches the device until save.
     */
    private void applyRemindType(Dialog dialog) {
        int selectedItem = loopView.getSelectedItem();
        String name = (String) remindTypes.get(selectedItem);
        binding.remindTypeText.setText(name);
        alarm.setRemindType(selectedItem);
    }

    /**
     * Same flow as showRemindTypeDialog, but using ringTypes, the ring title and applyRingType.
     */
    public final void showRingTypeDialog() {
        dialogView = getLayoutInflater().inflate(R.layout.dialog_select_one, null);
        loopView = dialogView.findViewById(R.id.look_view);
        loopView.setItems(ringTypes);
        loopView.setCurrentPosition(alarm.getRingType());
        loopView.setDividerColor(0);
        loopView.refresh();

        if (null == selectorDialog || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(this)
                    .setView(dialogView)
                    .build();
            selectorDialog.setTitleText(getString(R.string.alarm_ring_way));
            selectorDialog.setConfirmClickListener(this::applyRingType);
            selectorDialog.show();
        }
    }

    /**
     * Stores the wheel position as the ring type, so type values stay in step with the ringTypes
     * array.
     */
    private void applyRingType(Dialog dialog) {
        int selectedItem = loopView.getSelectedItem();
        String name = (String) ringTypes.get(selectedItem);
        binding.ringTypeText.setText(name);
        alarm.setRingType(selectedItem);
    }
}
