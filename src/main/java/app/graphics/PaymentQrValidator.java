/*
 * Checks that scanned payment text starts with the link prefix of the chosen wallet.
 */
package app.graphics;

import type.WalletType;

public abstract class PaymentQrValidator {
    public static boolean isValidPaymentQr(WalletType platform, String text) {
        // Starts as true, so a wallet type with no branch below, or a null platform, accepts any
        // text.
        boolean isValid = true;
        if(platform == WalletType.WECHAT) {
            isValid = text.startsWith("wxp://");
        } else if(platform == WalletType.QQ) {
            isValid = text.startsWith("https://i.qianbao.qq.com/wallet/sqrcode.htm?");
        } else if(platform == WalletType.ALIPAY) {
            isValid = text.startsWith("https://qr.alipay.com/");
        } else if(platform == WalletType.MEITUAN) {
            isValid = text.startsWith("https://qrcode.meituan.com/");
        }
        return isValid;
    }
}
