package type;

/**
 * description ：钱包二维码所属平台，顺序即推送给手表的类型 1~15
 */
public enum WalletType {
    WECHAT, QQ, ALIPAY, MEITUAN, TWITTER, FACEBOOK, WHATS_APP, LINE, TIM, SNAPCHAT, VIBER, PAY_PAL, INSTAGRAM, LINKED_IN, OTHER
}
