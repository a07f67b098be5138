/*
 * Thin wrapper over the step-record database service obtained from SqDataModelRepository. Every
 * method first checks that a repository has been set through setSqDataModelRepository; until then,
 * writes are silently dropped and the direct list lookup returns null. Queries come in two forms:
 * void methods that post results into one of the three SingleLiveEvent fields, and
 * findByDateList2, which returns the list to the caller.
 */
package com.talvofen.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.entity.StepRecordEntity;
import com.talvofen.kernel.bean.StepDaySummaryBean;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class StepRecordViewModel {

    private SqDataModelRepository mSqDataModelRepository;
    /**
     * Receives the records that findByDateList finds.
     */
    public MutableLiveData<List<StepRecordEntity>> findStepRecordLiveData = new SingleLiveEvent<>();
    /**
     * The week and month queries call the same service method with different targets, so the field
     * that fires tells an observer which range it asked for.
     */
    public MutableLiveData<List<StepDaySummaryBean>> findStepRecordByWeek = new SingleLiveEvent<>();
    public MutableLiveData<List<StepDaySummaryBean>> findStepRecordByMonth= new SingleLiveEvent<>();

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().deleteAll();
    }

    /**
     * Arguments are passed as mac then date, matching the service call, although the method name
     * lists them the other way round.
     */
    public void deleteByDateAndMac(String mac, String date) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().deleteByDateAndMac(mac, date);
    }

    public void deleteByDateList(String date, String name, int id) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().deleteByDateList(date, name, id);
    }

    public void deleteByDateTime(String mac, int timeCost) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().deleteByDateTime(mac, timeCost);
    }

    public void deleteById(long id) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().deleteById(id);
    }

    public void findByDateList(String macDate) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().findByRangeList(macDate, findStepRecordLiveData);
    }

    /**
     * Returns null when no repository is set, so callers must handle null here.
     */
    public List<StepRecordEntity> findByDateList2(String macDate) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getStepRecordDBService().findByRangeList(macDate);
    }

    public void findMonthRangeList(String from, String to) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().findByRangeList(from, to, findStepRecordByMonth);
    }

    public void findWeekRangeList(String from, String to) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().findByRangeList(from, to, findStepRecordByWeek);
    }

    public void insert(StepRecordEntity stepRecordBean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().insert(stepRecordBean);
    }

    public void insertStepRecordBeanAndFriends(List<StepRecordEntity> stepRecordBean) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getStepRecordDBService().insertStepRecordBeanAndFriends(stepRecordBean);
    }

    /**
     * Called from SqDataViewModel's constructor. Passing null puts every method back on its
     * early-return path.
     */
    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }
}
