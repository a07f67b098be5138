package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "device")
public final class DeviceEntity {
    /**
     * Keep this at 0 on a new object so that Room asks SQLite for a fresh row id on insert; a
     * nonzero value is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "user_id")
    private String userId;

    @ColumnInfo(name = "device_name")
    private String deviceName;

    /**
     * This column, bt_address and ota_address are three separate columns, each with its own
     * setter, and none of them is derived from another.
     */
    @ColumnInfo(name = "address")
    private String address;

    /**
     * Stored as a plain int; this class enforces no set of allowed values, so whatever the caller
     * sets is persisted.
     */
    @ColumnInfo(name = "activate")
    private int activate;


    @ColumnInfo(name = "bt_address")
    private String btAddress;

    @ColumnInfo(name = "unique_code")
    private String uniqueCode;


    @ColumnInfo(name = "pid")
    private int pid;


    @ColumnInfo(name = "version")
    private String version;


    @ColumnInfo(name = "platform")
    private int platform;


    @ColumnInfo(name = "product_type")
    private int productType;


    @ColumnInfo(name = "agreement_version")
    private int agreementVersion;

    /**
     * bind_code and bind_state are independent columns, and setting one never changes the other.
     */
    @ColumnInfo(name = "bind_code")
    private String bindCode;


    @ColumnInfo(name = "bind_state")
    private int bindState;


    @ColumnInfo(name = "ota_state")
    private int otaState;


    @ColumnInfo(name = "ota_address")
    private String otaAddress;


    /**
     * A long, so it can hold values past the int range; the class attaches no unit to it.
     */
    @ColumnInfo(name = "create_time")
    private long createTime;


    public final long getId() {
        return id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final String getDeviceName() {
        return this.deviceName;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final String getAddress() {
        return this.address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final int getActivate() {
        return this.activate;
    }

    public final void setActivate(int activate) {
        this.activate = activate;
    }

    public final String getBtAddress() {
        return this.btAddress;
    }

    public final void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    public final String getUniqueCode() {
        return this.uniqueCode;
    }

    public final void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    public final int getPid() {
        return this.pid;
    }

    public final void setPid(int pid) {
        this.pid = pid;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final int getPlatform() {
        return this.platform;
    }

    public final void setPlatform(int platform) {
        this.platform = platform;
    }

    public final int getProductType() {
        return this.productType;
    }

    public final void setProductType(int productType) {
        this.productType = productType;
    }

    public final int getAgreementVersion() {
        return this.agreementVersion;
    }

    public final void setAgreementVersion(int agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public final String getBindCode() {
        return this.bindCode;
    }

    public final void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public final int getBindState() {
        return this.bindState;
    }

    public final void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public final int getOtaState() {
        return this.otaState;
    }

    public final void setOtaState(int otaState) {
        this.otaState = otaState;
    }

    public final String getOtaAddress() {
        return this.otaAddress;
    }

    public final void setOtaAddress(String otaAddress) {
        this.otaAddress = otaAddress;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    /**
     * Every setter here is a plain assignment with no validation, so null Strings and negative
     * numbers reach the database as they are.
     */
    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }



}
