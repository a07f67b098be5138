package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "DeviceRenderings")
public class DeviceRenderingsBean {
    @PrimaryKey(autoGenerate = true)
    private long _id;

    private int pid;    //设备pid
    private String deviceName;  //设备名字
    private String imageUrl;    //图片地址
    /**
     * storageTime is stored as given; nothing in this class compares it with the current time.
     */
    private long storageTime;   //存储的时刻

    /**
     * Leaves _id at 0 so Room assigns the key on insert; the URL is stored as a plain string
     * without validation.
     */
    public DeviceRenderingsBean(int pid, String deviceName, String imageUrl, long storageTime) {
        this.pid = pid;
        this.deviceName = deviceName;
        this.imageUrl = imageUrl;
        this.storageTime = storageTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPid() {
        return pid;
    }

    public long getStorageTime() {
        return storageTime;
    }

    public long get_id() {
        return _id;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setStorageTime(long storageTime) {
        this.storageTime = storageTime;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

}
