/*
 * Gives callers blood-lipid records by forwarding each call to the blood-fat DAO of the
 * AppDataBase singleton, with no state of its own. Methods that return a value run the DAO query
 * on the calling thread. The overloads taking a MutableLiveData instead give the DAO's d_2 result
 * to CustomDisposable.addDisposable with liveData::postValue as the consumer, so results arrive
 * later through the LiveData.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.BloodLipidsBean;

import java.util.List;

import m7.d_2;

public class BloodFatRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getBloodFatDao().deleteAll();
    }

    public List<BloodLipidsBean> findAll() {
        return AppDataBase.getInstance().getBloodFatDao().findAll();
    }

    public List<BloodLipidsBean> findByDataList(String data) {
        return AppDataBase.getInstance().getBloodFatDao().findByDataList(data);
    }

    public void insert(BloodLipidsBean lipidsBean) {
        AppDataBase.getInstance().getBloodFatDao().insert(lipidsBean);
    }

    public BloodLipidsBean findByTimeStampLimitOne(String mac) {
        return AppDataBase.getInstance().getBloodFatDao().findByTimeStampLimitOne(mac);
    }


    public List<BloodLipidsBean> findByTimestampValue(long timestamp) {
        return AppDataBase.getInstance().getBloodFatDao().findByTimestampValue(timestamp);
    }

    /**
     * Arguments reach the DAO in exactly this order; the five lipid values are all int, so a
     * swapped pair still compiles and stores each value in the other's place.
     */
    public void updateByData(int tc, int hdl, int ldl, int tg, int cr, long timeStamp, String mac, String data, int bindingFlag) {
        AppDataBase.getInstance().getBloodFatDao().updateByData(tc, hdl, ldl, tg, cr, timeStamp, mac, data, bindingFlag);
    }

    /**
     * postValue can be called off the main thread; observers get the value on the main thread, and
     * of several quick posts only the latest is seen.
     */
    public void findAll(MutableLiveData<List<BloodLipidsBean>> liveData) {
        d_2<List<BloodLipidsBean>> flowable = AppDataBase.getInstance().getBloodFatDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }

    public void findByDataList(String s, MutableLiveData<List<BloodLipidsBean>> liveData) {
        d_2<List<BloodLipidsBean>> flowable = AppDataBase.getInstance().getBloodFatDao().findByDataListFlowable(s);
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }

    public void findByDataList(String s, String s2, MutableLiveData<List<BloodLipidsBean>> liveData) {
        d_2<List<BloodLipidsBean>> flowable = AppDataBase.getInstance().getBloodFatDao().findByDataListFlowable(s, s2);
        CustomDisposable.addDisposable(flowable, liveData::postValue);
    }
}
