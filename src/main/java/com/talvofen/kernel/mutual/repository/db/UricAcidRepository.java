/*
 * Thin pass-through over the uric-acid DAO, taken from AppDataBase on every call. The synchronous
 * finders return results on the caller's thread. The LiveData overloads of findAll and
 * findByDataList instead hand a DAO Flowable and the target's postValue to
 * CustomDisposable.addDisposable, so each emission replaces the posted list.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.UricAcidBean;

import java.util.List;

public class UricAcidRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getUricAcidDao().deleteAll();
    }

    public List<UricAcidBean> findAll() {
        return AppDataBase.getInstance().getUricAcidDao().findAll();
    }
    public List<UricAcidBean> findByDataList(String data) {
        return AppDataBase.getInstance().getUricAcidDao().findByDataList(data);
    }

    /**
     * Takes the timestamp as a String, whereas findByTimestampValue takes a long, so callers must
     * pass the matching type.
     */
    public UricAcidBean findByTimeStampLimitOne(String ts) {
        return AppDataBase.getInstance().getUricAcidDao().findByTimeStampLimitOne(ts);
    }

    public List<UricAcidBean> findByTimestampValue(long ts) {
        return AppDataBase.getInstance().getUricAcidDao().findByTimestampValue(ts);
    }

    public void insert(UricAcidBean uricAcidBean) {
        AppDataBase.getInstance().getUricAcidDao().insert(uricAcidBean);
    }

    /**
     * The eight values are forwarded by position, so their order must stay aligned with the DAO
     * method's parameters.
     */
    public void updateByData(int level, int range, int status, String date, long timestamp, String mac, String name, int value) {
        AppDataBase.getInstance().getUricAcidDao().updateByData(level, range, status, date, timestamp, mac, name, value);
    }

    public void findAll(MutableLiveData<List<UricAcidBean>> data) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getUricAcidDao().findAllFlowable(),
                data::postValue
        );
    }

    public void findByDataList(String date, MutableLiveData<List<UricAcidBean>> data) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getUricAcidDao().findByDataListFlowable(date),
                data::postValue
        );
    }

    /**
     * Range variant: start and end go to the DAO unchanged, so whether the bounds are inclusive is
     * decided there.
     */
    public void findByDataList(String start, String end, MutableLiveData<List<UricAcidBean>> data) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getUricAcidDao().findByDataListFlowable(start, end),
                data::postValue
        );
    }

}
