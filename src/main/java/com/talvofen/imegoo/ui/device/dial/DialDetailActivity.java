/*
 * Shows one dial's details and drives its download and installation onto the connected device.
 * initViews reads the dial code from the intent, sets up the view model and wires the views.
 * initData then registers the LiveData observers and requests the details; it uses viewModel, so
 * initViews must have run first. An install click queries the device state through BigFileUtils
 * with transferCallback. An allowed state starts the download, the downloaded path starts the
 * install, and progress, finish and error callbacks are posted to a main-looper Handler that
 * updates the UI. The installing flag, set on click and cleared on reset or error, turns back,
 * title and recommendation clicks into a tip dialog.
 */
package com.talvofen.imegoo.ui.device.dial;

import app.graphics.ConnectionChecker;
import app.graphics.ImageOptions;
import app.graphics.PromptDialogHelper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import image.ImageLoader;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.adapter.ChooseListAdapter;
import com.talvofen.imegoo.databinding.ActivityDialDetailBinding;
import com.talvofen.imegoo.view.PromptDialog;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.net.bean.DialDetailsBean;
import com.talvofen.kernel.net.bean.RecommendDialBean;
import com.talvofen.kernel.net.utils.KernelNetworkUtil;
import com.talvofen.kernel.ota.BigFileUtils;
import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DeviceInfoBean;
import com.talvofen.protocol.model.DialConfigBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.request.BaseResponse;
import com.talvofen.view.dialog.MsgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.io.ClickUtils;
import app.io.FileUtils;
import util.Logger;

public class DialDetailActivity extends BaseActivity2<ActivityDialDetailBinding> {


    /**
     * Message codes dispatched by handler's switch; any other code is ignored.
     */
    public final int MSG_PROGRESS = 1;
    public final int MSG_FINISH = 2;
    public final int MSG_ERROR = 4;
    public final int MSG_DISMISS = 5;
    public final int MSG_DOWNLOAD = 6;
    /**
     * Backing list shared with adapter; it is cleared and refilled in place so the adapter sees
     * each new detail's recommendations.
     */
    public final List<RecommendDialBean> recommendList = new ArrayList<>();
    public FileTransferCallback transferCallback;
    public ChooseListAdapter adapter;
    public String dialCode;
    /**
     * Built on each install click from the external cache directory and fileName; MSG_FINISH
     * deletes it.
     */
    public String filePath;
    /**
     * Set to the dial code plus ".bin" by each details response and passed as the download file
     * name.
     */
    public String fileName;
    /**
     * Written by showInstallProgress from the transfer callback and read on the main thread in
     * MSG_PROGRESS.
     */
    public int progress = 0;
    public boolean installing = false;
    public DeviceViewModel viewModel;
    public DialDetailsBean dialDetails;
    public MsgDialog tipDialog;

    /**
     * Bound to the main looper so transfer callbacks can post UI updates from any thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_PROGRESS:
                    // For example, progress 42 shows "42%" and sets the bar to 42.
                    getBinding().statusText.setText(progress + "%");
                    getBinding().progressBar.setProgress(progress);
                    break;
                case MSG_FINISH:
                    FileUtils.delete(filePath);
                    Logger.log("安装表盘完成");
                    showToast(getString(R.string.device_dial_install_success));
                    resetDownloadState();

                    // Reports the install; the reply reaches handleInstallReportResponse, which
                    // bumps the shown install count.
                    viewModel.dialInstallSuccess(dialDetails.getCode());
                    break;

                case MSG_ERROR:
                    // Restores the same idle UI as resetDownloadState, then shows msg.obj as the
                    // error text.
                    progress = 0;
                    getBinding().materialButton.setText(getString(R.string.device_dial_install));
                    getBinding().materialButton.setEnabled(true);

                    getBinding().materialButton.setVisibility(View.VISIBLE);
                    getBinding().progressBar.setProgress(progress);
                    getBinding().progressBar.setVisibility(View.GONE);

                    getBinding().statusText.setVisibility(View.GONE);
                    getBinding().statusText.setText(String.format(Locale.ENGLISH, "%d%%", progress));
                    installing = false;
                    showInstallError("" + msg.obj);
                    break;
                case MSG_DISMISS:
                    // tipDialog is assigned in showTipDialog before this message is scheduled.
                    if (tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    break;
                case MSG_DOWNLOAD:
                    // 下载文件
                    String dirPath = FileUtils.getDownloadDir(DialDetailActivity.this);
                    File file = new File(dirPath);
                    if (!file.isDirectory()) file.mkdir();
                    FileUtils.clearDir(file);
                    getBinding().materialButton.setText(getString(R.string.device_dial_downing));
                    // The saved path comes back through downloadFilePathLiveData to
                    // handleDownloadPathResponse.
                    viewModel.downloadFilePath(dialDetails.getFileUrl(), dirPath, fileName);
                    break;
            }
        }
    };

    @Override
    public void onBackPressed() {
        // While installing, back shows a tip instead of leaving, matching the title click.
        if (installing) {
            showTipDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the transfer resources held by the BigFileUtils instance for this activity.
        BigFileUtils.getInstance(this).release();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ActivityDialDetailBinding inflateBinding() {

        return ActivityDialDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        transferCallback = new FileTransferCallback() {

            @Override
            public void transferProgress(double v) {
                // The cast drops the fraction, so 42.9 becomes 42.
                showInstallProgress((int) v);
            }

            @Override
            public void transferTimeOut() {
                // Timeouts and disconnects go through MSG_ERROR with a reason string as obj.
                Message msg = new Message();
                msg.what = MSG_ERROR;
                msg.obj = getString(R.string.device_dial_install_error_timeout);
                handler.sendMessage(msg);
            }

            @Override
            public void disconnect() {
                Message msg = new Message();
                msg.what = MSG_ERROR;
                msg.obj = getString(R.string.device_dial_err_device_disconnect);
                handler.sendMessage(msg);
            }

            @Override
            public void onOtaRestartDevice(int i) {
            }

            @Override
            public void onFinish() {
                // Only a message is sent here; file deletion and UI reset run on the main thread.
                handler.sendEmptyMessage(MSG_FINISH);
            }

            @Override
            public void OTAUpgradeNegotiation(int i) {
            }

            @Override
            public void deviceCurrentState(int deviceState) {
                String tip;

                // NONE, LOW_BATTERY and PLAY let the install go ahead by starting the download;
                // any other state aborts it.
                if (deviceState == DeviceState.NONE.getCode() || deviceState == DeviceState.LOW_BATTERY.getCode() || deviceState == DeviceState.PLAY.getCode()) {
                    handler.sendEmptyMessage(MSG_DOWNLOAD);
                } else {
                    BigFileUtils.getInstance(DialDetailActivity.this).release();

                    // Charging and calls get their own message; other states send an empty
                    // message.
                    if (deviceState == DeviceState.STATE_CHARGE.getCode()) {
                        tip = getString(R.string.device_dial_err_device_charging);
                    } else if (deviceState == DeviceState.CALL.getCode()) {
                        tip = getString(R.string.device_dial_err_device_called);
                    } else {
                        tip = "";
                    }

                    Message msg = new Message();
                    msg.what = MSG_ERROR;
                    msg.obj = tip;
                    handler.sendMessage(msg);

                    BigFileUtils.getInstance(DialDetailActivity.this).release();
                    installing = false;
                }
            }
        };

        // Each response type has its own handler; all run for as long as the activity's lifecycle
        // allows.
        viewModel.dialDetailsLiveData.observe(this, this::handleDetailResponse);

        viewModel.downloadFilePathLiveData.observe(this, this::handleDownloadPathResponse);

        viewModel.dialInstallSuccessLiveData.observe(this, this::handleInstallReportResponse);

        // Does nothing when the intent carried no dial code.
        requestDetail(dialCode);
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().bodyLayout);

        installing = false;

        this.viewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        // Key matches the extra put by DialStoreFragment.onDialClick, as does "dial_style_name".
        this.dialCode = getIntent().getStringExtra("dial_code");

        String styleName = getIntent().getStringExtra("dial_style_name");
        this.getBinding().titleView.setTitle(styleName);
        this.getBinding().titleView.setOnClickListener(this::onBackClick);

        this.adapter = new ChooseListAdapter(this, recommendList);
        this.adapter.setItemClickListener(this::onRecommendClick);

        // Recommendations shown three per row.
        this.getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.getBinding().recyclerView.setAdapter(this.adapter);
        this.getBinding().materialButton.setOnClickListener(this::onDownloadClick);
        // Retries the details request for the dial from the intent, used when a failed response
        // shows the footer.
        this.getBinding().cancelButton.setOnClickListener(this::onRefreshClick);
    }

    /**
     * 请求详情
     */
    public final void requestDetail(String code) {
        // Null or empty codes send no request.
        if (TextUtils.isEmpty(code)) return;

        // Device type, dial version, shape, resolution and free dial space are sent with the code
        // so the server can answer for this device.
        DeviceInfoBean deviceInfo = KernelSpUtils.getDeviceInfoBean();
        DialConfigBean dialConfig = KernelSpUtils.getDialConfigBean();
        DialFuncBean dialFunc = KernelSpUtils.getDialFuncBean();

        int deviceDialType = deviceInfo.getDialType();
        int oldDialVersion = dialConfig.getDialVersion();
        int shapeCode = deviceInfo.getScreenShape();
        int maxDialSize = deviceInfo.getResolution();

        DeviceDialBean deviceDialBean = KernelSpUtils.getDeviceDialBean();

        // With no stored dial bean a fresh one is used, so the remaining size is its default.
        if (deviceDialBean == null) {
            deviceDialBean = new DeviceDialBean();
        }

        long remainSize = deviceDialBean.getDialRemainingSize();

        viewModel.getDetail(code, deviceDialType, oldDialVersion,
                dialConfig.isSupportOldDialVer(), shapeCode,
                maxDialSize, remainSize, dialFunc);
    }

    public final void resetDownloadState() {
        progress = 0;
        getBinding().materialButton.setText(getString(R.string.device_dial_install));
        getBinding().materialButton.setEnabled(true);

        getBinding().materialButton.setVisibility(View.VISIBLE);
        getBinding().progressBar.setProgress(progress);
        getBinding().progressBar.setVisibility(View.GONE);

        getBinding().statusText.setVisibility(View.GONE);
        getBinding().statusText.setText(String.format(Locale.ENGLISH, "%d%%", progress));
        installing = false;
    }

    public final void handleDetailResponse(BaseResponse response) {

        // Null data hides the content and shows the footer holding the refresh button.
        if (response.getData() == null) {
            getBinding().contentLayout.setVisibility(View.GONE);
            getBinding().footerLayout.setVisibility(View.VISIBLE);

        } else {
            getBinding().contentLayout.setVisibility(View.VISIBLE);
            getBinding().footerLayout.setVisibility(View.GONE);

            dialDetails = (DialDetailsBean) response.getData();
            getBinding().subtitleText.setText(String.valueOf(dialDetails.getFileSizeName()));
            getBinding().timeText.setText(String.valueOf(dialDetails.getInstallNumber()));
            recommendList.clear();
            recommendList.addAll(dialDetails.getRecommend());

            adapter.notifyDataSetChanged();
            ImageLoader.getInstance().loadImage(this, dialDetails.getImgUrl(), getBinding().iconImage, ImageOptions.getDefaults());

            // For example, code "A12" gives "A12.bin".
            fileName = dialDetails.getCode() + ".bin";
        }

    }

    public final void handleDownloadPathResponse(BaseResponse response) {
        // Null data means the download failed, so the idle UI returns with a toast.
        if (response.getData() != null) {
            startInstall((String) response.getData());
        } else {
            resetDownloadState();
            showToast(getString(R.string.device_dial_install_download_file_error));
        }
    }

    public final void startInstall(String path) {
        // 更新UI状态
        getBinding().materialButton.setVisibility(View.GONE);
        getBinding().progressBar.setVisibility(View.VISIBLE);
        getBinding().statusText.setVisibility(View.VISIBLE);

        // Install progress and result arrive later through transferCallback.
        BigFileUtils.getInstance(this).startInstallDial(path);
    }

    public final void handleInstallReportResponse(BaseResponse response) {

        // Code 0 means the report succeeded; the count is incremented locally rather than
        // refetched.
        if (response.getCode() == 0) {
            Logger.log("上报安装表盘状态成功");
            dialDetails.setInstallNumber(dialDetails.getInstallNumber() + 1);
            getBinding().timeText.setText(String.valueOf(dialDetails.getInstallNumber()));
        }
    }

    private void onBackClick(View view) {
        if (installing) {
            showTipDialog();
        } else {
            finish();
        }
    }

    public final void onRecommendClick(View view, RecommendDialBean dial) {
        if (ClickUtils.isFastClick(view)) return;

        if (installing) {
            showTipDialog();
        } else {
            // Loads the recommended dial on this screen; dialCode keeps the intent's value, so
            // refresh goes back to that dial.
            requestDetail(dial.getCode());
        }
    }

    private void onDownloadClick(View view) {
        if (ClickUtils.isFastClick(view)) return;
        // Nothing happens until details with a file URL have loaded.
        if (this.dialDetails == null || this.dialDetails.getFileUrl() == null) return;

        if (!KernelNetworkUtil.getInstance().isNetwork(KernelApplication.getContext())) {
            showToast(getString(R.string.ble_ota_err_no_network));
            return;
        }

        // Without a device connection the click is ignored and the button stays enabled.
        if (!ConnectionChecker.isConnected()) {
            return;
        }
        // Disabling the button and setting installing before the state query blocks repeat
        // installs and guarded exits.
        getBinding().materialButton.setEnabled(false);
        installing = true;

        filePath = getExternalCacheDir().toString() + "/" + fileName;
        // The reply arrives in transferCallback.deviceCurrentState, which either starts the
        // download or posts MSG_ERROR.
        BigFileUtils.getInstance(DialDetailActivity.this).getDeviceStatus(transferCallback);
    }

    private void onRefreshClick(View view) {
        requestDetail(dialCode);
    }

    /**
     * 显示安装进度
     */
    public final void showInstallProgress(int progress) {
        Logger.log("安装表盘进度：" + progress + "%");
        // Stored in the field because the handler message carries no value.
        this.progress = progress;
        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    /**
     * 在发生异常下显示了错误提示框
     *
     * @param error 错误信息
     */
    public final void showInstallError(String error) {
        // Dialog titled with the install label and a single confirm button.
        PromptDialogHelper.getInstance().showPrompt(this,
                getString(R.string.device_dial_install),
                error, getString(R.string.com_confirm),
                PromptDialog.NOT_DISPLAY);

    }


    /**
     * 当正在安装表盘时退出，弹窗提醒
     */
    public final void showTipDialog() {
        // Only one tip dialog at a time; a new one is dismissed after 3000 ms via MSG_DISMISS.
        if (tipDialog != null && tipDialog.isShowing()) return;

        tipDialog = new MsgDialog(this);
        tipDialog.setMessage(getString(R.string.device_dial_install_tip_dlg));
        tipDialog.show();

        handler.sendEmptyMessageDelayed(MSG_DISMISS, 3000);
    }


}
