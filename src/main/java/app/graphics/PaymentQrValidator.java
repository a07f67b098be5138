package app.graphics;

import app.payment.PaymentPlatform;

public abstract class PaymentQrValidator {
    public static boolean isValidPaymentQr(PaymentPlatform platform, String text) {
        boolean isValid = true;
        if(platform == PaymentPlatform.WECHAT) {
            isValid = text.startsWith("wxp://");
        } else if(platform == PaymentPlatform.QQ) {
            isValid = text.startsWith("https://i.qianbao.qq.com/wallet/sqrcode.htm?");
        } else if(platform == PaymentPlatform.ALIPAY) {
            isValid = text.startsWith("https://qr.alipay.com/");
        } else if(platform == PaymentPlatform.MEITUAN) {
            isValid = text.startsWith("https://qrcode.meituan.com/");
        }
        return isValid;
    }
}
