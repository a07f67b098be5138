/*
 * Drives the firmware upgrade of the connected device. The device's stored version is sent to
 * DeviceViewModel to look up a newer firmware. With a newer firmware, the screen either negotiates
 * an upgrade through FirmwareUpgradeViewModel or downloads, unzips and starts the transfer. OTA
 * state codes from the view model are turned into numbered messages for a main-looper Handler, and
 * that Handler changes the views. The flags isUpgrading and forceUpgrade, the loaded
 * firmwareVersion, unzipDir and the static FirmwareUpgradeViewModel.isOta flag are shared by
 * nearly every step, so changing the order in which they are set changes which branches run.
 */
package com.talvofen.imegoo.ui.device.ota;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import image.ImageLoader;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.db.entity.DeviceEntity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityFirmwareUpgradeBinding;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.imegoo.view.SelectorDialog;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ble.BleReconnectTask;
import com.talvofen.kernel.mutual.repository.db.DeviceDBService;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.net.bean.FirmwareVersionBean;
import com.talvofen.kernel.net.bean.WatchInfoBean;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.kernel.ota.FirmwareUpgradeViewModel;
import com.talvofen.kernel.ota.OtaState;
import com.talvofen.kernel.ota.OtaUtils;
import com.talvofen.request.BaseResponse;

import app.io.ClickUtils;
import app.io.FileUtils;
import util.Logger;

import java.io.File;
import java.util.Locale;

/**
 * 固件升级界面
 */
public class FirmwareUpgradeActivity extends BaseActivity2<ActivityFirmwareUpgradeBinding> {

    /**
     * Both this key and EXTRA_UPGRADE_NOT_COMPLETE hold the string "force_upgrade", so an intent
     * extra stored under either name is read by initData as the force flag.
     */
    public static String FORCE_UPGRADE = "force_upgrade";
    public static final String EXTRA_UPGRADE_NOT_COMPLETE = "force_upgrade";

    /*
     * OTA升级强制升级标识
     * */
    public boolean forceUpgrade = false;
    /*
     * OTA升级中标识
     * */
    public boolean isUpgrading = false;

    /**
     * OTA升级进度
     */
    public int upgradeProgress = 0;

    /**
     * 升级文件总数
     */
    public int upgradeFileCount = 0;
    /**
     * 升级文件下标
     */
    public int upgradeFileIndex = 0;
    /**
     * 固件文件下载的缓存目录
     */
    public String firmwareDir;
    /**
     * 固件文件下载的完整路径
     */
    public String upgradeZipPath;
    /**
     * 升级文件压缩包解压后的路径
     */
    public String unzipDir;
    /**
     * 选择弹窗
     */
    public SelectorDialog selectorDialog;
    /*
     * 加载设备信息的ViewModel
     * */
    public DeviceViewModel deviceViewModel;
    /**
     * OTA升级的Viewmodel
     */
    public FirmwareUpgradeViewModel firmwareUpgradeViewModel;
    /**
     * 设备数据库viewModel
     */
    public SqDataViewModel sqDataViewModel;
    /**
     * 设备数据库
     */
    public DeviceDBService deviceDBService = new DeviceDBService();
    /*
     * 当前最新的固件版本信息
     * */
    public FirmwareVersionBean firmwareVersion;

    @Override
    public ActivityFirmwareUpgradeBinding inflateBinding() {
        return ActivityFirmwareUpgradeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().contentLayout);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // initData binds observers on all three view models and sends requests through them, so
        // they must be assigned before it runs.
        deviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        firmwareUpgradeViewModel = new ViewModelProvider(this).get(FirmwareUpgradeViewModel.class);
        sqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        getBinding().titleView.setOnClickListener(this::onBackClick);
        getBinding().actionButton.setOnClickListener(this::onUpgradeButtonClick);
    }

    @Override
    public void initData() {
        // Clears the download directory so no earlier upgrade.zip or extracted folder is picked up
        // by onUpgradeFileReady.
        prepareDownloadDir();
        bindViewModelObservers();
        forceUpgrade = getIntent().getBooleanExtra(FORCE_UPGRADE, false);
        // A forced entry counts as upgrading from the start: back navigation is blocked, and a
        // finished download goes on to unzipping. The boolean passed to initOtaManager differs
        // between the forced and normal entries.
        if (forceUpgrade) {
            isUpgrading = true;
            firmwareUpgradeViewModel.initOtaManager(false);
        } else {
            firmwareUpgradeViewModel.initOtaManager(true);
        }
        // The device name, pid and product type feed the watch image lookup. The database lookup
        // on the next line feeds updateDeviceVersion, which starts the firmware version query.
        DeviceEntity deviceEntity = DeviceManager.getInstance().getDeviceInfo();
        deviceViewModel.getDeviceInfo(deviceEntity.getPid(), deviceEntity.getProductType(), deviceEntity.getDeviceName());
        sqDataViewModel.getDeviceDbViewModel().getDeviceInfo();
    }

    public final void prepareDownloadDir() {
        // upgradeZipPath is built by appending "upgrade.zip" straight onto this string without
        // adding a separator, and mkdir creates only the last directory level.
        firmwareDir = FileUtils.getDownloadDir(this);
        File file = new File(firmwareDir);
        if (!file.isDirectory()) {
            file.mkdir();
        }
        FileUtils.clearDir(file);
        upgradeZipPath = firmwareDir + "upgrade.zip";
    }

    private void bindViewModelObservers() {
        // The results chain together: device record, then newest firmware version, then
        // negotiation or download, then the downloaded path, then unzip. OTA state changes arrive
        // separately through mOtaStateMLD.
        sqDataViewModel.getDeviceDbViewModel().deviceLiveData.observe(this, this::updateDeviceVersion);
        deviceViewModel.deviceInfoLiveData.observe(this, this::showWatchImage);
        //监听固件版本信息
        deviceViewModel.firmwareVersionBeanMutableLiveData.observe(this, this::onFirmwareVersionLoaded);
        deviceViewModel.downloadFilePathLiveData.observe(this, this::onDownloadPathLoaded);
        firmwareUpgradeViewModel.hasNewVersionLiveData.observe(this, this::onHasNewVersionChanged);
        firmwareUpgradeViewModel.mOtaStateMLD.observe(this, this::onOtaStateChanged);
    }

    /**
     * 点击左上角的“back”
     *
     * @param view
     */
    private void onBackClick(View view) {
        // Back is handled in three cases. Forced but not yet upgrading ignores the click silently.
        // Not upgrading closes the screen. Upgrading only shows a toast.
        if (forceUpgrade && !isUpgrading) {
            return;
        }
        if (!isUpgrading) {
            //允许关闭页面
            finish();
            return;
        }
        showToast(getString(R.string.disconnect_and_restart));
    }

    /**
     * 点击“立即升级”按钮
     *
     * @param v
     */
    private void onUpgradeButtonClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        // The upgrade path reads firmwareVersion, so the button does nothing until the version
        // query has returned data.
        if (!ConnectionChecker.isConnected() || firmwareVersion == null) {
            return;
        }
        showUpgradeConfirmDialog();
    }

    public final void showUpgradeConfirmDialog() {
        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            showToast(getString(R.string.no_network_connection));
            return;
        }

        View contentView = getLayoutInflater().inflate(R.layout.dialog_params, null);
        TextView contentLabel = contentView.findViewById(R.id.contentLabel);
        contentLabel.setText(getString(R.string.upgrade_hint));
        // The content view is inflated before this check, but no second dialog is built while one
        // is already showing.
        if ((null != selectorDialog) && selectorDialog.isShowing()) {
            return;
        }
        selectorDialog = new SelectorDialog.Builder(this)
                .setView(contentView)
                .build();
        selectorDialog.setTitleText(getString(R.string.tip));
        selectorDialog.setConfirmClickListener(this::onConfirmUpgrade);
        selectorDialog.show();
    }

    /**
     * 点击“立即升级按钮”进行OTA升级
     *
     * @param dialog
     */
    public final void onConfirmUpgrade(Dialog dialog) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        // isUpgrading must be set before startOtaOrNegotiation, which copies it into
        // FirmwareUpgradeViewModel.isOta. The button is made unclickable here and becomes
        // clickable again only in resetUpgradeViews.
        isUpgrading = true;
        getBinding().actionButton.setClickable(false);
        upgradeFileIndex = 0;
        firmwareUpgradeViewModel.initOtaManager(false);
        startOtaOrNegotiation();
    }

    /**
     * 更新设备基本信息
     *
     * @param deviceEntity 设备信息
     */
    public final void updateDeviceVersion(DeviceEntity deviceEntity) {
        // With no stored device record there is nothing to upgrade, so the screen closes.
        if (deviceEntity == null) {
            finish();
            return;
        }
        String version = deviceEntity.getVersion();
        getBinding().versionLabel.setText(getString(R.string.current_version) + version);
        int platform = deviceEntity.getPlatform();
        String code = DeviceManager.device.getUniqueCode();
        // The new version query runs only when both the version and the unique code are non-empty.
        // Otherwise firmwareVersion stays null and the upgrade button stays inert.
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(code)) {
            deviceViewModel.getFirmwareNewVersion(code, platform, version);
        }
    }

    public final void showWatchImage(BaseResponse<WatchInfoBean> response) {
        // When the response has no data, an empty URL is passed to the image loader.
        String imageUrl = "";
        if (response.getData() != null) {
            imageUrl = response.getData().getImageUrl();
        }
        ImageLoader.getInstance().loadImage(this, imageUrl, getBinding().statusImage, ImageOptions.getDefaults());
    }

    public final void onFirmwareVersionLoaded(BaseResponse<FirmwareVersionBean> response) {
        if (response.getData() != null) {
            firmwareVersion = response.getData();
            upgradeFileCount = OtaUtils.getUpgradeFileCount(firmwareVersion);
            // Every 'V' and 'v' is removed from the displayed version, for example "V1.2.3"
            // becomes "1.2.3".
            getBinding().statusLabel.setText(firmwareVersion.getVersion().replace("V", "").replace("v", ""));
            getBinding().footerLabel.setText(firmwareVersion.getRemark());
            // On a normal entry isUpgrading is still false here, so this starts negotiation with
            // isOta false. On a forced entry it goes straight to the download.
            startOtaOrNegotiation();
        } else {
            // With no newer firmware, the info layout is shown and the progress area and button
            // are hidden, but iconImage is left as it was.
            getBinding().progressLayout.setVisibility(View.GONE);
            getBinding().infoLayout.setVisibility(View.VISIBLE);
            getBinding().actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁OtaManager
        firmwareUpgradeViewModel.onDestroy();
    }

    /**
     * 升级过程中或强制升级时，无法返回
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default key handling for every key, not
        // only back, while upgrading or forced.
        if (isUpgrading) {
            showToast(getString(R.string.disconnect_and_restart));
            return false;
        }
        if (forceUpgrade) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 固件下载完成
     *
     * @param response 下载结果
     */
    public final void onDownloadPathLoaded(BaseResponse<String> response) {
        //下载固件失败
        if (TextUtils.isEmpty(response.getData())) {
            // sendUpgradeError does nothing unless isUpgrading is true, so it must run before the
            // flag is cleared on the next line.
            sendUpgradeError(getString(R.string.firmware_download_failed));
            isUpgrading = false;
            return;
        }
        // A download that completes while no upgrade is running is left on disk and not unzipped.
        if (!isUpgrading) {
            return;
        }
        unzipUpgradeFile();
    }

    /**
     * 是否升级状态有变化
     *
     * @param hasNewVersion 是否有新固件版本
     */
    public final void onHasNewVersionChanged(Boolean hasNewVersion) {
        // Clears the static OTA flag before posting message 6, which shows the upgrade controls,
        // or message 5, which hides them.
        FirmwareUpgradeViewModel.isOta = false;
        if (hasNewVersion) {
            handler.sendEmptyMessage(6);
        } else {
            handler.sendEmptyMessage(5);
        }
    }

    /**
     * OTA状态发生变化
     *
     * @param state 进度信息
     */
    public final void onOtaStateChanged(OtaState state) {
        if (state == null) {
            return;
        }
        // OTA state codes map to Handler messages. Codes 0 to 4 go to the file check (message 1)
        // when OtaUtils.allowUpgrade agrees, and otherwise to a code-specific error. Codes not
        // listed here are ignored.
        switch (state.getState()) {
            case 0:
                handler.sendEmptyMessage(1);
                break;
            case 1:
                if (OtaUtils.allowUpgrade(forceUpgrade, state)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendUpgradeError(getString(R.string.no_power_supply));
                }
                break;
            case 2:
                if (OtaUtils.allowUpgrade(forceUpgrade, state)) {
                    handler.sendEmptyMessage(1);
                    // Code 2 also posts message 8, so the battery level replaces the hint that
                    // message 1 clears.
                    handler.sendEmptyMessage(8);
                } else {
                    sendUpgradeError(getString(R.string.firmware_upgrade_failed));
                }
                break;
            case 3:
                if (OtaUtils.allowUpgrade(forceUpgrade, state)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendUpgradeError(getString(R.string.no_bluetooth_device));
                }
                break;
            case 4:
                if (OtaUtils.allowUpgrade(forceUpgrade, state)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendUpgradeError(getString(R.string.connection_timeout));
                }
                break;
            case 6:
                //升级进度
                upgradeFileIndex = state.getOtaFileList().get(state.getUpgradeFileType() - 1).getUpgradeIndex();
                upgradeFileCount = state.getUpgradeFileCount();
                upgradeProgress = state.getProgress();
                handler.sendEmptyMessage(2);
                break;
            case 7:
                handler.sendEmptyMessage(7);
                break;
            case 8:
                handler.sendEmptyMessage(7);
                break;
            case 9:
                //升级成功
                handler.sendEmptyMessage(3);
                // Clears the device's OTA flag that startOtaUpgrade set.
                sqDataViewModel.getDeviceDbViewModel().setOta(false);
                break;
            case 11:
                //升级失败，原因见errType
                int errType = state.getOtaError().errType;
                // errType 2 shows the disconnect dialog instead of an error, and errType values
                // outside 1 to 4 produce no reaction.
                if (errType == 1) {
                    sendUpgradeError(getString(R.string.upgrade_error));
                } else if (errType == 2) {
                    handler.sendEmptyMessage(17);
                } else if (errType == 3) {
                    sendUpgradeError(getString(R.string.invalid_file));
                } else if (errType == 4) {
                    sendUpgradeError(getString(R.string.connection_error));
                }
                break;
            case 12:
                handler.sendEmptyMessage(5);
                break;
            case 13:
                // Upgrade controls are shown for this code only when no upgrade is in progress.
                if (!isUpgrading) {
                    handler.sendEmptyMessage(6);
                }
                break;
            case 14:
                handler.sendEmptyMessage(18);
                break;
            case 16:
                handler.sendEmptyMessage(17);
                break;
            case 17:
                handler.sendEmptyMessage(9);
                break;
            default:
                break;
        }
    }

    /**
     * Bound to the main looper, so view changes posted from observer callbacks always run on the
     * UI thread. The message codes are the numbers posted throughout this class.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Logger.info("检查升级文件是否下载");
                    getBinding().hintLabel.setText("");
                    onUpgradeFileReady();
                    break;
                case 2:
                    refreshProgress();
                    break;
                case 3:
                    // Clearing forceUpgrade together with isUpgrading in showFinishPromptDialog
                    // lets onBackClick and onKeyDown close the screen again.
                    forceUpgrade = false;
                    firmwareUpgradeViewModel.release();
                    showFinishPromptDialog();
                    break;
                case 4: {
                    // The OtaManager was already released in sendUpgradeError before this message
                    // was posted. This case only clears the flag and shows the reason.
                    isUpgrading = false;
                    String errMsg = msg.getData().getString("errMsg");
                    Logger.error("OTA升级失败，原因：" + errMsg);
                    showUpgradeFailedDialog(errMsg);
                }
                break;
                case 5:
                    updateUpgradeViews(false);
                    break;
                case 6:
                    updateUpgradeViews(true);
                    break;
                case 7:
                    getBinding().hintLabel.setText(getString(R.string.toask_not_exist));
                    break;
                case 8:
                    // The stored battery value is wrapped in full-width parentheses, for example
                    // 45 becomes "（45%）".
                    getBinding().hintLabel.setText(getString(R.string.device_battery) + "（" + KernelSpUtils.getDeviceBattery() + "%）");
                    break;
                case 9:
                    getBinding().hintLabel.setText(getString(R.string.disconnected_to_reconnect));
                    break;
                /*显示升级中的view*/
                case 16:
                    showUpgradingLayout();
                    break;
                case 17:
                    showDisconnectedDialog();
                    break;
                case 18:
                    getBinding().hintLabel.setText("");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示更新进度的
     */
    public final void refreshProgress() {
        // For upgradeProgress 40, index 2 and count 3, this shows "40%", sets the bar to 40 and
        // shows "(2/3)". Locale.ENGLISH keeps the digits ASCII.
        getBinding().percentLabel.setText(upgradeProgress + "%");
        getBinding().progressBar.setProgress(upgradeProgress);
        getBinding().titleLabel.setText(String.format(Locale.ENGLISH, "(%d/%d)", upgradeFileIndex, upgradeFileCount));
    }

    /**
     * 重置升级UI
     */
    public final void resetUpgradeViews() {
        // Restores the idle look after a failure. isUpgrading was already cleared by message 4.
        getBinding().actionButton.setClickable(true);
        getBinding().actionButton.setVisibility(View.VISIBLE);
        getBinding().bottomLayout.setVisibility(View.GONE);
        getBinding().progressBar.setProgress(0);
        getBinding().percentLabel.setText("0%");
        getBinding().titleLabel.setText("");
    }

    /**
     * 切换升级信息的显示
     *
     * @param fileUpgradable true表示显示升级信息，false表示只显示升级完成提示
     */
    public final void updateUpgradeViews(boolean fileUpgradable) {
        if (fileUpgradable) {
            getBinding().iconImage.setVisibility(View.VISIBLE);
            getBinding().infoLayout.setVisibility(View.GONE);
            getBinding().progressLayout.setVisibility(View.VISIBLE);
            getBinding().actionButton.setVisibility(View.VISIBLE);
        } else {
            getBinding().iconImage.setVisibility(View.GONE);
            getBinding().infoLayout.setVisibility(View.VISIBLE);
            getBinding().progressLayout.setVisibility(View.GONE);
            getBinding().actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * 开始执行OTA升级
     */
    public final void startOtaOrNegotiation() {
        // isOta mirrors isUpgrading before either branch; the second assignment below writes the
        // same value.
        FirmwareUpgradeViewModel.isOta = isUpgrading;
        Logger.info("是否强制升级：" + forceUpgrade);
        if (forceUpgrade) {
            //强制升级，直接下载安装包进行升级
            downloadFirmware();
            return;
        }
        FirmwareUpgradeViewModel.isOta = isUpgrading;
        startOtaNegotiation();
    }

    /**
     * OTA升级协商
     */
    public final void startOtaNegotiation() {
        firmwareUpgradeViewModel.otaUpgradeNegotiation(firmwareVersion);
    }

    /**
     * 下载固件文件
     */
    public final void downloadFirmware() {
        // The saved file name matches the end of upgradeZipPath, so onDownloadPathLoaded can unzip
        // it without using the returned path.
        deviceViewModel.downloadFilePath(firmwareVersion.getFilePath(), firmwareDir, "upgrade.zip");
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        getBinding().actionButton.setVisibility(View.GONE);
    }

    /**
     * 解压固件文件
     */
    public final void unzipUpgradeFile() {
        // Removes ".zip" from the path, for example ".../upgrade.zip" becomes ".../upgrade", and
        // every occurrence of ".zip" in the path is removed.
        String dirPath = upgradeZipPath.replace(".zip", "");
        try {
            FileUtils.unzip(upgradeZipPath, dirPath);
            // unzipDir is set only after a successful unzip, so onUpgradeFileReady starts another
            // download when extraction failed.
            unzipDir = dirPath;
            checkPlatformAndUpgrade();
        } catch (Exception e) {
            e.printStackTrace();
            sendUpgradeError(getString(R.string.invalid_file));
        }
    }

    public final void checkPlatformAndUpgrade() {
        //强制升级
        if (forceUpgrade) {
            // The platform comes from the local database record, not the DeviceManager entity used
            // in initData.
            DeviceEntity deviceEntity = deviceDBService.find();
            int platform = deviceEntity.getPlatform();
            isUpgrading = true;
            FirmwareUpgradeViewModel.isOta = true;
            //平台0、1先进行升级协商
            if (platform == 0 || platform == 1) {
                startOtaNegotiation();
            } else {
                startOtaUpgrade();
            }
            return;
        }
        startOtaUpgrade();
    }

    public final void showUpgradingLayout() {
        // Shows the progress area and hides the button. No message posted in this class reaches it
        // through the Handler.
        getBinding().iconImage.setVisibility(View.VISIBLE);
        getBinding().infoLayout.setVisibility(View.GONE);
        getBinding().progressLayout.setVisibility(View.VISIBLE);
        getBinding().bottomLayout.setVisibility(View.VISIBLE);
        getBinding().actionButton.setVisibility(View.GONE);
    }

    public final void showUpgradeFailedDialog(String errMsg) {
        PromptDialogHelper.getInstance().showConfirmPrompt(FirmwareUpgradeActivity.this, getString(R.string.tip), errMsg, getString(R.string.confirmed), PromptDialog.NOT_DISPLAY, this::onUpgradeFailedConfirmed);
    }

    public final void onUpgradeFailedConfirmed() {
        resetUpgradeViews();
    }

    /**
     * 设备断开连接，提示重新连接
     */
    public final void showDisconnectedDialog() {
        // Outside an upgrade a disconnect needs no dialog. During one, the progress display is
        // zeroed and isOta cleared before asking the user to reconnect.
        if (!isUpgrading) {
            return;
        }
        getBinding().progressBar.setProgress(0);
        getBinding().percentLabel.setText("0%");
        getBinding().titleLabel.setText("");
        FirmwareUpgradeViewModel.isOta = false;
        PromptDialogHelper.getInstance().showConfirmPromptOption(FirmwareUpgradeActivity.this, getString(R.string.device_disconnected), getString(R.string.check_bluetooth), getString(R.string.confirm), PromptDialog.NOT_DISPLAY, false, this::reconnectOrUpgrade);
    }

    public final void reconnectOrUpgrade() {
        // If Bluetooth is already back, the transfer restarts from the extracted folder. Otherwise
        // isOta is set again, the reconnect hint is shown and a manual reconnect starts.
        if (BleUtils.isConnect()) {
            startOtaUpgrade();
            return;
        }
        FirmwareUpgradeViewModel.isOta = true;
        handler.sendEmptyMessage(9);
        BleReconnectTask.getInstance().manualConnectDevice();
    }

    public final void sendUpgradeError(String errMsg) {
        // Errors are dropped unless an upgrade is running, so failures during a version check or
        // negotiation produce no dialog.
        if (!isUpgrading) {
            return;
        }
        //释放OtaManager
        firmwareUpgradeViewModel.release();
        // The reason travels in the message bundle under "errMsg", which case 4 reads back on the
        // main thread.
        Message message = new Message();
        message.what = 4;
        Bundle bundle = new Bundle();
        bundle.putString("errMsg", errMsg);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public final void onUpgradeFileReady() {
        // Without an extracted folder the package is downloaded, and the path continues through
        // onDownloadPathLoaded, unzip and checkPlatformAndUpgrade. Otherwise the transfer starts
        // and the display resets to 0%.
        if (!FileUtils.isFileExist(unzipDir)) {
            //文件不存在
            downloadFirmware();
        } else {
            startOtaUpgrade();
            upgradeProgress = 0;
            handler.sendEmptyMessage(2);
        }
    }

    public final void showFinishPromptDialog() {
        // Clears the upgrading flag before the dialog, so back navigation works while the prompt
        // is open. Confirming closes the screen.
        isUpgrading = false;
        PromptDialogHelper.getInstance().showConfirmPromptOption(FirmwareUpgradeActivity.this, getString(R.string.tip), getString(R.string.disconnect_and_reset), getString(R.string.confirmed), PromptDialog.NOT_DISPLAY, false, this::finishActivity);
    }

    public final void finishActivity() {
        finish();
    }

    /**
     * 开始OTA升级
     */
    public final void startOtaUpgrade() {
        // Marks the device as in OTA before the transfer starts; state 9 clears the mark.
        sqDataViewModel.getDeviceDbViewModel().setOta(true);
        firmwareUpgradeViewModel.startOta(forceUpgrade, unzipDir, firmwareVersion);
    }


}
