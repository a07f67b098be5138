/*
 * Forwards record reads and writes to the record DAO of the AppDataBase singleton. Most reads
 * share the name findByDateList and differ only by parameter types. The String-and-int forms page
 * by pageSize, and the long-and-int form returns a single row. The four- and five-argument forms
 * add two timestamps and a record type, and the five-argument one also pages. The MutableLiveData
 * overload posts each DAO emission through CustomDisposable.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.RecordBean;

import java.util.List;

import m7.d_2;

public class RecordRepository {

    public void deleteAll() {
        AppDataBase.getInstance().getRecordDao().deleteAll();
    }

    public void findAll() {
        d_2<List<RecordBean>> flowable = AppDataBase.getInstance().getRecordDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, recordBeans -> {
            for (RecordBean rP : recordBeans) {

            }

        });
    }

    public List<RecordBean> findByDateList(String data, int pageSize) {
        return AppDataBase.getInstance().getRecordDao().findByDateList(data, pageSize);
    }

    public void findByDateList(String data, int pageSize, MutableLiveData<List<RecordBean>> liveData) {
        d_2<List<RecordBean>> flowable = AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data, pageSize);
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }

    public void insert(RecordBean recordBeans) {
        AppDataBase.getInstance().getRecordDao().insert(recordBeans);
    }

    /**
     * Gives the whole list to the DAO in one call; an empty list is passed on as is.
     */
    public void insertRecordBeanAndFriends(List<RecordBean> list) {
        AppDataBase.getInstance().getRecordDao().insertRecordBeanAndFriends(list);
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getRecordDao().deleteById(id);
    }

    /**
     * Calls the DAO's findByTimeStampLimitOne, not a list query, passing mTimeStamp and then the
     * int named data. A call with an int literal as its first argument resolves here, since no
     * other overload takes a number first.
     */
    public RecordBean findByDateList(long mTimeStamp, int data) {
        return AppDataBase.getInstance().getRecordDao().findByTimeStampLimitOne(mTimeStamp, data);
    }

    public List<RecordBean> findByDateList(String data, long timeStamp, long mTimeStamp, int recordType) {
        return AppDataBase.getInstance().getRecordDao().findByDateList(data, timeStamp, mTimeStamp, recordType);
    }

    /**
     * Same filter as the four-argument form, with pageSize passed last.
     */
    public List<RecordBean> findByDateList(String data, long timeStamp, long mTimeStamp, int recordType, int pageSize) {
        return AppDataBase.getInstance().getRecordDao().findByDateList(data, timeStamp, mTimeStamp, recordType, pageSize);
    }

    public void findByDateList(String data, String value) {
        d_2<List<RecordBean>> flowable = AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data, value);
        CustomDisposable.addDisposable(flowable, rPS -> {
            for (RecordBean rP : rPS) {

            }
        });
    }
    public void findByDateList(String data, String value, long mTimeStamp, int pageSzie) {
        d_2<List<RecordBean>> flowable = AppDataBase.getInstance().getRecordDao().findByDateListFlowable(data, value, mTimeStamp, pageSzie);
        CustomDisposable.addDisposable(flowable, rPS -> {
            for (RecordBean rP : rPS) {

            }
        });
    }

}
