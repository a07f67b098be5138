package com.talvofen.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.entity.RecordEntity;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

/**
 * 记录表（心率、血压、血氧，按 type 区分）共用工具类
 */
public class RecordViewModel {

    private SqDataModelRepository mSqDataModelRepository;
    private final MutableLiveData<List<RecordEntity>> findHeartRateRecordBeanLiveData = new SingleLiveEvent<>();

    public MutableLiveData<List<RecordEntity>> getFindHeartRateRecordBeanLiveData() {
        return findHeartRateRecordBeanLiveData;
    }

    public void findByDateList(String date, int type) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getRecordDBService().findByDateList(date, type, findHeartRateRecordBeanLiveData);
    }

    public List<RecordEntity> findByDateListReturnResults(String date, int type) {
        if (mSqDataModelRepository == null) {
            return null;
        }
        return mSqDataModelRepository.getRecordDBService().findByDateList(date, type);
    }

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }
}
