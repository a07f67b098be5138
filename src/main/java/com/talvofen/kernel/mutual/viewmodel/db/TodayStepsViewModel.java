/*
 * Wraps the today-step database service and guards every call with a null check on the repository
 * set through setSqDataModelRepository. findByDataList posts its result into
 * findTodayStepsBeanLiveData. findByDateList instead returns a single entity directly, or null
 * when no repository is set.
 */
package com.talvofen.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.entity.TodayStepEntity;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class TodayStepsViewModel {

    private SqDataModelRepository mSqDataModelRepository;
    public MutableLiveData<List<TodayStepEntity>> findTodayStepsBeanLiveData = new SingleLiveEvent<>();

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getTodayStepDBService().deleteAll();
    }

    /**
     * Close in name to findByDateList below, but different: this one posts a list to the LiveData
     * and returns nothing.
     */
    public void findByDataList(String name) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getTodayStepDBService().findByDataList(name, findTodayStepsBeanLiveData);
    }

    public TodayStepEntity findByDateList(String name) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getTodayStepDBService().findByDateList(name);
    }

    public void insert(TodayStepEntity todayStepsBean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getTodayStepDBService().insert(todayStepsBean);
    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }
}
