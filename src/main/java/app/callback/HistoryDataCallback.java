package app.callback;

import com.talvofen.protocol.model.record.SportRecord;

import java.util.List;

public interface HistoryDataCallback {
    void historyStepData(List stepDataList);

    void historySleepData(List sleepDataList);

    void historySportData(List sportDataList);

    void historyHeartRateData(List heartRateDataList);

    void historyBloodPressureData(List bloodPressureDataList);

    void historyBloodSugarData(List bloodSugarDataList);

    void historyBloodOxygenData(List bloodOxygenDataList);

    void historyUricAcidData(List uricAcidDataList);

    void historyBloodLipidsData(List bloodLipidsDataList);

    void historyBodyTemperatureData(List bodyTemperatureDataList);

    void currentStepData(int step, int dis, int kcal, int calorie, int step2);

    void currentSportData(SportRecord sportRecord);

    void currentSleepData(int day, int totalMinutes, int deepMinutes, int lightMinutes, int wakeMinutes);
}
