/*
 * Wraps the uric-acid database service behind a null check on the repository set through
 * setSqDataModelRepository. All three void lookups post into the single dayUricAcidBeanLiveData,
 * so an observer cannot tell from the value which query produced it; the other lookups return
 * their result directly. insert builds the entity from its raw fields before handing it to the
 * service.
 */
package com.talvofen.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.entity.UricAcidEntity;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class UricAcidViewModel {

    private SqDataModelRepository mSqDataModelRepository;
    /**
     * This field is the shared target of findAll and both findByDataList overloads, and each new
     * post replaces the previous value.
     */
    public MutableLiveData<List<UricAcidEntity>> dayUricAcidBeanLiveData = new SingleLiveEvent<>();

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidDBService().deleteAll();
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidDBService().findAll(dayUricAcidBeanLiveData);
    }

    public void findByDataList(String name) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidDBService().findByDataList(name, dayUricAcidBeanLiveData);
    }

    public void findByDataList(String name, String name2) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidDBService().findByDataList(name, name2, dayUricAcidBeanLiveData);
    }

    /**
     * Calls the same service method name as findByDataList above. This overload takes no LiveData
     * and returns the list instead.
     */
    public List<UricAcidEntity> findByDataListDay(String name) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getUricAcidDBService().findByDataList(name);
    }

    public UricAcidEntity findByTimeStampLimitOne(String str_timeStamp) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getUricAcidDBService().findByTimeStampLimitOne(str_timeStamp);
    }

    /**
     * Reports whether any stored entry matches the timestamp by testing whether the service's
     * returned list is non-empty.
     */
    public boolean findByTimestampValue(long l_timeStamp) {
        if (mSqDataModelRepository == null) {
            return true;
        }
        List<UricAcidEntity> list = mSqDataModelRepository.getUricAcidDBService().findByTimestampValue(l_timeStamp);
        return !list.isEmpty();
    }

    /**
     * The nine arguments go to the UricAcidEntity constructor in the same order. Because value,
     * state and date are all int, swapping any two of them would still compile and store wrong
     * data without any error.
     */
    public void insert(long l_timeStamp, String str_time, String mac, int value, int state, int date, String userid, int unit, long timestamp) {
        if (mSqDataModelRepository == null) {
            return;
        }
        UricAcidEntity uricAcidBean = new UricAcidEntity(l_timeStamp, str_time, mac, value, state, date, userid, unit, timestamp);
        mSqDataModelRepository.getUricAcidDBService().insert(uricAcidBean);
    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }

    public void updateByData(int uricStatus, int moment, int value, String mac, long l_timeStamp, String str_time, String phoneDate, int unit) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getUricAcidDBService().updateByData(uricStatus, moment, value, mac, l_timeStamp, str_time, phoneDate, unit);
    }

}
