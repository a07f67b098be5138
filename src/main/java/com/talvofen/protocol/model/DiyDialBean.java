/*
 * Carries the settings for a DIY dial as raw byte arrays and small counts: a dial code, element
 * bytes, element colours, top and bottom element counts, a background total, a random-display
 * value, switch intervals and a background update type. The array setters keep the reference
 * passed in and the getters hand the same reference back, so a caller that later writes into that
 * array changes what this object holds. toString prints arrays element by element through
 * Arrays.toString.
 */
package com.talvofen.protocol.model;

import java.util.Arrays;

public class DiyDialBean {
    /**
     * Array fields default to null, and nothing here replaces null with an empty array.
     */
    private byte[] diyDialCode;
    private byte[] diyElement;
    private byte[] elementColors;
    /**
     * numTopElement, numBottomElement and bgTotal are Java bytes, so they hold -128 to 127; a
     * count of 200 cast to byte would be stored as -56.
     */
    private byte numTopElement;
    private byte numBottomElement;
    private byte bgTotal;
    private int randomDisplay; // 随机显示背景
    private byte[] bgSwitchInterval;
    private int bgUpdateType; // 背景更新类型

    public byte[] getDiyDialCode() {
        return diyDialCode;
    }

    public void setDiyDialCode(byte[] diyDialCode) {
        this.diyDialCode = diyDialCode;
    }

    public byte[] getDiyElement() {
        return diyElement;
    }

    public void setDiyElement(byte[] diyElement) {
        this.diyElement = diyElement;
    }

    public byte[] getElementColors() {
        return elementColors;
    }

    public void setElementColors(byte[] elementColors) {
        this.elementColors = elementColors;
    }

    public byte getNumTopElement() {
        return numTopElement;
    }

    public void setNumTopElement(byte numTopElement) {
        this.numTopElement = numTopElement;
    }

    public byte getNumBottomElement() {
        return numBottomElement;
    }

    public void setNumBottomElement(byte numBottomElement) {
        this.numBottomElement = numBottomElement;
    }

    public byte getBgTotal() {
        return bgTotal;
    }

    public void setBgTotal(byte bgTotal) {
        this.bgTotal = bgTotal;
    }

    public int getRandomDisplay() {
        return randomDisplay;
    }

    public void setRandomDisplay(int randomDisplay) {
        this.randomDisplay = randomDisplay;
    }

    public byte[] getBgSwitchInterval() {
        return bgSwitchInterval;
    }

    public void setBgSwitchInterval(byte[] bgSwitchInterval) {
        this.bgSwitchInterval = bgSwitchInterval;
    }

    public int getBgUpdateType() {
        return bgUpdateType;
    }

    public void setBgUpdateType(int bgUpdateType) {
        this.bgUpdateType = bgUpdateType;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array and [1, 2] for an array holding 1 and 2, so
        // a new instance shows diyDialCode=null.
        return "DiyDialBean{" +
                "diyDialCode=" + Arrays.toString(diyDialCode) +
                ", diyElement=" + Arrays.toString(diyElement) +
                ", elementColors=" + Arrays.toString(elementColors) +
                ", numTopElement=" + numTopElement +
                ", numBottomElement=" + numBottomElement +
                ", bgTotal=" + bgTotal +
                ", randomDisplay=" + randomDisplay +
                ", bgSwitchInterval=" + Arrays.toString(bgSwitchInterval) +
                ", bgUpdateType=" + bgUpdateType +
                '}';
    }
}
