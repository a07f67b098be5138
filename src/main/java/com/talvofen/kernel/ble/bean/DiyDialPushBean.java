/*
 * Mutable holder for one custom dial push: position, an RGB color, two time element codes, image
 * bytes and a background update status, all set through plain setters with no validation.
 */
package com.talvofen.kernel.ble.bean;

public class DiyDialPushBean {
    /**
     * x and y both start at 20 when never set.
     */
    private int    x               = 20;
    private int    y               = 20;
    private int    rgbColor;
    private int    timeTopElement;
    private int    timeBottomElement;
    /**
     * Null until setImgData is called, and stored by reference.
     */
    private byte[] imgData;
    /**
     * Starts at 0, the code of DIAL_BG_NO_UPDATE in DiyDialBgUpdateStatus; the setter accepts any
     * int, not only that enum's codes 0 to 2.
     */
    private int    bgImageUpdateStatus = 0;

    public DiyDialPushBean() {
    }

    public int getBgImageUpdateStatus() {
        return bgImageUpdateStatus;
    }

    public byte[] getImgData() {
        return imgData;
    }

    public int getRgbColor() {
        return rgbColor;
    }

    public int getTimeBottomElement() {
        return timeBottomElement;
    }

    public int getTimeTopElement() {
        return timeTopElement;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setBgImageUpdateStatus(int bgImageUpdateStatus) {
        this.bgImageUpdateStatus = bgImageUpdateStatus;
    }

    public void setImgData(byte[] imgData) {
        this.imgData = imgData;
    }

    public void setRgbColor(int rgbColor) {
        this.rgbColor = rgbColor;
    }

    public void setTimeBottomElement(int timeBottomElement) {
        this.timeBottomElement = timeBottomElement;
    }

    public void setTimeTopElement(int timeTopElement) {
        this.timeTopElement = timeTopElement;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
