/*
 * Holds one on/off switch for each notification source: twenty named sources plus a catch-all
 * called other. A new instance has every switch off except other, which starts on. Each switch is
 * independent, because each getter returns one field and each setter overwrites one field, and no
 * method reads or changes more than one. Callers therefore build the full set by calling setters
 * in any order and read it back switch by switch.
 */
package com.talvofen.protocol.model;

public class NotificationSwitchBean
{
    /**
     * call and sms are the only switches in this class that are not named after an app; like the
     * app switches, they default to off.
     */
    private boolean call = false;
    private boolean sms = false;
    private boolean wechat = false;
    private boolean qq = false;
    private boolean dingding = false;
    private boolean weibo = false;
    private boolean alipay = false;
    private boolean whatsApp = false;
    private boolean x = false;
    private boolean facebook = false;
    private boolean line = false;
    private boolean tim = false;
    private boolean snapchat = false;
    private boolean viber = false;
    private boolean payPal = false;
    private boolean instagram = false;
    private boolean linkedIn = false;
    private boolean skype = false;
    private boolean kakaoTalk = false;
    private boolean zalo = false;
    /**
     * This is the only switch initialised to true, so a default instance reports just this one as
     * enabled.
     */
    private boolean other = true;
    
    /**
     * Accessors are sorted alphabetically, not in field order, and the boolean getters use the is
     * prefix, giving names such as isX, isQq and isTim for the short field names.
     */
    public boolean isAlipay() {
        return alipay;
    }
    
    public boolean isCall() {
        return call;
    }
    
    public boolean isDingding() {
        return dingding;
    }
    
    public boolean isFacebook() {
        return facebook;
    }
    
    public boolean isInstagram() {
        return instagram;
    }
    
    public boolean isKakaoTalk() {
        return kakaoTalk;
    }
    
    public boolean isLine() {
        return line;
    }
    
    public boolean isLinkedIn() {
        return linkedIn;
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
    
    public boolean isSkype() {
        return skype;
    }
    
    public boolean isSms() {
        return sms;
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
    
    public boolean isWeibo() {
        return weibo;
    }
    
    public boolean isWhatsApp() {
        return whatsApp;
    }
    
    public boolean isX() {
        return x;
    }
    
    public boolean isZalo() {
        return zalo;
    }
    
    /**
     * Each setter writes only its own field, so enabling or disabling one source never changes
     * another, including other.
     */
    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }
    
    public void setCall(boolean call) {
        this.call = call;
    }
    
    public void setDingding(boolean dingding) {
        this.dingding = dingding;
    }
    
    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }
    
    public void setInstagram(boolean instagram) {
        this.instagram = instagram;
    }
    
    public void setKakaoTalk(boolean kakaoTalk) {
        this.kakaoTalk = kakaoTalk;
    }
    
    public void setLine(boolean line) {
        this.line = line;
    }
    
    public void setLinkedIn(boolean linkedIn) {
        this.linkedIn = linkedIn;
    }
    
    /**
     * Turning other off is independent of the named switches, and nothing here turns it back on
     * when every named switch is off.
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
    
    public void setSkype(boolean skype) {
        this.skype = skype;
    }
    
    public void setSms(boolean sms) {
        this.sms = sms;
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
    
    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }
    
    public void setWhatsApp(boolean whatsApp) {
        this.whatsApp = whatsApp;
    }
    
    public void setX(boolean x) {
        this.x = x;
    }
    
    public void setZalo(boolean zalo) {
        this.zalo = zalo;
    }
}
