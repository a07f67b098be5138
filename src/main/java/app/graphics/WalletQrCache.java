/*
 * Stores and reads one wallet QR record, typed as app.chart.DeviceInfo, under a fixed key in the
 * imegoo_data SpStore.
 */
package app.graphics;

import app.chart.DeviceInfo;
import app.io.SpStore;

/**
 * 描述：保存当前钱包的二维码信息
 */
public class WalletQrCache {
    public static WalletQrCache mInstance;

    public static WalletQrCache getInstance() {
        if (mInstance == null) {
            mInstance = new WalletQrCache();
        }
        return mInstance;
    }

    /**
     * Each save replaces the record stored under the same key.
     */
    public void saveQrInfo(DeviceInfo qrCodeInfo) {
        SpStore.getInstance("imegoo_data").putObject("key_device_setting_wallet_qr_code_info", qrCodeInfo);
    }

    public DeviceInfo getQrInfo() {
        return SpStore.getInstance("imegoo_data").getObject("key_device_setting_wallet_qr_code_info", DeviceInfo.class);
    }
}
