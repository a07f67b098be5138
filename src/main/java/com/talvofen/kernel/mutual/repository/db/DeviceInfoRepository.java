/*
 * Forwards reads and writes of DeviceInfo rows to the DAO from the AppDataBase singleton, which
 * each call fetches again. The class keeps no state of its own. Delete, insert, update and the
 * list-returning finds call the DAO on the caller's thread and hand back its result directly. The
 * methods taking a MutableLiveData register the DAO's flowable with CustomDisposable and post each
 * emitted list to that LiveData. The week and month variants first reshape the rows into one entry
 * per calendar day.
 */
package com.talvofen.kernel.mutual.repository.db;

import androidx.lifecycle.MutableLiveData;

import com.talvofen.db.AppDataBase;
import com.talvofen.db.CustomDisposable;
import com.talvofen.db.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.io.DateUtils;

import m7.d_2;

public class DeviceInfoRepository {

    public void deleteAll() {
        AppDataBase.getInstance().getDeviceInfoDao().deleteAll();
    }

    public void findAll() {
        d_2<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findAllFlowable();
        CustomDisposable.addDisposable(flowable, deviceInfos -> {
            for (DeviceInfo rP : deviceInfos) {

            }

        });
    }

    public List<DeviceInfo> findByDateList(int type, String data) {
        return AppDataBase.getInstance().getDeviceInfoDao().findByDateList(type, data);
    }



    public void insert(DeviceInfo recordBeans) {
        AppDataBase.getInstance().getDeviceInfoDao().insert(recordBeans);
    }
    /**
     * Passes one record and a list of records to a single DAO call; how they are stored together
     * is decided by the DAO.
     */
    public void insertDeviceInfoAndFriends(DeviceInfo contactBean, List<DeviceInfo> contactBeanList) {
        AppDataBase.getInstance().getDeviceInfoDao().insertDeviceInfoAndFriends(contactBean, contactBeanList);
    }

    public void deleteByStorageType(int date) {
        AppDataBase.getInstance().getDeviceInfoDao().deleteByStorageType(date);
    }

    public void deleteById(long id) {
        AppDataBase.getInstance().getDeviceInfoDao().deleteById(id);
    }

    public void updateByDateMac(long heartRate, int timestamp, String mac) {
        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(heartRate, timestamp, mac);
    }

    /**
     * Overload picked by a long second argument: it returns a single record for the timestamp,
     * unlike the String overload, which returns a list.
     */
    public DeviceInfo findByDateList(int type, long timestamp) {
        return AppDataBase.getInstance().getDeviceInfoDao().findByDateList(type, timestamp);
    }

    /**
     * The updateByDateMac overloads differ only in which columns they send. Java picks one by
     * argument count and types, so a call must match its parameter list exactly.
     */
    public void updateByDateMac(int type, int hi, int lo,int vo2Max, long timestamp, int readType,String mac,String data) {
        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(type, hi, lo, vo2Max, timestamp, readType, mac,data);
    }

    public void updateByDateMac(int type, int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue,
            int sixthValue, int seventhValue, int eighthValue, int ninthValue, int tenthValue, long timestamp, String mac,
            String data) {
        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(type, firstValue, secondValue, thirdValue, fourthValue,
                fifthValue, sixthValue, seventhValue, eighthValue, ninthValue, tenthValue, timestamp, mac, data);
    }

    public void updateByDateMac(int type, int value, String mac, String data) {
        AppDataBase.getInstance().getDeviceInfoDao().updateByDateMac(type, value, mac, data);
    }

    public void updateByDateTarget(int stepsTarget, int walkTimeTarget, int calorieTarget, int mileageTarget, int sleepTarget,String mac,int readType) {
        AppDataBase.getInstance().getDeviceInfoDao().updateByDateTarget(stepsTarget, walkTimeTarget, calorieTarget, mileageTarget, sleepTarget, mac,readType);
    }

    public List<DeviceInfo> findByDateMacList(int type, String date, String mac) {
        return AppDataBase.getInstance().getDeviceInfoDao().findByDateMacList(type, date, mac);
    }


    /**
     * Each list the flowable emits is passed to postValue, so observers get the latest query
     * result whenever it is emitted, not just once.
     */
    public void findByDateList(int type, String dateStart, MutableLiveData<List<DeviceInfo>> data) {
        d_2<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(type, dateStart);
        CustomDisposable.addDisposable(flowable, data::postValue);
    }

    public void findByDateList(int type, String dateStart, String dateEnd, MutableLiveData<List<DeviceInfo>> data) {
        d_2<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(type, dateStart, dateEnd);
        CustomDisposable.addDisposable(flowable, data::postValue);
    }

    public void findByWeekList(int type, String date, String dateEnd, MutableLiveData<List<DeviceInfo>> data) {
        d_2<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(type, date, dateEnd);
        // The callback runs once per emission and builds a new seven-entry list each time. Days
        // with no row stay as blank DeviceInfo objects that carry only a date.
        CustomDisposable.addDisposable(flowable, rPS -> {
            List<DeviceInfo> list = new ArrayList<>();
            //得到每周第一天日期
            String firstDayOfWeek = DateUtils.getWeekStart(date);
            DeviceInfo deviceInfo;
            //填充当前周的每一天默认数据
            for (int i = 0; i < 7; i++) {
                Date d = DateUtils.addDays(DateUtils.parse(firstDayOfWeek, "yyyy-MM-dd"), i);
                String format = DateUtils.format(d, "yyyy-MM-dd");
                deviceInfo = new DeviceInfo();
                deviceInfo.setDate(format);
                list.add(deviceInfo);
            }
            for (DeviceInfo rP : rPS) {
                int dayOfWeek = DateUtils.getDayOfWeek(DateUtils.parse(rP.getDate(), "yyyy-MM-dd"));
                // The slot comes from getDayOfWeek minus one. A day-of-week value of 3 replaces
                // index 2, the third padded day. Two rows on the same weekday leave the later one
                // in the list. A value outside 1 to 7 makes ArrayList.set throw
                // IndexOutOfBoundsException.
                list.set(dayOfWeek - 1, rP);
            }
            data.postValue(list);

        });
    }

    public void findByMonthList(int type, String date, String dateEnd, MutableLiveData<List<DeviceInfo>> data) {
        d_2<List<DeviceInfo>> flowable = AppDataBase.getInstance().getDeviceInfoDao().findByDateListFlowable(type, date, dateEnd);
        CustomDisposable.addDisposable(flowable, rPS -> {
            List<DeviceInfo> list = new ArrayList<>();
            //得到每月第一天日期
            String mFirstDateStr = DateUtils.getMonthStart(date);
            DeviceInfo deviceInfo;
            // The slot count comes from the month of date. For example, a 30-day month yields
            // indexes 0 to 29.
            int monthDays = DateUtils.getDaysInMonth(DateUtils.parse(date, "yyyy-MM-dd"));
            //填充当前月的每一天默认数据
            for (int i = 0; i < monthDays; i++) {
                Date d = DateUtils.addDays(DateUtils.parse(mFirstDateStr, "yyyy-MM-dd"), i);
                String format = DateUtils.format(d, "yyyy-MM-dd");
                deviceInfo = new DeviceInfo();
                deviceInfo.setDate(format);
                list.add(deviceInfo);
            }
            for (DeviceInfo rP : rPS) {
                int dayOfMonth = DateUtils.getDayOfMonth(DateUtils.parse(rP.getDate(), "yyyy-MM-dd"));
                // A row dated the 15th replaces index 14. Slots are chosen by day of month only,
                // so a row from a different month overwrites the slot with the same day number. A
                // day beyond monthDays makes set throw.
                list.set(dayOfMonth - 1, rP);
            }
            data.postValue(list);

        });
    }

}
