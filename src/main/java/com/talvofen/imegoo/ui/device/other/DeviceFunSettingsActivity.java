/*
 * Lets the user view and change one device function setting, chosen by the integer extra
 * "funTypeName": 9 for heart-rate monitoring, 13 for do-not-disturb, 14 for raise-to-wake and 15
 * for sleep monitoring, each backed by its own bean. initViews reads the type, registers with
 * EventBus and shapes the layout. initData then calls updateViews, which reloads all beans from
 * KernelSpUtils and copies the chosen one into the switches, the time labels and the saved*
 * fields. Picker dialogs change only the labels and saved* fields, and the interval directly in
 * the heart-rate bean, until Save copies everything into the bean and writes it through
 * ProtocolUtils. A matching string event on the main thread then closes the loading view and
 * refreshes the screen.
 */
package com.talvofen.imegoo.ui.device.other;

import app.graphics.ConnectionChecker;
import app.graphics.LoadingHelper;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityDeviceFunSettingsBinding;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.view.looview.LoopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.io.ClickUtils;
import app.io.StringUtils;
import app.io.TimeOptionsProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceFunSettingsActivity extends BaseActivity<ActivityDeviceFunSettingsBinding> {
  /**
   * loadSettingBeans fills all four beans, and none is null after it runs. Only the bean matching
   * funType is shown, edited and sent.
   */
  public CommonSettingBean sleepMonitorBean;
  public CommonSettingBean raiseToWakeBean;
  public NotDisturbCommonSettingBean dndBean;
  public HrMonitoringBean hrMonitoringBean;
  /**
   * Boxed, so each comparison such as funType == 9 unboxes it and throws NullPointerException
   * while it is still null. initViews must set it before any method that branches on it runs. A
   * value other than 9, 13, 14 or 15 falls through every branch, so the getters return false or 0
   * and Save sends nothing.
   */
  public Integer funType;
  //dialog
  public SelectorDialog selectorDialog;
  /**
   * Time-picker content, rebuilt by initTimePickers on every open. hourView and minuteView point
   * into the latest inflation, and hours and minutes hold the string lists their positions index.
   */
  public View dialogView;
  public LoopView hourView, minuteView;
  public List hours = new ArrayList<>(), minutes = new ArrayList<>();

  //dialog
  public View intervalDialogView;
  /**
   * Fixed list of the only interval choices, in minutes. A position from intervalLoopView indexes
   * straight into it.
   */
  public final List<String> intervalList = Arrays.asList("60", "90", "120");
  public LoopView intervalLoopView;

  /**
   * Picked times waiting for Save. A value of -1 means nothing was picked, and saveSettings then
   * keeps the bean's own value. updateViews overwrites these fields with the bean's stored times.
   */
  public int savedStartHour = -1, savedStartMinute = -1;
  public int savedEndHour = -1, savedEndMinute = -1;


  @Override
  public ActivityDeviceFunSettingsBinding inflateBinding() {
    return ActivityDeviceFunSettingsBinding.inflate(getLayoutInflater());
  }

  @Override
  public void onDestroy() {
    LoadingHelper.getInstance().dismiss();
    // Pairs with the register call in initViews, so the bus drops its reference to this activity
    // once it is destroyed.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Runs on the main thread, so it can touch views directly. Either event string closes the
   * loading view shown by saveSettings. It then reloads every bean from storage via updateViews,
   * which also drops unsaved picker choices.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void receiveEvent(String event) {
    if (TextUtils.equals("event_common_setting", event) || TextUtils.equals("event_heart_rate_monitoring", event)) {
      LoadingHelper.getInstance().dismiss();
      updateViews();
      showToast(getString(R.string.operate_succeeded));
    }
  }


  @Override
  public void initData() {
    // Relies on initViews having already set funType.
    updateViews();
  }

  @Override
  public void initViews() {
    EventBus.getDefault().register(this);
    // getInt returns 0 when the key is absent, and 0 matches no branch below.
    funType = getIntent().getExtras().getInt("funTypeName");

    // The interval and assisted rows start hidden, and only type 9 shows them again. Type 15 also
    // hides layoutOptional.
    getBinding().layoutInterval.setVisibility(View.GONE);
    getBinding().lineInterval.setVisibility(View.GONE);
    getBinding().layoutAssisted.setVisibility(View.GONE);
    getBinding().lineAssisted.setVisibility(View.GONE);
    if (funType == 9) {
      getBinding().titleBar.setTitle(getString(R.string.heart_rate_monitoring));
      getBinding().tvFunName.setText(R.string.heart_rate_monitoring);
      getBinding().tvTips.setText(R.string.tips_hrMonitoring);
      getBinding().layoutInterval.setVisibility(View.VISIBLE);
      getBinding().lineInterval.setVisibility(View.VISIBLE);
      getBinding().layoutAssisted.setVisibility(View.VISIBLE);
      getBinding().lineAssisted.setVisibility(View.VISIBLE);
    } else if (funType == 13) {
      getBinding().titleBar.setTitle(getString(R.string.do_not_disturb_mode));
      getBinding().tvFunName.setText(R.string.do_not_disturb_mode);
      getBinding().tvTips.setText(R.string.do_not_disturb_mode_tips);
    } else if (funType == 14) {
      getBinding().titleBar.setTitle(getString(R.string.lift_wrist_to_wake));
      getBinding().tvFunName.setText(R.string.lift_wrist_to_wake);
      getBinding().tvTips.setText(R.string.tips_hrMonitoring);
    } else if (funType == 15) {
      getBinding().titleBar.setTitle(getString(R.string.sleep_monitoring));
      getBinding().tvFunName.setText(R.string.sleep_monitoring);
      getBinding().tvTips.setText(R.string.tips_sleep_monitoring);
      getBinding().layoutOptional.setVisibility(View.GONE);
    }
    // The main switch reaches setEnableState whether the user toggles it or updateViews calls
    // setChecked. That call updates both the time area and the current bean's enable flag.
    getBinding().switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> onEnableChanged(buttonView, isChecked));
    setupClickListeners();
    getBinding().switchAllDay.setOnCheckedChangeListener((buttonView, isChecked) -> onAllDayChanged(buttonView, isChecked));
  }

  // Always updates the raise-to-wake bean, whatever function is shown
  private void onAllDayChanged(CompoundButton buttonView, boolean isChecked) {
    raiseToWakeBean.setAllDayEnable(isChecked);
  }

  private void onClick(View view) {
    // Debounces rapid taps before any dialog opens or any write starts.
    if (ClickUtils.isFastClick(view)) return;
    if (view.equals(getBinding().tvStartTime)) {
      showTimePickerDialog(true, savedStartHour, savedStartMinute);
    } else if (view.equals(getBinding().tvEndTime)) {
      showTimePickerDialog(false, savedEndHour, savedEndMinute);
    } else if (view.equals(getBinding().tvInterval)) {
      showIntervalDialog();
    } else if (view.equals(getBinding().btnSave)) {
      // When ConnectionChecker reports no connection, Save does nothing, not even show the loading
      // view.
      if (ConnectionChecker.isConnected()) saveSettings();
    }
  }

  public final void setupClickListeners() {
    getBinding().tvStartTime.setOnClickListener(v -> onClick(v));
    getBinding().tvEndTime.setOnClickListener(v -> onClick(v));
    getBinding().tvInterval.setOnClickListener(v -> onClick(v));
    getBinding().btnSave.setOnClickListener(v -> onClick(v));
  }

  /**
   * Walks the view tree depth first. Each nested ViewGroup is made clickable or unclickable by the
   * recursive call, and each leaf view directly, so the whole time area starts or stops reacting
   * to taps.
   */
  public final void setChildrenClickable(ViewGroup viewGroup, boolean enabled) {
    viewGroup.setClickable(enabled);
    int childCount = viewGroup.getChildCount();

    for (int i = 0; i < childCount; i++) {
      View childView = viewGroup.getChildAt(i);
      if (childView instanceof ViewGroup) {
        setChildrenClickable((ViewGroup) childView, enabled);
      } else {
        childView.setClickable(enabled);
      }
    }
  }

  /**
   * 参数enabled为是否可点击
   */
  public final void setEnableState(boolean enabled) {
    // Half alpha marks the time area as disabled. The bean flag set below is overwritten from the
    // switch again in saveSettings.
    setChildrenClickable(getBinding().layoutTime, enabled);
    getBinding().layoutTime.setAlpha(enabled ? 1f : 0.5f);
    if (funType == 9) {
      hrMonitoringBean.setEnable(enabled);
    } else if (funType == 14) {
      raiseToWakeBean.setEnable(enabled);
    } else if (funType == 13) {
      dndBean.setEnable(enabled);
    } else if (funType == 15) {
      sleepMonitorBean.setEnable(enabled);
    }
  }

  public final void loadSettingBeans() {
    // Each stored bean is kept when non-null and otherwise replaced by a fresh default, so later
    // code can dereference all four without checks. Reloading discards any unsaved edits held in
    // the current beans.
    if ((raiseToWakeBean = KernelSpUtils.getRaiseToWakeBean()) == null) {
      raiseToWakeBean = new CommonSettingBean();
    }
    if ((hrMonitoringBean = KernelSpUtils.getHrMonitoringBean()) == null) {
      hrMonitoringBean = new HrMonitoringBean();
    }
    if ((dndBean = KernelSpUtils.getDndBean()) == null) {
      dndBean = new NotDisturbCommonSettingBean();
    }
    if ((sleepMonitorBean = KernelSpUtils.getSleepMonitorBean()) == null) {
      sleepMonitorBean = new CommonSettingBean();
    }
  }

  /**
   * Reads the enable flag of the bean matching funType. An unknown type yields false, as in
   * isAllDayEnabled.
   */
  public final boolean isFunctionEnabled() {
    if (funType == 9) {
      return hrMonitoringBean.isEnable();
    } else if (funType == 14) {
      return raiseToWakeBean.isEnable();
    } else if (funType == 13) {
      return dndBean.isEnable();
    } else if (funType == 15) {
      return sleepMonitorBean.isEnable();
    }
    return false;
  }

  public final boolean isAllDayEnabled() {
    if (funType == 9) {
      return hrMonitoringBean.getAllDayEnable();
    } else if (funType == 14) {
      return raiseToWakeBean.getAllDayEnable();
    } else if (funType == 13) {
      return dndBean.getAllDayEnable();
    } else if (funType == 15) {
      return sleepMonitorBean.getAllDayEnable();
    }
    return false;
  }

  /**
   * 获取小时值
   */
  public final int getHourValue(boolean isStartTime) {
    // Stays 0 when funType matches no known type, and updateViews then shows it as "00".
    // getMinuteValue follows the same pattern.
    int hourValue = 0;
    if (funType == 9) {
      if (isStartTime) {
        hourValue = hrMonitoringBean.getStartHour();
      } else {
        hourValue = hrMonitoringBean.getEndHour();
      }
    } else if (funType == 14) {
      if (isStartTime) {
        hourValue = raiseToWakeBean.getStartHour();
      } else {
        hourValue = raiseToWakeBean.getEndHour();
      }
    } else if (funType == 13) {
      if (isStartTime) {
        hourValue = dndBean.getStartHour();
      } else {
        hourValue = dndBean.getEndHour();
      }
    } else if (funType == 15) {
      if (isStartTime) {
        hourValue = sleepMonitorBean.getStartHour();
      } else {
        hourValue = sleepMonitorBean.getEndHour();
      }
    }
    return hourValue;
  }

  /**
   * 获取分钟值
   */
  public final int getMinuteValue(boolean isStartTime) {
    int minuteValue = 0;
    if (funType == 9) {
      if (isStartTime) {
        minuteValue = hrMonitoringBean.getStartMinute();
      } else {
        minuteValue = hrMonitoringBean.getEndMinute();
      }
    } else if (funType == 14) {
      if (isStartTime) {
        minuteValue = raiseToWakeBean.getStartMinute();
      } else {
        minuteValue = raiseToWakeBean.getEndMinute();
      }
    } else if (funType == 13) {
      if (isStartTime) {
        minuteValue = dndBean.getStartMinute();
      } else {
        minuteValue = dndBean.getEndMinute();
      }
    } else if (funType == 15) {
      if (isStartTime) {
        minuteValue = sleepMonitorBean.getStartMinute();
      } else {
        minuteValue = sleepMonitorBean.getEndMinute();
      }
    }
    return minuteValue;
  }

  public final void initTimePickers(int hour, int minute) {
    // A new layout is inflated on each call, so the wheels carry no state from an earlier dialog.
    dialogView = getLayoutInflater().inflate(R.layout.view_two_select_loop, null);

    hours = TimeOptionsProvider.getInstance().getHours();
    minutes = TimeOptionsProvider.getInstance().getMinutes();

    hourView = dialogView.findViewById(R.id.hour_loop);
    hourView.setItems(hours);
    hourView.setDividerColor(0);
    hourView.setInitPosition(0);
    // Starts the wheel at the two-digit form of the hour, e.g. hour 7 looks up "07". List.indexOf
    // returns -1 when that string is not in the list.
    hourView.setCurrentPosition(hours.indexOf(StringUtils.format("%02d", hour)));

    minuteView = dialogView.findViewById(R.id.minute_loop);
    minuteView.setItems(minutes);
    minuteView.setDividerColor(0);
    minuteView.setInitPosition(0);
    minuteView.setCurrentPosition(minutes.indexOf(StringUtils.format("%02d", minute)));
  }

  public final void showTimePickerDialog(boolean isStartTime, int hour, int minute) {
    initTimePickers(hour, minute);
    // initTimePickers has already run, but this return stops a second dialog opening over one that
    // is still visible. selectorDialog is shared with the interval dialog.
    if (selectorDialog != null && selectorDialog.isShowing()) return;
    selectorDialog = new SelectorDialog.Builder(this)
        .setView(dialogView)
        .build();
    if (isStartTime) {
      selectorDialog.setTitleText(getString(R.string.start_time));
    } else {
      selectorDialog.setTitleText(getString(R.string.end_time));
    }
    // The lambda captures isStartTime, so confirming writes to either the start or the end label.
    selectorDialog.setConfirmClickListener(dialog -> onTimeConfirmed(isStartTime, dialog));
    selectorDialog.show();
  }

  public final void onTimeConfirmed(boolean s, Dialog dialog) {
    // Selected positions map back to strings in hours and minutes, which are then parsed. E.g.
    // positions holding "08" and "30" give hh 8, mm 30 and the label "08:30". No bean is changed
    // here; the values wait in the saved* fields for saveSettings.
    int h = hourView.getSelectedItem(), m = minuteView.getSelectedItem();
    int hh = Integer.parseInt((String) hours.get(h)), mm = Integer.parseInt((String) minutes.get(m));
    String hm = StringUtils.format("%02d:%02d", hh, mm);
    if (s) {
      getBinding().tvStartTime.setText(hm);
      savedStartHour = hh;
      savedStartMinute = mm;
    } else {
      getBinding().tvEndTime.setText(hm);
      savedEndHour = hh;
      savedEndMinute = mm;
    }
  }

  public final void initIntervalPicker() {
    intervalDialogView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
    intervalLoopView = intervalDialogView.findViewById(R.id.loop_view_4);
    intervalLoopView.setItems(intervalList);
    intervalLoopView.setDividerColor(0);
    intervalLoopView.setNotLoop();
  }

  public final void showIntervalDialog() {
    initIntervalPicker();
    if (funType == 9) {
      // Only the heart-rate bean has an interval. E.g. 90 formats to "90", which is at index 1. A
      // stored value outside the list gives -1, and for other types the initial position is not
      // set.
      intervalLoopView.setInitPosition(intervalList.indexOf(StringUtils.format("%02d", hrMonitoringBean.getInterval())));
    }
    if (selectorDialog != null && selectorDialog.isShowing()) return;
    selectorDialog = new SelectorDialog.Builder(this)
        .setView(intervalDialogView)
        .build();
    selectorDialog.setTitleText(getString(R.string.interval_time));
    selectorDialog.setConfirmClickListener(dialog -> onIntervalConfirmed(dialog));
    selectorDialog.show();
  }

  public final void onIntervalConfirmed(Dialog dialog) {
    int index = intervalLoopView.getSelectedItem();
    // The label is the list string followed by the localized minute unit, e.g. "90" plus that
    // unit.
    String msg = intervalList.get(index) + getString(R.string.minute);
    getBinding().tvInterval.setText(msg);
    if (funType == 9) {
      // Unlike the times, the interval goes straight into the bean. It is sent with the next Save,
      // but lost if updateViews reloads the beans first.
      hrMonitoringBean.setInterval(Integer.parseInt(intervalList.get(index)));
    }
  }


  public final void onEnableChanged(CompoundButton buttonView, boolean isChecked) {
    setEnableState(isChecked);
  }

  public final void saveSettings() {
    // The loading view stays up until receiveEvent or onDestroy dismisses it.
    LoadingHelper.getInstance().show(this, getString(R.string.send_data));
    // At save time the switches decide enable and all-day, not the flags the listeners set on the
    // beans.
    boolean isEnable = getBinding().switchEnable.isChecked();
    boolean isAllDay = getBinding().switchAllDay.isChecked();
    if (funType == 9) {
      // Each time field keeps the bean's current value while its saved* counterpart is still -1.
      // The other three types follow the same pattern.
      hrMonitoringBean.setStartHour(savedStartHour == -1 ? hrMonitoringBean.getStartHour() : savedStartHour);
      hrMonitoringBean.setStartMinute(savedStartMinute == -1 ? hrMonitoringBean.getStartMinute() : savedStartMinute);
      hrMonitoringBean.setEndHour(savedEndHour == -1 ? hrMonitoringBean.getEndHour() : savedEndHour);
      hrMonitoringBean.setEndMinute(savedEndMinute == -1 ? hrMonitoringBean.getEndMinute() : savedEndMinute);
      hrMonitoringBean.setEnable(isEnable);
      hrMonitoringBean.setAllDayEnable(isAllDay);
      hrMonitoringBean.setAssisted(getBinding().switchAssisted.isChecked());

      // The write is not awaited here. The screen refreshes only when a matching event reaches
      // receiveEvent.
      ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setHeartRateMonitor(hrMonitoringBean));
    } else if (funType == 14) {
      raiseToWakeBean.setStartHour(savedStartHour == -1 ? raiseToWakeBean.getStartHour() : savedStartHour);
      raiseToWakeBean.setStartMinute(savedStartMinute == -1 ? raiseToWakeBean.getStartMinute() : savedStartMinute);
      raiseToWakeBean.setEndHour(savedEndHour == -1 ? raiseToWakeBean.getEndHour() : savedEndHour);
      raiseToWakeBean.setEndMinute(savedEndMinute == -1 ? raiseToWakeBean.getEndMinute() : savedEndMinute);
      raiseToWakeBean.setEnable(isEnable);
      raiseToWakeBean.setAllDayEnable(isAllDay);
      ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setFlipWristWake(raiseToWakeBean));
    } else if (funType == 13) {
      dndBean.setStartHour(savedStartHour == -1 ? dndBean.getStartHour() : savedStartHour);
      dndBean.setStartMinute(savedStartMinute == -1 ? dndBean.getStartMinute() : savedStartMinute);
      dndBean.setEndHour(savedEndHour == -1 ? dndBean.getEndHour() : savedEndHour);
      dndBean.setEndMinute(savedEndMinute == -1 ? dndBean.getEndMinute() : savedEndMinute);
      dndBean.setEnable(isEnable);
      dndBean.setAllDayEnable(isAllDay);
      ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setDoNotDisturbMode(dndBean));
    } else if (funType == 15) {
      sleepMonitorBean.setStartHour(savedStartHour == -1 ? sleepMonitorBean.getStartHour() : savedStartHour);
      sleepMonitorBean.setStartMinute(savedStartMinute == -1 ? sleepMonitorBean.getStartMinute() : savedStartMinute);
      sleepMonitorBean.setEndHour(savedEndHour == -1 ? sleepMonitorBean.getEndHour() : savedEndHour);
      sleepMonitorBean.setEndMinute(savedEndMinute == -1 ? sleepMonitorBean.getEndMinute() : savedEndMinute);
      sleepMonitorBean.setEnable(isEnable);
      sleepMonitorBean.setAllDayEnable(isAllDay);
      ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setSleepMonitor(sleepMonitorBean));
    }
  }

  public final void updateViews() {
    // Reloading first means the views show stored values, not in-memory edits.
    loadSettingBeans();
    // Applies the dim state and the flag before setChecked. If setChecked changes the switch, its
    // listener calls setEnableState again with the same value.
    setEnableState(isFunctionEnabled());
    getBinding().switchEnable.setChecked(isFunctionEnabled());
    getBinding().switchAllDay.setChecked(isAllDayEnabled());
    getBinding().tvStartTime.setText(StringUtils.format("%02d:%02d", getHourValue(true), getMinuteValue(true)));
    getBinding().tvEndTime.setText(StringUtils.format("%02d:%02d", getHourValue(false), getMinuteValue(false)));
    if (funType == 9) {
      // %02d pads only values below 10, so 60, 90 and 120 print unchanged.
      String interval = StringUtils.format("%02d", hrMonitoringBean.getInterval()) + getString(R.string.minute);
      getBinding().tvInterval.setText(interval);
      // The switch shows getSecondaryEnable, while saveSettings stores the switch through
      // setAssisted.
      getBinding().switchAssisted.setChecked(hrMonitoringBean.getSecondaryEnable());
      // Seeds the saved* fields from the bean, so a picker the user never opens saves the stored
      // time.
      savedStartHour = hrMonitoringBean.getStartHour();
      savedStartMinute = hrMonitoringBean.getStartMinute();
      savedEndHour = hrMonitoringBean.getEndHour();
      savedEndMinute = hrMonitoringBean.getEndMinute();
    } else if (funType == 14) {
      savedStartHour = raiseToWakeBean.getStartHour();
      savedStartMinute = raiseToWakeBean.getStartMinute();
      savedEndHour = raiseToWakeBean.getEndHour();
      savedEndMinute = raiseToWakeBean.getEndMinute();
    } else if (funType == 13) {
      savedStartHour = dndBean.getStartHour();
      savedStartMinute = dndBean.getStartMinute();
      savedEndHour = dndBean.getEndHour();
      savedEndMinute = dndBean.getEndMinute();
    } else if (funType == 15) {
      savedStartHour = sleepMonitorBean.getStartHour();
      savedStartMinute = sleepMonitorBean.getStartMinute();
      savedEndHour = sleepMonitorBean.getEndHour();
      savedEndMinute = sleepMonitorBean.getEndMinute();
    }
  }
}
