/*
 * Maps one uric-acid reading to a row of uric_acid. It adds a body-state code and a free-text
 * remarks column to the same fields the blood-sugar table has.
 */
package com.talvofen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "uric_acid")
class UricAcidEntity(
        /**
         * 数据时间戳
         */
        @JvmField
        var timestamp: Long,
        /**
         * 数据日期（YYYY-MM-DD）
         */
        @JvmField
        var date: String,
        /**
         * 数据时间（HH:MM）
         */
        @ColumnInfo(name = "time")
        var time: String,
        /**
         * 尿酸浓度，单位umol/L,乘10倍，如10表示实际值1.0umol/L
         */
        @ColumnInfo(name = "value")
        var value: Int,
        /**
         * 测量状态：0未知，1成功，2错误？
         */
        @ColumnInfo(name = "measurement_status")
        var measurementStatus: Int,
        /**
         * 身体状态：0正常，1痛风高尿酸血症，2生理原因升高
         */
        @ColumnInfo(name = "body_status")
        var bodyStatus: Int,
        /**
         * 体征备注
         */
        @ColumnInfo(name = "remarks")
        var remarks: String,
        /**
         * 数据来源：0蓝牙，1app
         */
        @ColumnInfo(name = "data_sources")
        var dataSources: Int,
        /**
         * 创建时间
         */
        @ColumnInfo(name = "create_time")
        var createTime: Long
) {

    /**
     * Kept out of the constructor, so Room assigns it after reading a row. Inserting with 0 lets
     * SQLite choose the next id, and Room's update and delete calls match rows by this key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
