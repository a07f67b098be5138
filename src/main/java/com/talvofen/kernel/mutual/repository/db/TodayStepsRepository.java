/*
 * Forwards to the today-steps DAO: a blocking single-bean lookup by date, a LiveData variant that
 * posts each Flowable emission, plus insert and delete-all.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.TodayStepsBean;

import java.util.List;

public class TodayStepsRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getTodayStepsDao().deleteAll();
    }

    public void findByDataList(String date, MutableLiveData<List<TodayStepsBean>> data) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getTodayStepsDao().findByDataListFlowable(date),
                data::postValue
        );
    }

    /**
     * Returns one bean, not a list; the result for a date with no row is whatever the DAO returns.
     */
    @WorkerThread
    public TodayStepsBean findByDateList(String date) {
        return AppDataBase.getInstance().getTodayStepsDao().findByDateList(date);
    }

    public void insert(TodayStepsBean todayStepsBean) {
        AppDataBase.getInstance().getTodayStepsDao().insert(todayStepsBean);
    }
}
