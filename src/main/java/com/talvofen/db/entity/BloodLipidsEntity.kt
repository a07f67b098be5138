/*
 * Maps one blood-lipid reading to a row of blood_lipids. Date and time are stored as text beside
 * the numeric timestamp, and most concentrations are kept as integers scaled by ten.
 */
package com.talvofen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "blood_lipids")
class BloodLipidsEntity(
    /**
     * 数据时间戳
     */
    var timestamp: Long,
    /**
     * 数据日期（YYYY-MM-DD）
     */
    var date: String,
    /**
     * 数据时间（HH:MM）
     */
    @ColumnInfo(name = "time")
    var time: String,
    /**
     * 总胆固醇浓度，单位mmol/L
     */
    @ColumnInfo(name = "total_cholesterol")
    var totalCholesterol: Int,
    /**
     * 甘油三脂浓度（乘10倍），如13表示实际值1.3mmol/L
     */
    @ColumnInfo(name = "triglycerides")
    var triglycerides: Int,
    /**
     * 高密度脂蛋白浓度（乘10倍），如10表示实际值1.0mmol/L
     */
    @ColumnInfo(name = "high_density")
    var highDensity: Int,
    /**
     * 低密度蛋白浓度（乘10倍），如28表示实际值2.8mmol/L
     */
    @ColumnInfo(name = "low_density")
    var lowDensity: Int,
    /**
     * 测量状态：0未知，1成功，2错误？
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

    /**
     * Kept out of the constructor, so Room sets it through its setter after construction.
     * Inserting with 0 makes Room treat the key as unset and let SQLite assign a new row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
