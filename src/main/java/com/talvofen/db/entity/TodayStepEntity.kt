/*
 * Stores one point of a day's activity in today_step, with timestamp in seconds and calorie as an
 * integer scaled by 1000, so a stored 2500 stands for 2.5.
 */
package com.talvofen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "today_step")
class TodayStepEntity(
    @JvmField
    var date: String,
    /**
     * 某段时间点的时间戳，单位 秒
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: Long,
    /**
     * 消耗的卡路里（1000倍）
     */
    @ColumnInfo(name = "calorie")
    var calorie: Int,
    /**
     * 走过的距离（米）
     */
    @ColumnInfo(name = "distance")
    var distance: Int,
    /**
     * 该时刻的步数
     */
    @ColumnInfo(name = "step")
    var step: Int,
    /**
     * 运动时间（秒）
     */
    @ColumnInfo(name = "exercise_duration")
    var exerciseDuration: Int,
    /**
     * 站立时间（单位：秒）
     */
    @ColumnInfo(name = "stand")
    var stand: Int
) {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
