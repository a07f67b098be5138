/*
 * Provides step records from the step DAO in fixed shapes: a seven-slot week, a 24-slot hourly day
 * posted to LiveData, and per-day totals over a date range posted to LiveData. The shaped methods
 * first fill every slot with an empty entity or a zero summary, then overwrite or accumulate from
 * DAO rows. Callers therefore get a list of predictable size even when data is missing. The
 * remaining methods are direct DAO pass-throughs for deletes, inserts, updates and simple queries.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.StepRecordDao
import com.talvofen.db.entity.StepRecordEntity
import com.talvofen.kernel.bean.StepDaySummaryBean
import app.io.DateUtils

class StepRecordDBService {
    /**
     * Resolved once at construction; construction throws if the database singleton is not yet
     * available.
     */
    private val stepRecordDao: StepRecordDao? = AppDataBase.getInstance()!!.stepRecordDao()

    fun deleteAll() {
        stepRecordDao!!.deleteAll()
    }

    fun deleteByDateAndMac(date: String?, mac: String?) {
        stepRecordDao!!.deleteByDateAndMac(date, mac)
    }

    fun deleteByDateList(date: String?, mac: String?, type: Int) {
        stepRecordDao!!.deleteByDateList(date, mac, type)
    }

    fun deleteByDateTime(date: String?, time: Int) {
        stepRecordDao!!.deleteByDateTime(date, time)
    }

    fun deleteById(id: Long) {
        stepRecordDao!!.deleteById(id)
    }

    fun findByRangeList(date: String?): List<StepRecordEntity> {
        return stepRecordDao!!.findByDateList(date)
    }

    /**
     * The DAO is queried for sDate to eDate, but the seven placeholder days are dated from
     * DateUtils.getWeekStart(sDate). Rows are then placed by weekday, not by their offset from
     * sDate.
     */
    fun findByWeekDataList(sDate: String?, eDate: String?): List<StepRecordEntity> {
        val beans: List<StepRecordEntity?>? = stepRecordDao!!.findByDateList(sDate, eDate)
        val newList: MutableList<StepRecordEntity> = ArrayList<StepRecordEntity>()
        val dayStr: String = DateUtils.getWeekStart(sDate)
        for (i in 0..6) {
            val dateStr: String =
                DateUtils.format(DateUtils.addDays(DateUtils.parseDay(dayStr), i), "yyyy-MM-dd")
            val bean = StepRecordEntity()
            bean.date = dateStr
            newList.add(bean)
        }
        if (beans != null) {
            for (stepDayCountBean: StepRecordEntity? in beans) {
                if (stepDayCountBean != null) {
                    // A getDayOfWeek result of 1 lands at index 0 and 7 at index 6. A result
                    // outside 1 to 7 throws IndexOutOfBoundsException, and two rows on the same
                    // weekday leave only the later one.
                    val index: Int = DateUtils.getDayOfWeek(DateUtils.parseDay(stepDayCountBean.date)) - 1
                    newList[index] = stepDayCountBean
                }
            }
        }
        return newList
    }

    fun insert(stepRecordEntity: StepRecordEntity) {
        stepRecordDao!!.insert(stepRecordEntity)
    }

    fun insertStepRecordBeanAndFriends(friends: List<StepRecordEntity?>) {
        stepRecordDao!!.insertStepRecordBeanAndFriends(friends)
    }

    /**
     * The entity's date and time are passed as the match values, and calorie, distance, step,
     * exercise duration, stand and device address are the values sent to the update.
     */
    fun updateByDateTime(stepRecord: StepRecordEntity) {
        stepRecordDao!!.updateByDateTime(
            stepRecord.calorie,
            stepRecord.distance,
            stepRecord.step,
            stepRecord.exerciseDuration,
            stepRecord.stand,
            stepRecord.deviceAddress,
            stepRecord.date,
            stepRecord.time
        )
    }

    fun findByRangeList(
        date: String?,
        liveData: MutableLiveData<List<StepRecordEntity?>?>
    ) {
        // Hourly view of one day; the DAO rows are later indexed by their time field.
        val beans: List<StepRecordEntity>? = stepRecordDao!!.findByDateList(date)

        val newList: MutableList<StepRecordEntity?> = ArrayList<StepRecordEntity?>()

        // one slot per hour of the day
        for (i in 0..23) {
            val bean = StepRecordEntity()
            bean.date = date
            newList.add(bean)
        }
        if (beans != null) {
            for (stepDayCountBean: StepRecordEntity in beans) {
                // Each row's time is the list index, so it must be 0 to 23 or set throws. A row
                // with time 9 replaces slot 9, and a later row with the same time replaces the
                // earlier one.
                newList.set(stepDayCountBean.time, stepDayCountBean)
            }
        }
        liveData.postValue(newList)
    }

    fun findByRangeList(
        sDate: String?,
        eDate: String?,
        liveData: MutableLiveData<List<StepDaySummaryBean>?>
    ) {
        // daysBetween is used as an inclusive loop bound. A value of 2 produces three summaries,
        // for sDate, sDate+1 and sDate+2; a negative value skips the loop.
        val size: Int = DateUtils.daysBetween(sDate, eDate)
        var step: Int
        var cal: Int
        var dis: Float
        val beans: MutableList<StepDaySummaryBean> = ArrayList<StepDaySummaryBean>()
        if (size >= 0) {
            for (i in 0..size) {
                val dateStr: String = DateUtils.format(
                    DateUtils.addDays(
                        DateUtils.parseDay(sDate), i
                    ), "yyyy-MM-dd"
                )
                // One DAO query per day in the range, so the query count grows with the span of
                // dates.
                val beans1: List<StepRecordEntity>? =
                    stepRecordDao!!.findByDateList(dateStr)
                step = 0
                cal = 0
                dis = 0.0f
                if (beans1 != null) {
                    for (siSleepStepDaySummaryBean: StepRecordEntity in beans1) {
                        step = step + siSleepStepDaySummaryBean.step
                        cal = cal + siSleepStepDaySummaryBean.calorie
                        // Step and calorie are summed as Int, while distance is converted to Float
                        // before adding. A null list from the DAO leaves the day at zero totals.
                        dis = dis + siSleepStepDaySummaryBean.distance.toFloat()
                    }
                }
                beans.add(
                    StepDaySummaryBean(
                        step, cal, dis, dateStr
                    )
                )
            }
        }
        // Posted even when empty, such as for a negative range, so observers are still notified.
        liveData.postValue(beans)
    }

    fun findByRangeList(date: String?, type: Int): List<StepRecordEntity> {
        return stepRecordDao!!.findByDateList(date, type)
    }
}
