/*
 * Holds one on/off switch for each of fourteen named apps plus a catch-all called other, all off
 * on a new instance except other. Its sources overlap NotificationSwitchBean but are not the same:
 * this class adds meituan and lacks call, sms, dingding, weibo, skype, kakaoTalk and zalo. It is a
 * separate type, so the two beans share no state, and changing one never affects the other.
 */
package com.talvofen.protocol.model;

public class WalletBean
{
    private boolean wechat = false;
    private boolean qq = false;
    private boolean alipay = false;
    private boolean meituan = false;
    private boolean x = false;
    private boolean facebook = false;
    private boolean whatsApp = false;
    private boolean line = false;
    private boolean tim = false;
    private boolean snapchat = false;
    private boolean viber = false;
    private boolean payPal = false;
    private boolean instagram = false;
    private boolean linkedIn = false;
    /**
     * other is the only switch initialised to true, so a default instance reports just this one as
     * enabled.
     */
    private boolean other = true;
    
    /**
     * Accessors are sorted alphabetically, and each getter and setter touches only its own field,
     * so switches can be changed in any order without affecting one another.
     */
    public boolean isAlipay() {
        return alipay;
    }
    
    public boolean isFacebook() {
        return facebook;
    }
    
    public boolean isInstagram() {
        return instagram;
    }
    
    public boolean isLine() {
        return line;
    }
    
    public boolean isLinkedIn() {
        return linkedIn;
    }
    
    public boolean isMeituan() {
        return meituan;
    }
    
    public boolean isOther() {
        return other;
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
    
    public boolean isTim() {
        return tim;
    }
    
    public boolean isViber() {
        return viber;
    }
    
    public boolean isWechat() {
        return wechat;
    }
    
    public boolean isWhatsApp() {
        return whatsApp;
    }
    
    public boolean isX() {
        return x;
    }
    
    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }
    
    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }
    
    public void setInstagram(boolean instagram) {
        this.instagram = instagram;
    }
    
    public void setLine(boolean line) {
        this.line = line;
    }
    
    public void setLinkedIn(boolean linkedIn) {
        this.linkedIn = linkedIn;
    }
    
    public void setMeituan(boolean meituan) {
        this.meituan = meituan;
    }
    
    /**
     * Clearing other leaves the named switches untouched, and no method here recomputes it from
     * them.
     */
    public void setOther(boolean other) {
        this.other = other;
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
    
    public void setTim(boolean tim) {
        this.tim = tim;
    }
    
    public void setViber(boolean viber) {
        this.viber = viber;
    }
    
    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }
    
    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }
    
    public void setX(boolean x) {
        this.x = x;
    }
}
