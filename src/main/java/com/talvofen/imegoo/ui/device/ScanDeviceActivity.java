/*
 * Scans for BLE devices whose manufacturer data carries the two filter bytes, lists them with
 * cover images, and opens DeviceConnectActivity for a long-pressed entry or QrActivity from the
 * scan button. Startup is a chain: initData calls ensureLocationEnabled, which leads to
 * checkPermissions, then ensureBluetoothEnabled, then startBleScanning. Each system screen's
 * result either resumes the chain or closes the page. scanCallback filters and deduplicates
 * adverts, decodes type and pid, appends to deviceList, and asks the view model once per name+pid
 * for a cover image, which comes back through LiveData into imagePaths. Scan stop or failure posts
 * a message to timeoutHandler, which marks the scan complete and resets the UI. initData observes
 * viewModel, which initViews assigns, so initViews must run first.
 */
package com.talvofen.imegoo.ui.device;

import app.graphics.PermissionDialogHelper;
import app.graphics.PromptDialogHelper;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import util.ByteCodec;
import app.io.ClickUtils;
import util.Logger;
import app.io.LocationUtils;
import app.io.PermissionChecker;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.adapter.ScanDeviceAdapter;
import com.talvofen.imegoo.databinding.ActivityScanDeviceBinding;
import com.talvofen.imegoo.dialog.AlertDialog;
import com.talvofen.imegoo.ui.device.dial.utils.LinearLayoutManagerScrollTop;
import com.talvofen.imegoo.ui.tool.QrActivity;
import com.talvofen.kernel.BleOperateUtils;
import com.talvofen.kernel.broadcast.BroadcastEvent;
import com.talvofen.kernel.callback.ScanCallback;
import com.talvofen.kernel.mutual.viewmodel.DeviceViewModel;
import com.talvofen.kernel.mutual.viewmodelfactory.DeviceDialViewModelByFactory;
import com.talvofen.kernel.net.bean.ScanDeviceBean;
import com.talvofen.request.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.jessyan.autosize.R;

/**
 * 蓝牙扫描页面
 * <p>
 * 1.检验是否打开的定位
 * 2.检验是否有相应的权限，如果没有申请，然后判断
 * 3.判断蓝牙是否打开
 */
public class ScanDeviceActivity extends BaseActivity2<ActivityScanDeviceBinding> {
    /**
     * Used as the tag of the debug log written when an advert passes the filter.
     */
    public static String logTag = ScanDeviceActivity.class.getName();

    public ObjectAnimator rotateAnimator; // 动画对象
    public ScanDeviceAdapter adapter;
    public DeviceViewModel viewModel;
    /**
     * The same list instance the adapter was built with, so adding or clearing here plus a notify
     * call is how rows change.
     */
    public List<ScanDeviceBean> deviceList;

    // 使用 Set 存储已扫描的 key
    public Set<String> scannedKeys = new HashSet<>();

    // 扫描结束消息标识
    public final int scanTimeoutWhat = 1001;

    /**
     * 缓存扫描到的设备的封面图片路径
     */
    public volatile HashMap<String, String> imagePaths = new HashMap<>();

    // 使能蓝牙的启动器
    public ActivityResultLauncher<Intent> enableBluetoothLauncher;
    // 定位设置的启动器
    public ActivityResultLauncher<Intent> locationSettingsLauncher;

    /**
     * 不同设备过滤的值
     */
    public int filterId1 = 171;
    /**
     * A device is kept only when its first filter byte equals filterId1 and its second equals
     * filterId2; a match on just one of them is rejected.
     */
    public int filterId2 = 176;

    /**
     * 当前扫描的状态，默认未扫描，扫描中，扫描完成
     */
    public ScanState scanStatus = ScanState.NOT_SCAN;

    /**
     * scanStatus becomes SCANNING in onScanStart and SCAN_COMPLETE in timeoutHandler; nothing in
     * this class sets it back to NOT_SCAN, so the automatic start in onResume can only happen
     * before the first scan begins.
     */
    public enum ScanState {
        NOT_SCAN, SCANNING, SCAN_COMPLETE;

        /**
         * Builds a new array on each call, in declaration order, holding the same constants as
         * values().
         */
        public static ScanState[] getAllStates() {
            return new ScanState[]{NOT_SCAN, SCANNING, SCAN_COMPLETE};
        }
    }

    // 处理扫描结束消息
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only scanTimeoutWhat is handled; the scan callbacks send just that code, so other
            // codes are ignored. Because the handler is bound to the main looper, setScanUi always
            // touches views on the main thread.
            if (msg.what != scanTimeoutWhat) return;

            scanStatus = ScanState.SCAN_COMPLETE;
            // 更新 UI 到未扫描状态
            setScanUi(false);
        }
    };

    @Override
    public ActivityScanDeviceBinding inflateBinding() {
        return ActivityScanDeviceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // 1. 注册使能蓝牙的启动器
        enableBluetoothLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onBluetoothEnableResult
        );
        // 2. 注册定位设置的启动器
        locationSettingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLocationSettingsResult
        );
        // The observer follows this activity's lifecycle and receives the answers to
        // viewModel.getScanDeviceImagePath calls made in requestDeviceImage.
        viewModel.scanDeviceBeanLiveData.observe(this, this::onScanDeviceBeanLoaded);
        // 开始权限检验和启动蓝牙，检查位置
        ensureLocationEnabled();
    }

    @Override
    public void initViews() {
        applyWindowInsets(getBinding().contentLayout);
        // Must be assigned here because initData subscribes to this view model's LiveData.
        viewModel = new ViewModelProvider(this, new DeviceDialViewModelByFactory()).get(DeviceViewModel.class);

        // 设置 titlebar
        getBinding().titleView.setTitle(getString(2131886118));

        // 1.准备数据列表
        ArrayList<ScanDeviceBean> list = new ArrayList<>();
        deviceList = list;
        adapter = new ScanDeviceAdapter(this, list);

        // 使用自定义的 LayoutManager 滚动到顶部
        LinearLayoutManager layoutManager = new LinearLayoutManagerScrollTop(this);
        // The custom LinearLayoutManagerScrollTop subclass is still set to vertical explicitly.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getBinding().recyclerView.setLayoutManager(layoutManager);
        getBinding().recyclerView.setAdapter(adapter);

        // 2.实现点击
        adapter.setItemLongClickListener(this::onDeviceItemLongClick);

        // 监听事件
        getBinding().secondButton.setOnClickListener(this::onClearClick);
        getBinding().textView.setOnClickListener(this::onHelpClick);
        getBinding().appCompatButton.setOnClickListener(this::onScanActionClick);
    }

    /**
     * Stops scanning before leaving, because connectDevice finishes this page and the scan would
     * otherwise keep running.
     */
    public final void onDeviceItemLongClick(ScanDeviceBean scanDeviceBean) {
        // 停止扫描
        BleOperateUtils.getInstance().stopScan();
        connectDevice(scanDeviceBean);
    }

    /**
     * The key is built the same way as in requestDeviceImage, for example name "A1" with pid 5
     * gives "A15", so the reply overwrites the null placeholder. The whole map is handed to the
     * adapter again each time.
     */
    public final void onScanDeviceBeanLoaded(BaseResponse response) {
        if (response.getData() != null) {
            String key = ((ScanDeviceBean) response.getData()).getDeviceName() +
                    ((ScanDeviceBean) response.getData()).getPid();
            String imagePath = ((ScanDeviceBean) response.getData()).getImagePath();

            imagePaths.put(key, imagePath);
            adapter.setImageUrls(imagePaths);
        }
    }

    private void onClearClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        // Only the visible list is cleared; scannedKeys is cleared later by startBleScanning if
        // the re-run chain reaches it, otherwise already-seen devices stay filtered out.
        deviceList.clear();
        adapter.notifyDataSetChanged();

        // 确保位置权限已经开启
        ensureLocationEnabled();
    }

    public final void onHelpClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        showHelpDialog();
    }

    public final void onLocationDialogConfirm(Dialog dialog) {
        startQrActivity();
    }

    public final void onScanActionClick(View v) {
        if (ClickUtils.isFastClick(v)) {
            return;
        }

        // With scan permissions already held it goes straight to the QR screen. Otherwise a dialog
        // is shown whose confirm calls startQrActivity, which checks again and shows a toast if
        // the permissions are still missing.
        if (PermissionChecker.getInstance().hasPermissions(this,
                PermissionChecker.getInstance().getScanPermissions(true))) {
            startQrActivity();
            return;
        }

        PermissionDialogHelper.getInstance().showPermissionDialog(this,
                getString(2131887063),
                String.format(getString(2131887056), getString(R.string.app_name)),
                getString(2131886134),
                this::onLocationDialogConfirm
        );
    }

    // 辅助方法
    public void startQrActivity() {
        if (PermissionChecker.getInstance().hasScanPermissions(this)) {
            final Intent intent = new Intent(this, QrActivity.class);
            startActivity(intent);
            // This page is finished so that going back from the QR screen does not return here.
            finish();
        } else {
            showToast(getString(2131887062));
        }
    }

    /**
     * The animator is built once and reused: 0 to 1080 degrees in 5000 ms at constant speed and
     * repeating, which is three turns every five seconds.
     */
    public final void startRotateAnimation() {
        if (rotateAnimator == null) {
            rotateAnimator = ObjectAnimator.ofFloat(getBinding().imageView, "rotation", 0f, 1080f);
            rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE); // 无限旋转
            rotateAnimator.setInterpolator(new LinearInterpolator()); // 匀速旋转1080度
            rotateAnimator.setDuration(5000);
        }
        rotateAnimator.start(); // 启动动画
    }

    public final void stopRotateAnimation() {
        if (rotateAnimator != null) {
            // Cancel leaves the image at its current angle; the next start begins again from 0.
            rotateAnimator.cancel(); // 停止动画
        }
    }

    /**
     * 停止旋转
     */
    @Override
    public void onDestroy() {
        // 移除所有未处理的消息，防止内存泄漏
        timeoutHandler.removeCallbacksAndMessages(null);
        // 停止搜索扫描设备
        BleOperateUtils.getInstance().stopScan();
        // Pending messages are removed first so the handler cannot run after destroy;
        // setScanUi(false) then stops the animator.
        setScanUi(false);
        super.onDestroy();
    }

    /**
     * The key is name+pid. A null placeholder is stored before the request so that repeat
     * sightings of the same model send only one request while it is pending; containsKey is true
     * even for a null value.
     */
    public final void requestDeviceImage(String deviceName, int pid, ScanDeviceBean scanDeviceBean) {
        String key = deviceName + pid;

        if (!imagePaths.containsKey(key)) {
            String imagePath = null;

            imagePaths.put(key, imagePath);
            viewModel.getScanDeviceImagePath(pid, scanDeviceBean);
        }
    }

    /**
     * The address, pid, name and product type are passed as extras. This page finishes, so back
     * navigation skips the scan list.
     */
    public final void connectDevice(ScanDeviceBean scanDeviceBean) {
        Intent intent = new Intent(ScanDeviceActivity.this, DeviceConnectActivity.class);
        // 传递设备 MAC 地址
        intent.putExtra("connect_ble_mac", scanDeviceBean.getDeviceAddress());
        intent.putExtra("connect_ble_pid", scanDeviceBean.getPid());
        intent.putExtra("connect_ble_name", scanDeviceBean.getDeviceName());
        intent.putExtra("product_type", scanDeviceBean.getProductType());
        startActivity(intent);
        finish();
    }

    /**
     * scannedKeys is cleared so devices from an earlier run can be listed again. scanStatus
     * changes only when onScanStart fires, not when this method is called.
     */
    public final void startBleScanning() {
        // 更新 UI 到扫描状态
        setScanUi(true);

        // 清空已扫描的 key
        scannedKeys.clear();

        BleOperateUtils.getInstance().startScan(scanCallback);
    }

    // 检验权限
    public final void checkPermissions() {
        // 检查是否已经全部拥有了权限
        if (!PermissionChecker.getInstance().hasPermissions(this, PermissionChecker.getInstance().getRequiredPermissions())) {
            // 没有权限，弹窗，导航到去设置页面
            PermissionDialogHelper.getInstance().showPermissionDialogWithCancel(this,
                    getString(2131886179),
                    String.format(getString(2131886182), getString(R.string.app_name)),
                    getString(2131886134),
                    this::onPermissionDialogConfirm,
                    this::onPermissionDialogCancel);
        } else {
            if (PermissionChecker.getInstance().requestPermissions(this, PermissionChecker.getInstance().getRequiredPermissions())) {
                // 有权限，则检验蓝牙是否打开
                ensureBluetoothEnabled();
            } else {
                showToast(getString(2131887061));
            }
        }
    }

    /**
     * Confirm retries the request the same way as checkPermissions; cancel in the handler below
     * closes the page.
     */
    public final void onPermissionDialogConfirm(Dialog dialog) {
        if (PermissionChecker.getInstance().requestPermissions(this, PermissionChecker.getInstance().getRequiredPermissions())) {
            // 有权限，则检验蓝牙是否打开
            ensureBluetoothEnabled();
        } else {
            showToast(getString(2131887061));
        }
    }

    public final void onPermissionDialogCancel(Dialog dialog) {
        finish();
    }

    // 确保蓝牙已经打开，否则启动系统开启蓝牙窗口
    public final void ensureBluetoothEnabled() {
        // If Bluetooth is off, the system enable request is launched and its answer arrives in
        // onBluetoothEnableResult; otherwise scanning starts at once.
        if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
            // 创建启动使能蓝牙的 Intent
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            enableBluetoothLauncher.launch(enableBtIntent);
        } else {
            // 启动BLE设备扫描
            startBleScanning();
        }
    }

    public final void onBluetoothEnableResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            startBleScanning();
        } else {
            // Refusing to turn Bluetooth on closes the page.
            finish();
        }
    }

    // 启动定位设置
    public final void ensureLocationEnabled() {
        // If location is off, the system location settings are opened and handling continues in
        // onLocationSettingsResult; otherwise it goes on to permissions.
        if (!LocationUtils.isLocationEnabled(this)) {
            // 创建启动系统定位设置页面的 Intent
            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            locationSettingsLauncher.launch(locationIntent);
        } else {
            // 检验权限是否打开
            checkPermissions();
        }
    }

    public final void onLocationSettingsResult(ActivityResult result) {
        // 检查用户是否开启了定位
        if (LocationUtils.isLocationEnabled(this)) {
            // 在用户开启位置信息后执行的操作，检验权限是否打开
            checkPermissions();
        } else {
            // 用户未开启位置信息
            showToast(getString(2131886803));
            // 关闭页面
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only codes 10031 and 1008 are handled. A denial under 10031 opens the dialog with code
        // 1003, which openAppSettings treats like 1008.
        switch (requestCode) {
            case 10031:
                if (PermissionChecker.getInstance().isAllGranted(grantResults)) {
                    // 所有请求的权限都已授予，进行相应操作
                    // 权限已获取，进一步处理
                    final Intent intent = new Intent(ScanDeviceActivity.this, QrActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    // 处理权限被拒绝的情况
                    showPermissionDialog(getString(2131886898),
                            getString(2131886843),
                            getString(2131886470),
                            getString(2131886858),
                            1003);
                }
                break;
            case 1008:
                if (PermissionChecker.getInstance().isAllGranted(grantResults)) {
                    ensureBluetoothEnabled();
                } else {
                    // 权限被拒绝，进行相应的处理
                    showPermissionDialog(getString(2131886898),
                            getString(2131886434),
                            getString(2131886470),
                            getString(2131886858),
                            1008);
                }
                break;
        }
    }

    public final void showPermissionDialog(String title, String message,
                                      String go, String exit, int requestCode) {
        // Only the confirm button gets an action, which opens app settings; the exit button has no
        // action supplied here.
        PromptDialogHelper.getInstance().showConfirmPrompt(this,
                title, message, go, exit,
                () -> openAppSettings(requestCode));
    }

    /**
     * Codes 1003 and 1008 both open this package's app details page; any other code does nothing.
     */
    public final void openAppSettings(int requestCode) {
        switch (requestCode) {
            case 1003:
            case 1008:
                final Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Automatic start only happens while still in NOT_SCAN, and only when location, all
        // required permissions and Bluetooth are all ready.
        if (scanStatus != ScanState.SCANNING && scanStatus != ScanState.SCAN_COMPLETE) {
            if (LocationUtils.isLocationEnabled(this) &&
                    PermissionChecker.getInstance().hasPermissions(this, PermissionChecker.getInstance().getRequiredPermissions())
                    && BroadcastEvent.getInstance().getBluetoothStatus()
            ) {
                startBleScanning();
            }
        }
    }

    public final void showHelpDialog() {
        // Inflated without a parent because the view is handed to the dialog as its custom
        // content.
        View view = getLayoutInflater().inflate(2131492956, null);
        TextView textView = view.findViewById(2131297530);
        textView.setText(getString(2131886336));

        new AlertDialog.Builder(this)
                .setCustomView(view)
                .setTitle(getString(2131887328))
                .setButtonText(getString(2131886518))
                .showDialog()
                .show();
    }

    public final void setScanUi(boolean scanning) {
        getBinding().secondTextView.setText(scanning ?
                getString(2131887064) :
                getString(2131887058)
        );
        getBinding().firstTextView.setText(scanning ?
                getString(2131887065) :
                getString(2131887059)
        );
        // INVISIBLE rather than GONE keeps the clear button's space during a scan, so the layout
        // does not shift.
        getBinding().secondButton.setVisibility(scanning ? View.INVISIBLE : View.VISIBLE);
        if (scanning) {
            startRotateAnimation();
        } else {
            stopRotateAnimation();
        }
    }

    /**
     * 扫描回调
     */
    public ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanStart() {
            Logger.i("开始搜索扫描设备");

            // This is the only place scanStatus becomes SCANNING.
            scanStatus = ScanState.SCANNING;
        }

        @Override
        public void onScanStop() {
            Logger.i("停止搜索扫描设备");

            // Stop and failure both post the same message, so a failed scan ends in the same
            // SCAN_COMPLETE state and UI as a normal stop.
            timeoutHandler.sendEmptyMessage(scanTimeoutWhat);
        }

        @Override
        public void onScanFailed(int errorCode, String errorMsg) {
            Logger.e("搜索失败，code=" + errorCode + " " + errorMsg);

            timeoutHandler.sendEmptyMessage(scanTimeoutWhat);
        }

        @Override
        public void onDiscoverDevice(BluetoothDevice device, ScanResult result) {
            String deviceName = device.getName();
            // The key joins name and address; a null name becomes "null" in the string, so the
            // address still keeps keys distinct.
            String key = deviceName + device.getAddress();

            // 如果已经存在，则不再添加，做防抖过滤
            if (scannedKeys.contains(key)) return;

            // Only the first manufacturer-data entry is inspected; adverts without any are
            // skipped.
            SparseArray<byte[]> manufacturerData = result.getScanRecord().getManufacturerSpecificData();
            if (manufacturerData == null || manufacturerData.size() == 0) {
                return;
            }

            byte[] data = manufacturerData.valueAt(0);

            // Indices up to 10 are read below, so at least 11 bytes are required.
            if (data.length < 11) return;

            // Layout of the record: bytes 6 and 7 are the filter pair, byte 8 is the product type,
            // and bytes 9 and 10 are combined into the pid by ByteCodec.toInt.
            int productKey1 = data[6] & 0xff;
            int productKey2 = data[7] & 0xff;

            if ((productKey1 == filterId1 && productKey2 == filterId2)) {
                Logger.d(logTag,
                        "onDiscoverDevice: filterId1 = " + filterId1 + "\t\tfilterId2 = " + filterId2);
                int type = data[8] & 0xff;
                int pid = ByteCodec.toInt((byte) (data[9] & 0xff), (byte) (data[10] & 0xff));
                final ScanDeviceBean scanDeviceBean = new ScanDeviceBean();
                scanDeviceBean.setDeviceName(deviceName);
                scanDeviceBean.setDeviceAddress(device.getAddress());
                scanDeviceBean.setPid(pid);
                scanDeviceBean.setProductType(type);

                // Keys are stored only for matching devices, so non-matching adverts are parsed
                // again each time they appear.
                scannedKeys.add(key);
                deviceList.add(scanDeviceBean);
                // The new row is the last index, which is size minus 1 after the append.
                adapter.notifyItemInserted(deviceList.size() - 1);

                // 检查图片是否存在
                requestDeviceImage(deviceName, pid, scanDeviceBean);
            }
        }

        @Override
        public void onDiscoverDevice(String deviceName, String address, byte[] bytes) {
            String key = deviceName + address;
            // 如果已经存在，则不再添加，做防抖过滤
            if (scannedKeys.contains(key)) return;

            // This overload reads the same fields counted from the end of the raw bytes. For a
            // 12-byte array the filter pair is at 7 and 8, the type at 9, and the pid at 10 and
            // 11.
            int productKey1 = bytes[bytes.length - 5] & 0xff;
            int productKey2 = bytes[bytes.length - 4] & 0xff;

            if ((productKey1 == filterId1 && productKey2 == filterId2)) {
                int pid = ByteCodec.toInt((byte) (bytes[bytes.length - 2] & 0xff),
                        (byte) (bytes[bytes.length - 1] & 0xff));
                int type = bytes[bytes.length - 3] & 0xff;
                final ScanDeviceBean scanDeviceBean = new ScanDeviceBean();
                scanDeviceBean.setDeviceName(deviceName);
                scanDeviceBean.setDeviceAddress(address);
                scanDeviceBean.setPid(pid);
                scanDeviceBean.setProductType(type);

                // 添加设备到列表
                deviceList.add(scanDeviceBean);
                adapter.notifyItemInserted(deviceList.size() - 1);

                scannedKeys.add(key);

                // 检查图片是否存在
                requestDeviceImage(deviceName, pid, scanDeviceBean);
            }
        }
    };
}
