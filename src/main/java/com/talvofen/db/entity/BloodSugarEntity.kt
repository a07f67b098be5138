/*
 * Maps one blood-sugar reading to a row of blood_sugar; value holds the concentration times ten,
 * so a stored 56 stands for 5.6 mmol/L.
 */
package com.talvofen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blood_sugar")
class BloodSugarEntity(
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
     * 血糖浓度，单位mmol/L,乘10倍
     */
    @ColumnInfo(name = "value")
    var value: Int,
    /**
     * 测量状态：二分法，0为正常，1为错误
     */
    @ColumnInfo(name = "measurement_status")
    var measurementStatus: Int,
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

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
