/*
 * Filters system notifications and forwards chosen ones to a connected device as message pushes.
 * The singleton registers itself with ComponentManager when it is built, and notificationCallback
 * receives each StatusBarNotification. That method keeps notifications whose category or package
 * passes the checks, takes out plain title and text, looks up the app label and hands them to
 * sendMsg. sendMsg maps the package to a numeric type and writes the push only when the device is
 * connected and both the supported switch and the user switch for that type are on.
 */
package com.talvofen.kernel.notififation;

import android.app.Notification;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.TextUtils;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.kernel.KernelApplication;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.protocol.model.NotificationSwitchBean;

import util.Logger;

import component.ComponentManager;

import app.receiver.NotificationListener;

public class SystemNotification implements NotificationListener {
    private static final String TAG = SystemNotification.class.getName();
    /**
     * Packages accepted whatever their category. validPackageName matches by substring, so
     * com.android.mms also accepts com.android.mms.service. Entries without their own case in
     * sendMsg, such as com.tencent.wework, fall to the default type 20.
     */
    String[] appPackageName = {"com.android.mms", "com.android.mms.service", "com.android.messaging", "com.oneplus.mms",
            "com.samsung.android.messaging", "com.google.android.apps.messaging", "com.tencent.mm",
            "com.tencent.mobileqq", "com.tencent.qqlite", "com.tencent.wework", "com.tencent.tim",
            "com.alibaba.android.rimet", "com.sina.weibo", "com.eg.android.AlipayGphone", "com.whatsapp",
            "com.whatsapp.w4b", "com.twitter.android", "com.facebook.katana", "com.facebook.orca",
            "jp.naver.line.android", "com.snapchat.android", "com.viber.voip", "com.paypal.android.p2pmobile",
            "com.instagram.android", "com.linkedin.android", "com.skype.raider", "com.skype.rover", "com.kakao.talk",
            "com.zing.zalo"};
    /**
     * Email packages checked by isEmailPackageName. None of them has a case in sendMsg, so
     * forwarded mail goes out as type 20 under the other switches.
     */
    String[] emailPackageName = {"com.google.android.gm", "com.microsoft.office.outlook", "com.tencent.androidqqmail",
            "com.netease.mail", "com.yahoo.mobile.client.android.mail", "com.sina.mail", "com.tencent.foxmail",
            "com.fastmail.fm", "ch.protonmail.android"};

    /**
     * volatile so that threads reading without the lock in getInstance see the fully built
     * instance.
     */
    private static volatile SystemNotification mSystemNotification;

    /**
     * Building the singleton registers it as a notification callback, so no notifications arrive
     * until getInstance has been called once. The constructor is private, so other classes cannot
     * make further registrations.
     */
    private SystemNotification() {
        ComponentManager.getInstance().addNotificationCallback(this);
    }

    public static SystemNotification getInstance() {
        if (mSystemNotification == null) {
            synchronized (SystemNotification.class) {
                if (mSystemNotification == null) {
                    mSystemNotification = new SystemNotification();
                }
            }
        }
        return mSystemNotification;
    }

    /**
     * A package name containing mail anywhere is accepted at once. Only otherwise does it fall
     * back to the substring match against the email list, which also rejects empty names and this
     * app's own package.
     */
    private boolean isEmailPackageName(String packageName, String[] emailPackageName) {
        if (packageName.contains("mail")) {
            return true;
        } else {
            return validPackageName(packageName, emailPackageName);
        }
    }

    /**
     * Returns early unless the device from BleManager2 is connected and both the supported-apps
     * bean and the user switch bean are stored, and it logs an error if either bean is missing.
     * Each known package then gets a type from 1 to 19 and a send flag.
     */
    private void sendMsg(long postTime, String appPackName, String appName, String title, String msgContent) {
        if (!BleManager2.getInstance().getDevice().isConnected()) {
            return;
        }
        NotificationSwitchBean supportAppBean = KernelSpUtils.getSupportNotificationBean();
        NotificationSwitchBean appBean = KernelSpUtils.getNotificationSwitchBean();
        if (supportAppBean == null || appBean == null) {
            Logger.error(TAG, "onNotificationPosted: supportAppBean = null");
            return;
        }
        // send stays false unless a case sets it. type starts at 0, but every branch that can
        // reach the write assigns its own value.
        boolean send = false;
        int type = 0;
        // Example: com.whatsapp.w4b lands on type 7 and is pushed only when isWhatsApp() is true
        // on both beans; if either is false, nothing is written.
        switch (appPackName) {
            case "com.android.mms.service":
            case "com.android.messaging":
            case "com.google.android.apps.messaging":
            case "com.android.mms":
            case "com.samsung.android.messaging":
            case "com.hihonor.mms":
            case "com.oneplus.mms":
                type = 1;
                if (supportAppBean.isSms() && appBean.isSms()) {
                    send = true;
                }
                break;
            case "com.tencent.mm": // 微信
                type = 2;
                if (supportAppBean.isWechat() && appBean.isWechat()) {
                    send = true;
                }
                break;
            case "com.tencent.mobileqq":
            case "com.tencent.qqlite":
                type = 3;
                send = true;
                break;
            case "com.alibaba.android.rimet": // 钉钉
                type = 4;
                if (supportAppBean.isDingding() && appBean.isDingding()) {
                    send = true;
                }
                break;
            case "com.sina.weibo": // 微博
                type = 5;
                if (supportAppBean.isWeibo() && appBean.isWeibo()) {
                    send = true;
                }
                break;
            case "com.eg.android.AlipayGphone":  // 支付宝
                type = 6;
                if (supportAppBean.isAlipay() && appBean.isAlipay()) {
                    send = true;
                }
                break;
            case "com.whatsapp.w4b":
            case "com.whatsapp":
                type = 7;
                if (supportAppBean.isWhatsApp() && appBean.isWhatsApp()) {
                    send = true;
                }
                break;
            case "com.twitter.android":
                type = 8;
                if (supportAppBean.isX() && appBean.isX()) {
                    send = true;
                }
                break;
            case "com.facebook.orca":
            case "com.facebook.katana":// FB
                type = 9;
                if (supportAppBean.isFacebook() && appBean.isFacebook()) {
                    send = true;
                }
                break;
            case "jp.naver.line.android":
                type = 10;
                if (supportAppBean.isLine() && appBean.isLine()) {
                    send = true;
                }
                break;
            case "com.tencent.tim":
                type = 11;
                if (supportAppBean.isTim() && appBean.isTim()) {
                    send = true;
                }
                break;
            case "com.snapchat.android":
                type = 12;
                if (supportAppBean.isSnapchat() && appBean.isSnapchat()) {
                    send = true;
                }
                break;
            case "com.viber.voip":
                type = 13;
                if (supportAppBean.isViber() && appBean.isViber()) {
                    send = true;
                }
                break;
            case "com.paypal.android.p2pmobile":
                type = 14;
                if (supportAppBean.isPayPal() && appBean.isPayPal()) {
                    send = true;
                }
                break;
            case "com.instagram.android":
                type = 15;
                if (supportAppBean.isInstagram() && appBean.isInstagram()) {
                    send = true;
                }
                break;
            case "com.linkedin.android":
                type = 16;
                if (supportAppBean.isLinkedIn() && appBean.isLinkedIn()) {
                    send = true;
                }
                break;
            case "com.skype.raider":
            case "com.skype.rover":
                type = 17;
                if (supportAppBean.isSkype() && appBean.isSkype()) {
                    send = true;
                }
                break;
            case "com.kakao.talk":
                type = 18;
                if (supportAppBean.isKakaoTalk() && appBean.isKakaoTalk()) {
                    send = true;
                }
                break;
            case "com.zing.zalo":
                type = 19;
                if (supportAppBean.isZalo() && appBean.isZalo()) {
                    send = true;
                }
                break;
            // Any package not listed here, including email apps and list entries without a case,
            // maps to type 20 and depends on the isOther switches.
            default:
                type = 20;
                if (supportAppBean.isOther() && appBean.isOther()) {
                    send = true;
                }
                break;
            // These cases come after default, but a Java switch checks every case label before it
            // uses default. Call and dialer packages therefore end here with no push, even though
            // CATEGORY_CALL passes the filter in notificationCallback.
            case "com.samsung.android.incallui":
            case "com.android.incallui":
            case "com.google.android.dialer":
            case "com.android.server.telecom":
            case "com.android.dialer":
            case "com.samsung.android.dialer":
                // 电话类通知不推送
                return;
        }
        // The push is built from type, post time, app label, title, text and the stored maximum
        // message length, then ProtocolUtils.write sends it.
        if (send) {
            ProtocolUtils.write(ProtocolUtils.getAppPushFunService()
                    .pushMessageNotification(type, postTime, appName, title, msgContent, KernelSpUtils.getMessageMaxLen()));
        }
    }

    /**
     * Needs a non-null notification with non-null extras. It accepts the notification when its
     * category is message, reminder, alarm, event, email or call, or when its package passes the
     * email or app list checks.
     */
    @Override
    public void notificationCallback(StatusBarNotification sbn) {
        if (sbn != null) {
            Bundle extras = sbn.getNotification().extras;
            if (extras != null) {
                String category = sbn.getNotification().category;
                String packName = sbn.getPackageName();
                if (TextUtils.equals(Notification.CATEGORY_MESSAGE, category) || TextUtils.equals(Notification.CATEGORY_REMINDER, category) || TextUtils.equals(Notification.CATEGORY_ALARM, category) || TextUtils.equals(Notification.CATEGORY_EVENT, category) || TextUtils.equals(Notification.CATEGORY_EMAIL, category) || TextUtils.equals(Notification.CATEGORY_CALL, category) || TextUtils.equals(Notification.CATEGORY_CALL, category) || isEmailPackageName(packName, emailPackageName) || validPackageName(packName, appPackageName)) {
                    String msgTitle = null;
                    String msgText = null;
                    CharSequence tempMsgTitle = extras.getCharSequence(Notification.EXTRA_TITLE);
                    // A notification with no title, or no text further down, is dropped with an
                    // error log and is never sent with empty fields.
                    if (tempMsgTitle == null) {
                        Logger.error(TAG, "onNotificationPosted: msgTitle = null");
                        return;
                    }
                    // A spanned title is turned into a plain String so that no styling spans are
                    // carried into the push; the text below gets the same treatment.
                    if (tempMsgTitle instanceof SpannableString) {
                        // 转为纯文本
                        SpannableString spannableString = (SpannableString) tempMsgTitle;
                        msgTitle = spannableString.subSequence(0, spannableString.length()).toString();
                    } else {
                        msgTitle = tempMsgTitle.toString();
                    }
                    CharSequence tempMsgText = extras.getCharSequence(Notification.EXTRA_TEXT);
                    if (tempMsgText == null) {
                        Logger.error(TAG, "onNotificationPosted: msgText = null");
                        return;
                    }
                    if (tempMsgText instanceof SpannableString) {
                        // 转为纯文本
                        SpannableString spannableString = (SpannableString) tempMsgText;
                        msgText = spannableString.subSequence(0, spannableString.length()).toString();
                    } else {
                        msgText = tempMsgText.toString();
                    }
                    // AppName stays empty if the package lookup throws, for example
                    // NameNotFoundException for an unknown package, and the push still goes out
                    // with an empty label.
                    String AppName = "";
                    PackageManager packageManager = KernelApplication.getContext().getPackageManager();
                    try {
                        int flags = PackageManager.GET_META_DATA; // 获取 meta-data 数据
                        PackageInfo packageInfo = packageManager.getPackageInfo(packName, flags);
                        AppName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
                    } catch (Exception ignored) {
                    }
                    Logger.debug(TAG, "消息拦截接收：" + packName + "/from:" + msgTitle + "/msgContent:" + msgText);
                    // postTime comes straight from StatusBarNotification.getPostTime, in
                    // milliseconds, with no change.
                    sendMsg(sbn.getPostTime(), packName, AppName, msgTitle, msgText);
                } else {
                    // Rejected notifications are only printed and never forwarded.
                    Logger.print("拦截到消息通知，category=" + category + " PackageName=" + packName + " 无效通知");
                }
            }
        }
    }

    /**
     * Returns true when pkgName contains any list entry as a substring, so the entry com.whatsapp
     * matches both com.whatsapp and com.whatsapp.w4b. Empty names and this app's own package
     * return false, which stops this app's own notifications from matching the list.
     */
    public boolean validPackageName(String pkgName, String[] packageName) {
        if (TextUtils.isEmpty(pkgName)) {
            return false;
        } else if (pkgName.equals(KernelApplication.getContext().getPackageName())) {
            return false;
        } else {
            for (String tempPackageName : packageName) {
                if (pkgName.contains(tempPackageName)) {
                    return true;
                }
            }
            return false;
        }
    }
}
