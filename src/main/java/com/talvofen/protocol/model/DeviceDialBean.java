/*
 * Mutable snapshot of a device's watch-face state: function values, preview image size and format,
 * the face code in use, lists of installed and built-in face codes, remaining storage, push
 * limits, and a separate group of DIY face values. Every field has a plain getter and setter that
 * store and return values as given. Lists are held by reference, and nothing checks sizes, ranges
 * or consistency between fields.
 */
package com.talvofen.protocol.model;

import java.util.List;

public class DeviceDialBean {
    private int dialFun1;
    private int dialFun2;
    private int previewWidth;
    private int previewHigh;
    private int previewImgFormat;
    private String dialCode;//当前使用表盘代码
    /**
     * Kept apart from allDefaultDialCodeList, so nothing here keeps this count equal to that
     * list's size.
     */
    private int localDialCount;
    /**
     * Both lists are null until set, so callers must check before iterating.
     */
    private List<String> installDialCodelist;//已安装的在线表盘代码列表
    private List<String> allDefaultDialCodeList;//设备自定义表盘代码列表
    /**
     * Defaults to 0 bytes. The field name starts upper-case, yet it is still read and written
     * through getDialRemainingSize and setDialRemainingSize.
     */
    private long DialRemainingSize = 0;//剩余存储血量 由硬件回复 单位：字节
    private int pushDialTotal;//推送表盘总数最大值
    /**
     * long, so values past Integer.MAX_VALUE bytes (about 2 GiB) still fit.
     */
    private long pushDialMaxSize;//推送表盘最大容量

    /**
     * The DIY code starts null and both DIY sizes start at 0, apart from the other code and size
     * fields.
     */
    private String diyDialCode;
    private long diyDialMaxSize = 0;
    private long diyDialRemainderSize = 0;

    /**
     * Defaults to 0x10, which is 16; getWallpaperFormat returns it unchanged until
     * setWallpaperFormat stores another value.
     */
    private int wallpaperFormat = 0x10;//是否支持图片格式PNG


    public List<String> getAllDefaultDialCodeList() {
        return allDefaultDialCodeList;
    }

    public String getDialCode() {
        return dialCode;
    }

    public int getDialFun1() {
        return dialFun1;
    }

    public int getDialFun2() {
        return dialFun2;
    }

    public long getDialRemainingSize() {
        return DialRemainingSize;
    }

    public String getDiyDialCode() {
        return diyDialCode;
    }

    public long getDiyDialMaxSize() {
        return diyDialMaxSize;
    }

    public long getDiyDialRemainderSize() {
        return diyDialRemainderSize;
    }

    public List<String> getInstallDialCodelist() {
        return installDialCodelist;
    }

    public int getLocalDialCount() {
        return localDialCount;
    }

    public int getPreviewHigh() {
        return previewHigh;
    }

    public int getPreviewImgFormat() {
        return previewImgFormat;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public long getPushDialMaxSize() {
        return pushDialMaxSize;
    }

    public int getPushDialTotal() {
        return pushDialTotal;
    }

    public int getWallpaperFormat() {
        return wallpaperFormat;
    }

    public void setAllDefaultDialCodeList(List<String> allDefaultDialCodeList) {
        this.allDefaultDialCodeList = allDefaultDialCodeList;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public void setDialFun1(int dialFun1) {
        this.dialFun1 = dialFun1;
    }

    public void setDialFun2(int dialFun2) {
        this.dialFun2 = dialFun2;
    }

    /**
     * Assigns the upper-case field directly; no this prefix is needed because the lower-case
     * parameter does not shadow it.
     */
    public void setDialRemainingSize(long dialRemainingSize) {
        DialRemainingSize = dialRemainingSize;
    }

    public void setDiyDialCode(String diyDialCode) {
        this.diyDialCode = diyDialCode;
    }

    public void setDiyDialMaxSize(long diyDialMaxSize) {
        this.diyDialMaxSize = diyDialMaxSize;
    }

    public void setDiyDialRemainderSize(long diyDialRemainderSize) {
        this.diyDialRemainderSize = diyDialRemainderSize;
    }

    public void setInstallDialCodelist(List<String> installDialCodelist) {
        this.installDialCodelist = installDialCodelist;
    }

    public void setLocalDialCount(int localDialCount) {
        this.localDialCount = localDialCount;
    }

    public void setPreviewHigh(int previewHigh) {
        this.previewHigh = previewHigh;
    }

    public void setPreviewImgFormat(int previewImgFormat) {
        this.previewImgFormat = previewImgFormat;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public void setPushDialMaxSize(long pushDialMaxSize) {
        this.pushDialMaxSize = pushDialMaxSize;
    }

    public void setPushDialTotal(int pushDialTotal) {
        this.pushDialTotal = pushDialTotal;
    }

    public void setWallpaperFormat(int wallpaperFormat) {
        this.wallpaperFormat = wallpaperFormat;
    }
}
