package com.talvofen.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * @property pid 手表PID或ID
 * @property deviceName 手表名字
 * @property imageUrl 手表效果图链接
 */
@Entity(tableName = "device_renderings")
class DeviceRenderingsEntity(
    @ColumnInfo(name = "pid")
    var pid: Int,
    @ColumnInfo(name = "device_name")
    var deviceName: String,
    @ColumnInfo(name = "image_url")
    var imageUrl: String,
    /**
     * 存储时间，用来更新图片
     */
    @ColumnInfo(name = "storage_time")
    var storageTime: Long
) {

    /**
     * pid has no unique constraint, so saving the same watch again adds another row. Callers pick
     * a row by storageTime.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
