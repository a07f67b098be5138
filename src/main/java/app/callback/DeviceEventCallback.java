/*
 * Listener for events the device raises toward the phone: time and language sync requests,
 * remote-camera and find-phone state, Bluetooth address and pairing reports, and health
 * measurement reports.
 */
package app.callback;

public interface DeviceEventCallback {
    void syncPhoneDate();

    void remotePhotographyState(boolean isOpen);

    void remotePhotographyConfirm();

    void deviceFindPhoneState(boolean isFinding);

    void syncPhoneLanguage();

    void deviceUploadBtAddress(String btAddress);

    void deviceUploadBtPairedState(boolean isPaired);

    /**
     * Heart-rate, blood-sugar and blood-oxygen reports share one signature. Blood pressure
     * replaces the remaining-time and percent fields with its readings, while the uric-acid and
     * lipids reports append theirs.
     */
    void uploadHeartRateMeasurementResult(long eventId, String title, String info, long deadline, int remainTime, int percent);

    void uploadBloodPressureMeasurementResult(long eventId, String title, String info, long deadline, int systolic, int diastolic, int heartRate);

    void uploadBloodSugarMeasurementResult(long eventId, String title, String info, long deadline, int remainTime, int percent);

    void uploadBloodOxygenMeasurementResult(long eventId, String title, String info, long deadline, int remainTime, int percent);

    void uploadUricAcidMeasurementResult(long eventId, String title, String info, long deadline, int remainTime, int percent, long total);

    void uploadBloodLipidsMeasurementResult(long eventId, String title, String info, long deadline, int remainTime, int percent, int hdl, int ldl, int triglyceride);

    void closeHeartRateMeasurementResult(int percent);

    void closeBloodPressureMeasurementResult(int percent);

    void closeBloodOxygenMeasurementResult(int percent);

    void closeBodyTemperatureMeasurementResult(int percent);
}
