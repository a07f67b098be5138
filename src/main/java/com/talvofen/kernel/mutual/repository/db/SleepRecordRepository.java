/*
 * Wraps the sleep-record DAO, which every method fetches afresh from the AppDataBase singleton,
 * and adds per-day aggregation on top of it. Plain methods forward straight to the DAO. The
 * @WorkerThread methods return query results directly to the caller. The LiveData variants hand a
 * DAO Flowable and the target's postValue to CustomDisposable.addDisposable. findByMonthList and
 * findByWeekList build one summary SleepRecordBean per day by querying that day's records and
 * folding them into stage totals and a start–end span.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.annotation.WorkerThread;
import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.SleepRecordBean;

import java.util.ArrayList;
import java.util.List;

import l6.h;

public class SleepRecordRepository {
    public void deleteAll() {
        AppDataBase.getInstance().getSleepRecordDao().deleteAll();
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getSleepRecordDao().deleteById(id);
    }

    @WorkerThread
    public List<SleepRecordBean> findAll() {
        return AppDataBase.getInstance().getSleepRecordDao().findAll();
    }

    /**
     * Uses postValue rather than setValue because the Flowable may emit on a background thread;
     * each emission replaces the LiveData's list as a whole.
     */
    public void findByDateList(String start, MutableLiveData<List<SleepRecordBean>> data) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getSleepRecordDao().findByDateListFlowable(start),
                data::postValue
        );
    }

    public void findByDateMacList(String date, String mac) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getSleepRecordDao().findByDateMacListFlowable(date, mac),
                ls -> {
                    for (SleepRecordBean sleepRecordBean : ls) {

                    }
                }
        );
    }

    public void findByList() {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getSleepRecordDao().findByListFlowable(),
                ls -> {
                    for (SleepRecordBean sleepRecordBean : ls) {

                    }
                }
        );
    }

    /**
     * Returns one summary bean per loop day, counting from monthStart, with the loop count taken
     * from h.m. A day with no records still gets a bean with every time field 0, so the list
     * length equals days rather than the number of stored records.
     */
    @WorkerThread
    public List<SleepRecordBean> findByMonthList(String start) {
        List<SleepRecordBean> data = new ArrayList<>();
        String monthStart = h.i(start);
        int days = h.m(h.d(start, "yyyy-MM-dd"));
        for (int i = 0; i < days; i++) {
            // Builds the day key from monthStart and offset i as a yyyy-MM-dd string, the same
            // format that findByDateList is queried with.
            String startDay = h.c(
                    h.a(h.d(monthStart, "yyyy-MM-dd"), i),
                    "yyyy-MM-dd"
            );
            int start_time = 0;
            int end_time = 0;
            int deep_time = 0;
            int light_time = 0;
            int wake_time = 0;
            List<SleepRecordBean> ls = AppDataBase.getInstance().getSleepRecordDao().findByDateList(startDay);
            // start_time comes from the first record and end_time from the last, so the span is
            // only as correct as the order in which the DAO returns the day's records. With no
            // records, both stay 0.
            if (!ls.isEmpty()) {
                start_time = ls.get(0).getStartTime();
                end_time = ls.get(ls.size() - 1).getEndTime();
            }
            // Stage times are summed over all of the day's records. For example, records with
            // deepTime 40 and 25 give deep_time 65.
            for (SleepRecordBean l : ls) {
                deep_time += l.getDeepTime();
                light_time += l.getLightTime();
                wake_time += l.getWakeTime();
            }
            SleepRecordBean sleepDateBean = new SleepRecordBean();
            sleepDateBean.setDate(startDay);
            sleepDateBean.setDeepTime(deep_time);
            sleepDateBean.setLightTime(light_time);
            sleepDateBean.setWakeTime(wake_time);
            sleepDateBean.setStartTime(start_time);
            sleepDateBean.setEndTime(end_time);
            data.add(sleepDateBean);
        }
        return data;
    }

    @WorkerThread
    public List<SleepRecordBean> findByTimeStamp(long stamp) {
        return AppDataBase.getInstance().getSleepRecordDao().findByTimeStamp(stamp);
    }

    /**
     * 重新构造起止时间
     */
    @WorkerThread
    public List<SleepRecordBean> findByWeekList(String start) {
        // Uses the same per-day folding as findByMonthList but over a fixed seven days starting at
        // weekStart, so the result always holds seven entries even for a week with no data.
        List<SleepRecordBean> data = new ArrayList<>();
        String weekStart = h.j(start);
        int days = 7;
        for (int i = 0; i < days; i++) {
            String startDay = h.c(
                    h.a(h.d(weekStart, "yyyy-MM-dd"), i),
                    "yyyy-MM-dd"
            );
            int start_time = 0;
            int end_time = 0;
            int deep_time = 0;
            int light_time = 0;
            int wake_time = 0;

            // Runs one blocking query per day, so a week costs seven DAO calls on the worker
            // thread.
            List<SleepRecordBean> ls = AppDataBase.getInstance().getSleepRecordDao().findByDateList(startDay);

            if (!ls.isEmpty()) {
                start_time = ls.get(0).getStartTime();
                end_time = ls.get(ls.size() - 1).getEndTime();
            }
            for (SleepRecordBean l : ls) {
                deep_time += l.getDeepTime();
                light_time += l.getLightTime();
                wake_time += l.getWakeTime();
            }

            SleepRecordBean sleepDateBean = new SleepRecordBean();
            sleepDateBean.setDate(startDay);
            sleepDateBean.setDeepTime(deep_time);
            sleepDateBean.setLightTime(light_time);
            sleepDateBean.setWakeTime(wake_time);
            sleepDateBean.setStartTime(start_time);
            sleepDateBean.setEndTime(end_time);
            data.add(sleepDateBean);
        }
        return data;
    }

    @WorkerThread
    public long findTotalSleepTimeByTimeStamp(long stamp) {
        return AppDataBase.getInstance().getSleepRecordDao().findTotalSleepTimeByTimeStamp(stamp);
    }

    public void insert(SleepRecordBean entity) {
        AppDataBase.getInstance().getSleepRecordDao().insert(entity);
    }

    /**
     * Passes the whole list to the DAO in a single call instead of inserting the beans one by one.
     */
    public void insertSleepRecordBeanAndFriends(List<SleepRecordBean> sleepRecordBean) {
        AppDataBase.getInstance().getSleepRecordDao().insertSleepRecordBeanAndFriends(sleepRecordBean);
    }

    /**
     * Arguments are forwarded by position, so their order must stay aligned with the DAO method's
     * parameters, with mac and data passed last.
     */
    public void updateByDateStartTime(int deep_time, int light_time, int wake_time, int end_time, int startTime, String mac, String data) {
        AppDataBase.getInstance().getSleepRecordDao().updateByDateStartTime(deep_time, light_time, wake_time, end_time, startTime, mac, data);
    }

    /**
     * Synchronous counterpart of the LiveData findByDateList overload; this one blocks and returns
     * the list instead of posting it.
     */
    @WorkerThread
    public List<SleepRecordBean> findByDateList(String search) {
        return AppDataBase.getInstance().getSleepRecordDao().findByDateList(search);
    }

    public void findByDateList(String date, String mac) {
        CustomDisposable.addDisposable(
                AppDataBase.getInstance().getSleepRecordDao().findByDateMacListFlowable(date, mac),
                ls -> {
                    for (SleepRecordBean sleepRecordBean : ls) {

                    }
                }
        );
    }

    /**
     * Paged query by date and mac; page is forwarded unchanged, and how it maps to rows is decided
     * by the DAO.
     */
    @WorkerThread
    public List<SleepRecordBean> findByDateList(String date, String mac, int page) {
        return AppDataBase.getInstance().getSleepRecordDao().findByDateList(date, mac, page);
    }

}
