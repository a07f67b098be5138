/*
 * Reads and writes sleep records through the sleep DAO and builds per-day summaries for a week or
 * a month. The week and month methods walk each calendar day from the period start and query that
 * day's records. They sum the deep, light and wake times, take the start from the first record and
 * the end from the last, and emit one entity per day, zero-filled when the day has no data. The
 * remaining methods pass their arguments to the DAO unchanged.
 */
package com.talvofen.kernel.mutual.repository.db

import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.SleepRecordDao
import com.talvofen.db.entity.SleepRecordEntity
import app.io.DateUtils

class SleepRecordDBService {
    /**
     * Resolved once at construction from the database singleton; every method then relies on it
     * with !!.
     */
    private val sleepRecordDao: SleepRecordDao? = AppDataBase.getInstance()!!.sleepRecordDao()

    fun deleteAll() {
        sleepRecordDao!!.deleteAll()
    }

    fun deleteById(id: Long) {
        sleepRecordDao!!.deleteById(id)
    }

    fun findAll(): List<SleepRecordEntity?> {
        return sleepRecordDao!!.findAll()
    }

    fun findByDateList(date: String?): List<SleepRecordEntity> {
        return sleepRecordDao!!.findByDateList(date)
    }

    /**
     * The loop count comes from DateUtils.getDaysInMonth of the parsed date, and day i is the
     * month start plus i days. If that count is 30, the result has 30 entities dated start through
     * start+29, one per day even where nothing was recorded.
     */
    fun findByMonthList(date: String?): List<SleepRecordEntity> {
        val beanList: MutableList<SleepRecordEntity> = ArrayList<SleepRecordEntity>()
        val dayStr: String = DateUtils.getMonthStart(date)
        val day: Int = DateUtils.getDaysInMonth(DateUtils.parseDay(date))
        for (i in 0 until day) {
            val dateStr: String =
                DateUtils.format(DateUtils.addDays(DateUtils.parseDay(dayStr), i), "yyyy-MM-dd")
            val sleepRecordBeens: List<SleepRecordEntity>? =
                sleepRecordDao!!.findByDateList(dateStr)

            // These counters are reset for each day, so nothing carries over from the previous
            // day, and a day with no records keeps all five at zero.
            var deepTime = 0
            var lightTime = 0
            var wakeTime = 0
            var startTime = 0
            var endTime = 0
            if (sleepRecordBeens != null && !sleepRecordBeens.isEmpty()) {
                // Start comes from the first row and end from the last in the order the DAO
                // returns them. The pair spans the whole sleep only if that order is by time. For
                // example, rows with deepTime 60 and 30 sum to 90.
                startTime = sleepRecordBeens[0].startTime
                endTime = sleepRecordBeens[sleepRecordBeens.size - 1].endTime
                for (sleepRecordBeen: SleepRecordEntity in sleepRecordBeens) {
                    deepTime = deepTime + sleepRecordBeen.deepTime
                    lightTime = lightTime + sleepRecordBeen.lightTime
                    wakeTime = wakeTime + sleepRecordBeen.wakeTime
                }
            }
            // A fresh entity is built for each day. Only the date and the five times are set, so
            // the other fields keep the entity's defaults.
            val sleepRecordBeen = SleepRecordEntity()
            sleepRecordBeen.date = dateStr
            sleepRecordBeen.deepTime = deepTime
            sleepRecordBeen.lightTime = lightTime
            sleepRecordBeen.wakeTime = wakeTime
            sleepRecordBeen.startTime = startTime
            sleepRecordBeen.endTime = endTime
            beanList.add(sleepRecordBeen)
        }
        return beanList
    }

    /**
     * Same per-day summing as the month method, but fixed at seven days starting at
     * DateUtils.getWeekStart(date), from start to start+6.
     */
    fun findByWeekList(date: String?): List<SleepRecordEntity> {
        val beanList: MutableList<SleepRecordEntity> = ArrayList<SleepRecordEntity>()
        val dayStr: String = DateUtils.getWeekStart(date)
        for (i in 0..6) {
            val dateStr: String =
                DateUtils.format(DateUtils.addDays(DateUtils.parseDay(dayStr), i), "yyyy-MM-dd")
            val sleepRecordBeens: List<SleepRecordEntity>? =
                sleepRecordDao!!.findByDateList(dateStr)

            var deepTime = 0
            var lightTime = 0
            var wakeTime = 0
            var startTime = 0
            var endTime = 0
            // A null or empty day still yields a zero entity rather than being skipped, so the
            // result always has exactly seven entries.
            if (sleepRecordBeens != null && !sleepRecordBeens.isEmpty()) {
                startTime = sleepRecordBeens[0].startTime
                endTime = sleepRecordBeens[sleepRecordBeens.size - 1].endTime
                for (sleepRecordBeen: SleepRecordEntity in sleepRecordBeens) {
                    deepTime = deepTime + sleepRecordBeen.deepTime
                    lightTime = lightTime + sleepRecordBeen.lightTime
                    wakeTime = wakeTime + sleepRecordBeen.wakeTime
                }
            }
            val sleepRecordBeen = SleepRecordEntity()
            sleepRecordBeen.date = dateStr
            sleepRecordBeen.deepTime = deepTime
            sleepRecordBeen.lightTime = lightTime
            sleepRecordBeen.wakeTime = wakeTime
            sleepRecordBeen.startTime = startTime
            sleepRecordBeen.endTime = endTime
            beanList.add(sleepRecordBeen)
        }
        return beanList
    }

    fun findByTimeStamp(timeStamp: Long): List<SleepRecordEntity?> {
        return sleepRecordDao!!.findByTimeStamp(timeStamp)
    }

    fun findTotalSleepTimeByTimeStamp(timeStamp: Long): Long {
        return sleepRecordDao!!.findTotalSleepTimeByTimeStamp(timeStamp)
    }

    fun insert(sleepRecordEntity: SleepRecordEntity) {
        sleepRecordDao!!.insert(sleepRecordEntity)
    }

    fun insertSleepRecordBeanAndFriends(
        friends: List<SleepRecordEntity?>
    ) {
        sleepRecordDao!!.insertSleepRecordBeanAndFriends(friends)
    }

    /**
     * Sends the three sleep durations together with sbp and dbp to the DAO, with date and mac
     * passed as the match values. The DAO query decides which rows change.
     */
    fun updateByDateStartTime(
        deepTime: Int,
        lightTime: Int,
        wakeTime: Int,
        sbp: Int,
        dbp: Int,
        date: String?,
        mac: String?
    ) {
        sleepRecordDao!!.updateByDateStartTime(deepTime, lightTime, wakeTime, sbp, dbp, date, mac)
    }

    /**
     * Range query with no per-day filling, so days without records are simply absent from the
     * result.
     */
    fun findByDateList(
        sDate: String?,
        eDate: String?,
        type: Int
    ): List<SleepRecordEntity> {
        return sleepRecordDao!!.findByDateList(sDate, eDate, type)
    }
}
