/*
 * Drives one Bluetooth connect-and-bind attempt to a device and shows its progress as four steps.
 * The MAC, pid, product type and name arrive as Intent extras and are read in initViews. initData
 * then loads the device image and calls startConnect, which connects, records the device in the
 * database and arms a 30-second timeout. EventBus tags from the Bluetooth layer post messages to
 * the handler, which ticks the steps, shows the failure panel or finishes the screen. The
 * handler's messages and the bleConnected and connecting flags tie these paths together.
 */
package com.talvofen.imegoo.ui.device;

import app.graphics.PromptDialogHelper;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import image.ImageLoader;

import com.talrarex.droid.view.base.BaseActivity;
import com.talvofen.imegoo.databinding.ActivityDeviceConnectBinding;
import com.talvofen.imegoo.ui.device.ota.FirmwareUpgradeActivity;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.DeviceManager;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodel.SqDataViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.mutual.viewmodelfactory.SqDataViewModelByFactory;
import com.talvofen.kernel.net.bean.ScanDeviceBean;
import com.talvofen.request.BaseResponse;

import me.jessyan.autosize.R;

import app.io.BluetoothPairer;
import util.Logger;
import app.io.SpStore;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceConnectActivity extends BaseActivity<ActivityDeviceConnectBinding> {
    /**
     * The handler's switch uses the bare values 100 to 103, so these constants and those case
     * labels must stay equal.
     */
    private static final int MESSAGE_TIMEOUT = 101;
    private static final int MESSAGE_BIND_SUCCESS = 102;
    private static final int MESSAGE_FETCH_INFO = 103;
    private static final int MESSAGE_DISCONNECT = 100;

    public ScanDeviceBean scanDeviceBean;
    public SqDataViewModel sqDataViewModel;
    public DeviceViewModel deviceViewModel;
    public AnimationDrawable loadingAnimation;

    public String deviceMac;
    public String deviceName;
    public int productType;
    public int devicePid;

    /**
     * It is set true when a connect attempt starts and cleared by each handler path except the
     * step-two-to-four update. While it is true, onDestroy drops a link that is still up.
     */
    public boolean bleConnected = false;

    /**
     * The activity is created on the main thread, so this handler runs there and may touch views
     * directly.
     */
    public Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    // MESSAGE_DISCONNECT closes the screen without a Bluetooth call of its own.
                    bleConnected = false;
                    finish();
                    break;
                case 101: {
                    bleConnected = false;
                    // A timeout, or a refusal that reuses this message, switches to the failure
                    // panel.
                    resetToIdle();
                    break;
                }
                case 102: {
                    // Bind success marks step one done but clears bleConnected. Leaving after this
                    // point therefore does not force a disconnect.
                    bleConnected = false;
                    getBinding().stepOneText.setText(getString(2131886189));
                    getBinding().stepOneCheck.setVisibility(View.VISIBLE);
                    getBinding().stepOneText.setTextColor(getColor(2131099710));
                    getBinding().stepOneBackground.setBackgroundResource(2131231174);
                    break;
                }
                case 103: {
                    getBinding().stepTwoCheck.setVisibility(View.VISIBLE);
                    getBinding().stepTwoText.setTextColor(getColor(2131099710));
                    getBinding().stepTwoBackground.setBackgroundResource(2131231174);

                    getBinding().stepThreeCheck.setVisibility(View.VISIBLE);
                    getBinding().stepThreeText.setTextColor(getColor(2131099710));
                    getBinding().stepThreeBackground.setBackgroundResource(2131231174);

                    getBinding().stepFourCheck.setVisibility(View.VISIBLE);
                    getBinding().stepFourText.setTextColor(getColor(2131099710));
                    getBinding().stepFourBackground.setBackgroundResource(2131231174);
                    break;
                }
            }
        }
    };

    public DeviceConnectActivity() {
        scanDeviceBean = new ScanDeviceBean();
    }

    @Override
    public ActivityDeviceConnectBinding inflateBinding() {
        return ActivityDeviceConnectBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are removed first, so a delayed timeout or close cannot run against a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        // Every time the screen closes, whether it succeeded or failed, the database delete for
        // unbound devices runs.
        sqDataViewModel.getDeviceDbViewModel().deleteByUnBindDevice();

        if (bleConnected) {
            if (BleUtils.isConnect()) {
                BleOperateUtils.getInstance().disconnection();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, final KeyEvent event) {
        // While a connection is in progress, Back returns false without calling super, so the key
        // does not close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (connecting)
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String tag) {
        // Bind success saves the pid and name, then restarts the 30-second timeout so the
        // device-info step gets a full window.
        if (TextUtils.equals("event_bind_success", tag)) {
            SpStore.open("imegoo_data").put("key_device_pid", devicePid);
            SpStore.open("imegoo_data").put("key_device_name", deviceName);
            handler.sendEmptyMessage(MESSAGE_BIND_SUCCESS);
            handler.removeMessages(MESSAGE_TIMEOUT);
            handler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 30000);
        } else if (TextUtils.equals("event_set_get_device_info", tag)) {
            handler.sendEmptyMessage(MESSAGE_FETCH_INFO);
            handler.removeMessages(MESSAGE_TIMEOUT);
            handler.removeMessages(MESSAGE_DISCONNECT);
            handler.sendEmptyMessageDelayed(MESSAGE_DISCONNECT, 2000);
        } else if (TextUtils.equals("event_bind_refuse", tag)) {
            handler.removeMessages(MESSAGE_TIMEOUT);
            handler.sendEmptyMessage(MESSAGE_TIMEOUT);
        } else if (TextUtils.equals("event_agreement_version", tag)) {
            checkAgreementVersion();
        } else if (TextUtils.equals("event_ota_upgrade_not_complete", tag)) {
            handler.removeMessages(MESSAGE_DISCONNECT);
            finish();
            Intent intent = new Intent(this, FirmwareUpgradeActivity.class);
            intent.putExtra(FirmwareUpgradeActivity.EXTRA_UPGRADE_NOT_COMPLETE, true);
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // This needs deviceViewModel and the extras that initViews assigns, so initViews must run
        // before initData.
        deviceViewModel.scanDeviceBeanLiveData.observe(this, this::onScanDeviceLoaded);
        scanDeviceBean.setPid(devicePid);
        scanDeviceBean.setDeviceName(deviceName);
        scanDeviceBean.setDeviceAddress(deviceMac);
        scanDeviceBean.setProductType(productType);
        deviceViewModel.getScanDeviceImagePath(devicePid, scanDeviceBean);

        startConnect();
    }

    @Override
    public void initViews() {
        // The view models are created and EventBus is registered here, before initData starts a
        // connection whose events this screen must catch.
        deviceViewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);
        sqDataViewModel = new ViewModelProvider(this, new SqDataViewModelByFactory()).get(SqDataViewModel.class);
        EventBus.getDefault().register(this);

        deviceMac = getIntent().getStringExtra("connect_ble_mac");
        // A missing pid or product type becomes -1.
        devicePid = getIntent().getIntExtra("connect_ble_pid", -1);
        productType = getIntent().getIntExtra("product_type", -1);
        deviceName = getIntent().getStringExtra("connect_ble_name");

        getBinding().titleBar.setTitle(getString(2131886118));
        getBinding().deviceNameText.setText(deviceName);
        getBinding().cancelButton.setOnClickListener(this::onClick);
        getBinding().retryButton.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        if (view.equals(getBinding().cancelButton)) {
            BleOperateUtils.getInstance().disconnect();
            finish();
        } else if (view.equals(getBinding().retryButton)) {
            startConnect();
        }
    }

    /**
     * The field is static, so its value is shared by every instance of this screen and persists
     * after one closes.
     */
    public static boolean connecting;

    public final void showConnectingUi() {
        // Each call adds another observer to the same LiveData. The image reloads once for each
        // attempt made so far.
        deviceViewModel.scanDeviceBeanLiveData.observe(this, response -> loadScanDeviceImage(response));

        connecting = true;
        // The empty listener replaces the disconnect-and-finish listener that resetToIdle
        // installs, so tapping the title does nothing during an attempt.
        getBinding().titleBar.setOnClickListener((v) -> {

        });
        getBinding().connectingLayout.setVisibility(View.VISIBLE);
        getBinding().failHintLayout.setVisibility(View.GONE);
        getBinding().failButtonLayout.setVisibility(View.GONE);
        getBinding().deviceImage.setAlpha(1f);

        getBinding().stepOneText.setText(getString(2131886190));
        getBinding().stepOneText.setTextColor(getColor(android.R.color.black));
        getBinding().stepOneCheck.setVisibility(View.GONE);
        getBinding().stepOneBackground.setBackgroundResource(2131231151);

        getBinding().stepTwoCheck.setVisibility(View.GONE);
        getBinding().stepTwoText.setTextColor(getColor(android.R.color.black));
        getBinding().stepTwoBackground.setBackgroundResource(2131231151);

        getBinding().stepThreeCheck.setVisibility(View.GONE);
        getBinding().stepThreeText.setTextColor(getColor(android.R.color.black));
        getBinding().stepThreeBackground.setBackgroundResource(2131231151);

        getBinding().stepFourCheck.setVisibility(View.GONE);
        getBinding().stepFourText.setTextColor(getColor(android.R.color.black));
        getBinding().stepFourBackground.setBackgroundResource(2131231151);

        bleConnected = true;
        getBinding().loadingView.setBackgroundResource(2131230900);
        // The cast works only if the background resource set just above is an animation drawable.
        loadingAnimation = (AnimationDrawable) getBinding().loadingView.getBackground();
        loadingAnimation.start();
    }

    public final void startConnect() {
        // Stored Bluetooth data is cleared first, so nothing from a prior attempt carries into
        // this one.
        BleOperateUtils.getInstance().clearSpData();

        showConnectingUi();

        // With an empty MAC no connection is tried. The record is still added and the timeout
        // still armed, so the screen falls back to the failure panel after 30 seconds.
        if (!TextUtils.isEmpty(deviceMac)) {
            BleOperateUtils.getInstance().connect(deviceMac);
        }

        sqDataViewModel.getDeviceDbViewModel().addDeviceRecord(
                scanDeviceBean.getDeviceName(),
                deviceMac,
                BluetoothPairer.getInstance().convertAddress(deviceMac),
                Utils.getOtaAddress(deviceMac),
                devicePid,
                productType);

        // The timeout is not removed before it is posted. A Retry while an earlier timeout is
        // still pending leaves both queued, and the earlier one can end the new attempt.
        handler.sendEmptyMessageDelayed(MESSAGE_TIMEOUT, 30000);
    }

    /**
     * Disconnects, stops the animation, shows the failure panel with Cancel and Retry, and makes a
     * title tap disconnect and finish. It also deletes the device record that startConnect added.
     */
    public final void resetToIdle() {
        BleOperateUtils.getInstance().disconnection();
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }
        getBinding().deviceImage.setImageResource(2131689531);
        getBinding().loadingView.setBackgroundResource(2131689515);
        connecting = false;
        getBinding().titleBar.setOnClickListener(this::onDisconnectClick);
        getBinding().connectingLayout.setVisibility(View.GONE);
        getBinding().failHintLayout.setVisibility(View.VISIBLE);
        getBinding().failButtonLayout.setVisibility(View.VISIBLE);

        sqDataViewModel.getDeviceDbViewModel().deleteDeviceRecord();
    }

    public final void loadScanDeviceImage(BaseResponse response) {
        // When the response has no data, an empty path is passed, and ImageLoader gets the
        // placeholder resource to show instead.
        String imagePath = "";
        if (response.getData() != null) {
            ScanDeviceBean device = (ScanDeviceBean) response.getData();
            imagePath = device.getImagePath();
        }
        ImageLoader.getInstance().loadImage(this, imagePath, getBinding().deviceImage, 2131689536);
    }

    public final void onDisconnectClick(View view) {
        BleOperateUtils.getInstance().disconnect();
        finish();
    }

    public final void onScanDeviceLoaded(BaseResponse response) {
        String imagePath = "";
        if (response.getData() != null) {
            ScanDeviceBean device = (ScanDeviceBean) response.getData();
            imagePath = device.getImagePath();
        }
        ImageLoader.getInstance().loadImage(this, imagePath, getBinding().deviceImage, 2131689536);
    }

    public final void onUpgradeDialogConfirm(Dialog dialog) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://app.example/download"));
        startActivity(intent);
        finish();
    }

    public final void onUpgradeDialogCancel(Dialog dialog) {
        finish();
    }

    public final void checkAgreementVersion() {
        int protocolVersion = DeviceManager.getInstance().getDeviceInfo().getAgreementVersion();
        // The device's agreement version is compared with the fixed value 1 that the log line
        // names.
        Logger.print("protocolVersion = " + protocolVersion + "BuildConfig.AGREEMENT_VERSION = 1");

        // A device reporting a newer version than 1 is dropped at once. The posted timeout shows
        // the failure panel, and a dialog offers the download page. Either dialog button closes
        // this screen.
        if (protocolVersion > 1) {
            BleOperateUtils.getInstance().disconnect();
            handler.removeMessages(MESSAGE_TIMEOUT);
            handler.sendEmptyMessage(MESSAGE_TIMEOUT);

            // The string resource is a format pattern, and the app name fills its placeholder.
            String message = String.format(getString(2131887239), getString(R.string.app_name));
            PromptDialogHelper.getInstance().showConfirmDialog(this,
                    getString(2131886898), message,
                    getString(2131887232),
                    this::onUpgradeDialogConfirm,
                    this::onUpgradeDialogCancel);
        }
    }

}
