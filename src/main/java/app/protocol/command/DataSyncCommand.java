/*
 * Builds request frames for pulling stored and current readings from a device. Each public method
 * calls request with one GetDataCommand key and a single payload byte, and request hands the
 * DATA_SYNC category, the key and that payload to the inherited packRequest, returning its bytes
 * unchanged. The class holds no state, so the methods can be called in any order, and the array is
 * only built here, not sent. The getAll…HistoryRecord and getToday…Record methods share keys and
 * differ only in the payload byte, 0x01 versus 0x00.
 */
package app.protocol.command;

import com.talvofen.protocol.service.DataSync;

import base.BaseCommand;
import commandtype.CommandType;
import device.command.GetDataCommand;

public class DataSyncCommand extends BaseCommand implements DataSync
{
    /**
     * The cast means command must be a GetDataCommand: any other enum throws ClassCastException,
     * and null passes the cast but throws NullPointerException at getKey. The varargs datas is
     * passed through as given, so a caller may send zero or several bytes, while every method in
     * this class sends exactly one.
     */
    public byte[] request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.DATA_SYNC, ((GetDataCommand) command).getKey(), datas);
    }

    /**
     * Every getAll…HistoryRecord method below follows this pattern, the record key with payload
     * 0x01; this one yields packRequest(DATA_SYNC, key of GET_BLOOD_LIPIDS_RECORD, [0x01]).
     */
    @Override
    public byte[] getAllBloodLipidsHistoryRecord()
    {
        return request(GetDataCommand.GET_BLOOD_LIPIDS_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllBloodOxygenHistoryRecord()
    {
        return request(GetDataCommand.GET_BLOOD_OXYGEN_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllBloodPressureHistoryRecord()
    {
        return request(GetDataCommand.GET_BLOOD_PRESSURE_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllBloodSugarHistoryRecord()
    {
        return request(GetDataCommand.GET_BLOOD_SUGAR_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllBodyTemperatureHistoryRecord()
    {
        return request(GetDataCommand.GET_BODY_TEMPERATURE_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllBreatheHistoryRecord()
    {
        return request(GetDataCommand.GET_BREATHE_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllHeartRateHistoryRecord()
    {
        return request(GetDataCommand.GET_HEART_RATE_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllMETHistoryRecord()
    {
        return request(GetDataCommand.GET_MET_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllMindfulnessHistoryRecord()
    {
        return request(GetDataCommand.GET_MINDFULNESS_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllPAIHistoryRecord()
    {
        return request(GetDataCommand.GET_PAI_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllPressureHistoryRecord()
    {
        return request(GetDataCommand.GET_PRESSURE_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllSleepHistoryRecord()
    {
        return request(GetDataCommand.GET_SLEEP_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllSportHistoryRecord()
    {
        return request(GetDataCommand.GET_SPORT_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllStepHistoryRecord()
    {
        return request(GetDataCommand.GET_STEP_RECORD, (byte) 0x01);
    }

    @Override
    public byte[] getAllUricAcidHistoryRecord()
    {
        return request(GetDataCommand.GET_URIC_ACID_RECORD, (byte) 0x01);
    }

    /**
     * The three getCurrent methods use their own keys and also send 0x01; no 0x00 variant of them
     * exists in this class.
     */
    @Override
    public byte[] getCurrentSleep()
    {
        return request(GetDataCommand.GET_CURRENT_SLEEP, (byte) 0x01);
    }

    @Override
    public byte[] getCurrentSportData()
    {
        return request(GetDataCommand.GET_CURRENT_SPORT_DATA, (byte) 0x01);
    }

    @Override
    public byte[] getCurrentStep()
    {
        return request(GetDataCommand.GET_CURRENT_STEP, (byte) 0x01);
    }

    /**
     * From here on each getToday…Record method reuses the key of its getAll counterpart but sends
     * payload 0x00, so the two frames for one record kind differ only in that byte, and changing
     * either value changes which of the two requests goes out for that key.
     */
    @Override
    public byte[] getTodayBloodLipidsRecord()
    {
        return request(GetDataCommand.GET_BLOOD_LIPIDS_RECORD, (byte) 0x00);
    }


    @Override
    public byte[] getTodayBloodOxygenRecord()
    {
        return request(GetDataCommand.GET_BLOOD_OXYGEN_RECORD, (byte) 0x00);
    }


    @Override
    public byte[] getTodayBloodPressureRecord()
    {
        return request(GetDataCommand.GET_BLOOD_PRESSURE_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayBloodSugarRecord()
    {
        return request(GetDataCommand.GET_BLOOD_SUGAR_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayBodyTemperatureRecord()
    {
        return request(GetDataCommand.GET_BODY_TEMPERATURE_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayBreatheRecord()
    {
        return request(GetDataCommand.GET_BREATHE_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayHeartRateRecord()
    {
        return request(GetDataCommand.GET_HEART_RATE_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayMETRecord()
    {
        return request(GetDataCommand.GET_MET_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayMindfulnessRecord()
    {
        return request(GetDataCommand.GET_MINDFULNESS_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayPAIRecord()
    {
        return request(GetDataCommand.GET_PAI_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayPressureRecord()
    {
        return request(GetDataCommand.GET_PRESSURE_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodaySleepRecord()
    {
        return request(GetDataCommand.GET_SLEEP_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodaySportRecord()
    {
        return request(GetDataCommand.GET_SPORT_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayStepRecord()
    {
        return request(GetDataCommand.GET_STEP_RECORD, (byte) 0x00);
    }

    @Override
    public byte[] getTodayUricAcidRecord()
    {
        return request(GetDataCommand.GET_URIC_ACID_RECORD, (byte) 0x00);
    }

}
