/*
 * Scans a QR code through the camera and, once the text matches the expected device link, passes
 * its Bluetooth MAC, product type, pid and name to DeviceConnectActivity. initData starts a chain:
 * requestPermissionsOrStart explains and asks for missing permissions, ensureBluetoothReady asks
 * the system to enable Bluetooth through resultLauncher, and startBleScan binds the shared
 * BarcodeScanner singleton to the preview views. onResume binds the scanner again and onPause
 * pauses and releases it, so the singleton is held only while the screen is in the foreground.
 * Each scan result goes to handleQrContent, which either opens the connect screen and finishes, or
 * shows a toast.
 */
package com.talvofen.imegoo.ui.tool;

import app.callback2.Cancellable;
import app.graphics.PromptDialogHelper;
import app.io.PermissionChecker;
import util.Logger;
import scan.BarcodeScanner;
import scan.ScanCallback;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.talrarex.droid.view.base.BaseActivity2;
import com.talvofen.imegoo.databinding.ActivityQrBinding;
import com.talvofen.imegoo.ui.device.DeviceConnectActivity;
import com.talvofen.kernel.broadcast.BroadcastEvent;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.R;

/**
 * resultLauncher is assigned only in initViews, and ensureBluetoothReady dereferences it, so the
 * Bluetooth check must not run before initViews.
 */
public class QrActivity extends BaseActivity2<ActivityQrBinding> {

    /**
     * Bound to the flashImage click in initViews, so tapping that view closes the scanner.
     */
    private void onBackClick(View view) {
        finish();
    }

    @Override
    public ActivityQrBinding inflateBinding() {
        return ActivityQrBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause comes before release. The next onResume calls startBleScan, which binds the
        // singleton again, so each foreground period has one bind and one release.
        BarcodeScanner.getInstance().pause();
        BarcodeScanner.getInstance().release();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1008 is handled here. Any other code gets just the base-class
        // handling.
        if (requestCode == 1008) {
            PermissionChecker permissionChecker = PermissionChecker.getInstance();
            // If isGranted accepts the results, the flow goes on to the Bluetooth check. Otherwise
            // a dialog offers the system settings page or closes the screen.
            boolean isAllGranted = permissionChecker.isGranted(grantResults);
            if (isAllGranted) {
                ensureBluetoothReady();
            } else {
                // The four strings are passed in the parameter order of showPermissionDialog:
                // title, message, settings-button label and cancel-button label.
                showPermissionDialog(getString(2131886898),getString(2131886434),getString(2131886470),getString(2131886858));
            }
        }
    }

    /**
     * start() opens this app's details page in system settings so permissions can be granted by
     * hand. cancel() finishes the activity.
     */
    private void showPermissionDialog(String title,String msg,String setNo,String cancelNo){
        PromptDialogHelper.getInstance().showPromptWithCallbacks(this, title , msg, setNo, cancelNo, new Cancellable(){
            @Override
            public void start() {
                // 打开本应用的系统设置详情页
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen run in its own task rather than on top of this
                // activity's stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI built from this app's package name makes the details action open
                // this app's own page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
            @Override
            public void cancel() {
                finish();
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the Bluetooth prompt or the settings
        // page, and balances the release done in onPause.
        startBleScan();

    }

    @Override
    public void initData() {
        // Entry point of the permission → Bluetooth → scanner chain.
        requestPermissionsOrStart();

    }

    /**
     * Sets a black navigation bar and hands the decoded locator bitmap to qrScanView. It also
     * registers the launcher whose results go to onBluetoothEnabledResult.
     */
    @Override
    public void initViews() {
        // 导航栏设为黑色
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, android.R.color.black));
        // 指定定位点图像
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), 2131689677);
        ((ActivityQrBinding) getBinding()).qrScanView.setBitmap(bitmap);
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onBluetoothEnabledResult(result)
        );
        ((ActivityQrBinding) getBinding()).flashImage.setOnClickListener(this::onBackClick);
    }
    /**
     * Launches the system request to enable Bluetooth. It is null until initViews registers it.
     */
    public ActivityResultLauncher resultLauncher;
    public final void ensureBluetoothReady() {
        // Goes on only when requestPermissions returns true. Otherwise the flow stops here and
        // waits for onRequestPermissionsResult to call back in.
        if (PermissionChecker.getInstance().requestPermissions(this, PermissionChecker.getInstance().getRequiredPermissions(true))) {
            // If BroadcastEvent reports Bluetooth off, the enable request is launched and the
            // answer comes back through onBluetoothEnabledResult. If it is on, scanning starts at
            // once.
            if (!BroadcastEvent.getInstance().getBluetoothStatus()) {
                Intent enableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                resultLauncher.launch(enableIntent);
            } else {
                startBleScan();
            }
        }
    }

    public final void onBluetoothEnabledResult(ActivityResult result) {
        // RESULT_OK re-runs ensureBluetoothReady, which checks permissions and Bluetooth state
        // again before scanning. Any other result code, such as the user declining, closes the
        // screen.
        if (result.getResultCode() == Activity.RESULT_OK) {
            ensureBluetoothReady();
        } else {
            finish();
        }
    }

    /**
     * Static bridge used by the prompt callback in requestPermissionsOrStart.
     */
    public static void startBluetoothCheck(QrActivity activity) {
        activity.ensureBluetoothReady();
    }

    /**
     * Static bridge used by the ScanCallback in startBleScan.
     */
    public static void handleScanResult(QrActivity activity, String content) {
        activity.handleQrContent(content);
    }

    public final void handleQrContent(String text) {
        Logger.log(text);
        PermissionChecker permissionChecker = PermissionChecker.getInstance();
        // A result is dropped without any message if the permissions are no longer held when it
        // arrives.
        if (!permissionChecker.hasPermissions(this, permissionChecker.getRequiredPermissions(true))) {
            return;
        }
        // The groups capture a MAC of six colon-separated pairs of word characters, then digits
        // for prd, digits for pid, and everything after name=. find() allows a match anywhere in
        // the text. For example, "…?mac=AA:BB:CC:DD:EE:FF&prd=3&pid=42&name=Band" yields
        // productType "3", pid "42" and name "Band".
        Pattern pattern = Pattern.compile("https://qr.device-vendor.example/download\\?mac=(\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2}:\\w{2})&prd=(\\d+)&pid=(\\d+)&name=(.*)");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            String bleMac = matcher.group(1);
            String productType = matcher.group(2);
            String pid = matcher.group(3);
            String name = matcher.group(4);
            System.out.println("扫码q结果，ble mac：" + bleMac + "，pid：" + pid + ",name=" + name+" productType="+productType);
            Intent intent = new Intent(QrActivity.this, DeviceConnectActivity.class);
            intent.putExtra("connect_ble_mac",bleMac);
            // \d+ admits only digits, but a digit run beyond int range makes parseInt throw
            // NumberFormatException.
            intent.putExtra("connect_ble_pid", Integer.parseInt(pid));
            intent.putExtra("connect_ble_name", name);
            intent.putExtra("product_type", Integer.parseInt(productType));
            startActivity(intent);
            // Finishing removes the scanner from the back stack once a device has been handed on.
            finish();
        } else {
            QrActivity activity = this;
            // The toast is posted to the UI thread, so this works whichever thread delivered the
            // scan result.
            activity.runOnUiThread(() -> activity.showInvalidQrToast());
        }
    }

    public final void showInvalidQrToast() {
        showToast(getString(2131886984));
    }
    public final void startBleScan() {
        // Binds the overlay and camera preview views together with this activity to the singleton.
        // The callback set next replaces any earlier one.
        BarcodeScanner.getInstance().bindViews(((ActivityQrBinding)getBinding()).overlayLayout,((ActivityQrBinding)getBinding()).cameraPreview,this);
        BarcodeScanner.getInstance().setScanCallback(new ScanCallback() {
            @Override
            public void onResult(String result) {
                QrActivity.handleScanResult(QrActivity.this, result);
            }

            @Override
            public void onError() {
                // Scan errors show the same message resource as an unrecognised code, also posted
                // to the UI thread.
                QrActivity.this.runOnUiThread(this::showScanErrorToast);
            }

            public final void showScanErrorToast() {
                QrActivity.this.showToast(QrActivity.this.getString(2131886984));
            }
        });
    }
    public final void requestPermissionsOrStart() {
        PermissionChecker permissionChecker = PermissionChecker.getInstance();
        boolean isAllGranted = permissionChecker.hasPermissions(this, permissionChecker.getRequiredPermissions(true));
        // With permissions missing, a prompt explains them first. Its start() leads into
        // ensureBluetoothReady, which issues the actual request, and its cancel() closes the
        // screen.
        if (!isAllGranted) {
            // The message resource is a format string that takes the app name.
            PromptDialogHelper.getInstance().showPromptWithCallbacks(this, getString(2131886849), String.format(getString(2131887057), getString(R.string.app_name)),
                    getString(2131886134), getString(2131886858), new Cancellable() {
                @Override
                public void start() {
                    QrActivity.startBluetoothCheck(QrActivity.this);
                }

                @Override
                public void cancel() {
                    finish();
                }
            });
            // Returns so the Bluetooth check waits for the user's answer to the prompt.
            return;
        }
        ensureBluetoothReady();
    }
}
