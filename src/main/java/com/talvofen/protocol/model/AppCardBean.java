/*
 * Mutable set of fourteen boolean flags, one per named application, each with an is-getter and a
 * setter. Every flag starts false, since Java zero-initialises boolean fields. Setters change one
 * flag each, and nothing links any flag to another, so any mix of true and false is allowed. The
 * class has no logic of its own beyond reading and writing these flags.
 */
package com.talvofen.protocol.model;

/**
 * Only the default constructor exists, so a new instance has every flag false until a setter is
 * called.
 */
public class AppCardBean {
    private boolean wechat;
    private boolean facebook;
    private boolean qq;
    private boolean tim;
    private boolean whatsApp;
    private boolean dingTalk;
    private boolean tikTok;
    private boolean x;
    private boolean alipay;
    private boolean snapchat;
    private boolean payPal;
    private boolean weibo;
    private boolean line;
    private boolean viber;

    /**
     * Boolean getters use the is prefix, following the JavaBeans naming rule for boolean
     * properties.
     */
    public boolean isAlipay() {
        return alipay;
    }

    public boolean isDingTalk() {
        return dingTalk;
    }

    public boolean isFacebook() {
        return facebook;
    }

    public boolean isLine() {
        return line;
    }

    public boolean isPayPal() {
        return payPal;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isSnapchat() {
        return snapchat;
    }

    public boolean isTikTok() {
        return tikTok;
    }

    public boolean isTim() {
        return tim;
    }

    public boolean isViber() {
        return viber;
    }

    public boolean isWechat() {
        return wechat;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public boolean isWhatsApp() {
        return whatsApp;
    }

    public boolean isX() {
        return x;
    }

    /**
     * Each setter writes only its own field and returns nothing, so calls cannot be chained.
     */
    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }

    public void setDingTalk(boolean dingTalk) {
        this.dingTalk = dingTalk;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public void setLine(boolean line) {
        this.line = line;
    }

    public void setPayPal(boolean payPal) {
        this.payPal = payPal;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setSnapchat(boolean snapchat) {
        this.snapchat = snapchat;
    }

    public void setTikTok(boolean tikTok) {
        this.tikTok = tikTok;
    }

    public void setTim(boolean tim) {
        this.tim = tim;
    }

    public void setViber(boolean viber) {
        this.viber = viber;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }

    public void setX(boolean x) {
        this.x = x;
    }
}
