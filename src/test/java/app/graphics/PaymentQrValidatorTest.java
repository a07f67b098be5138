package app.graphics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import type.WalletType;

/** A wallet QR code is pushed to the watch only when its text starts with the platform's payment prefix. */
public class PaymentQrValidatorTest {

    @Test
    public void paymentPlatformsNeedTheirPrefixOthersTakeAnyCode() {
        assertTrue(PaymentQrValidator.isValidPaymentQr(WalletType.WECHAT, "wxp://f2f0abc"));
        assertFalse(PaymentQrValidator.isValidPaymentQr(WalletType.WECHAT, "https://qr.alipay.com/abc"));
        assertTrue(PaymentQrValidator.isValidPaymentQr(WalletType.ALIPAY, "https://qr.alipay.com/abc"));
        assertFalse(PaymentQrValidator.isValidPaymentQr(WalletType.QQ, "https://i.qianbao.qq.com/other"));
        assertTrue(PaymentQrValidator.isValidPaymentQr(WalletType.MEITUAN, "https://qrcode.meituan.com/x"));
        assertTrue(PaymentQrValidator.isValidPaymentQr(WalletType.LINE, "https://line.me/ti/p/abc"));
    }
}
