/*
 * Bridges blood-lipid screens to the blood fat repository reached through SqDataModelRepository,
 * so setSqDataModelRepository must be called before anything else. Every method checks that
 * repository and does nothing, or returns null (true for the timestamp check), while it is unset.
 * List queries either return the list directly or publish it into dayAllBloodFatBeanLiveData,
 * which the date, range and all-rows queries share.
 */
package com.talvofen.kernel.mutual.viewmodel.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.bean.BloodLipidsBean;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;
import com.talvofen.kernel.mutual.viewmodel.SingleLiveEvent;

import java.util.List;

public class BloodFatViewModel {
    private SqDataModelRepository mSqDataModelRepository;
    /**
     * Shared output of both findByDataList forms and findAll, so an observer receives whichever
     * query posted last and cannot tell which one produced the list.
     */
    public MutableLiveData<List<BloodLipidsBean>> dayAllBloodFatBeanLiveData = new SingleLiveEvent<>();

    public void setSqDataModelRepository(SqDataModelRepository sqDataModelRepository) {
        mSqDataModelRepository = sqDataModelRepository;
    }


    /**
     * Arguments go to the BloodLipidsBean constructor in this order, with timeStamp first;
     * updateByData takes the same kind of values in a different order.
     */
    public void insert(long timeStamp,
                       String data,
                       String time,
                       int total_cholesterol,
                       int triglycerides,
                       int low_density_lipoprotein,
                       int high_density_lipoprotein,
                       int blood_oxygen,
                       int sdnn,
                       long blood_stamp) {
        if (mSqDataModelRepository == null) {
            return;
        }
        BloodLipidsBean bloodLipidsBean = new BloodLipidsBean(timeStamp, data, time, total_cholesterol, triglycerides,
                low_density_lipoprotein, high_density_lipoprotein, blood_oxygen, sdnn, blood_stamp);
        mSqDataModelRepository.getBloodFatRepository().insert(bloodLipidsBean);
    }

    public void deleteAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().deleteAll();
    }

    public void findByDataList(String date) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getBloodFatRepository().findByDataList(date, dayAllBloodFatBeanLiveData);
    }

    /**
     * Same day query as findByDataList(String), but the list comes back to the caller instead of
     * through the LiveData; null here means no repository is set.
     */
    public List<BloodLipidsBean> findByDataListDay(String date) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getBloodFatRepository().findByDataList(date);
    }

    public void findByDataList(String startDate, String endDate) {
        if (mSqDataModelRepository == null) {
            return;
        }

        mSqDataModelRepository.getBloodFatRepository().findByDataList(startDate, endDate, dayAllBloodFatBeanLiveData);
    }

    public void findAll() {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().findAll(dayAllBloodFatBeanLiveData);
    }

    public BloodLipidsBean findByTimeStampLimitOne(String timestamp) {
        if (mSqDataModelRepository == null) {
            return null;
        }

        return mSqDataModelRepository.getBloodFatRepository().findByTimeStampLimitOne(timestamp);
    }
    /**
     * True when at least one stored row has exactly this timestamp, false when the lookup returns
     * an empty list; with no repository set it also answers true.
     */
    public boolean findByTimestampValue(long timeStamp) {
        if (mSqDataModelRepository == null) {
            return true;
        }
        List<BloodLipidsBean>bloodLipidsBeanList=   mSqDataModelRepository.getBloodFatRepository().findByTimestampValue(timeStamp);
        if (bloodLipidsBeanList.isEmpty()){
            return false;
        }else {
            return true;
        }
    }
    /**
     * Unlike insert, the five measured values come first, then timeStamp, DetectionDate and
     * DetectionTime, with sdnn last.
     */
    public void updateByData(int total_cholesterol, int triglycerides, int low_density_lipoprotein, int high_density_lipoprotein, int blood_blood_oxygen,
                             long timeStamp, String DetectionDate, String DetectionTime, int sdnn) {
        if (mSqDataModelRepository == null) {
            return;
        }
        mSqDataModelRepository.getBloodFatRepository().updateByData(total_cholesterol, triglycerides, low_density_lipoprotein, high_density_lipoprotein, blood_blood_oxygen
        , timeStamp, DetectionDate, DetectionTime, sdnn);
    }
}
