/*
 * Receives health data from the connected device through the HistoryDataCallback methods. Each
 * protocol record becomes a database entity saved through the SqDataModelRepository services.
 * Step, sleep, heart rate, blood oxygen and blood pressure batches also keep a per-day summary row
 * in the device info table, keyed by a type code (1 steps, 2 sleep, 3 heart rate, 4 blood oxygen,
 * 5 blood pressure), the date and the device address from DeviceManager. Most handlers first check
 * whether rows for the day exist, bulk-insert when none do, and otherwise insert or update record
 * by record. Every storing handler ends by posting a string event on the default EventBus; history
 * handlers given a null or empty list return before touching the database.
 */
package com.talvofen.kernel.impl

import android.text.TextUtils

import com.talvofen.db.entity.BloodLipidsEntity
import com.talvofen.db.entity.BloodSugarEntity
import com.talvofen.db.entity.DeviceInfoEntity
import com.talvofen.db.entity.RecordEntity
import com.talvofen.db.entity.SleepRecordEntity
import com.talvofen.db.entity.StepRecordEntity
import com.talvofen.db.entity.TodayStepEntity
import com.talvofen.db.entity.UricAcidEntity
import com.talvofen.kernel.DeviceManager
import com.talvofen.kernel.mutual.repository.SqDataModelRepository
import com.talvofen.protocol.model.record.BloodLipidsRecord
import com.talvofen.protocol.model.record.BloodOxygenRecord
import com.talvofen.protocol.model.record.BloodPressureRecord
import com.talvofen.protocol.model.record.BloodSugarRecord
import com.talvofen.protocol.model.record.BodyTemperatureRecord
import com.talvofen.protocol.model.record.HeartRateRecord
import com.talvofen.protocol.model.record.SleepRecord
import com.talvofen.protocol.model.record.SportRecord
import com.talvofen.protocol.model.record.StepRecord
import com.talvofen.protocol.model.record.UricAcidRecord

import app.io.SpStore
import app.io.TimeFormatter
import app.callback.HistoryDataCallback
import app.io.DateUtils
import org.greenrobot.eventbus.EventBus

import java.util.ArrayList
import java.util.Date

/**
 * 数据同步回调
 */
class DataSyncCallbackImpl : HistoryDataCallback {

    /**
     * Stores the device's running totals for today as one TodayStepEntity dated with the phone's
     * current date, not a date sent by the device.
     */
    override fun currentStepData(
            todayCal: Int,
            todayKm: Int,
            todaySteps: Int,
            todayMin: Int,
            todayHours: Int
    ) {
        // The formatted date is asserted non-null when the entity is built, so a null result
        // throws before the insert.
        val todayDate = DateUtils.format(Date(), "yyyy-MM-dd")
        // Clearing the table first makes the new row replace any earlier snapshot instead of
        // adding to it.
        SqDataModelRepository.getInstance().todayStepDBService.deleteAll()
        val bean = TodayStepEntity(todayDate!!, System.currentTimeMillis(), todaySteps, todayKm, todayCal, todayMin, todayHours)
        SqDataModelRepository.getInstance().todayStepDBService.insert(bean)
        // Posts the same event as historyStepData, so step listeners refresh after either path.
        EventBus.getDefault().post("event_device_upload_step_record")
    }

    //计步数据同步
    override fun historyStepData(bean: List<StepRecord>?) {
        if (bean.isNullOrEmpty()) return
        //返回的数据的日期是同一天的
        val date = bean[0].date
        // The batch date parsed with the day pattern; every StepRecordEntity and the summary row
        // built here carry it as their timestamp.
        val dataTimestamp = DateUtils.parseToMillis(date, "yyyy-MM-dd")
        // Address and name come from whichever device DeviceManager currently holds, not from the
        // records themselves.
        val deviceAddress = DeviceManager.getInstance().deviceInfo.address
        val deviceName = DeviceManager.getInstance().deviceInfo.deviceName
        val stepDataBeanList = ArrayList<StepRecordEntity>()
        var totalDistance = 0
        var totalCalorie = 0
        var totalStep = 0
        var totalStanding = 0
        var totalExerciseDuration = 0
        // The list position becomes the slot index stored in each entity, and the update loop
        // below pairs rows by it. The totals add every slot, e.g. slots of 120, 0 and 300 steps
        // give totalStep 420.
        for ((index, obj) in bean.withIndex()) {
            totalStep += obj.step
            totalDistance += obj.distance
            totalCalorie += obj.calorie
            totalExerciseDuration += obj.exerciseDuration
            totalStanding += obj.stand
            val stepDataBean = StepRecordEntity(
                    date,
                    dataTimestamp,
                    deviceAddress,
                    index,
                    obj.calorie,
                    obj.distance,
                    obj.step,
                    obj.exerciseDuration,
                    obj.stand,
                    1
            )
            stepDataBeanList.add(stepDataBean)
        }
        // Goals come from shared preferences with defaults of 5000 steps, 15 distance, 4000
        // calorie, 50 exercise and 8 standing. Each cast expects the stored value to have the same
        // type as its default, and the Long goals are narrowed with toInt when saved.
        val stepTarget = SpStore.getPreferences("imegoo_data").get("key_user_step_target", 5000) as Int
        val distanceTarget = SpStore.getPreferences("imegoo_data").get("key_user_distance_target", 15L) as Long
        val calorieTarget = SpStore.getPreferences("imegoo_data").get("key_user_consumption_target", 4000L) as Long
        val exerciseDurationTarget = SpStore.getPreferences("imegoo_data").get("key_user_exercise_target", 50) as Int
        val standingTarget = SpStore.getPreferences("imegoo_data").get("key_user_standing_target", 8) as Int
        // Looks up the step summary row (type 1) for this date and device; the result is asserted
        // non-null.
        val findDeviceInfoDateList = SqDataModelRepository.getInstance().deviceInfoDBService.findByDateMacList(1, date, deviceAddress)
        if (findDeviceInfoDateList!!.isEmpty()) {
            //添加数据
            val deviceInfo = DeviceInfoEntity("", deviceName, deviceAddress, 1,
                    date, dataTimestamp, System.currentTimeMillis(), totalStep, totalDistance, totalCalorie, totalExerciseDuration, totalStanding,
                    stepTarget, distanceTarget.toInt(), calorieTarget.toInt(), exerciseDurationTarget, standingTarget)
            SqDataModelRepository.getInstance().deviceInfoDBService.insert(deviceInfo)
        } else {
            //只有日期等于今天的时候，才更新总数据
            if (TextUtils.equals(date, DateUtils.format(Date(), "yyyy-MM-dd"))) {
                SqDataModelRepository.getInstance().deviceInfoDBService.updateByDateMac(1, totalStep, totalDistance, totalCalorie, totalExerciseDuration, totalStanding,
                        stepTarget, distanceTarget.toInt(), calorieTarget.toInt(), exerciseDurationTarget, standingTarget,
                        System.currentTimeMillis(), date, deviceAddress)
            }
        }
        // Stored slot rows for the date, fetched without an address filter, decide between a bulk
        // insert and per-slot updates.
        val stepDataList = SqDataModelRepository.getInstance().stepRecordDBService.findByRangeList(date)
        if (stepDataList!!.isEmpty()) {
            //插入
            SqDataModelRepository.getInstance().stepRecordDBService.insertStepRecordBeanAndFriends(stepDataBeanList)
        } else {
            //更新
            for (i in 0..23) {
                // Both lists are read at positions 0 to 23, so when rows already exist for the
                // date each must hold at least 24 entries in the same slot order.
                val bean1 = stepDataList[i]
                val bean2 = stepDataBeanList[i]
                // A stored slot with zero steps simply takes the incoming values.
                if (bean1.step == 0 && bean2.step != 0) {
                    SqDataModelRepository.getInstance().stepRecordDBService.updateByDateTime(bean2)
                } else if (bean1.step != 0 && bean1.step != stepDataBeanList[i].step && !TextUtils.equals(bean1.deviceAddress, stepDataBeanList[i].deviceAddress)) {
                    // Reached when the stored slot already has steps, its count differs from the
                    // incoming one and it came from another device address. Both counts are then
                    // summed, e.g. 300 stored plus 200 incoming writes 500.
                    val stepDataBean = getStepRecordBean(stepDataBeanList, i, stepDataList)
                    SqDataModelRepository.getInstance().stepRecordDBService.updateByDateTime(stepDataBean)
                } else {
                    // Otherwise the incoming values overwrite the slot, including when both are
                    // zero or the counts match.
                    SqDataModelRepository.getInstance().stepRecordDBService.updateByDateTime(bean2)
                }
            }
        }
        // Posted only after both the summary and the slot writes, so listeners read both.
        EventBus.getDefault().post("event_device_upload_step_record")
    }

    /**
     * Live and historical sport data are accepted but ignored; nothing is stored or posted.
     */
    override fun currentSportData(record: SportRecord) {
    }

    override fun historySportData(bean: List<SportRecord>?) {
    }

    /**
     * Saves heart rate samples as RecordEntity rows of record type 1 and makes sure a type 3
     * summary exists for the date. Unlike the step summary, this one carries no totals.
     */
    override fun historyHeartRateData(bean: List<HeartRateRecord>?) {
        if (bean.isNullOrEmpty()) return
        // The first sample's date and timestamp stand for the whole batch in the summary lookup
        // and the record query.
        val date = bean[0].date
        val timestamp = bean[0].timeStamp
        val deviceAddress = DeviceManager.getInstance().deviceInfo.address
        val deviceName = DeviceManager.getInstance().deviceInfo.deviceName
        val arrayList = ArrayList<RecordEntity>()
        for (obj in bean) {
            // The seconds value is formatted by TimeFormatter.formatHourMinute and stored next to
            // the raw seconds.
            val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
            val beanRecord = RecordEntity(
                    obj.date,
                    obj.timeStamp,
                    deviceAddress,
                    1,
                    obj.seconds,
                    minute,
                    obj.hr,
                    obj.type,
                    1)
            arrayList.add(beanRecord)
        }
        val findDeviceInfoDateList = SqDataModelRepository.getInstance().deviceInfoDBService.findByDateMacList(3, date, deviceAddress)
        if (findDeviceInfoDateList!!.isEmpty()) {
            //添加数据
            val deviceInfo = DeviceInfoEntity("", deviceName, deviceAddress, 3,
                    date, timestamp, System.currentTimeMillis())
            SqDataModelRepository.getInstance().deviceInfoDBService
                    .insert(deviceInfo)
        }
        //以下是保存记录
        val findRecordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(date, 1)
        if (findRecordDateList!!.isEmpty()) {
            //插入
            SqDataModelRepository.getInstance().recordDBService
                    .insertRecordBeanAndFriends(arrayList)
        } else {
            arrayList.forEach {
                // A sample is a duplicate when date, timestamp, value and record type 1 all match.
                // Only new samples are inserted, and each insert also refreshes the update time of
                // the type 3 summary for the date.
                val recordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(it.date, it.timestamp, it.value.toLong(), 1)
                if (recordDateList!!.isEmpty()) {
                    SqDataModelRepository.getInstance().recordDBService
                            .insert(it)
                    SqDataModelRepository.getInstance().deviceInfoDBService
                            .updateByDateMac(System.currentTimeMillis(), 3, date)
                }
            }
        }
        // Posted even when every sample was a duplicate and nothing was written.
        EventBus.getDefault().post("event_device_upload_heart_rate")
    }

    /**
     * Same flow as heart rate, with record type 3 and summary type 5, storing both the high and
     * the low pressure.
     */
    override fun historyBloodPressureData(bean: List<BloodPressureRecord>?) {
        if (bean.isNullOrEmpty()) return
        val date = bean[0].date
        val timestamp = bean[0].timeStamp
        val deviceAddress = DeviceManager.getInstance().deviceInfo.address
        val deviceName = DeviceManager.getInstance().deviceInfo.deviceName
        val arrayList = ArrayList<RecordEntity>()
        for (obj in bean) {
            val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
            val beanRecord = RecordEntity(
                    obj.date,
                    obj.timeStamp,
                    deviceAddress,
                    1,
                    obj.seconds,
                    minute,
                    obj.high,
                    obj.low,
                    obj.type,
                    3)
            arrayList.add(beanRecord)
        }
        val findDeviceInfoDateList = SqDataModelRepository.getInstance().deviceInfoDBService.findByDateMacList(5, date, deviceAddress)
        if (findDeviceInfoDateList!!.isEmpty()) {
            //添加数据
            val deviceInfo = DeviceInfoEntity("", deviceName, deviceAddress, 5,
                    date, timestamp, System.currentTimeMillis())
            SqDataModelRepository.getInstance().deviceInfoDBService
                    .insert(deviceInfo)
        }
        //以下是保存记录
        val findRecordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(date, 3)
        if (findRecordDateList!!.isEmpty()) {
            //插入
            SqDataModelRepository.getInstance().recordDBService
                    .insertRecordBeanAndFriends(arrayList)
        } else {
            arrayList.forEach {
                // Duplicates are matched on date, timestamp, high and low pressure, so a changed
                // low value alone yields a new row.
                val recordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(it.date, it.timestamp, it.highPressure.toLong(), it.lowPressure, 3)
                if (recordDateList!!.isEmpty()) {
                    SqDataModelRepository.getInstance().recordDBService
                            .insert(it)
                    SqDataModelRepository.getInstance().deviceInfoDBService
                            .updateByDateMac(System.currentTimeMillis(), 5, date)
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_blood_pressure")
    }

    /**
     * Body temperature batches are ignored.
     */
    override fun historyBodyTemperatureData(list: List<BodyTemperatureRecord>) {
    }

    override fun historyBloodOxygenData(bean: List<BloodOxygenRecord>?) {
        if (bean.isNullOrEmpty()) return
        val date = bean[0].date
        val timestamp = bean[0].timeStamp
        val deviceAddress = DeviceManager.getInstance().deviceInfo.address
        val deviceName = DeviceManager.getInstance().deviceInfo.deviceName
        val arrayList = ArrayList<RecordEntity>()
        for (obj in bean) {
            // Readings of zero or below are dropped. If every reading is dropped, the summary row
            // is still created and an empty list reaches the bulk insert.
            if (obj.bo > 0) {
                val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
                val beanRecord = RecordEntity(
                        obj.date,
                        obj.timeStamp,
                        deviceAddress,
                        1,
                        obj.seconds,
                        minute,
                        obj.bo,
                        obj.type,
                        2)
                arrayList.add(beanRecord)
            }
        }
        val findDeviceInfoDateList = SqDataModelRepository.getInstance().deviceInfoDBService.findByDateMacList(4, date, deviceAddress)
        if (findDeviceInfoDateList!!.isEmpty()) {
            //添加数据
            val deviceInfo = DeviceInfoEntity("", deviceName, deviceAddress, 4,
                    date, timestamp, System.currentTimeMillis())
            SqDataModelRepository.getInstance().deviceInfoDBService
                    .insert(deviceInfo)
        }
        //以下是保存记录
        val findRecordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(date, 2)
        if (findRecordDateList!!.isEmpty()) {
            //插入
            SqDataModelRepository.getInstance().recordDBService
                    .insertRecordBeanAndFriends(arrayList)
        } else {
            arrayList.forEach {
                // Matched on date, timestamp, value and record type 2; each new reading touches
                // the type 4 summary.
                val recordDateList = SqDataModelRepository.getInstance().recordDBService.findByDateList(it.date, it.timestamp, it.value.toLong(), 2)
                if (recordDateList!!.isEmpty()) {
                    SqDataModelRepository.getInstance().recordDBService
                            .insert(it)
                    SqDataModelRepository.getInstance().deviceInfoDBService
                            .updateByDateMac(System.currentTimeMillis(), 4, date)
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_blood_oxygen")
    }

    /**
     * Blood sugar, uric acid and lipid batches keep no summary row. Each reading is keyed by a
     * timestamp built from the batch date and its minute label.
     */
    override fun historyBloodSugarData(bean: List<BloodSugarRecord>?) {
        if (bean.isNullOrEmpty()) return
        val date = bean[0].date
        val beanList = ArrayList<BloodSugarEntity>()
        for (obj in bean) {
            val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
            // Joins the batch date and the reading's label under the yyyy-MM-dd HH:mm pattern.
            // Readings that fall in the same minute get the same timestamp and so end up updating
            // one row.
            val createAt = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", "$date $minute")
            // The date and the minute label are asserted non-null here, so a missing date throws
            // on the first record, before anything is saved.
            val bloodSugarEntity = BloodSugarEntity(createAt, date!!, minute!!, obj.bs, obj.measurementState, 1, System.currentTimeMillis())
            beanList.add(bloodSugarEntity)
        }
        beanList.forEach {
            //先通过时间戳查询
            val bloodSugarList = SqDataModelRepository.getInstance().bloodSugarDBService.findByTimestampValue(it.timestamp)
            if (bloodSugarList!!.isEmpty()) {
                SqDataModelRepository.getInstance().bloodSugarDBService.insert(it)
            } else {
                SqDataModelRepository.getInstance().bloodSugarDBService.updateByData(it.value, it.measurementStatus, System.currentTimeMillis(), it.date, it.time, 1)
            }
        }
        EventBus.getDefault().post("event_upload_blood_sugar")
    }

    override fun historyUricAcidData(bean: List<UricAcidRecord>?) {
        if (bean.isNullOrEmpty()) return
        val date = bean[0].date
        val beanList = ArrayList<UricAcidEntity>()
        for (obj in bean) {
            val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
            val createAt = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", "$date $minute")
            val uricAcidEntity = UricAcidEntity(createAt, date!!, minute!!, obj.uricAcid, obj.measurementState, obj.state, "", 1, System.currentTimeMillis())
            beanList.add(uricAcidEntity)
        }
        beanList.forEach {
            //先通过时间戳查询
            val bloodLipidsList = SqDataModelRepository.getInstance().uricAcidDBService.findByTimestampValue(it.timestamp)
            if (bloodLipidsList!!.isEmpty()) {
                SqDataModelRepository.getInstance().uricAcidDBService.insert(it)
            } else {
                SqDataModelRepository.getInstance().uricAcidDBService.updateByData(it.value, it.measurementStatus, it.bodyStatus, "", System.currentTimeMillis(), it.date, it.time, 1)
            }
        }
        EventBus.getDefault().post("event_upload_uric_acid")
    }

    override fun historyBloodLipidsData(bean: List<BloodLipidsRecord>?) {
        if (bean.isNullOrEmpty()) return
        val date = bean[0].date
        val beanList = ArrayList<BloodLipidsEntity>()
        for (obj in bean) {
            val minute = TimeFormatter.formatHourMinute(obj.seconds.toInt())
            val createAt = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", "$date $minute")
            val bloodLipidsEntity = BloodLipidsEntity(createAt, date!!, minute!!, obj.totalCholesterol, obj.triglycerides, obj.highDensity, obj.lowDensity, obj.measurementState, 1, System.currentTimeMillis())
            beanList.add(bloodLipidsEntity)
        }
        beanList.forEach {
            //先通过时间戳查询
            val bloodLipidsList = SqDataModelRepository.getInstance().bloodLipidsDBService.findByTimestampValue(it.timestamp)
            if (bloodLipidsList!!.isEmpty()) {
                SqDataModelRepository.getInstance().bloodLipidsDBService.insert(it)
            } else {
                // An update rewrites all four lipid values together with the measurement state.
                SqDataModelRepository.getInstance().bloodLipidsDBService.updateByData(it.totalCholesterol, it.triglycerides, it.highDensity, it.lowDensity, it.measurementStatus, System.currentTimeMillis(), it.date, it.time, 1)
            }
        }
        EventBus.getDefault().post("event_upload_blood_lipids")
    }

    /**
     * Stores sleep segments and, the first time a date is seen for this device, a type 2 summary
     * carrying the batch totals.
     */
    override fun historySleepData(bean: List<SleepRecord>?) {
        if (bean.isNullOrEmpty()) return
        val deviceAddress = DeviceManager.getInstance().deviceInfo.address
        val deviceName = DeviceManager.getInstance().deviceInfo.deviceName
        val date = bean[0].date
        val timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd")
        val sleepDataBeanList = ArrayList<SleepRecordEntity>()
        var totalSleepDuration = 0
        var totalDeepDuration = 0
        var totalLightDuration = 0
        var totalAwakeningDuration = 0
        for (obj in bean) {
            val deepTime = obj.deepTime
            val lightTime = obj.lightTime
            val wakeTime = obj.wakeTime
            val sleepDataBean = SleepRecordEntity(
                    date,
                    timeStamp,
                    deviceAddress,
                    obj.startTime,
                    obj.endTime,
                    deepTime,
                    lightTime,
                    wakeTime,
                    1
            )
            // Total sleep counts deep, light and wake time together, e.g. 60 deep, 120 light and
            // 10 wake give 190.
            totalSleepDuration += deepTime + lightTime + wakeTime
            totalDeepDuration += deepTime
            totalLightDuration += lightTime
            totalAwakeningDuration += wakeTime
            sleepDataBeanList.add(sleepDataBean)
        }
        val findDeviceInfoDateList = SqDataModelRepository.getInstance().deviceInfoDBService.findByDateMacList(2, date, deviceAddress)
        if (findDeviceInfoDateList!!.isEmpty()) {
            //添加数据
            val deviceInfo = DeviceInfoEntity("", deviceName, deviceAddress, date, 2,
                    timeStamp, System.currentTimeMillis(), totalSleepDuration, totalDeepDuration, totalLightDuration, totalAwakeningDuration)
            SqDataModelRepository.getInstance().deviceInfoDBService
                    .insert(deviceInfo)
        }
        // The bulk insert is used only when the sleep table is empty as a whole. After that, every
        // segment is checked by date, device address and start time.
        val sleepDateList = SqDataModelRepository.getInstance().sleepRecordDBService.findAll()
        if (sleepDateList!!.isEmpty()) {
            //插入
            SqDataModelRepository.getInstance().sleepRecordDBService.insertSleepRecordBeanAndFriends(sleepDataBeanList)
        } else {
            sleepDataBeanList.forEach {
                val sleepList = SqDataModelRepository.getInstance().sleepRecordDBService.findByDateList(it.date, it.deviceAddress, it.startTime)
                if (sleepList!!.isEmpty()) {
                    SqDataModelRepository.getInstance().sleepRecordDBService.insert(it)
                    // Each newly inserted segment rewrites the summary with the totals of the
                    // whole incoming batch, not only of the new segments.
                    SqDataModelRepository.getInstance().deviceInfoDBService
                            .updateByDateMac(totalSleepDuration, totalDeepDuration, totalLightDuration, totalAwakeningDuration, System.currentTimeMillis(), 2, date, deviceAddress)
                }
            }
        }
        EventBus.getDefault().post("event_device_upload_sleep_record")
    }

    /**
     * Live sleep totals are ignored; only historySleepData saves sleep.
     */
    override fun currentSleepData(totalTime: Int, deepTime: Int, lightTime: Int, wakeTime: Int, wakeCount: Int) {
    }

    /**
     * 连续合并计步步数
     */
    private fun getStepRecordBean(stepDataBeanList: List<StepRecordEntity>, i: Int, stepDataList: List<StepRecordEntity>): StepRecordEntity {
        // The returned object is the incoming list element itself, so the list is changed in place
        // and the stored row's values are added onto it.
        val stepDataBean = stepDataBeanList[i]
        // Every metric becomes the stored value plus the incoming one, e.g. calorie 40 stored and
        // 25 incoming gives 65. Date, slot and device address stay those of the incoming entity.
        stepDataBean.step = stepDataList[i].step + stepDataBeanList[i].step
        stepDataBean.calorie = stepDataList[i].calorie + stepDataBeanList[i].calorie
        stepDataBean.distance = stepDataList[i].distance + stepDataBeanList[i].distance
        stepDataBean.exerciseDuration = stepDataList[i].exerciseDuration + stepDataBeanList[i].exerciseDuration
        stepDataBean.stand = stepDataList[i].stand + stepDataBeanList[i].stand
        return stepDataBean
    }

}
