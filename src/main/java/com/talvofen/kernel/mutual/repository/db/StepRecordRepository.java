/*
 * Wraps the step-record DAO and, besides plain deletes, inserts and queries, reshapes results into
 * fixed-length lists. In these lists each slot stands for a day or a time index and is prefilled
 * with an empty StepRecordBean, so callers get one entry per slot whether or not data exists. The
 * 24-slot variant rebuilds its list inside a Flowable consumer and posts it on every emission. The
 * summing range variant runs one blocking query per day and must be called on a worker thread.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.StepRecordBean;
import com.talvofen.kernel.bean.StepDaySummaryBean;

import java.util.ArrayList;
import java.util.List;

import l6.h;

public class StepRecordRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getStepRecordDao().deleteAll();
    }

    public void deleteByDateAndMac(String date, String mac) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateAndMac(date, mac);
    }

    public void deleteByDateList(String date, String mac, int page) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateList(date, mac, page);
    }

    public void deleteByDateTime(String date, int time) {
        AppDataBase.getInstance().getStepRecordDao().deleteByDateTime(date, time);
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getStepRecordDao().deleteById(id);
    }

    public void findAll() {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getStepRecordDao().findAllFlowable(),
                data -> {
                    for (StepRecordBean stepRecordBean : data) {

                    }
                }
        );
    }

    public List<StepRecordBean> findByRangeList(String date){
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(date);
    }

    /**
     * Loads every record between start and end in one query, then returns seven beans for the days
     * from weekStart. A day without a record keeps a bean carrying only its date.
     */
    public List<StepRecordBean> findByWeekDataList(String start, String end) {
        List<StepRecordBean> stepRecordList = AppDataBase.getInstance().getStepRecordDao().findByDateList(start, end);
        List<StepRecordBean> stepBeanList = new ArrayList<>();
        String weekStart = h.j(start);
        int days = 7;
        for (int i = 0; i < days; i++) {
            String startDay = h.c(
                    h.a(h.d(weekStart, "yyyy-MM-dd"), i),
                    "yyyy-MM-dd"
            );
            StepRecordBean stepRecordBean = new StepRecordBean();
            stepRecordBean.setDate(startDay);
            stepBeanList.add(stepRecordBean);
        }
        for (StepRecordBean stepRecordBean : stepRecordList) {
            // Each record replaces the slot given by h.h on its date minus one, so h.h must yield
            // 1 to 7 or set throws IndexOutOfBoundsException. Two records that map to the same
            // slot leave only the later one.
            stepBeanList.set(h.h(h.d(stepRecordBean.getDate(),"yyyy-MM-dd"))-1,stepRecordBean);
        }
        return stepBeanList;
    }

    public void insert(StepRecordBean stepRecordBean) {
        AppDataBase.getInstance().getStepRecordDao().insert(stepRecordBean);
    }

    public void insertStepRecordBeanAndFriends(List<StepRecordBean> stepRecordBeanList) {
        AppDataBase.getInstance().getStepRecordDao().insertStepRecordBeanAndFriends(stepRecordBeanList);
    }

    /**
     * The bean's fields are unpacked by position, so this order must match the DAO method's
     * parameters exactly.
     */
    public void updateByDateTime(StepRecordBean stepRecordBean) {
        AppDataBase.getInstance().getStepRecordDao().updateByDateTime(
                stepRecordBean.getCalorie(),
                stepRecordBean.getDistance(),
                stepRecordBean.getStep(),
                stepRecordBean.getExerciseDuration(),
                stepRecordBean.getStand(),
                stepRecordBean.getDeviceMac(),
                stepRecordBean.getDate(),
                stepRecordBean.getTime()
        );
    }

    /**
     * Rebuilds a fresh 24-slot list on every emission of the date query, each slot prefilled with
     * an empty bean carrying date, then posts it.
     */
    public void findByRangeList(String date, MutableLiveData<List<StepRecordBean>> data){
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getStepRecordDao().findByDateListFlowable(date),
                stepRecordBeans -> {
                    List<StepRecordBean> ls = new ArrayList<>();
                    for (int i = 0; i < 24; i++) {
                        StepRecordBean sleepRecordBean = new StepRecordBean();
                        sleepRecordBean.setDate(date);
                        ls.add(sleepRecordBean);
                    }
                    for (StepRecordBean stepRecordBean : stepRecordBeans) {
                        // getTime is used directly as the slot index, so it must be 0 to 23 or set
                        // throws. A later record with the same time replaces the earlier one.
                        ls.set(stepRecordBean.getTime(), stepRecordBean);
                    }
                    data.postValue(ls);
                }
        );
    }

    /**
     * Builds one StepDaySummaryBean per day from start, summing step, calorie and distance, and
     * posts the whole list only once all days are done.
     */
    @WorkerThread
    public void findByRangeList(String start, String end, MutableLiveData<List<StepDaySummaryBean>> data) {
        int days = h.b(start, end);
        List<StepDaySummaryBean> ls = new ArrayList<>();
        // The <= makes the range inclusive: days = 6 yields seven summaries, for offsets 0 through
        // 6.
        for (int i = 0; i <= days; i++) {
            String day = h.c(
                    h.a(h.d(start, "yyyy-MM-dd"), i),
                    "yyyy-MM-dd"
            );
            int step = 0;
            int cal = 0;
            // Distance is accumulated as a float while step and calorie are ints; a day with no
            // records gets all zeros.
            float km = 0;
            List<StepRecordBean> eachdayList = AppDataBase.getInstance().getStepRecordDao().findByDateList(day);
            for (StepRecordBean stepRecordBean : eachdayList) {
                step += stepRecordBean.getStep();
                cal += stepRecordBean.getCalorie();
                km += stepRecordBean.getDistance();
            }
            StepDaySummaryBean bean = new StepDaySummaryBean(step, cal, km, day);
            ls.add(bean);
        }
        data.postValue(ls);
    }

    public List<StepRecordBean> findByRangeList(String date, int page){
        return AppDataBase.getInstance().getStepRecordDao().findByDateList(date, page);
    }

}
