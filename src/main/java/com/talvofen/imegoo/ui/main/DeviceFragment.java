/*
 * Drives the device tab: it shows the bound device card, its connection state and battery, the
 * headphone controls and a grid of device functions, and it sends commands to the device through
 * ProtocolUtils.write. Device state comes from the bound record in DeviceDBService and from beans
 * cached in KernelSpUtils. Screen refreshes go through a main-looper Handler: msgUpdateBattery
 * redraws the card and msgCheckOta decides whether the firmware upgrade entry shows. Network
 * callbacks, LiveData observers and EventBus string events post those refreshes. initListener uses
 * the view models assigned in initView, so initView has to run first.
 */
package com.talvofen.imegoo.ui.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.talvofen.base.BaseFragment;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.DeviceFunctionAdapter;
import com.talvofen.imegoo.databinding.FragmentDeviceBinding;
import com.talvofen.imegoo.ui.device.alarm.AlarmActivity;
import com.talvofen.imegoo.ui.device.contact.ContactActivity;
import com.talvofen.imegoo.ui.device.DeviceDetailsActivity;
import com.talvofen.imegoo.ui.device.other.DeviceFunSettingsActivity;
import com.talvofen.imegoo.ui.device.other.DrinkWaterReminderActivity;
import com.talvofen.imegoo.ui.device.other.FindHeadPhoneActivity;
import com.talvofen.imegoo.ui.device.ota.FirmwareUpgradeActivity;
import com.talvofen.imegoo.ui.device.other.KeySettingActivity;
import com.talvofen.imegoo.ui.device.MenstrualSettingActivity;
import com.talvofen.imegoo.ui.device.NotificationSwitchActivity;
import com.talvofen.imegoo.ui.device.ScanDeviceActivity;
import com.talvofen.imegoo.ui.device.other.SedentaryReminderActivity;
import com.talvofen.imegoo.ui.device.WalletCardActivity;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodel.SharedViewModel;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.mutual.viewmodelfactory.SharedViewModelByFactory;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DialConfigBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;
import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.request.BaseResponse;
import com.talvofen.view.looview.LoopView;

import holder.SharedViewModelHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import util.BluetoothConnectHelper;
import app.io.ClickUtils;
import util.Logger;
import app.io.DeviceInfo;
import app.io.PermissionChecker;

import app.graphics.ConnectionChecker;
import graphics.BatteryIcons;
import app.graphics.ImageOptions;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;

import image.ImageLoader;

import app.chart.TypeLabel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设备Fragment
 *
 */
public class DeviceFragment extends BaseFragment<FragmentDeviceBinding> {

    /**
     * Created in initView and scoped to this fragment. Its weather LiveData is observed in
     * initListener, and initDeviceData hands it to SharedViewModelHolder.
     */
    public SharedViewModel sharedViewModel;
    /**
     * Created in initView. It loads the watch info that supplies imageUrl, and it activates a
     * newly bound device.
     */
    public DeviceViewModel deviceViewModel;

    /**
     * 设备功能列表
     */
    public List<TypeLabel> functionList = new ArrayList<>();
    /**
     * Wraps functionList itself, not a copy. refreshFunctionList rebuilds that list in place and
     * then calls notifyDataSetChanged.
     */
    public DeviceFunctionAdapter functionAdapter;
    /**
     * Registered in initData. It opens DeviceDetailsActivity, and onDeviceDetailsResult unbinds
     * the device when the result is RESULT_OK.
     */
    public ActivityResultLauncher deviceDetailsLauncher;

    /**
     * Holds the wheel layout inflated most recently. Both the audio mode dialog and the time
     * format dialog overwrite it on every request, even when no new dialog is shown.
     */
    public View contentView;
    /**
     * Shared by the audio mode and time format dialogs. A new dialog is built only when none
     * exists or the previous one is no longer showing, so a second request while one is open is
     * ignored.
     */
    public SelectorDialog selectorDialog;

    /**
     * Names from the headPhoneAudioMode array, indexed by the audio mode number. Audio mode 2
     * shows element 2, so a mode at or past the array length would throw.
     */
    public List audioModeNames;

    /**
     * Filled from the watch info response and passed to DeviceDetailsActivity as DEVICE_BG_URL. It
     * stays null until a response carries data.
     */
    public String imageUrl;
    /**
     * Static flag set when the user confirms a time format. The event_time_format handler shows
     * the success toast only when it is true.
     */
    public static boolean timeFormatChanged;

    /**
     * 更新电量
     */
    public final int msgUpdateBattery = 0x1001;

    /**
     * 检测ota
     */
    public final int msgCheckOta = 0x1002;

    /**
     * Built with the looper of the thread that constructs the fragment, so every refresh message
     * is handled on that thread. Messages still queued are dropped in onDestroy.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Branches on the message code; codes other than the two constants are ignored.
            super.handleMessage(msg);
            switch (msg.what) {
                case msgUpdateBattery:
                    refreshDeviceView();
                    break;
                case msgCheckOta:
                    // The upgrade entry is hidden whenever no bound record exists or its bind
                    // state is 0, whatever the device supports.
                    DeviceDBService dao = new DeviceDBService();
                    DeviceEntity deviceInfo = dao.find();
                    if (dao.find() == null || deviceInfo.getBindState() == 0) {
                        binding.firmwareUpgradeLayout.setVisibility(View.GONE);
                        return;
                    }
                    // When no support bean is cached, the entry keeps whatever visibility it had
                    // before.
                    DeviceSupportFunBean funSupport = KernelSpUtils.getDeviceSupportFunBean();
                    if (funSupport == null) {
                        return;
                    }
                    // The cached isOta capability alone decides whether a bound device shows the
                    // upgrade entry.
                    if (funSupport.isOta()) {
                        binding.firmwareUpgradeLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.firmwareUpgradeLayout.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    /**
     * 定义网络状态回调
     */
    public ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            // The callback may arrive on a non-UI thread, so the message is sent from the UI
            // thread. requireActivity throws if the fragment is detached at that moment.
            requireActivity().runOnUiThread(() -> {
                handler.sendEmptyMessage(msgUpdateBattery);
            });
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);

        }
    };

    @Override
    public FragmentDeviceBinding createBinding() {
        return FragmentDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The result of DeviceDetailsActivity goes to onDeviceDetailsResult.
        deviceDetailsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeviceDetailsResult);
        // Loaded once here. refreshDeviceView and onAudioModeSelected index into this list.
        audioModeNames = Arrays.asList(getResources().getStringArray(R.array.headPhoneAudioMode));
        // Queues the first firmware entry check.
        requestDeviceRefresh();
    }

    @Override
    public void initListener() {
        // The observers are tied to the fragment's own lifecycle, not the view's, and all four run
        // on the main thread.
        deviceViewModel.deviceInfoLiveData.observe(this, this::onWatchInfoLoaded);
        deviceViewModel.activateDeviceLiveData.observe(this, this::onDeviceActivated);
        // The two weather callbacks are static. They forward weather to the device and need no
        // fragment state.
        sharedViewModel.weatherNowLiveData.observe(this, DeviceFragment::syncWeatherToday2);
        sharedViewModel.weatherForecastLiveData.observe(this, DeviceFragment::syncWeatherForecast2);
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy. Events that arrive before this point are not
        // delivered to receiveEvent.
        EventBus.getDefault().register(this);
        // The custom factories build the view models. Because the owner is this fragment, they
        // survive configuration changes only as long as the fragment does.
        deviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        sharedViewModel = new ViewModelProvider(this, new SharedViewModelByFactory()).get(SharedViewModel.class);
        // Paired with unregisterNetworkCallback in onDestroy.
        KernelNetworkUtil.getInstance().registerNetworkCallback(getContext(), networkCallback);
        // Draws the card at once from the stored state, before any event arrives.
        handler.sendEmptyMessage(msgUpdateBattery);

        // All the fixed card and settings rows share onClick, which tells them apart by comparing
        // the clicked view.
        binding.deviceCardLayout.setOnClickListener(this::onClick);
        binding.addDeviceLayout.setOnClickListener(this::onClick);
        binding.shutdownLayout.setOnClickListener(this::onClick);
        binding.rebootLayout.setOnClickListener(this::onClick);
        binding.factoryResetLayout.setOnClickListener(this::onClick);
        binding.firmwareUpgradeLayout.setOnClickListener(this::onClick);
        binding.deviceDetailsLayout.setOnClickListener(this::onClick);

        // Wires the headphone panel. Each of its handlers checks the connection itself.
        bindListeners();
        functionAdapter = new DeviceFunctionAdapter(functionList);
        // Two columns of function tiles.
        binding.functionRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.functionRecyclerView.setAdapter(functionAdapter);

        // This listener must be set after the adapter exists; taps reach onFunctionItemClick with
        // the tapped TypeLabel.
        functionAdapter.setListener(this::onFunctionItemClick);
    }

    /**
     * Ignores taps while disconnected or repeated too fast. The type numbers are the same codes
     * that addFunction puts into the grid; for example, a tile of type 13 opens
     * DeviceFunSettingsActivity with funTypeName 13.
     */
    private void onFunctionItemClick(View view, TypeLabel item) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        switch (item.getType()) {
            case 0://消息通知
                // Without notification access, the user gets a prompt whose confirm button opens
                // the notification settings, not the switch screen.
                if (DeviceInfo.isNotificationEnabled(requireContext())) {
                    jumpTo(NotificationSwitchActivity.class);
                } else {
                    showRequestDialog(getString(R.string.no_notification_permission), getString(R.string.open_notification_permission_hint), getString(R.string.cancel), getString(R.string.go_set));
                }
                break;
            case 1://时间格式
                showTimeFormatDialog();
                break;
            case 3://查找设备
                // Sends the find command straight to the device; no screen opens.
                ProtocolUtils.write(ProtocolUtils.getAppPushFunService().findDevice(true));
                break;
            case 4://遥控拍照
                // The photo command is sent only when the permission check passes. Otherwise
                // nothing is sent from here.
                if (PermissionChecker.getInstance().checkPermissions(requireActivity())) {
                    ProtocolUtils.write(ProtocolUtils.getAppPushFunService().remotePhotography(true));
                }
                break;
            case 5://闹钟提醒
                jumpTo(AlarmActivity.class);
                break;
            case 6://联系人
                jumpTo(ContactActivity.class);
                break;
            case 8:
                jumpTo(WalletCardActivity.class);
                break;
            case 9:
                // Types 9, 13, 14 and 15 share the generic settings screen, which tells them apart
                // by the type passed in.
                openFunSettings(9);
                break;
            case 10://喝水提醒
                jumpTo(DrinkWaterReminderActivity.class);
                break;
            case 11://久坐提醒
                jumpTo(SedentaryReminderActivity.class);
                break;
            case 12://经期
                jumpTo(MenstrualSettingActivity.class);
                break;
            case 13://勿扰模式
                openFunSettings(13);
                break;
            case 14://抬腕亮屏
                openFunSettings(14);
                break;
            case 15:
                openFunSettings(15);
                break;
            default:
                break;
        }
    }


    /**
     * Binds every headphone panel control to its own handler. The six preset EQ buttons share
     * selectEqMode, with the preset number fixed per button.
     */
    public final void bindListeners() {
        binding.headphoneLayout.keySettingLayout.setOnClickListener(this::onKeySettingClick);
        binding.headphoneLayout.findLeftLayout.setOnClickListener(this::onLeftFindClick);
        binding.headphoneLayout.findRightLayout.setOnClickListener(this::onRightFindClick);

        binding.headphoneLayout.audioModeLayout.setOnClickListener(this::onAudioModeClick);
        binding.headphoneLayout.noiseModeGroup.setOnCheckedChangeListener(this::onNoiseReductionChanged);

        binding.headphoneLayout.eqMode3Button.setOnClickListener(this::onEqMode3Click);
        binding.headphoneLayout.eqMode4Button.setOnClickListener(this::onEqMode4Click);
        binding.headphoneLayout.eqMode1Button.setOnClickListener(this::onEqMode1Click);
        binding.headphoneLayout.eqMode2Button.setOnClickListener(this::onEqMode2Click);
        binding.headphoneLayout.eqMode5Button.setOnClickListener(this::onEqMode5Click);
        binding.headphoneLayout.eqMode0Button.setOnClickListener(this::onEqMode0Click);
        binding.headphoneLayout.inEarCheckSwitch.setOnCheckedChangeListener(this::onInEarCheckChanged);

        binding.headphoneLayout.customEqButton.setOnClickListener(this::onCustomEqClick);
    }

    /**
     * The dialog opens only while connected.
     */
    private void onAudioModeClick(View v) {
        if(!ConnectionChecker.isConnected()) {
            return;
        }
        showAudioModeDialog();
    }

    /**
     * While disconnected, the switch is set back to the opposite value, so the screen does not
     * show a state the headphones never got. While connected, the new value is sent after the
     * loading overlay appears.
     */
    private void onInEarCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (ClickUtils.isFastClick(buttonView)) {
            return;
        }
        if(!ConnectionChecker.isConnected()) {
            binding.headphoneLayout.inEarCheckSwitch.setChecked(!isChecked);
            return;
        }
        prepareHeadsetOperation();
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setInEarCheck(isChecked));
    }

    /**
     * Each preset handler differs only in the number it passes: the eqModeN button sends preset N.
     */
    private void onEqMode0Click(View view) {
        selectEqMode((RadioButton) view, 0);
    }

    private void onEqMode5Click(View view) {
        selectEqMode((RadioButton) view, 5);
    }

    private void onEqMode2Click(View view) {
        selectEqMode((RadioButton) view, 2);
    }

    private void onEqMode1Click(View view) {
        selectEqMode((RadioButton) view, 1);
    }

    private void onEqMode4Click(View view) {
        selectEqMode((RadioButton) view, 4);
    }

    private void onEqMode3Click(View view) {
        selectEqMode((RadioButton) view, 3);
    }

    /**
     * While disconnected, the group is reset to the cached mode, or to the mode of a fresh bean
     * when nothing is cached. While connected, the checked id is turned into a mode number and
     * sent.
     */
    private void onNoiseReductionChanged(RadioGroup group, int checkedId) {
        if(!ConnectionChecker.isConnected()) {
            HeadPhoneBoxCurrentDataBean dataBean = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
            if (dataBean == null) {
                dataBean = new HeadPhoneBoxCurrentDataBean();
            }
            int noiseReductionMode = dataBean.getNoiseReductionMode();
            if (noiseReductionMode == 0) {
                binding.headphoneLayout.noiseMode0Button.setChecked(true);
            } else if (noiseReductionMode == 1) {
                binding.headphoneLayout.noiseMode1Button.setChecked(true);
            } else if (noiseReductionMode == 2) {
                binding.headphoneLayout.noiseMode2Button.setChecked(true);
            }
            return;
        }
        prepareHeadsetOperation();
        switch (checkedId) {
            // The ids map to modes as follows: scroll_radio_a sends 1, loop_view_3 sends 0 and
            // scroll_radio_c sends 2. Any other id sends nothing, although the loading overlay is
            // already showing.
            case R.id.scroll_radio_a:
                ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setNoiseReductionMode(1));
                break;
            case R.id.loop_view_3:
                ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setNoiseReductionMode(0));
                break;
            case R.id.scroll_radio_c:
                ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setNoiseReductionMode(2));
                break;
        }
    }

    /**
     * Opens the key settings screen only while connected.
     */
    private void onKeySettingClick(View view) {
        if(!ConnectionChecker.isConnected()) {
            return;
        }
        jumpTo(KeySettingActivity.class);
    }

    /**
     * The two find handlers differ only in the side flag passed to openFindHeadphone: true for
     * left, false for right.
     */
    private void onLeftFindClick(View view) {
        if(!ConnectionChecker.isConnected()) {
            return;
        }
        openFindHeadphone(true);
    }

    private void onRightFindClick(View view) {
        if(!ConnectionChecker.isConnected()) {
            return;
        }
        openFindHeadphone(false);
    }

    /**
     * Sends the custom curve as currently drawn in eqView, with no loading overlay, unlike the
     * preset buttons.
     */
    private void onCustomEqClick(View v) {
        if(!ConnectionChecker.isConnected()) {
            return;
        }
        //设置自定义EQ
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setCustomizeEQMode(binding.headphoneLayout.eqView.getCustomEq()));
    }

    /**
     * Shows the loading overlay before a headphone command. Its callback hides the overlay again
     * through dismiss.
     */
    public final void prepareHeadsetOperation() {
        LoadingHelper.getInstance().show(requireActivity(), 2);
        LoadingHelper.getInstance().setCallback(this::dismiss);
    }

    /**
     * Asks the view model for dial styles, but only when device info, dial config and dial
     * function beans are all cached; any missing one makes this return without a request.
     */
    public final void updateDialStyles() {
        DeviceInfoBean deviceInfoBean = KernelSpUtils.getDeviceInfoBean();
        if (deviceInfoBean == null) {
            return;
        }
        DialConfigBean dialConfigBean = KernelSpUtils.getDialConfigBean();
        if (dialConfigBean == null) {
            return;
        }
        DialFuncBean dialFuncBean = KernelSpUtils.getDialFuncBean();
        if (dialFuncBean == null) {
            return;
        }
        int dialType = deviceInfoBean.getDialType();
        int dialVer = dialConfigBean.getDialVersion();
        int screenShape = deviceInfoBean.getScreenShape();
        int resolution = deviceInfoBean.getResolution();

        // When no dial bean is cached, a fresh one supplies the remaining size instead.
        DeviceDialBean dialBean = KernelSpUtils.getDeviceDialBean();
        if (dialBean == null) {
            dialBean = new DeviceDialBean();
        }
        long dialRemainingSize = dialBean.getDialRemainingSize();
        deviceViewModel.getStyles(dialType, dialVer, dialConfigBean.isSupportOldDialVer(), screenShape, resolution, dialRemainingSize, dialFuncBean);
    }

    /**
     * 对耳机发指令时，弹出的Dialog
     */
    public final void dismiss() {
        // Also called from the unbind event handlers to close an overlay that is still open.
        LoadingHelper.getInstance().dismiss();
    }


    /**
     * 显示音频模式
     */
    public final void showAudioModeDialog() {
        // The wheel starts on the cached audio mode, or on a fresh bean's mode when nothing is
        // cached. Confirming calls onAudioModeSelected with the wheel's position.
        HeadPhoneBoxCurrentDataBean dataBean = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        if (dataBean == null) {
            dataBean = new HeadPhoneBoxCurrentDataBean();
        }
        int modelType = dataBean.getAudioMode();

        contentView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        LoopView dialogWheelView = contentView.findViewById(R.id.loop_view_4);
        dialogWheelView.setDividerColor(0);
        dialogWheelView.setNotLoop();
        dialogWheelView.setItems(audioModeNames);
        dialogWheelView.setInitPosition(0);
        dialogWheelView.setCurrentPosition(modelType);

        // Skips building a second dialog while one is open. The freshly inflated contentView is
        // then simply unused.
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(requireActivity())
                    .setView(contentView)
                    .build();
            selectorDialog.setTitleText(getString(R.string.audio_mode));
            selectorDialog.setConfirmClickListener(dialog -> onAudioModeSelected(dialogWheelView, dialog));
            selectorDialog.show();
        }
    }

    /**
     * 显示时间格式
     */
    public final void showTimeFormatDialog() {
        // Wheel position 0 means 24-hour and position 1 means 12-hour. A stored 24-hour setting
        // starts the wheel at 0; otherwise it starts at 1.
        List reminderTimeMode = Arrays.asList(getResources().getStringArray(R.array.time_format));
        boolean is24Format = KernelSpUtils.is24HourTimeFormat();
        int index = 1;
        if (is24Format) {
            index = 0;
        }
        contentView = getLayoutInflater().inflate(R.layout.view_single_select_loop, null);
        LoopView dialogWheelView = contentView.findViewById(R.id.loop_view_4);
        dialogWheelView.setDividerColor(0);
        dialogWheelView.setNotLoop();
        dialogWheelView.setItems(reminderTimeMode);
        dialogWheelView.setInitPosition(0);
        dialogWheelView.setCurrentPosition(index);

        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(requireActivity())
                    .setView(contentView)
                    .build();
            selectorDialog.setTitleText(getString(R.string.time_format));
            // Confirming sends the format at once and sets the flag that allows the success toast.
            selectorDialog.setConfirmClickListener(dialog -> onTimeFormatSelected(dialogWheelView, dialog));
            selectorDialog.show();
        }
    }

    /**
     * Unchecks only the six preset buttons. customEqButton is left as it is.
     */
    public final void clearEqSelection() {
        binding.headphoneLayout.eqMode3Button.setChecked(false);
        binding.headphoneLayout.eqMode4Button.setChecked(false);
        binding.headphoneLayout.eqMode1Button.setChecked(false);
        binding.headphoneLayout.eqMode2Button.setChecked(false);
        binding.headphoneLayout.eqMode5Button.setChecked(false);
        binding.headphoneLayout.eqMode0Button.setChecked(false);
    }

    /**
     * While disconnected, the buttons are reset from the cached state instead of taking the tap.
     * While connected, the tapped button becomes the only checked preset, and the curve view shows
     * the same preset that was sent.
     */
    public final void selectEqMode(RadioButton view, int eqMode) {
        if(!ConnectionChecker.isConnected()) {
            updateEqView();
            return;
        }
        clearEqSelection();
        view.setChecked(true);
        prepareHeadsetOperation();
        int mode = eqMode;
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setEQMode(mode));
        binding.headphoneLayout.eqView.setEqType(mode);
    }

    /**
     * The label is updated from the wheel position before the headphones reply, and the same
     * position is sent as the audio mode.
     */
    private void onAudioModeSelected(LoopView dialogWheelView, Dialog dlg) {
        int index = dialogWheelView.getSelectedItem();
        binding.headphoneLayout.audioModeText.setText((CharSequence) audioModeNames.get(index));

        prepareHeadsetOperation();
        ProtocolUtils.write(ProtocolUtils.getHeadPhoneBoxService().setAudioMode(index));
    }

    /**
     * Static, so it needs no fragment instance. A position of 0 sends true, meaning 24-hour; any
     * other position sends false.
     */
    public static void onTimeFormatSelected(LoopView dialogWheelView, Dialog dlg) {
        timeFormatChanged = true;
        int index = dialogWheelView.getSelectedItem();
        //第0项为24小时制
        ProtocolUtils.write(ProtocolUtils.getSetDeviceServiceFunc().setTimeFormat(index == 0));
    }

    /**
     * With no bound record, or a bind state of 0, the screen shows the add-device state with the
     * default image and the default function list. Otherwise it shows name, connection state and
     * battery. It fills the headphone panel only when box data for both ears is cached.
     */
    public final void refreshDeviceView() {

        DeviceDBService dao = new DeviceDBService();
        DeviceEntity deviceBind = dao.find();
        if (deviceBind == null || deviceBind.getBindState() == 0) {
            // The unbound state dims the function grid and settings to 0.6 but leaves the card
            // fully opaque.
            binding.deviceCardLayout.setAlpha(1.0f);
            binding.functionRecyclerView.setAlpha(0.6f);
            binding.settingsLayout.setAlpha(0.6f);
            binding.addDeviceLayout.setVisibility(View.VISIBLE);
            binding.deviceInfoLayout.setVisibility(View.GONE);

            // A null URL makes ImageLoader fall back to the bundled device image.
            ImageLoader.getInstance().loadImage(requireActivity(),null, binding.deviceImage,R.mipmap.ic_device_model);

            //没找到绑定信息显示默认的功能列表
            refreshFunctionList();
            return;
        }
        binding.addDeviceLayout.setVisibility(View.GONE);
        binding.deviceInfoLayout.setVisibility(View.VISIBLE);
        binding.deviceNameText.setText(deviceBind.getDeviceName());

        //蓝牙是否连接
        if (BleUtils.isConnect()) {
            binding.deviceCardLayout.setAlpha(1.0f);
            binding.functionRecyclerView.setAlpha(1.0f);
            binding.settingsLayout.setAlpha(1.0f);
            binding.connectStatusText.setText(getString(R.string.connected));
            binding.connectStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
            binding.connectStatusImage.setImageResource(R.mipmap.ic_bluetooth_state_connected);
        } else {
            binding.deviceCardLayout.setAlpha(0.6f);
            binding.functionRecyclerView.setAlpha(0.6f);
            binding.settingsLayout.setAlpha(0.6f);
            binding.connectStatusText.setText(requireContext().getString(R.string.not_connected));
            binding.connectStatusText.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_gray));
            binding.connectStatusImage.setImageResource(R.mipmap.ic_bluetooth_state_disconnected);
        }

        //获取手表电量
        int deviceBattery = KernelSpUtils.getDeviceBattery();
        // The cached percentage drives both the text and the icon that BatteryIcons picks for it.
        binding.batteryText.setText(deviceBattery + "%");
        binding.batteryImage.setImageResource(BatteryIcons.getIconRes(deviceBattery));

        HeadPhoneBoxCurrentDataBean dataBox = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        // Returning here also skips refreshFunctionList and updateEqView, so the grid and EQ keep
        // their earlier state until headphone data is present.
        if (dataBox == null
                || dataBox.getLeftHeadPhone() == null || dataBox.getRightHeadPhone() == null) {
            return;
        }
        binding.leftBatteryText.setText(dataBox.getLeftHeadPhone().getBattery() + "%");
        binding.rightBatteryText.setText(dataBox.getRightHeadPhone().getBattery() + "%");

        //音频模式
        binding.headphoneLayout.audioModeText.setText((CharSequence) audioModeNames.get(dataBox.getAudioMode()));

        //入耳检测
        binding.headphoneLayout.inEarCheckSwitch.setChecked(dataBox.isInEarCheck());

        //降噪模式
        int noiseReductionMode = dataBox.getNoiseReductionMode();
        // Modes outside 0 to 2 leave the radio group unchanged.
        switch (noiseReductionMode) {
            case 0:
                binding.headphoneLayout.noiseMode0Button.setChecked(true);
                break;
            case 1:
                binding.headphoneLayout.noiseMode1Button.setChecked(true);
                break;
            case 2:
                binding.headphoneLayout.noiseMode2Button.setChecked(true);
                break;
        }

        refreshFunctionList();
        updateEqView();
    }

    /**
     * 刷新功能列表
     */
    public final void refreshFunctionList() {
        // Rebuilt from scratch on each call. Here "bound" means DeviceManager.isBind, not the
        // database record that refreshDeviceView checks.
        functionList.clear();
        if (!DeviceManager.getInstance().isBind()) {
            addDefaultFunctions();
        } else {
            DeviceSupportFunBean supportFun = KernelSpUtils.getDeviceSupportFunBean();
            // A bound device with no cached support bean gets an empty grid, and the title is
            // hidden as well.
            if (supportFun != null) {
                addFunction(supportFun);
            }
        }

        if (functionList.size() > 0) {
            binding.functionTitleText.setVisibility(View.VISIBLE);
        } else {
            binding.functionTitleText.setVisibility(View.GONE);
        }
        // Requires the adapter set in initView; calling this before initView would fail on a null
        // adapter.
        binding.functionRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * 显示请求Dialog
     */
    public final void showRequestDialog(String title, String message, String cancelText, String confirmText) {
        // PromptDialogHelper takes the confirm text before the cancel text, so the arguments are
        // passed in that order. Only confirming runs openAppSettings.
        PromptDialogHelper.getInstance().showConfirmPrompt(getContext(), title, message, confirmText, cancelText, this::openAppSettings);
    }

    /**
     * 跳转应用程序详情页面
     */
    private void openAppSettings() {
        DeviceInfo.openNotificationSettings(requireContext());
    }

    /**
     * DeviceFunSettingsActivity reads the function type from the funTypeName extra.
     */
    public final void openFunSettings(Integer funType) {
        Intent intent = new Intent(requireActivity(), DeviceFunSettingsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("funTypeName", funType);
        intent.putExtras(bundle);
        startIntent(intent);
    }

    /**
     * The three static commands below run only after the user accepts the matching confirmation
     * prompt in onClick.
     */
    public static void shutdownDevice() {
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().deviceShutdown());
    }

    public static void rebootDevice() {
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().deviceReboot());
    }

    public static void factoryResetDevice() {
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().deviceFactoryReset());
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Removing all callbacks also cancels an initDeviceData that sync_connect_ble_state has
     * scheduled but not yet run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        KernelNetworkUtil.getInstance().unregisterNetworkCallback(getContext(), networkCallback);
    }

    /**
     * One fast-click check covers every row. Adding a device and opening details work without a
     * connection. Power off, reboot, factory reset and firmware upgrade need one, and the first
     * three also ask the user to confirm.
     */
    public final void onClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }
        if (binding.addDeviceLayout.equals(view)) {
            //连接设备
            jumpTo(ScanDeviceActivity.class);
        } else if (binding.shutdownLayout.equals(view)) {//关机
            if(!ConnectionChecker.isConnected()) {
                return;
            }
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(getContext(),
                    getString(R.string.device_power_off),
                    getString(R.string.device_power_off_tips),
                    DeviceFragment::shutdownDevice);
        } else if (binding.rebootLayout.equals(view)) {//重启
            if(!ConnectionChecker.isConnected()) {
                return;
            }
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(getContext(),
                    getString(R.string.device_reboot),
                    getString(R.string.device_reboot_tips),
                    DeviceFragment::rebootDevice);
        } else if (binding.factoryResetLayout.equals(view)) {
            if(!ConnectionChecker.isConnected()) {
                return;
            }
            PromptDialogHelper.getInstance().showConfirmPromptMinimal(getContext(),
                    getString(R.string.device_restore_factory),
                    getString(R.string.device_restore_factory_tips),
                    DeviceFragment::factoryResetDevice);
        } else if (binding.firmwareUpgradeLayout.equals(view)) {
            if(!ConnectionChecker.isConnected()) {
                return;
            }
            jumpTo(FirmwareUpgradeActivity.class);
        } else if (binding.deviceDetailsLayout.equals(view)) {
            // The background URL may still be null here if the watch info has not loaded.
            Intent intent = new Intent(requireContext(), DeviceDetailsActivity.class);
            intent.putExtra("DEVICE_BG_URL", imageUrl);
            deviceDetailsLauncher.launch(intent);
        }
    }


    /**
     * Runs on the main thread. It reacts to fixed event strings, and unknown strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String msg) {
        switch (msg) {
            case "event_bind_success":
                // After binding, dial styles are requested first. The device is then activated
                // only when it has a positive pid and its record is not yet marked active; for
                // example, pid 5 with activate 0 triggers activation.
                updateDialStyles();
                DeviceEntity deviceEntity = DeviceManager.getInstance().getRefreshDeviceInfo();
                if (deviceEntity == null) {
                    return;
                }
                int pid = deviceEntity.getPid();
                if (pid > 0 && deviceEntity.getActivate() == 0) {
                    //激活设备
                    deviceViewModel.activateDevice(deviceEntity.getAddress(), pid);
                }
                break;
            //更新设备连接状态
            case "sync_ble_state":
                handler.sendEmptyMessage(msgUpdateBattery);
                break;
            //设备信息,电量同步
            case "event_update_device_battery":
                handler.sendEmptyMessage(msgUpdateBattery);
                break;
            case "event_unbind_device_result":
                // An unbind result closes the loading overlay and reloads the device record. A
                // successful unbind also drops the Bluetooth link.
                dismiss();
                DeviceManager.getInstance().refreshDeviceInfo();
                break;
            case "event_unbind_success":
                dismiss();
                disconnectBle();
                break;
            case "sync_connect_ble_state":
                // Waits 2000 ms after a connection before loading device data. onDestroy cancels
                // this delayed call if the fragment goes away first.
                handler.postDelayed(this::initDeviceData, 2000);
                break;
            case "event_time_format":
                // The toast appears only for a change the user made in the time format dialog.
                if (timeFormatChanged) {
                    showToast(getString(R.string.set_success));
                }
                break;
        }
    }

    /**
     * Needs both the cached support bean and the stored device record; without either, nothing is
     * refreshed. It then asks for permissions through an event, redraws, reloads functions and the
     * upgrade entry, and fetches watch info from the server.
     */
    private void initDeviceData() {
        DeviceSupportFunBean funSupport = KernelSpUtils.getDeviceSupportFunBean();
        if (funSupport == null) {
            return;
        }

        DeviceEntity deviceBindInfo = DeviceManager.getInstance().getDeviceInfo();
        if (deviceBindInfo == null) {
            Logger.error("从数据库没有找到设备信息");
            return;
        }
        EventBus.getDefault().post("device_fun_need_permission");
        handler.sendEmptyMessage(msgUpdateBattery);

        refreshFunctionList();
        //更新页面最新状态
        requestDeviceRefresh();
        deviceViewModel.getDeviceInfo(deviceBindInfo.getPid(), deviceBindInfo.getProductType(), deviceBindInfo.getDeviceName());

        // Makes this fragment's shared view model reachable through the holder from then on.
        SharedViewModelHolder.getInstance().setSharedViewModel(sharedViewModel);

        // One-click Bluetooth connection is attempted only when the device reports support for it.
        if (funSupport.isBluetoothOneClickConnect()) {//一键连接蓝牙
            //一键连接蓝牙
            Logger.info("开始一键连接蓝牙...");
            BluetoothConnectHelper.getInstance().connect(deviceBindInfo.getAddress(), deviceBindInfo.getPlatform());
        }
    }

    /**
     * 同步今日天气
     *
     * @param weatherNowBean 今日天气的bean
     */
    public static void syncWeatherToday2(WeatherBean weatherNowBean) {
        if (weatherNowBean == null) {
            return;
        }
        EventBus.getDefault().post(weatherNowBean);
        if (!BleUtils.isConnect()) {
            return;
        }
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().syncWeatherToday(weatherNowBean));
    }

    /**
     * 同步未来多天天气
     *
     * @param weatherForcastBeans 未来天气的bean
     */
    public static void syncWeatherForecast2(List weatherForcastBeans) {
        if (weatherForcastBeans == null
                || !BleUtils.isConnect()) {
            return;
        }
        DeviceSupportFunBean funSupport = KernelSpUtils.getDeviceSupportFunBean();
        if (funSupport == null) {
            return;
        }
        String cityName = "";
        ProtocolUtils.write(ProtocolUtils.getAppPushFunService().syncWeatherForecast(weatherForcastBeans, cityName, funSupport.getWeatherForecastType()));
    }

    /**
     * Clears the presets first, so when no full box data is cached, every preset ends unchecked
     * and the curve view is left as it was.
     */
    public final void updateEqView() {
        clearEqSelection();
        HeadPhoneBoxCurrentDataBean dataBox = KernelSpUtils.getHeadPhoneBoxCurrentDataBean();
        if (dataBox == null
                || dataBox.getLeftHeadPhone() == null || dataBox.getRightHeadPhone() == null) {
            return;
        }
        // Cached modes 0 to 5 check the matching preset button, and 6 checks the custom button.
        // Other values check nothing, but are still passed to the curve view.
        switch (dataBox.getEqMode()) {
            case 0:
                binding.headphoneLayout.eqMode0Button.setChecked(true);
                break;
            case 1:
                binding.headphoneLayout.eqMode1Button.setChecked(true);
                break;
            case 2:
                binding.headphoneLayout.eqMode2Button.setChecked(true);
                break;
            case 3:
                binding.headphoneLayout.eqMode3Button.setChecked(true);
                break;
            case 4:
                binding.headphoneLayout.eqMode4Button.setChecked(true);
                break;
            case 5:
                binding.headphoneLayout.eqMode5Button.setChecked(true);
                break;
            case 6:
                binding.headphoneLayout.customEqButton.setChecked(true);
                break;
        }

        binding.headphoneLayout.eqView.setEqType(dataBox.getEqMode());
    }

    /**
     * A response without data keeps the previous imageUrl, and the image is reloaded anyway with
     * the placeholder.
     */
    private void onWatchInfoLoaded(BaseResponse result) {
        if (result.getData() != null) {
            imageUrl = ((WatchInfoBean) result.getData()).getImageUrl();
        }
        ImageLoader.getInstance().loadImage(requireActivity(), imageUrl, binding.deviceImage, ImageOptions.getPlaceholder());
    }

    /**
     * 激活成功（带回服务器数据，失败时为空）后记录，重连时不再激活
     */
    private void onDeviceActivated(BaseResponse<String> result) {
        if (!TextUtils.isEmpty(result.getData())) {
            new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class).getDeviceDbViewModel().activateDevice();
        }
    }

    /**
     * Only RESULT_OK from the details screen triggers an unbind; any other result is ignored.
     */
    private void onDeviceDetailsResult(ActivityResult r) {
        if (r.getResultCode() == Activity.RESULT_OK) {
            unbindDevice();
        }
    }

    /**
     * FindHeadPhoneActivity reads the side from the leftEar extra.
     */
    public final void openFindHeadphone(boolean isLeft) {
        Intent intent = new Intent(requireContext(), FindHeadPhoneActivity.class);
        intent.putExtra("leftEar", isLeft);
        startIntent(intent);
    }

    public final void addDefaultFunctions() {
        addAllFunctions();
    }

    /**
     * 未绑定设备时显示的默认功能列表
     */
    public final void addAllFunctions() {
        addFunction(0);
        addFunction(1);
        addFunction(3);
        addFunction(4);
        addFunction(5);
        addFunction(14);
        addFunction(15);
        addFunction(13);
        addFunction(11);
        addFunction(10);
    }

    /**
     * The grid follows the order of these checks, not the order of the type numbers. For example,
     * a device supporting only alarms and contacts gets 5 and then 6.
     */
    public final void addFunction(DeviceSupportFunBean funSupport) {
        if (funSupport == null) {
            return;
        }
        if (funSupport.isMessageNotification()) {//消息通知
            addFunction(0);
        }
        if (funSupport.isTimeFormat()) {//时间格式
            addFunction(1);
        }
        if (funSupport.isFindDevice()) {//查找设备
            addFunction(3);
        }
        if (funSupport.isTakePhoto()) {//遥控拍照
            addFunction(4);
        }
        if (funSupport.isAlarmClock()) {//闹钟提醒
            addFunction(5);
        }
        if (funSupport.isRaiseToWake()) {//抬腕亮屏
            addFunction(14);
        }
        if (funSupport.isSleep()) {
            addFunction(15);
        }
        if (funSupport.isDisturbMode()) {//勿扰模式
            addFunction(13);
        }
        if (funSupport.isSedentaryRemind()) {//久坐提醒
            addFunction(11);
        }
        if (funSupport.isDrinkWaterRemind()) {//喝水提醒
            addFunction(10);
        }
        if (funSupport.isContact()) {//联系人
            addFunction(6);
        }
        if (funSupport.isHr()) {
            addFunction(9);
        }
        if (funSupport.isWallet()) {//钱包卡包
            addFunction(8);
        }
        if (funSupport.isMenstrualPeriod()) {//经期
            addFunction(12);
        }
    }

    /**
     * Appends one tile with the localized name for the given type.
     */
    public final void addFunction(int funType) {
        functionList.add(new TypeLabel(funType, getFunctionName(funType)));
    }

    /**
     * Types without a case, such as 2 or 7, get an empty name.
     */
    public final String getFunctionName(int funType) {
        switch (funType) {
            case 0:
                return getString(R.string.notifications);
            case 1:
                return getString(R.string.time_format);
            case 3:
                return getString(R.string.find_device);
            case 4:
                return getString(R.string.camera);
            case 5:
                return getString(R.string.alarm);
            case 14:
                return getString(R.string.raise_to_wake);
            case 13:
                return getString(R.string.no_disturb_mode);
            case 15:
                return getString(R.string.sleep_monitor);
            case 11:
                return getString(R.string.sedentary_remind);
            case 10:
                return getString(R.string.drink_water_reminder);
            case 6:
                return getString(R.string.contact);
            case 9:
                return getString(R.string.heart_rate_monitor);
            case 8:
                return getString(R.string.wallet);
            case 12:
                return getString(R.string.menstrual_period_reminder);
        }
        return "";
    }

    /**
     * 检测是否显示固件升级入口
     */
    public final void requestDeviceRefresh() {
        // Only queues msgCheckOta. The visibility change happens later, when the handler processes
        // that message.
        handler.sendEmptyMessage(msgCheckOta);
    }

    /**
     * After disconnecting, posting sync_ble_state makes this fragment's own receiveEvent redraw
     * the card in its disconnected state.
     */
    public final void disconnectBle() {
        BleOperateUtils.getInstance().disconnect();
        EventBus.getDefault().post("sync_ble_state");
    }

    /**
     * 解绑设备
     */
    public void unbindDevice() {
        ProtocolUtils.write(ProtocolUtils.getBindService().unbind());
        binding.firmwareUpgradeLayout.setVisibility(View.GONE);

        BleOperateUtils.getInstance().disconnect();

        LoadingHelper.getInstance().show(requireActivity(), 2);
        LoadingHelper.getInstance().setCallback(this::disconnectBleAfterUnbind);
    }

    /**
     * 解绑后断开蓝牙
     */
    private void disconnectBleAfterUnbind() {
        // Runs as the loading overlay's callback, so the redraw follows the overlay rather than
        // the unbind call itself.
        disconnectBle();
    }

}
