package app.platform;

/**
 * description ：消息通知的应用，顺序同 NotificationSwitchBean 的开关位
 */
public enum AppType {
    SMS, WECHAT, QQ, DINGDING, WEIBO, ALIPAY, WHATS_APP, TWITTER, FACEBOOK, LINE, TIM, SNAPCHAT, VIBER, PAY_PAL,
    INSTAGRAM, LINKED_IN, SKYPE, KAKAO_TALK, ZALO, OTHER
}
