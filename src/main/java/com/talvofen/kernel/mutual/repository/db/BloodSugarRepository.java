/*
 * Forwards blood-sugar record operations to the blood-sugar DAO of the AppDataBase singleton,
 * holding no state. Value-returning methods query on the caller's thread. The MutableLiveData
 * overloads register the DAO's d_2 result with CustomDisposable, using postValue so emissions may
 * come from a background thread.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.BloodSugarBean;

import java.util.List;

import m7.d_2;

public class BloodSugarRepository {

    public void deleteAll() {
        AppDataBase.getInstance().getBloodSugarDao().deleteAll();
    }

    public List<BloodSugarBean> findAll() {
        return AppDataBase.getInstance().getBloodSugarDao().findAll();
    }

    public List<BloodSugarBean> findByDataList(String data) {
        return AppDataBase.getInstance().getBloodSugarDao().findByDataList(data);
    }

    public void insert(BloodSugarBean recordBeans) {
        AppDataBase.getInstance().getBloodSugarDao().insert(recordBeans);
    }

    /**
     * Selects by the mac string; which single row comes back, and whether null is returned when
     * none matches, is set by the DAO query.
     */
    public BloodSugarBean findByTimeStampLimitOne(String mac) {
        return AppDataBase.getInstance().getBloodSugarDao().findByTimeStampLimitOne(mac);
    }


    public List<BloodSugarBean> findByTimestampValue(long timestamp) {
        return AppDataBase.getInstance().getBloodSugarDao().findByTimestampValue(timestamp);
    }

    /**
     * glu and i go to the DAO ahead of timeStamp, in this order; both are int, so swapping them
     * compiles but stores each in the other's place.
     */
    public void updateByData(int glu, int i, long timeStamp, String mac, String data, int bindingFlag) {
        AppDataBase.getInstance().getBloodSugarDao().updateByData(glu, i, timeStamp, mac, data, bindingFlag);

    }

    public void findAll(MutableLiveData<List<BloodSugarBean>> liveData) {
        d_2<List<BloodSugarBean>> flowable = AppDataBase.getInstance().getBloodSugarDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }

    public void findByDataList(String s, MutableLiveData<List<BloodSugarBean>> liveData) {
        d_2<List<BloodSugarBean>> flowable = AppDataBase.getInstance().getBloodSugarDao().findByDataListFlowable(s);
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }

    public void findByDataList(String s, String s2, MutableLiveData<List<BloodSugarBean>> liveData) {
        d_2<List<BloodSugarBean>> flowable = AppDataBase.getInstance().getBloodSugarDao().findByDataListFlowable(s, s2);
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }
}
