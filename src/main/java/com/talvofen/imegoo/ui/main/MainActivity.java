/*
 * Main screen that switches among four fragments, health, device, customized and mine, sharing one
 * container by hiding all of them and showing one rather than replacing them. The fragments are
 * created and tagged on a fresh start; after recreation they are found again by tag, and the tab
 * saved in onSaveInstanceState is reselected through switchTab. The activity also reacts to
 * EventBus strings for the camera, find-phone and unfinished firmware-upgrade flows, offers a
 * popup for adding a device by QR code or scanning, asking to unbind first when a bound device is
 * stored, and routes permission results to device commands, screens or settings prompts.
 */
package com.talvofen.imegoo.ui.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.callback2.Cancellable;
import component.ComponentManager;
import util.DensityUtil;
import app.phone.FindPhoneManager;
import app.graphics.LoadingHelper;
import app.graphics.PromptDialogHelper;
import app.io.ActivityUtils;
import app.io.ClickUtils;
import app.io.LocationUtils;
import util.Logger;
import app.io.PermissionChecker;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talrarex.droid.view.base.BaseFragment;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityMainBinding;
import com.talvofen.imegoo.ui.device.ScanDeviceActivity;
import com.talvofen.imegoo.ui.device.ota.FirmwareUpgradeActivity;
import com.talvofen.imegoo.ui.device.other.PhotographActivity;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ble.BleReconnectTask;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;
import com.talvofen.view.PopupWindowView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity2<ActivityMainBinding> {
    public HomeFragment homeFragment;//健康
    public DeviceFragment deviceFragment;//设备
    public MineFragment mineFragment;//我的
    public CustomizedFragment customizedFragment;//定制版
    /**
     * The fragment now shown; switchTab compares against it to skip redundant transactions and
     * updates it after each switch, and onSaveInstanceState maps it back to a tag.
     */
    public Fragment currentFragment;

    /**
     * These tags are given when the fragments are added and used to find them after recreation and
     * to save the selected tab, so they must stay unique and unchanged between those steps.
     */
    public String healthFragmentTag = "health_fragment_tag";
    public String deviceFragmentTag = "device_fragment_tag";
    public String customizedFragmentTag = "customized_fragment_tag";
    public String mineFragmentTag = "mine_fragment_tag";

    /**
     * Guards showFindPhonePrompt so only one find-phone prompt is open; cleared by the dialog's
     * callback, the stop event and onDestroy.
     */
    public boolean isPromptShowing = false;

    /**
     * All tab buttons route here; switchTab decides which fragment the tapped view stands for.
     */
    private void onClick(View view) {
        switchTab(view);
    }

    private void onMoreClick(View view) {
        if (ClickUtils.isFastClick(view)) {
            return;
        }

        showDevicePopup(getBinding().imageView);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        super.getOnBackPressedDispatcher();

        // After the default back handling, the whole task is sent to the background.
        moveTaskToBack(true);
    }


    @SuppressLint("CommitTransaction")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Fresh start: all four fragments are added in one transaction so each exists and keeps
        // its state while hidden; within it all are hidden and then only the health fragment is
        // shown.
        if (savedInstanceState == null) {
            homeFragment = new HomeFragment();
            deviceFragment = new DeviceFragment();
            customizedFragment = new CustomizedFragment();
            mineFragment = new MineFragment();
            currentFragment = homeFragment;

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.contentFrameLayout, homeFragment, healthFragmentTag)
                    .add(R.id.contentFrameLayout, deviceFragment, deviceFragmentTag)
                    .add(R.id.contentFrameLayout, customizedFragment, customizedFragmentTag)
                    .add(R.id.contentFrameLayout, mineFragment, mineFragmentTag)
                    .hide(homeFragment)
                    .hide(deviceFragment)
                    .hide(customizedFragment)
                    .hide(mineFragment)
                    .show(homeFragment)
                    .commitAllowingStateLoss();
            // Shows currentFragment, which is the health fragment at this point, in a second
            // transaction.
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(currentFragment)
                    .commitAllowingStateLoss();
        } else {
            // 从恢复项恢复数据

            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(healthFragmentTag);
            deviceFragment = (DeviceFragment) getSupportFragmentManager().findFragmentByTag(deviceFragmentTag);
            customizedFragment = (CustomizedFragment) getSupportFragmentManager().findFragmentByTag(customizedFragmentTag);
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(mineFragmentTag);

            // currentFragment is still null here, so switchTab never treats the restored tab as
            // already current and always commits its show transaction. Buttons map to tabs as
            // radioButton3 health, radioButton2 device, radioButton1 customized, radioButton4
            // mine.
            if (savedInstanceState.containsKey("currentFragment")) {
                String fragmentTag = savedInstanceState.getString("currentFragment");
                if (fragmentTag.equals(healthFragmentTag)) {
                    switchTab(getBinding().radioButton3);
                } else if (fragmentTag.equals(deviceFragmentTag)) {
                    switchTab(getBinding().radioButton2);
                } else if (fragmentTag.equals(customizedFragmentTag)) {
                    switchTab(getBinding().radioButton1);
                } else if (fragmentTag.equals(mineFragmentTag)) {
                    switchTab(getBinding().radioButton4);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Logger.debug("onDestroy");

        EventBus.getDefault().unregister(this);
        FindPhoneManager.getInstance().stop();

        isPromptShowing = false;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves only the tag of the shown fragment for onCreate to reselect; if currentFragment is
        // none of the four types, no key is written and no tab is reselected on restore.
        if(currentFragment instanceof HomeFragment) {

            outState.putString("currentFragment", healthFragmentTag);

        } else if(currentFragment instanceof DeviceFragment) {

            outState.putString("currentFragment", deviceFragmentTag);

        } else if(currentFragment instanceof CustomizedFragment) {

            outState.putString("currentFragment", customizedFragmentTag);

        } else if(currentFragment instanceof MineFragment) {

            outState.putString("currentFragment", mineFragmentTag);

        }

    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy; receiveEvent gets events only while registered.
        EventBus.getDefault().register(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Each branch handles one event string; unknown strings are ignored.
        if ("event_open_camera".equals(event)) {
            // Opens the camera screen only when camera permission is already granted; nothing is
            // requested here when it is not.
            if (PermissionChecker.getInstance().hasCameraPermission(this)) {
                Intent intent = new Intent(this, PhotographActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if ("event_start_find_phone".equals(event)) {
            if (ClickUtils.hasPermission(this)) {
                String title = getString(R.string.hint);
                String desc = getString(R.string.need_open_app_easy_find_phone);
                String button = getString(R.string.confirm);

                showFindPhonePrompt(title, desc, button);
            }
        } else if ("event_stop_find_phone".equals(event)) {
            PromptDialogHelper.getInstance().dismissDialog();

            isPromptShowing = false;

            FindPhoneManager.getInstance().stop();
        } else if ("event_ota_upgrade_not_complete".equals(event)) {
            // Skips the launch while an upgrade is running or an upgrade screen already exists, so
            // one unfinished upgrade does not open duplicate screens.
            if (!FirmwareUpgradeViewModel.isOta && !ActivityUtils.isActivityExist(FirmwareUpgradeActivity.class)) {
                Intent intent = new Intent(this, FirmwareUpgradeActivity.class);
                intent.putExtra(FirmwareUpgradeActivity.EXTRA_UPGRADE_NOT_COMPLETE, true);
                startActivity(intent);
            }
        }
    }

    /**
     * 重置寻找手机功能状态
     */
    public final void resetFindPhoneState() {
        // Passed as the find-phone prompt's callback, so the dialog's action stops the find-phone
        // feature and clears the flag, allowing a later prompt.
        FindPhoneManager.getInstance().stop();

        isPromptShowing = false;
    }

    public final void showFindPhonePrompt(String title, String desc, String button) {
        // The flag is set before the dialog is shown, so repeated start events while it is up are
        // dropped.
        if (isPromptShowing) {
            return;
        }

        isPromptShowing = true;

        PromptDialogHelper.getInstance().showConfirmPrompt(this,
                title,
                desc,
                button,
                PromptDialog.NOT_DISPLAY,
                this::resetFindPhoneState);
    }

    @SuppressLint("InflateParams")
    public final void showDevicePopup(View view) {
        // 创建PopupWindow对象

        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_other, null);

        // 初始化PopupWindow
        PopupWindowView popupWindow = new PopupWindowView(this);

        popupWindow.setAnimationStyle(R.style.PopupWindowAnimation);

        // 设置内容视图

        popupWindow.setContentView(contentView);

        // 设置外部不可点击

        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);

        // 设置背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Opens below the anchor, shifted left by its width plus dp2px(50); for an anchor 120 px
        // wide with dp2px(50) returning 150, the x offset is -270, so the popup's left edge sits
        // 270 px left of the anchor's left edge.
        popupWindow.showAsDropDown(view, -(view.getWidth() + DensityUtil.dp2px(50)), 0);

        // The stored device is read once when the popup opens; both click handlers act on this
        // snapshot, not on later changes.
        DeviceEntity deviceEntity = new DeviceDBService().find();

        // 初始化控件

        View qrAddLinearLayout, searchAddLinearLayout;
        qrAddLinearLayout = contentView.findViewById(R.id.qrAddLinearLayout);//二维码添加
        searchAddLinearLayout = contentView.findViewById(R.id.searchAddLinearLayout);//搜索添加

        qrAddLinearLayout.setOnClickListener(view1 -> onQrAddClick(deviceEntity, popupWindow, view1));
        searchAddLinearLayout.setOnClickListener(view1 -> onScanAddClick(deviceEntity, popupWindow, view1));
    }

    /**
     * 二维码添加
     *
     * @param deviceEntity 设备实例
     * @param popupWindow  弹窗
     * @param view1        视图组件
     */
    public final void onQrAddClick(DeviceEntity deviceEntity, PopupWindowView popupWindow, View view1) {
        // A stored device with a nonzero bind state blocks adding another, and the unbind prompt
        // is shown instead; a null entity or state 0 goes to the QR screen. The popup closes in
        // both cases.
        if (deviceEntity != null && deviceEntity.getBindState() != 0) {
            showUnbindConfirm();
        } else {
            navigateTo(QrActivity.class);
        }

        popupWindow.dismiss();
    }

    /**
     * 扫描添加
     *
     * @param deviceEntity 设备实例
     * @param popupWindow  弹窗
     * @param view1        视图组件
     */
    public final void onScanAddClick(DeviceEntity deviceEntity, PopupWindowView popupWindow, View view1) {
        // Same rule as onQrAddClick, but the unbound path leads to the scan screen.
        if (deviceEntity != null && deviceEntity.getBindState() != 0) {
            showUnbindConfirm();
        } else {
            navigateTo(ScanDeviceActivity.class);
        }

        popupWindow.dismiss();
    }

    /**
     * 显示解绑确认框
     */
    public void showUnbindConfirm() {
        String title = getString(R.string.tip_unbind_error);
        String content = getString(R.string.tip_unbind_error_content);

        // unbindDevice is passed as the prompt's callback.
        PromptDialogHelper.getInstance().showConfirmPromptMinimal(this, title, content, this::unbindDevice);
    }

    /**
     * 解绑设备
     */
    public final void unbindDevice() {
        // Queues the unbind command before disconnecting, then shows the loading dialog; its
        // callback closes it and posts "sync_ble_state" so listeners refresh the connection state.
        ProtocolUtils.write(ProtocolUtils.getBindService().unbind());
        BleOperateUtils.getInstance().disconnect();

        LoadingHelper.getInstance().show(this, 2);
        LoadingHelper.getInstance().setCallback(() -> {
            LoadingHelper.getInstance().dismiss();

            EventBus.getDefault().post("sync_ble_state");
        });
    }

    /**
     * Hides all four fragments and shows the chosen one in a single transaction, so exactly one is
     * visible whatever was shown before; all four fields must be non-null for the hides to work.
     */
    public final void switchTab(View view) {
        BaseFragment fragment = null;

        // The header title is updated for any tab button, even when that tab is already shown.
        if (view.equals(getBinding().radioButton3)) {
            fragment = homeFragment;
            getBinding().textView.setText(getString(R.string.tab_home));
        } else if (view.equals(getBinding().radioButton2)) {
            fragment = deviceFragment;
            getBinding().textView.setText(getString(R.string.tab_product));
        } else if (view.equals(getBinding().radioButton1)) {
            fragment = customizedFragment;
            getBinding().textView.setText(getString(R.string.tab_favourite));
        } else if (view.equals(getBinding().radioButton4)) {
            fragment = mineFragment;
            getBinding().textView.setText(getString(R.string.me));
        }

        // Stops for views that are not tab buttons and for the tab already shown, so no needless
        // transaction is committed.
        if (fragment == null || fragment == currentFragment) {
            return;
        }

        // 1.隐藏其他界面

        getSupportFragmentManager()
                .beginTransaction()
                .hide(homeFragment)
                .hide(deviceFragment)
                .hide(customizedFragment)
                .hide(mineFragment)
                .show(fragment)
                .commitAllowingStateLoss();

        // 2.记录当前界面
        currentFragment = fragment;
    }

    @Override
    public ActivityMainBinding inflateBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // The four tab buttons share one listener; imageView opens the add-device popup.
        getBinding().radioButton3.setOnClickListener(this::onClick);
        getBinding().radioButton2.setOnClickListener(this::onClick);
        getBinding().radioButton1.setOnClickListener(this::onClick);
        getBinding().radioButton4.setOnClickListener(this::onClick);
        getBinding().imageView.setOnClickListener(this::onMoreClick);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        //如果是“返回键”键

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 后台运行

            moveTaskToBack(true);

            // Returning true marks the back key as handled, so it is not passed on to the default
            // onKeyDown.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 展示浮窗

        EventBus.getDefault().post("event_open_floating_view");

        // Each resume also posts the floating-view event first; the component service starts only
        // when location services are on, and the reconnect task only while no BLE connection
        // exists.
        if (LocationUtils.isLocationEnabled(this)) {
            ComponentManager.getInstance().getService().start();
        }

        if (!BleUtils.isConnect()) {
            BleReconnectTask.getInstance().start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1003:
                // 打开相机

                if (PermissionChecker.getInstance().isGranted(grantResults)) {
                    // Camera permission granted: writes the remote-photography command with true
                    // to the device.
                    ProtocolUtils.write(ProtocolUtils.getAppPushFunService().remotePhotography(true));
                } else {
                    // Denied: shows the permission prompt with code 1003, which
                    // showPermissionPrompt maps to the app details settings page.
                    String title = getString(R.string.prompt);
                    String desc = getString(R.string.permission_scan_prompt);
                    String button1 = getString(R.string.cancel);
                    String button2 = getString(R.string.go_to_settings);

                    showPermissionPrompt(title, desc, button1, button2, 1003);
                }

                break;

            case 10031:
                // 打开扫描界面

                if (PermissionChecker.getInstance().isGranted(grantResults)) {
                    startActivity(new Intent(this, QrActivity.class));
                } else {
                    String title = getString(R.string.prompt);
                    String desc = getString(R.string.permission_scan_prompt);
                    String button1 = getString(R.string.cancel);
                    String button2 = getString(R.string.go_to_settings);

                    // Also uses code 1003 rather than 10031, so this prompt likewise leads to the
                    // app details page.
                    showPermissionPrompt(title, desc, button1, button2, 1003);
                }

                break;

            case 10021:
                // 获取定位权限
                Logger.debug("ACCESS_LOCATION 获取定位权限");

                // Posted whatever the grant result; listeners of this event decide what follows.
                EventBus.getDefault().post("EVENT_ACCESS_LOCATION1");

                break;
        }
    }


    /**
     * 打开定位设置界面
     */
    public final void openLocationSettings() {
        LocationUtils.openLocationSettings(this);
    }

    /**
     * 显示定位开关提示框
     */
    public final void showOtaDialog(String title, String desc, String button1, String button2) {
        // The prompt's callback opens the location settings page.
        PromptDialogHelper.getInstance().showConfirmPrompt(this, title, desc, button1, button2, this::openLocationSettings);
    }

    /**
     * 权限提示框
     */
    private void showPermissionPrompt(String title, String desc, String button1, String button2, int requestCode) {
        PromptDialogHelper.getInstance().showPromptWithCallbacks(this, title, desc, button1, button2, new Cancellable() {
            @Override
            public void start() {
                // Code 1000 opens the permission settings screen, the four listed codes open this
                // app's details page, and any other code does nothing.
                switch (requestCode) {
                    case 1000:
                        // 进入权限设置界面

                        PermissionChecker.getInstance().startPermissionSettings(KernelApplication.getContext());

                        break;

                    case 1001:
                    case 1002:
                    case 1003:
                    case 1008:

                        // 进入应用详情设置界面

                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                        // A package URI naming this app tells the details-settings action which
                        // app's page to open.
                        Uri uri = Uri.fromParts("package", getPackageName(), null);

                        intent.setData(uri);

                        startActivity(intent);

                        break;
                }
            }

            @Override
            public void cancel() {
                // Acts only for code 1002, and only when location services are off, following up
                // with the location-settings prompt.
                if (requestCode == 1002) {
                    // 定位开关未打开时，弹出定位开关提示框

                    if (!LocationUtils.isLocationEnabled(KernelApplication.getContext())) {
                        showOtaDialog(getString(R.string.prompt),
                                getString(R.string.request_location_prompt),
                                getString(R.string.cancel),
                                getString(R.string.go_to_settings));
                    }
                }
            }
        });
    }
}
