/*
 * Declares argument-free request encoders for health and activity data, split into three groups:
 * today's records, full history records, and live readings. The today and history groups list the
 * same fifteen data types in the same order, from sport to uric acid. Each method returns its
 * request as a byte array.
 */
package com.talvofen.protocol.service;

import com.talvofen.protocol.BaseKeep;

public interface DataSync extends BaseKeep {

    /*单包数据*/
    public byte[] getTodaySportRecord();

    public byte[] getTodayStepRecord();

    public byte[] getTodaySleepRecord();

    public byte[] getTodayHeartRateRecord();

    public byte[] getTodayBloodPressureRecord();

    public byte[] getTodayPressureRecord();

    public byte[] getTodayBloodOxygenRecord();

    public byte[] getTodayBodyTemperatureRecord();

    public byte[] getTodayBreatheRecord();

    public byte[] getTodayMindfulnessRecord();

    public byte[] getTodayPAIRecord();

    public byte[] getTodayMETRecord();

    public byte[] getTodayBloodSugarRecord();

    public byte[] getTodayBloodLipidsRecord();

    public byte[] getTodayUricAcidRecord();


    /*复合包数据*/
    public byte[] getAllSportHistoryRecord();

    /**
     * Each history method pairs with the today method of the same data type above.
     */
    public byte[] getAllStepHistoryRecord();

    public byte[] getAllSleepHistoryRecord();

    public byte[] getAllHeartRateHistoryRecord();

    public byte[] getAllBloodPressureHistoryRecord();

    public byte[] getAllPressureHistoryRecord();

    public byte[] getAllBloodOxygenHistoryRecord();

    public byte[] getAllBodyTemperatureHistoryRecord();

    public byte[] getAllBreatheHistoryRecord();

    public byte[] getAllMindfulnessHistoryRecord();

    public byte[] getAllPAIHistoryRecord();

    public byte[] getAllMETHistoryRecord();

    public byte[] getAllBloodSugarHistoryRecord();

    public byte[] getAllBloodLipidsHistoryRecord();

    public byte[] getAllUricAcidHistoryRecord();

    /*实时数据接口*/
    public byte[] getCurrentStep();

    /**
     * Only step, sport and sleep have live-reading requests.
     */
    public byte[] getCurrentSportData();

    public byte[] getCurrentSleep();
}
