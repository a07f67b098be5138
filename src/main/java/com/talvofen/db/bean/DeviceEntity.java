/*
 * Room entity for table Device describing one device record: owner, names and addresses, firmware
 * and protocol versions, product id and type, bind and activation state, codes, platform and
 * creation time. Each field has an explicit @ColumnInfo name, so renaming a Java field leaves the
 * schema unchanged, while changing a name string changes the column. Room builds rows with the
 * implicit no-arg constructor and setters, and toString prints every column.
 */
package com.talvofen.db.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Device")
public class DeviceEntity {

    @ColumnInfo(name="id")
    @PrimaryKey(autoGenerate = true)
    private long id;

    @ColumnInfo(name="user_id")
    private String userId;

    @ColumnInfo(name="device_name")
    private String deviceName;

    /**
     * address, btAddress and otaAddress are three separate columns; nothing here derives one from
     * another.
     */
    @ColumnInfo(name="address")
    private String address;

    @ColumnInfo(name="bt_address")
    private String btAddress;       /** 蓝牙地址 */

    @ColumnInfo(name="ota_address")
    private String otaAddress;      /** OTA地址 */

    @ColumnInfo(name="version")
    private String version;         /** 固件版本号 */

    /**
     * Plain ints with no range checks; pid and productType get no default beyond Java's 0.
     */
    @ColumnInfo(name="pid")
    private int pid;                /** 产品pid */

    @ColumnInfo(name="agreement_version")
    private int agreementVersion;   /** 蓝牙协议版本 */

    /**
     * The explicit 0 matches Java's default, so a fresh entity reads as not bound until
     * setBindState is called.
     */
    @ColumnInfo(name="bind_state")
    private int bindState=0;           /** 是否已经绑定标志位 */

    /**
     * bindCode and uniqueCode are free-form strings, null until set.
     */
    @ColumnInfo(name="bind_code")
    private String bindCode;        /** 绑定码 */

    @ColumnInfo(name="unique_code")
    private String uniqueCode;      /** 唯一码 */

    @ColumnInfo(name="platform")
    private int platform;           /** 所属平台 */

    /**
     * Stored as given; the class does not fill it in at construction.
     */
    @ColumnInfo(name="create_time")
    private long createTime;        /** 创建时间 */

    /**
     * Like bindState, starts at 0 and changes only through setActivate, which Room also uses when
     * loading a row.
     */
    @ColumnInfo(name="activate")
    private int activate=0;          /** 是否已激活 */

    @ColumnInfo(name="ota")
    private int ota;                /** 设备的ota功能 */

    @ColumnInfo(name="product_type")
    private int productType;        /** 设备类型 */


    /**
     * Room needs these getters because every field is private.
     */
    public long getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getPid() {
        return pid;
    }

    public int getAgreementVersion() {
        return agreementVersion;
    }

    public String getBindCode() {
        return bindCode;
    }

    public int getBindState() {
        return bindState;
    }

    public int getPlatform() {
        return platform;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getActivate() {
        return activate;
    }

    public String getAddress() {
        return address;
    }

    public String getBtAddress() {
        return btAddress;
    }

    public String getOtaAddress() {
        return otaAddress;
    }

    public String getVersion() {
        return version;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setAgreementVersion(int agreementVersion) {
        this.agreementVersion = agreementVersion;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setActivate(int activate) {
        this.activate = activate;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBtAddress(String btAddress) {
        this.btAddress = btAddress;
    }

    public void setOtaAddress(String otaAddress) {
        this.otaAddress = otaAddress;
    }

    public int getOta() {
        return ota;
    }

    public void setOta(int ota) {
        this.ota = ota;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }

    /**
     * Lists all 17 columns in declaration order; string fields are quoted, so a null one prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "DeviceEntity{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", address='" + address + '\'' +
                ", btAddress='" + btAddress + '\'' +
                ", otaAddress='" + otaAddress + '\'' +
                ", version='" + version + '\'' +
                ", pid=" + pid +
                ", agreementVersion=" + agreementVersion +
                ", bindState=" + bindState +
                ", bindCode='" + bindCode + '\'' +
                ", uniqueCode='" + uniqueCode + '\'' +
                ", platform=" + platform +
                ", createTime=" + createTime +
                ", activate=" + activate +
                ", ota=" + ota +
                ", productType=" + productType +
                '}';
    }
}
