/*
 * Maps one row of the record table, where each row holds one timestamped reading for a date and a
 * device address. The reading is either a single value or a high and low pressure pair, depending
 * on which @Ignore constructor the caller uses, and the fields of the other kind stay at 0. Room
 * itself loads rows through the no-argument constructor and the setters.
 */
package com.talvofen.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

// 记录表
@Entity(tableName = "record")
public final class RecordEntity {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;


    /**
     * A row carries a date String with its long date_timestamp, plus a separate long timestamp
     * with its String time. The caller passes in all four, and none is computed here.
     */
    @ColumnInfo(name = "date")
    private String date;


    @ColumnInfo(
            name = "date_timestamp"
    )
    private long dateTimestamp;


    @ColumnInfo(
            name = "device_address"
    )
    private String deviceAddress;


    @ColumnInfo(
            name = "data_sources"
    )
    private int dataSources;


    @ColumnInfo(
            name = "timestamp"
    )
    private long timestamp;

    @ColumnInfo(
            name = "time"
    )
    private String time;

    /**
     * Filled only by the nine-parameter constructor or by setValue; a pressure row keeps it at 0.
     */
    @ColumnInfo(
            name = "value"
    )
    private int value;


    @ColumnInfo(
            name = "data_type"
    )
    private int dataType;


    @ColumnInfo(
            name = "type"
    )
    private int type;


    /**
     * highPressure and lowPressure are filled only by the ten-parameter constructor or by their
     * setters; a single-value row keeps both at 0.
     */
    @ColumnInfo(
            name = "high_pressure"
    )
    private int highPressure;


    @ColumnInfo(
            name = "low_pressure"
    )
    private int lowPressure;


    public RecordEntity() {}

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final long getDateTimestamp() {
        return this.dateTimestamp;
    }

    public final void setDateTimestamp(long dateTimestamp) {
        this.dateTimestamp = dateTimestamp;
    }

    public final String getDeviceAddress() {
        return this.deviceAddress;
    }

    public final void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final int getDataSources() {
        return this.dataSources;
    }

    public final void setDataSources(int dataSources) {
        this.dataSources = dataSources;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getTime() {
        return this.time;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }

    public final int getDataType() {
        return this.dataType;
    }

    public final void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final int getHighPressure() {
        return this.highPressure;
    }

    public final void setHighPressure(int highPressure) {
        this.highPressure = highPressure;
    }

    public final int getLowPressure() {
        return this.lowPressure;
    }

    public final void setLowPressure(int lowPressure) {
        this.lowPressure = lowPressure;
    }




    /**
     * Both constructors share the same first six and last two parameters. This nine-parameter form
     * puts value between them, and the ten-parameter form puts highPressure then lowPressure
     * there, so the argument count picks the overload.
     */
    @Ignore
    public RecordEntity(String date, long dateTimestamp, String deviceAddress, int dataSources, long timestamp, String time, int value, int dataType, int type) {



        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceAddress = deviceAddress;
        this.dataSources = dataSources;
        this.timestamp = timestamp;
        this.time = time;
        this.value = value;
        this.dataType = dataType;
        this.type = type;
    }

    /**
     * Example: new RecordEntity(d, dt, a, s, t, tm, 120, 80, k, y) sets highPressure to 120 and
     * lowPressure to 80 and leaves value at 0.
     */
    @Ignore
    public RecordEntity(String date, long dateTimestamp, String deviceAddress, int dataSources, long timestamp, String time, int highPressure, int lowPressure, int dataType, int type) {



        this.date = date;
        this.dateTimestamp = dateTimestamp;
        this.deviceAddress = deviceAddress;
        this.dataSources = dataSources;
        this.timestamp = timestamp;
        this.time = time;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
        this.dataType = dataType;
        this.type = type;
    }
}
