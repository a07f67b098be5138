/*
 * Room entity for the "Record" table, with one timed measurement per row, keyed by a generated id
 * and tagged with a date, a device address and the record type the device sent. A single reading
 * goes in value, while a two-part blood pressure reading goes in highPressure and lowPressure.
 * dataType tells which of the two layouts a row uses. Both field constructors carry @Ignore, so
 * Room rebuilds rows read from the table through the no-argument constructor and the setters.
 */
package com.talvofen.db.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * @ClassName:RecordBean
 * @Description:数据记录类
 */
@Entity(tableName = "Record")
public class RecordBean {
    /**
     * Room generates this key on insert while the field still holds 0, which is the value both
     * field constructors leave it at.
     */
    @PrimaryKey(autoGenerate = true)
    private long _id;//自增id
    private String date;//日期
    /**
     * This is the numeric partner of date; nothing in this class checks that the two describe the
     * same day.
     */
    private long dateTimestamp;//日期时间戳(24点)
    private String deviceMac;//记录的MAC地址
    private int deviceRecordType;//之前设备下发数据记录的类型，0x0F、0x020 等
    private long timestamp;//时间戳
    private String time;//哪个时间的数据
    private int value;//数据值，对应之前的血压高值或者血氧值
    private int dataType;//数据类型 1：血氧，2：血压
    private int type;//数据类型 1：手表 2：体温，3：体重，5：血压，7：呼吸率
    private int highPressure;//血压高值
    private int lowPressure;//血压低值
    /**
     * The single-value constructor fills value and leaves highPressure and lowPressure at 0, so
     * for these rows only dataType tells a reader that the pressure columns hold no reading.
     */
    @Ignore
    public RecordBean(String date, long dateTimestamp, String deviceMac,  int deviceRecordType, long timestamp, String time, int value, int dataType, int type) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.deviceRecordType = deviceRecordType;
        this.timestamp = timestamp;
        this.time = time;
        this.value = value;
        this.dataType = dataType;
        this.type = type;
    }
    /**
     * This constructor mirrors the one above: it sets the pressure pair and leaves value at 0. The
     * two lists differ only by one extra int after time, so the argument count picks the columns:
     * 9 arguments fill value, and 10 fill highPressure and lowPressure.
     */
    @Ignore
    public RecordBean(String date, long dateTimestamp, String deviceMac, int deviceRecordType, long timestamp, String time, int highPressure, int lowPressure, int dataType, int type) {
        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceMac = deviceMac;
        this.deviceRecordType = deviceRecordType;
        this.timestamp = timestamp;
        this.time = time;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.dataType = dataType;
        this.type = type;
    }

    /**
     * Room loads every row through this constructor, then sets each column, including _id, through
     * the setters.
     */
    public RecordBean() {
    }

    public int getDataType() {
        return dataType;
    }

    public String getDate() {
        return date;
    }

    public long getDateTimestamp() {
        return dateTimestamp;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public int getDeviceRecordType() {
        return deviceRecordType;
    }

    public int getHighPressure() {
        return highPressure;
    }

    public int getLowPressure() {
        return lowPressure;
    }

    public String getReserved() {
        return reserved;
    }

    public String getReserved1() {
        return reserved1;
    }

    public String getReserved2() {
        return reserved2;
    }

    public String getReserved3() {
        return reserved3;
    }

    public String getReserved4() {
        return reserved4;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public long get_id() {
        return _id;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceRecordType(int deviceRecordType) {
        this.deviceRecordType = deviceRecordType;
    }

    public void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }

    public void setReserved1(String reserved1) {
        this.reserved1 = reserved1;
    }

    public void setReserved2(String reserved2) {
        this.reserved2 = reserved2;
    }

    public void setReserved3(String reserved3) {
        this.reserved3 = reserved3;
    }

    public void setReserved4(String reserved4) {
        this.reserved4 = reserved4;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    /**
     * Setting a nonzero id before insert makes Room store that key instead of generating one.
     */
    public void set_id(long _id) {
        this._id = _id;
    }

    /**
     * These are five spare text columns, declared after the methods but persisted by Room like the
     * other fields. No constructor sets them, so they stay null until a setter runs.
     */
    private String reserved;
    private String reserved1;
    private String reserved2;
    private String reserved3;
    private String reserved4;
}
