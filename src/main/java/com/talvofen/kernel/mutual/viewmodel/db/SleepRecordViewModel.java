package com.talvofen.kernel.mutual.viewmodel.db;

import com.talvofen.kernel.mutual.repository.SqDataModelRepository;

/**
 * 睡眠记录共用工具类
 */
public class SleepRecordViewModel {

    private SqDataModelRepository mSqDataModelRepository;

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        this.mSqDataModelRepository = sqDataModelRepository;
    }
}
