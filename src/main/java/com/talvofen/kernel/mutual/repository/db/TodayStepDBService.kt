/*
 * Reads and writes today's step entries through the DAO. One query posts its list to a
 * MutableLiveData for observers, and another returns a single entity for a date.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.TodayStepDao
import com.talvofen.db.entity.TodayStepEntity

class TodayStepDBService {
    /**
     * Resolved once at construction from the database singleton.
     */
    private val todayStepsDao: TodayStepDao? = AppDataBase.getInstance()!!.todayStepsDao()

    fun deleteAll() {
        todayStepsDao!!.deleteAll()
    }

    fun findByDataList(
        date: String?,
        liveData: MutableLiveData<List<TodayStepEntity>?>,
    ) {
        // postValue allows this query to run on a worker thread while observers receive the list
        // on the main thread.
        liveData.postValue(todayStepsDao!!.findByDataList(date))
    }

    fun findByDateList(date: String?): TodayStepEntity {
        return todayStepsDao!!.findByDateList(date)
    }

    fun insert(entity: TodayStepEntity) {
        todayStepsDao!!.insert(entity)
    }
}
