/*
 * Runs a firmware upgrade screen for a connected device. It shows the current and newest firmware
 * versions, downloads a zip package, unzips it and passes the folder to FirmwareUpgradeViewModel
 * to run the OTA. LiveData observers on three view models feed private callbacks, and most
 * callbacks post numbered messages to a main-looper Handler, whose switch updates views or moves
 * the flow on. The fields upgrading, forceUpgrade, unzipDir and the progress counters carry state
 * between these callbacks. In forced mode, set by an intent extra, the screen starts downloading
 * at once and blocks leaving.
 */
package com.talvofen.imegoo.ui.device;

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

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.db.bean.DeviceEntity;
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

import java.io.File;

import app.io.ClickUtils;
import app.io.FileUtils;
import util.Logger;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;

import image.ImageLoader;

/**
 * The view models are created in initView, and bindObservers and initData dereference them, so
 * initView must have run before initData.
 */
public class FirmwareUpgradeNewActivity extends CustomBaseActivity<ActivityFirmwareUpgradeBinding> {
    public DeviceViewModel deviceViewModel;
    public FirmwareUpgradeViewModel firmwareUpgradeViewModel;
    public SqDataViewModel sqDataViewModel;
    /**
     * Intent extra key that initData reads as a boolean; callers that launch forced mode must put
     * true under this key.
     */
    public static String forceUpgradeKey = "force_upgrade";
    /**
     * Read from the intent in initData and cleared only by Handler message 3; while true, the back
     * key is swallowed in onKeyDown and the back button is ignored unless upgrading.
     */
    public boolean forceUpgrade = false;//Whether to forcibly upgrade
    /**
     * 固件版本
     */
    public FirmwareVersionBean firmwareVersion;

    /**
     * 是否在升级中
     */
    public boolean upgrading = false;
    /**
     * 升级文件总数
     */
    public int totalFiles = 0;
    /**
     * 升级进度
     */
    public int progress = 0;

    /**
     * 准备开始升级的文件索引
     */
    public int upgradeIndex = 0;

    /**
     * Kept so that showUpgradeDialog builds no second dialog while one is still showing.
     */
    public SelectorDialog selectorDialog;

    /**
     * 固件下载缓存路径
     */
    public String cacheDir;
    /**
     * 最终升级包解压后的路径
     */
    public String unzipDir;
    /**
     * 原始升级包的路径
     */
    public String upgradeFilePath;
    /**
     * Read only in checkPlatformAndStart, to fetch the stored platform in forced mode.
     */
    public DeviceDBService deviceDbService = new DeviceDBService();

    @Override
    public ActivityFirmwareUpgradeBinding createBinding() {
        return ActivityFirmwareUpgradeBinding.inflate(getLayoutInflater());
    }

    /**
     * Each observer only forwards to a private callback; with this activity as lifecycle owner,
     * LiveData stops delivering once the activity is destroyed.
     */
    public final void bindObservers() {
        // Observe DB
        sqDataViewModel.getDeviceDbViewModel().deviceLiveData.observe(this, data -> {
            onDeviceEntityChanged(data);
        });

        deviceViewModel.deviceInfoLiveData.observe(this, it -> {
            onDeviceInfoLoaded(it);
        });

        deviceViewModel.firmwareVersionBeanMutableLiveData.observe(this, it -> {
            onFirmwareVersionLoaded(it);
        });

        deviceViewModel.downloadFilePathLiveData.observe(this, it -> {
            onDownloadFileResult(it);
        });

        firmwareUpgradeViewModel.hasNewVersionLiveData.observe(this, it -> {
            onHasNewVersionChanged(it);
        });

        // OTA
        firmwareUpgradeViewModel.mOtaStateMLD.observe(this, it -> {
            onOtaStateChanged(it);
        });
    }

    /**
     * Empties the download folder on every start, so a package or unzipped folder left by an
     * earlier run cannot make prepareUpgrade skip the download.
     */
    public final void initPaths() {
        cacheDir = FileUtils.getDownloadDir(this);
        File dirFile = new File(cacheDir);
        if (!dirFile.isDirectory()) {
            // File.mkdir creates only the last folder level, so the parent of cacheDir must
            // already exist.
            dirFile.mkdir();
        }
        FileUtils.clearDir(dirFile);

        // Set update file absolute path
        upgradeFilePath = cacheDir + "upgrade.zip";
    }

    @Override
    public void initData() {
        initPaths();
        bindObservers();

        // Whether to force upgrade
        forceUpgrade = getIntent().getBooleanExtra(forceUpgradeKey, false);
        // Setting upgrading before anything is downloaded lets sendErrorMessage and
        // onDownloadFileResult act from the start, and makes the back button show a toast instead
        // of closing.
        if (forceUpgrade) {
            upgrading = true;
            firmwareUpgradeViewModel.initOtaManager(false);
        } else {
            firmwareUpgradeViewModel.initOtaManager(true);
        }

        // Both requests answer through observers: server watch info reaches onDeviceInfoLoaded,
        // and the stored entity reaches onDeviceEntityChanged.
        DeviceEntity device = DeviceManager.getInstance().getDeviceInfo();
        deviceViewModel.getDeviceInfo(device.getPid(), device.getDeviceName());
        sqDataViewModel.getDeviceDbViewModel().getDeviceInfo();
    }

    @Override
    public void initView() {
        // Keeps the display on while this screen is open, for the whole download and transfer.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        firmwareUpgradeViewModel = new ViewModelProvider(this).get(FirmwareUpgradeViewModel.class);
        sqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);

        binding.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        // Upgrade click
        binding.btnUpgrade.setOnClickListener(v -> {
            onUpgradeClick(v);
        });
    }

    /**
     * A null entity, meaning no stored device, closes the screen.
     */
    private void onDeviceEntityChanged(DeviceEntity data) {
        if (data == null) {
            finish();
            return;
        }
        String version = data.getVersion();
        binding.tvCurrentVersion.setText(getString(R.string.sync_current_ver) + version);
        int platform = data.getPlatform();
        String unicode = DeviceManager.device.getUniqueCode();

        // The newest version is requested only when both the device version and the unique code
        // are non-empty; otherwise no version check runs.
        if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(unicode)) {
            deviceViewModel.getFirmwareNewVersion(unicode, platform, version);
        }
    }

    private void onDeviceInfoLoaded(BaseResponse it) {
        // With no data, an empty URL is passed to the image loader.
        String url = it.getData() != null ? ((WatchInfoBean) it.getData()).getImageUrl() : "";
        ImageLoader.getInstance().loadImage(this, url, binding.ivDevice, ImageOptions.getDefaults());
    }

    private void onFirmwareVersionLoaded(BaseResponse it) {
        if (it.getData() != null) {
            firmwareVersion = (FirmwareVersionBean) it.getData();
            // Initial file count from the server bean; OTA state 6 later overwrites it with the
            // real file list size.
            totalFiles = firmwareVersion.getSize().size();

            // Strips both cases of the prefix, so "V1.2.3" shows as "1.2.3".
            binding.tvNewVersion.setText(firmwareVersion.getVersion().replace("V", "").replace("v", ""));
            binding.tvRemark.setText(firmwareVersion.getRemark());

            // Runs on every load: in forced mode this starts the download, otherwise it only asks
            // the device through negotiation.
            startDownloadOrNegotiate();
        } else {
            // No newer firmware: show the latest-version layout and hide the upgrade button.
            binding.layoutNewVersion.setVisibility(View.GONE);
            binding.layoutLatestVersion.setVisibility(View.VISIBLE);
            binding.btnUpgrade.setVisibility(View.GONE);
        }
    }

    private void onDownloadFileResult(BaseResponse it) {
        // An empty path means the download failed; sendErrorMessage shows it only while upgrading.
        if (TextUtils.isEmpty((CharSequence) it.getData())) {
            sendErrorMessage(getString(R.string.download_fail));
            upgrading = false;
        } else {
            // A download that finishes after the upgrade was cancelled or failed is not unzipped.
            if (!upgrading) return;
            unzipFirmware();
        }
    }

    private void onHasNewVersionChanged(Boolean it) {
        // Clears the shared static flag, then posts 6 to show the upgrade layout or 5 to hide it.
        FirmwareUpgradeViewModel.isOta = false;
        if (it) {
            handler.sendEmptyMessage(6);
        } else {
            handler.sendEmptyMessage(5);
        }
    }

    private void onOtaStateChanged(OtaState otaState) {
        if (otaState == null) return;

        // States 1 to 4 are gated by OtaUtils.allowUpgrade with forceUpgrade; when allowed they
        // post 1, which runs prepareUpgrade. Otherwise each state raises its own message. For
        // example, state 3 with allowUpgrade false sends others_max_ota, which shows only while
        // upgrading.
        switch (otaState.getState()) {
            case 0:
                handler.sendEmptyMessage(1);
                break;
            case 1:
                if (OtaUtils.allowUpgrade(forceUpgrade, otaState)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendErrorMessage(getString(R.string.no_firm_upgrade));
                }
                break;
            case 2:
                if (OtaUtils.allowUpgrade(forceUpgrade, otaState)) {
                    handler.sendEmptyMessage(1);
                    // Besides preparing, state 2 posts 8 to show the device battery level in the
                    // status text.
                    handler.sendEmptyMessage(8);
                } else {
                    sendErrorMessage(getString(R.string.ota_failed));
                }
                break;
            case 3:
                if (OtaUtils.allowUpgrade(forceUpgrade, otaState)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendErrorMessage(getString(R.string.others_max_ota));
                }
                break;
            case 4:
                if (OtaUtils.allowUpgrade(forceUpgrade, otaState)) {
                    handler.sendEmptyMessage(1);
                } else {
                    sendErrorMessage(getString(R.string.software_version_is_low));
                }
                break;
            case 13:
                // Shows the upgrade layout only when no upgrade is running, so an active progress
                // view is left alone.
                if (!upgrading) {
                    handler.sendEmptyMessage(6);
                }
                break;
            case 6:
                // Example: index 1, a list of 3 files and progress 40 make message 2 show "40%"
                // and "(1/3)".
                upgradeIndex = otaState.getUpgradeIndex();
                totalFiles = otaState.getOtaFileList().size();
                progress = otaState.getProgress();
                handler.sendEmptyMessage(2);
                break;
            case 7:
                handler.sendEmptyMessage(7);
                break;
            case 8:
                handler.sendEmptyMessage(7);
                break;
            case 9:
                handler.sendEmptyMessage(3);
                // Clears the OTA flag that startOta stored in the database, then message 3
                // releases OTA and shows the failure dialog.
                sqDataViewModel.getDeviceDbViewModel().setOta(false);
                break;
            case 12:
                handler.sendEmptyMessage(5);
                break;
            case 11:
                // Error type 2 opens the reconnect dialog; types 1, 3 and 4 raise error messages;
                // any other type is ignored.
                int errType = otaState.getOtaError().errType;
                if (errType == 1) {
                    sendErrorMessage(getString(R.string.ble_notify_enable_fail));
                } else if (errType == 2) {
                    handler.sendEmptyMessage(17);
                } else if (errType == 3) {
                    sendErrorMessage(getString(R.string.fail));
                } else if (errType == 4) {
                    sendErrorMessage(getString(R.string.pack_continued));
                }
                break;
            case 16:
                handler.sendEmptyMessage(17);
                break;
            case 14:
                handler.sendEmptyMessage(18);
                break;
            case 17:
                handler.sendEmptyMessage(9);
                break;
            default:
                break;
        }
    }

    private void onBackClick(View v) {
        // Forced mode before an upgrade ignores the button; during an upgrade only a toast shows.
        if (forceUpgrade && !upgrading) return;
        if (!upgrading) {
            finish();
        } else {
            showToast(getString(R.string.upgrading));
        }
    }

    private void onUpgradeClick(View v) {
        // Returns silently on a fast repeat click, without a connection, or before any newer
        // firmware has loaded.
        if (ClickUtils.isFastClick(v)) {
            return;
        }
        if (!ConnectionChecker.isConnected()) return;
        if (firmwareVersion == null) return;

        showUpgradeDialog();
    }

    private void confirmUpgrade(Dialog dialog) {
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        // The button is made unclickable so a second confirm cannot start a parallel upgrade; the
        // index restarts at 0 for the progress label.
        upgrading = true;
        binding.btnUpgrade.setClickable(false);
        upgradeIndex = 0;
        firmwareUpgradeViewModel.initOtaManager(false);
        // In normal mode this negotiates; an allowed OTA state then posts 1, and prepareUpgrade
        // downloads because initPaths emptied the folder.
        startDownloadOrNegotiate();
    }

    private void onErrorDialogConfirmed() {
        // Brings back a clickable upgrade button and zeroed progress so the user can retry.
        resetProgressView();
    }

    private void exitActivity() {
        finish();
    }

    private void onReconnectConfirmed() {
        // When BLE is still connected, OTA restarts with the unzipped folder already on disk;
        // otherwise the flag is set, the online tip is shown and a manual reconnect starts.
        if (BleUtils.isConnect()) {
            startOta();
        } else {
            FirmwareUpgradeViewModel.isOta = true;
            handler.sendEmptyMessage(9);
            BleReconnectTask.getInstance().manualConnectDevice();
        }
    }

    public final void resetProgressView() {
        binding.btnUpgrade.setClickable(true);
        binding.btnUpgrade.setVisibility(View.VISIBLE);
        binding.layoutProgress.setVisibility(View.GONE);
        binding.progressBar.setProgress(0);
        binding.tvProgress.setText("0%");
        binding.tvUpgradeCount.setText("");
    }

    public final void prepareUpgrade() {
        // If unzipDir does not name an existing path, the package is downloaded first; otherwise
        // OTA starts at once and message 2 shows 0%.
        if (!FileUtils.isFileExist(unzipDir)) {
            downloadFirmware();
        } else {
            startOta();
            progress = 0;
            handler.sendEmptyMessage(2);
        }
    }

    public final void showUpgradeDialog() {
        // Without network the dialog is not shown, only a toast.
        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            showToast(getString(R.string.kernel_net_not_network));
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_selecttion, null);
        TextView viewById = view.findViewById(R.id.tv_message);
        viewById.setText(getString(R.string.ota_upgrade_title));
        // If a dialog is already showing, the newly inflated view is dropped and nothing is shown.
        if (selectorDialog == null || !selectorDialog.isShowing()) {
            selectorDialog = new SelectorDialog.Builder(this).setView(view).build();
            selectorDialog.setTitleText(getString(R.string.message));
            selectorDialog.setConfirmClickListener(this::confirmUpgrade);
            selectorDialog.show();
        }
    }

    /**
     * True shows the new-version layout and upgrade button; false shows the latest-version layout
     * and hides the button.
     */
    public final void setProgressViewVisible(boolean isVisible) {
        if (isVisible) {
            // Show upgrade layout
            binding.layoutUpgradeInfo.setVisibility(View.VISIBLE);
            binding.layoutLatestVersion.setVisibility(View.GONE);
            binding.layoutNewVersion.setVisibility(View.VISIBLE);
            binding.btnUpgrade.setVisibility(View.VISIBLE);
        } else {
            // Hide upgrade layout
            binding.layoutUpgradeInfo.setVisibility(View.GONE);
            binding.layoutLatestVersion.setVisibility(View.VISIBLE);
            binding.layoutNewVersion.setVisibility(View.GONE);
            binding.btnUpgrade.setVisibility(View.GONE);
        }
    }

    public final void startDownloadOrNegotiate() {
        // The static flag mirrors upgrading, so it is false when this runs from a version load in
        // normal mode.
        FirmwareUpgradeViewModel.isOta = upgrading;
        Logger.debug("是否强制升级：" + forceUpgrade);
        if (forceUpgrade) {
            downloadFirmware();
        } else {
            FirmwareUpgradeViewModel.isOta = upgrading;
            startOtaNegotiation();
        }
    }

    public final void unzipFirmware() {
        // Example: ".../upgrade.zip" is unzipped into ".../upgrade".
        String unzipPath = upgradeFilePath.replace(".zip", "");
        try {
            // Unzip to target directory
            FileUtils.unzip(upgradeFilePath, unzipPath);
            // unzipDir is set only after a successful unzip, so a failed unzip leaves
            // prepareUpgrade downloading again.
            unzipDir = unzipPath;
            checkPlatformAndStart();
        } catch (Exception e) {
            e.printStackTrace();
            sendErrorMessage(getString(R.string.fail));
        }
    }

    public final void downloadFirmware() {
        // The result arrives through downloadFilePathLiveData in onDownloadFileResult, which
        // unzips and then calls checkPlatformAndStart.
        deviceViewModel.downloadFilePath(firmwareVersion.getFilePath(), cacheDir, "upgrade.zip");
        // Shows the progress area and hides the button while the download runs.
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.btnUpgrade.setVisibility(View.GONE);
    }

    public final void checkPlatformAndStart() {
        // In normal mode negotiation already passed before the download, so OTA starts directly.
        // In forced mode, platforms 0 and 1 negotiate first, and the allowed state posts 1, so
        // prepareUpgrade finds unzipDir and starts OTA; other platforms start at once.
        if (forceUpgrade) {
            DeviceEntity deviceEntity = deviceDbService.find();
            int platForm = deviceEntity.getPlatform();
            upgrading = true;
            FirmwareUpgradeViewModel.isOta = true;
            if (platForm == 0 || platForm == 1) {
                startOtaNegotiation();
            } else {
                startOta();
            }
        } else {
            startOta();
        }
    }

    public final void showErrorDialog(String msg) {
        // Confirming only resets the progress views; the screen stays open.
        PromptDialogHelper.getInstance().showConfirmPrompt(getCurrentActivity(), getString(R.string.message), msg, getString(R.string.ok), PromptDialog.NOT_DISPLAY, () -> onErrorDialogConfirmed());
    }

    public final void showCancelDialog() {
        // upgrading is cleared before the dialog, so the back button works again; confirming
        // closes the screen.
        upgrading = false;
        PromptDialogHelper.getInstance().showConfirmPromptOption(getCurrentActivity(), getString(R.string.message), getString(R.string.upgrade_fail), getString(R.string.ok), PromptDialog.NOT_DISPLAY, false, () -> exitActivity());
    }

    public final void showReconnectDialog() {
        // Shown only during an upgrade; it zeroes the progress text but keeps the progress layout
        // visible.
        if (!upgrading) return;
        binding.progressBar.setProgress(0);
        binding.tvProgress.setText("0%");
        binding.tvUpgradeCount.setText("");
        FirmwareUpgradeViewModel.isOta = false;
        PromptDialogHelper.getInstance().showConfirmPromptOption(getCurrentActivity(), getString(R.string.ble_connection_is_disconnect), getString(R.string.reconnect_tips), getString(R.string.reconnect_now), PromptDialog.NOT_DISPLAY, false, () -> onReconnectConfirmed());
    }

    public final void startOtaNegotiation() {
        firmwareUpgradeViewModel.otaUpgradeNegotiation(firmwareVersion);
    }

    public final void sendErrorMessage(String content) {
        // Errors are dropped when no upgrade is running, so once message 4 has cleared upgrading,
        // later errors show no dialog.
        if (!upgrading) return;
        // 取消OTA相关操作
        firmwareUpgradeViewModel.release();
        Message message = new Message();
        message.what = 4;
        Bundle bundle = new Bundle();
        // Handler case 4 reads the text back under the same "errMsg" key.
        bundle.putString("errMsg", content);
        message.setData(bundle);
        handler.sendMessage(message);
    }

    public final void showDownloadingLayout() {
        // Show downloading layout
        binding.layoutUpgradeInfo.setVisibility(View.VISIBLE);
        binding.layoutLatestVersion.setVisibility(View.GONE);
        binding.layoutNewVersion.setVisibility(View.VISIBLE);
        binding.layoutProgress.setVisibility(View.VISIBLE);
        binding.btnUpgrade.setVisibility(View.GONE);
    }

    public final void startOta() {
        // Marks the stored device as in OTA; state 9 clears this flag again.
        sqDataViewModel.getDeviceDbViewModel().setOta(true);
        firmwareUpgradeViewModel.startOta(forceUpgrade, unzipDir, firmwareVersion);
    }

    public final void updateProgressView() {
        binding.tvProgress.setText(progress + "%");
        binding.progressBar.setProgress(progress);
        // Shows the file position as "(index/total)", from the latest state 6 values.
        binding.tvUpgradeCount.setText(String.format("(%d/%d)", upgradeIndex, totalFiles));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the OTA view model stop its work when the screen goes away.
        firmwareUpgradeViewModel.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super while upgrading or forced, so no key can close the
        // screen; a toast shows only while upgrading.
        if (upgrading) {
            showToast(getString(R.string.upgrading));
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
        // PromptDialogHelper dialogs use getCurrentActivity, so this screen must be registered
        // each time it returns to the front.
        setCurrentActivity(this);
    }

    /**
     * Runs on the main looper, so messages posted from observer callbacks update views on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Logger.debug("检查升级文件是否下载");
                    binding.tvStatus.setText("");
                    prepareUpgrade();
                    break;
                case 2:
                    updateProgressView();
                    break;
                case 3:
                    // Clearing forceUpgrade, with upgrading cleared in showCancelDialog, lets the
                    // back key and button close the screen.
                    forceUpgrade = false;
                    firmwareUpgradeViewModel.release();
                    showCancelDialog();
                    break;
                case 4:
                    // Clears upgrading before the dialog, so further sendErrorMessage calls are
                    // dropped.
                    upgrading = false;
                    Bundle bundle = msg.getData();
                    String errMsg = bundle.getString("errMsg");
                    Logger.error("OTA升级失败，原因：" + errMsg);
                    showErrorDialog(errMsg);
                    break;
                case 5:
                    setProgressViewVisible(false);
                    break;
                case 6:
                    setProgressViewVisible(true);
                    break;
                case 7:
                    binding.tvStatus.setText(getString(R.string.upgradeing));
                    break;
                case 8:
                    // The battery percent comes from saved preferences, not from the OTA state.
                    binding.tvStatus.setText(getString(R.string.ota_be_upgrading) + "（" + KernelSpUtils.getDeviceBattery() + "%）");
                    break;
                case 9:
                    binding.tvStatus.setText(getString(R.string.already_online_tips));
                    break;
                case 16:
                    // Shows the same layout as the download start, with the progress area visible
                    // and the button hidden.
                    showDownloadingLayout();
                    break;
                case 17:
                    showReconnectDialog();
                    break;
                case 18:
                    binding.tvStatus.setText("");
                    break;
                default:
                    break;
            }
        }
    };

}
