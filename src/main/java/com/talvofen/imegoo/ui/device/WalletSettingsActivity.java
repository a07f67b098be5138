/*
 * Lets the user pick an image, decode a QR code from it, check that it suits the chosen wallet,
 * send it to the device and store it locally. initView reads the WalletType from the launching
 * intent. initData then uses that type to choose the title, the hint and the previously stored QR
 * text, so initView must run first. Selecting an image goes through the permission check, the
 * picker and onActivityResult into handlePickedImage, which sets qrContent. Save and reset both
 * write a command through ProtocolUtils and then call saveQrCode, which persists the cache, sets
 * RESULT_OK and closes the screen.
 */
package com.talvofen.imegoo.ui.device;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.talvofen.base.CustomBaseActivity;
import com.talvofen.imegoo.R;
import com.talvofen.imegoo.databinding.ActivityWalletSettingsBinding;
import com.talvofen.kernel.ProtocolUtils;

import java.io.IOException;

import app.io.ClickUtils;
import util.Logger;
import app.io.PermissionChecker;
import app.graphics.ConnectionChecker;
import app.graphics.QrCodeUtils;
import app.graphics.PaymentQrValidator;
import app.graphics.WalletQrCache;
import app.graphics.PromptDialogHelper;

import image.ImageLoader;

import app.chart.DeviceInfo;

import type.WalletType;

import app.callback2.Cancellable;

public class WalletSettingsActivity extends CustomBaseActivity<ActivityWalletSettingsBinding> {

    /**
     * Matched in onActivityResult to recognise the result of launchImagePicker.
     */
    public int pickImageRequestCode = 1001;
    public int otherRequestCode = 1002;
    public WalletType walletType;
    /**
     * Cached record holding one QR text per wallet type, each kept in its own DeviceInfo field.
     * saveQrCode writes it back to WalletQrCache.
     */
    public DeviceInfo walletConfig;
    /**
     * QR text already stored for this wallet when the screen opened. It decides whether the
     * placeholder stays and whether submitQrCode reports that a code already exists.
     */
    public String savedQrCode;
    /**
     * Text decoded from the most recently picked image. It stays empty until a valid image is
     * picked and is reset to empty when decoding or validation fails.
     */
    public String qrContent = "";

    @Override
    public void initData() {
        walletConfig = WalletQrCache.getInstance().getQrInfo();
        // With nothing cached, a fresh DeviceInfo is used, so the getters below return its
        // defaults; a null result is handled by the TextUtils.isEmpty check further down.
        if (walletConfig == null) {
            walletConfig = new DeviceInfo();
        }

        String walletName = "";
        String hintText = "";
        // The field read for each type must match the setter in saveQrCode; WeChat, for example,
        // uses getBrand and setBrand. If walletType is null or matches no branch, the title and
        // hint stay empty and savedQrCode stays null.
        if (walletType == WalletType.WECHAT) {
            walletName = getString(R.string.string_wallet_wechat);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_wechat));
            savedQrCode = walletConfig.getBrand();
        } else if (walletType == WalletType.QQ) {
            walletName = getString(R.string.string_wallet_qq);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_qq));
            savedQrCode = walletConfig.getFirmwareVersion();
        } else if (walletType == WalletType.ALIPAY) {
            walletName = getString(R.string.string_wallet_alipay);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_alipay));
            savedQrCode = walletConfig.getModel();
        } else if (walletType == WalletType.MEITUAN) {
            walletName = getString(R.string.string_wallet_meituan);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_meituan));
            savedQrCode = walletConfig.getSerialNumber();
        } else if (walletType == WalletType.TWITTER) {
            walletName = getString(R.string.string_wallet_x);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_x));
            savedQrCode = walletConfig.getImei();
        } else if (walletType == WalletType.FACEBOOK) {
            walletName = getString(R.string.string_wallet_facebook);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_facebook));
            savedQrCode = walletConfig.getMacAddress();
        } else if (walletType == WalletType.WHATS_APP) {
            walletName = getString(R.string.string_wallet_whatsapp);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_whatsapp));
            savedQrCode = walletConfig.getBluetoothName();
        } else if (walletType == WalletType.LINE) {
            walletName = getString(R.string.string_wallet_line);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_line));
            savedQrCode = walletConfig.getOsVersion();
        } else if (walletType == WalletType.TIM) {
            walletName = getString(R.string.string_wallet_tim);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_tim));
            savedQrCode = walletConfig.getDeviceId();
        } else if (walletType == WalletType.SNAPCHAT) {
            walletName = getString(R.string.string_wallet_snapchat);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_snapchat));
            savedQrCode = walletConfig.getRegion();
        } else if (walletType == WalletType.VIBER) {
            walletName = getString(R.string.string_wallet_viber);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_viber));
            savedQrCode = walletConfig.getToken();
        } else if (walletType == WalletType.PAY_PAL) {
            walletName = getString(R.string.string_wallet_paypal);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_paypal));
            savedQrCode = walletConfig.getCarrier();
        } else if (walletType == WalletType.INSTAGRAM) {
            walletName = getString(R.string.string_wallet_instagram);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_instagram));
            savedQrCode = walletConfig.getNetworkType();
        } else if (walletType == WalletType.LINKED_IN) {
            walletName = getString(R.string.string_wallet_linkedin);
            hintText = String.format(getString(R.string.hint_scan_qr_code), getString(R.string.string_wallet_linkedin));
            savedQrCode = walletConfig.getSessionId();
        } else if (walletType == WalletType.OTHER) {
            walletName = getString(R.string.string_wallet_other);
            // OTHER fills the hint with the literal "App" rather than a localized wallet name.
            hintText = String.format(getString(R.string.hint_scan_qr_code), "App");
            savedQrCode = walletConfig.getBuildNumber();
        }

        binding.titleBar.setTitle(walletName);
        binding.tvHint.setText(hintText);
        // The placeholder is set first and replaced only when stored text exists.
        binding.ivQrCode.setImageResource(R.drawable.bg_image_placeholder);

        if (!TextUtils.isEmpty(savedQrCode)) {
            // The image is regenerated from the stored text; no image is stored.
            Bitmap bitmap = QrCodeUtils.createQrBitmap(savedQrCode);
            ImageLoader.getInstance().loadBitmap(this, bitmap, binding.ivQrCode);
        }
    }

    @Override
    public void initView() {
        // The launching intent must carry extras under this key, otherwise getExtras() returns
        // null and this line throws.
        walletType = (WalletType) getIntent().getExtras().getSerializable("walletTypeName");

        binding.btnSelectImage.setOnClickListener(v -> onClick(v));
        binding.btnReset.setOnClickListener(v -> onClick(v));
        binding.btnSave.setOnClickListener(v -> onClick(v));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves qrContent and the image unchanged.
        if (resultCode != RESULT_OK) return;

        if (requestCode == pickImageRequestCode) {
            handlePickedImage(data.getData());
        }
    }

    public final void onClick(View v) {
        if (ClickUtils.isFastClick(v)) return;

        if (v.equals(binding.btnSelectImage)) {
            // The picker opens here only when full media access is already held. Otherwise it
            // opens from onRequestPermissionsResult once a request with code 1004 is granted.
            if (PermissionChecker.getInstance().hasFullMediaAccess(this)) {
                launchImagePicker();
            }
        } else if (v.equals(binding.btnReset)) {
            // Without a connection the reset does nothing at all, neither on the device nor in the
            // cache.
            if (!ConnectionChecker.isConnected()) return;
            byte walletCode = getWalletTypeCode();
            ProtocolUtils.write(ProtocolUtils.getPushQrCodeService().resetQrCode(walletCode));
            // Saving the empty string clears this wallet's stored field and closes the screen with
            // RESULT_OK, so the list screen shows its success toast.
            saveQrCode("");
        } else if (v.equals(binding.btnSave)) {
            submitQrCode();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1004 is handled; results for other codes are ignored here.
        if (requestCode == 1004) {
            if (PermissionChecker.getInstance().isGranted(grantResults)) {
                launchImagePicker();
            } else {
                String title;
                String message;
                // From Android 13 (TIRAMISU) the message refers to photo access, and on earlier
                // versions to storage access.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    title = getString(R.string.title_perm_photos_not_granted);
                    message = getString(R.string.msg_perm_photos_not_granted);
                } else {
                    title = getString(R.string.title_perm_storage_not_granted);
                    message = getString(R.string.msg_perm_storage_not_granted);
                }
                showPermissionDialog(title, message, getString(R.string.common_dialog_okay_button), getString(R.string.common_dialog_cancel_button));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentActivity(this);
    }

    @Override
    public ActivityWalletSettingsBinding createBinding() {
        return ActivityWalletSettingsBinding.inflate(getLayoutInflater());
    }

    /**
     * The picked image's URI comes back to onActivityResult under pickImageRequestCode.
     */
    public final void launchImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, pickImageRequestCode);
    }

    /**
     * The parameter shadows the field of the same name, and only the parameter is written. Every
     * call, whether from save or reset, persists the whole record, sets RESULT_OK and finishes
     * this activity.
     */
    public final void saveQrCode(String qrContent) {
        if (walletType == WalletType.WECHAT) {
            walletConfig.setBrand(qrContent);
        } else if (walletType == WalletType.QQ) {
            walletConfig.setFirmwareVersion(qrContent);
        } else if (walletType == WalletType.ALIPAY) {
            walletConfig.setModel(qrContent);
        } else if (walletType == WalletType.MEITUAN) {
            walletConfig.setSerialNumber(qrContent);
        } else if (walletType == WalletType.TWITTER) {
            walletConfig.setImei(qrContent);
        } else if (walletType == WalletType.FACEBOOK) {
            walletConfig.setMacAddress(qrContent);
        } else if (walletType == WalletType.WHATS_APP) {
            walletConfig.setBluetoothName(qrContent);
        } else if (walletType == WalletType.LINE) {
            walletConfig.setOsVersion(qrContent);
        } else if (walletType == WalletType.TIM) {
            walletConfig.setDeviceId(qrContent);
        } else if (walletType == WalletType.SNAPCHAT) {
            walletConfig.setRegion(qrContent);
        } else if (walletType == WalletType.VIBER) {
            walletConfig.setToken(qrContent);
        } else if (walletType == WalletType.PAY_PAL) {
            walletConfig.setCarrier(qrContent);
        } else if (walletType == WalletType.INSTAGRAM) {
            walletConfig.setNetworkType(qrContent);
        } else if (walletType == WalletType.LINKED_IN) {
            walletConfig.setSessionId(qrContent);
        } else if (walletType == WalletType.OTHER) {
            walletConfig.setBuildNumber(qrContent);
        }

        WalletQrCache.getInstance().saveQrInfo(walletConfig);
        setResult(RESULT_OK);
        finish();
    }

    public final void handlePickedImage(Uri imageUri) {
        try {
            // Loads the full image, decodes any QR text in it, then validates that text against
            // this wallet type. The preview is redrawn only when the text is non-empty and valid.
            // Otherwise qrContent is cleared, so submitQrCode will refuse, and the stored code's
            // image is kept if one exists. An IOException while reading leaves qrContent and the
            // image as they were.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
            qrContent = QrCodeUtils.decodeQrBitmap(bitmap);
            Logger.log("解析二维码内容：" + qrContent);

            boolean isValid = PaymentQrValidator.isValidPaymentQr(walletType, qrContent);

            if (!TextUtils.isEmpty(qrContent) && isValid) {
                Bitmap qrBitmap = QrCodeUtils.createQrBitmap(qrContent);
                // If no bitmap is produced, qrContent is still kept and can be submitted, but the
                // preview is not updated.
                if (null != qrBitmap) {
                    ImageLoader.getInstance().loadBitmap(this, qrBitmap, binding.ivQrCode);
                }
            } else {
                if (TextUtils.isEmpty(savedQrCode)) {
                    binding.ivQrCode.setImageResource(R.drawable.bg_image_placeholder);
                }
                qrContent = "";
                showToast(getString(R.string.hint_query_qr_code_error));
            }
        } catch (IOException e) {
        }
    }

    // Wallet type code sent to the device, 0 when the type is unknown
    public final byte getWalletTypeCode() {
        // Codes run from 0x01 to 0x0F in the same order as the wallet list; PAY_PAL, for example,
        // is 0x0C (12). Both reset and push send this byte, so they must agree on it.
        byte walletCode = 0;
        if (walletType == WalletType.WECHAT) {
            walletCode = 0x01;
        } else if (walletType == WalletType.QQ) {
            walletCode = 0x02;
        } else if (walletType == WalletType.ALIPAY) {
            walletCode = 0x03;
        } else if (walletType == WalletType.MEITUAN) {
            walletCode = 0x04;
        } else if (walletType == WalletType.TWITTER) {
            walletCode = 0x05;
        } else if (walletType == WalletType.FACEBOOK) {
            walletCode = 0x06;
        } else if (walletType == WalletType.WHATS_APP) {
            walletCode = 0x07;
        } else if (walletType == WalletType.LINE) {
            walletCode = 0x08;
        } else if (walletType == WalletType.TIM) {
            walletCode = 0x09;
        } else if (walletType == WalletType.SNAPCHAT) {
            walletCode = 0x0A;
        } else if (walletType == WalletType.VIBER) {
            walletCode = 0x0B;
        } else if (walletType == WalletType.PAY_PAL) {
            walletCode = 0x0C;
        } else if (walletType == WalletType.INSTAGRAM) {
            walletCode = 0x0D;
        } else if (walletType == WalletType.LINKED_IN) {
            walletCode = 0x0E;
        } else if (walletType == WalletType.OTHER) {
            walletCode = 0x0F;
        }
        return walletCode;
    }

    public final void submitQrCode() {
        // The checks run in order: connection first, then a stored code with no new pick, then no
        // code at all. With a stored code and no new pick, only the "exists" toast appears and
        // nothing is sent; picking a valid image first makes qrContent non-empty and lets the push
        // through.
        if (!ConnectionChecker.isConnected()) return;

        if (!TextUtils.isEmpty(savedQrCode) && TextUtils.isEmpty(qrContent)) {
            showToast(getString(R.string.common_alert_qr_code_exists));
            return;
        }

        if (TextUtils.isEmpty(qrContent)) {
            showToast(getString(R.string.common_alert_please_create_qr_code));
            return;
        }

        byte walletCode = getWalletTypeCode();
        // The push is written before the local save, and its outcome is not checked here, so the
        // local save follows regardless.
        ProtocolUtils.write(ProtocolUtils.getPushQrCodeService().pushQrCode(walletCode, qrContent));

        saveQrCode(qrContent);
    }

    public final void showPermissionDialog(String title, String message, String confirmText, String cancelText) {
        // Confirming opens this app's system settings page so the permission can be granted there.
        // Cancelling closes the settings screen.
        PromptDialogHelper.getInstance().showPromptWithCallbacks(getCurrentActivity(), title, message, confirmText, cancelText, new Cancellable() {
            @Override
            public void start() {
                // Open the app's system settings page so the permission can be granted manually
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", WalletSettingsActivity.this.getPackageName(), null));
                WalletSettingsActivity.this.startIntent(intent);
            }

            @Override
            public void cancel() {
                // No result is set on this path, so the list screen does not show its success
                // toast.
                WalletSettingsActivity.this.finish();
            }
        });
    }
}
