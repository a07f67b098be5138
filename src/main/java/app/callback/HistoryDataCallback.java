/*
 * Listener for activity and health data. Each history method receives a list of one record type,
 * and three further methods carry live values for current steps, sport and sleep.
 */
package app.callback;

import com.talvofen.protocol.model.record.*;

import java.util.List;

public interface HistoryDataCallback {
    void historyStepData(List<StepRecord> stepDataList);

    void historySleepData(List<SleepRecord> sleepDataList);

    void historySportData(List<SportRecord> sportDataList);

    void historyHeartRateData(List<HeartRateRecord> heartRateDataList);

    void historyBloodPressureData(List<BloodPressureRecord> bloodPressureDataList);

    void historyBloodSugarData(List<BloodSugarRecord> bloodSugarDataList);

    void historyBloodOxygenData(List<BloodOxygenRecord> bloodOxygenDataList);

    void historyUricAcidData(List<UricAcidRecord> uricAcidDataList);

    void historyBloodLipidsData(List<BloodLipidsRecord> bloodLipidsDataList);

    void historyBodyTemperatureData(List<BodyTemperatureRecord> bodyTemperatureDataList);

    /**
     * Current values arrive as plain ints rather than records. The sleep form gives a day's total
     * minutes beside its deep, light and wake minutes.
     */
    void currentStepData(int step, int dis, int kcal, int calorie, int step2);

    void currentSportData(SportRecord sportRecord);

    void currentSleepData(int day, int totalMinutes, int deepMinutes, int lightMinutes, int wakeMinutes);
}
