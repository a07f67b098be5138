/*
 * Turns device-initiated events into app actions. Find-phone, remote-camera and heart-rate-close
 * notices become EventBus string events, and time or language requests are answered by writing a
 * command through ProtocolUtils. Blood lipid, blood sugar and uric acid uploads are keyed by the
 * unix value parsed from their date and time strings, then inserted or updated. Heart rate, blood
 * oxygen and blood pressure uploads upsert a summary row found by a type literal, date string and
 * connected MAC. Each then appends a record row before posting two events.
 */
package com.talvofen.kernel.impl;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.db.entity.BloodLipidsEntity;
import com.talvofen.db.entity.BloodSugarEntity;
import com.talvofen.db.entity.DeviceInfoEntity;
import com.talvofen.db.entity.RecordEntity;
import com.talvofen.db.entity.UricAcidEntity;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.ble.utils.LanguageUtils;
import com.talvofen.kernel.mutual.repository.SqDataModelRepository;

import java.util.List;

import app.io.DateUtils;

import app.callback.DeviceEventCallback;

import org.greenrobot.eventbus.EventBus;

public class DeviceControlAppCallbackImpl implements DeviceEventCallback {
    /**
     * @return void
     * @Description 关闭血氧检测结果
     */
    @Override
    public void closeBloodOxygenMeasurementResult(int errorCode) {

    }

    /**
     * @return void
     * @Description 关闭血压检测结果
     */

    @Override
    public void closeBloodPressureMeasurementResult(int errorCode) {

    }

    /**
     * @return void
     * @Description 关闭体温检测结果
     */

    @Override
    public void closeBodyTemperatureMeasurementResult(int errorCode) {

    }

    /**
     * @return void
     * @Description 关闭心率检测结果
     */

    @Override
    public void closeHeartRateMeasurementResult(int errorCode) {
        // Of the four close handlers, only this one posts an event, and errorCode does not affect
        // which event is sent.
        EventBus.getDefault().post("event_off_measurement");
    }

    @Override
    public void deviceFindPhoneState(boolean data) {
        // The boolean picks one of two event strings and nothing else is posted, so listeners
        // learn the state only from which string arrives.
        if (data) {
            EventBus.getDefault().post("event_start_find_phone");
        } else {
            EventBus.getDefault().post("event_stop_find_phone");
        }
    }

    @Override
    public void deviceUploadBtAddress(String btAddress) {

    }

    @Override
    public void deviceUploadBtPairedState(boolean isPaired) {

    }

    /**
     * @return void
     * @Description 拍照确认
     */
    @Override
    public void remotePhotographyConfirm() {
        EventBus.getDefault().post("event_photograph");
    }

    /**
     * @return void
     * @Description 远程拍照状态
     */

    @Override
    public void remotePhotographyState(boolean state) {
        // Same two-string pattern as deviceFindPhoneState, applied to the camera.
        if (state) {
            EventBus.getDefault().post("event_open_camera");
        } else {
            EventBus.getDefault().post("event_close_camera");
        }
    }

    /**
     * @return void
     * @Description 同步手机时间
     */

    @Override
    public void syncPhoneDate() {
        // Sends the same time command that syncData sends after binding, reused here when the
        // device asks for it.
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setDeviceTime());
    }

    /**
     * @return void
     * @Description 同步手机语言
     */

    @Override
    public void syncPhoneLanguage() {
        // Reuses the language command from syncData, built from LanguageUtils at the moment of the
        // request.
        ProtocolUtils.write(ProtocolUtils.getAppInitSetService().setLanguage(LanguageUtils.getLangType()));
    }

    @Override
    public void uploadBloodLipidsMeasurementResult(long crc32, String tiem, String date, long dateUnix, int totalCho, int hdl, int ldl, int tg, int tcoresteroleratio) {
        // The key is the unix value parsed from the date and time joined by one space in the
        // yyyy-MM-dd HH:mm pattern. The pattern stops at minutes, so two uploads with identical
        // date and time strings produce the same key, and the second one updates instead of
        // inserting.
        long unix = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", date + " " + tiem);
        List<BloodLipidsEntity> list = SqDataModelRepository.getInstance().getBloodLipidsDBService().findByTimestampValue(unix);

        // An empty list means no row exists for this key yet. The insert stamps the current
        // wall-clock time and the constant 1. The update passes the new values, the current time,
        // the date and time strings, and the same constant.
        if (list.isEmpty()) {
            // 插入新数据
            SqDataModelRepository.getInstance().getBloodLipidsDBService().insert(new BloodLipidsEntity(unix, date, tiem, hdl, ldl, tg, tcoresteroleratio, totalCho, 1, System.currentTimeMillis()));
        } else {
            // 更新已有数据
            SqDataModelRepository.getInstance().getBloodLipidsDBService().updateByData(hdl, ldl, tg, tcoresteroleratio, totalCho, System.currentTimeMillis(), date, tiem, 1);
        }
    }

    @Override
    public void uploadBloodOxygenMeasurementResult(long timestamp, String tiem, String date, long dateUnix, int isPpg, int oxygen) {
        // Name and MAC are taken from BleManager2's connected device at call time, not from the
        // upload. The MAC is used in both the summary lookup and the record row.
        String deviceName = BleManager2.getInstance().getConnectedDevice().getDeviceName();
        String mac = BleManager2.getInstance().getConnectedDevice().getConnectedAddress();
        // 判断数据库中是否存在血氧表数据，没有则插入数据，有则更新
        List<DeviceInfoEntity> deviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoDBService()
                .findByDateMacList(4, date, mac);
        // The literal 4 appears in the lookup, the insert and the update, so all three must change
        // together. The insert stores dateUnix. The update passes the current time with the
        // literal and the date.
        if (deviceInfoList.isEmpty()) {
            SqDataModelRepository.getInstance().getDeviceInfoDBService().insert(new DeviceInfoEntity("", deviceName, mac,
                    4, date, dateUnix, System.currentTimeMillis()));
        } else { //更新
            SqDataModelRepository.getInstance().getDeviceInfoDBService().updateByDateMac(System.currentTimeMillis(),
                    4, date);
        }

        // 插入记录表数据
        SqDataModelRepository.getInstance().getRecordDBService().insert(new RecordEntity(date, dateUnix, mac,
                1, timestamp, tiem, oxygen, -1, 2));

        // The record row is inserted on every call, even when the summary was only updated, so
        // repeated uploads of one reading add repeated records. Both events are posted only after
        // these database calls return.
        EventBus.getDefault().post("event_device_upload_blood_oxygen");
        EventBus.getDefault().post("event_blood_oxygen_test");
    }

    @Override
    public void uploadBloodPressureMeasurementResult(long timestamp, String muTime, String data, long dateUnix, int heartRate, int diastolic, int systolic) {
        String deviceName = BleManager2.getInstance().getConnectedDevice().getDeviceName();
        String mac = BleManager2.getInstance().getConnectedDevice().getConnectedAddress();
        // 判断数据库中是否存在血压表数据，没有则插入数据，有则更新
        List<DeviceInfoEntity> deviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoDBService()
                .findByDateMacList(5, data, mac);
        // Same insert-or-update pattern as blood oxygen, using the literal 5. The record row built
        // below carries both diastolic and systolic values.
        if (deviceInfoList.isEmpty()) {
            SqDataModelRepository.getInstance().getDeviceInfoDBService().insert(new DeviceInfoEntity("", deviceName, mac,
                    5, data, timestamp, System.currentTimeMillis()));
        } else { //更新
            SqDataModelRepository.getInstance().getDeviceInfoDBService().updateByDateMac(System.currentTimeMillis(),
                    5, data);
        }
        // 插入记录表数据
        SqDataModelRepository.getInstance().getRecordDBService().insert(new RecordEntity(data, dateUnix, mac,
                1, timestamp, muTime, diastolic, systolic, -1, 3));
        EventBus.getDefault().post("event_device_upload_blood_pressure");
        EventBus.getDefault().post("event_blood_pressure_test");
    }

    @Override
    public void uploadBloodSugarMeasurementResult(long crc32, String muTime, String data, long dateUnix, int type, int muBloodSugar) {
        // Uses the same minute-level key as blood lipids. The update passes the measured value and
        // type first, then the current time and the date and time strings.
        long unix = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", data + " " + muTime);
        List<BloodSugarEntity> list = SqDataModelRepository.getInstance().getBloodSugarDBService().findByTimestampValue(unix);

        if (list.isEmpty()) {
            // 插入新数据
            SqDataModelRepository.getInstance().getBloodSugarDBService().insert(new BloodSugarEntity(unix, data, muTime, muBloodSugar, type, 1, System.currentTimeMillis()));
        } else {
            // 更新已有数据
            SqDataModelRepository.getInstance().getBloodSugarDBService().updateByData(muBloodSugar, type, System.currentTimeMillis(), data, muTime,1);
        }
    }

    @Override
    public void uploadHeartRateMeasurementResult(long crc32, String tiem, String date, long dateUnix, int isPpg, int heartRate) {
        String deviceName = BleManager2.getInstance().getConnectedDevice().getDeviceName();
        String mac = BleManager2.getInstance().getConnectedDevice().getConnectedAddress();
        // 判断数据库中是否存在心率表数据，没有则插入数据，有则更新
        List<DeviceInfoEntity> deviceInfoList = SqDataModelRepository.getInstance().getDeviceInfoDBService()
                .findByDateMacList(3, date, mac);
        // Same pattern as blood oxygen, using the literal 3. The record row stores heartRate as
        // its single measured value.
        if (deviceInfoList.isEmpty()) {
            SqDataModelRepository.getInstance().getDeviceInfoDBService().insert(new DeviceInfoEntity("", deviceName, mac,
                    3, date, crc32, System.currentTimeMillis()));
        } else { //更新
            SqDataModelRepository.getInstance().getDeviceInfoDBService().updateByDateMac(System.currentTimeMillis(),
                    3, date);
        }
        // 插入记录表数据
        SqDataModelRepository.getInstance().getRecordDBService().insert(new RecordEntity(date, dateUnix, mac,
                1, crc32, tiem, heartRate, -1, 1));
        EventBus.getDefault().post("event_device_upload_heart_rate");
        EventBus.getDefault().post("event_heart_rate_test");
    }

    @Override
    public void uploadUricAcidMeasurementResult(long crc32, String tiem, String date, long dateUnix, int muUricAcid, int muUricAcidThreshold, long status) {
        // Uses the same minute-level key as blood lipids. status arrives as a long and is narrowed
        // with (int), which keeps only the low 32 bits; for example, 4294967297 becomes 1. The
        // empty string fills the same slot in both the insert and the update.
        long unix = DateUtils.parseDateTime("yyyy-MM-dd HH:mm", date + " " + tiem);
        List<UricAcidEntity> list = SqDataModelRepository.getInstance().getUricAcidDBService().findByTimestampValue(unix);

        if (list.isEmpty()) {
            // 插入新数据
            SqDataModelRepository.getInstance().getUricAcidDBService().insert(new UricAcidEntity(unix, date, tiem, (int) status, muUricAcid, muUricAcidThreshold, "", 1, System.currentTimeMillis()));

        } else {
            // 更新已有数据
            SqDataModelRepository.getInstance().getUricAcidDBService().updateByData((int) status, muUricAcid, muUricAcidThreshold, "", System.currentTimeMillis(), date, tiem, 1);
        }
    }
}
