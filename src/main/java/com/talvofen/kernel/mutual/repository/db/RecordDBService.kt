/*
 * Wraps the record DAO from the app database singleton and passes deletes, inserts, and date, type
 * and time-range queries straight through to it. Results are either returned as a list or, in one
 * overload, posted to a MutableLiveData for observers.
 */
package com.talvofen.kernel.mutual.repository.db

import androidx.lifecycle.MutableLiveData
import com.talvofen.db.AppDataBase
import com.talvofen.db.dao.RecordDao
import com.talvofen.db.entity.RecordEntity

class RecordDBService {
    /**
     * The DAO is resolved once when the service is constructed, so AppDataBase.getInstance() must
     * already return a database by then or construction throws.
     */
    private val recordDao: RecordDao? = AppDataBase.getInstance()!!.recordDao()

    fun deleteAll() {
        recordDao!!.deleteAll()
    }

    fun deleteById(id: Long) {
        recordDao!!.deleteById(id)
    }

    fun findByDateList(
        date: String?,
        type: Int,
        liveData: MutableLiveData<List<RecordEntity>?>
    ) {
        val beans = recordDao!!.findByDateList(date, type)
        // postValue lets this run on a worker thread, and observers receive the list later on the
        // main thread.
        liveData.postValue(beans)
    }

    fun insert(recordEntity: RecordEntity) {
        recordDao!!.insert(recordEntity)
    }

    fun insertRecordBeanAndFriends(
        friends: List<RecordEntity?>
    ) {
        recordDao!!.insertRecordBeanAndFriends(friends)
    }

    fun findByDateList(date: String?, type: Int): List<RecordEntity> {
        return recordDao!!.findByDateList(date, type)
    }

    fun findByDateList(
        date: String?,
        sTime: Long,
        eTime: Long,
        type: Int
    ): List<RecordEntity> {
        return recordDao!!.findByDateList(date, sTime, eTime, type)
    }

    fun findByDateList(
        date: String?,
        sTime: Long,
        eTime: Long,
        type: Int,
        limit: Int
    ): List<RecordEntity> {
        return recordDao!!.findByDateList(date, sTime, eTime, type, limit)
    }

    /**
     * Despite the shared name, this overload returns a single entity from the DAO's limit-one
     * timestamp query, typed as nullable for when nothing matches.
     */
    fun findByDateList(timeStamp: Long, type: Int): RecordEntity? {
        return recordDao!!.findByTimeStampLimitOne(timeStamp, type)
    }
}
