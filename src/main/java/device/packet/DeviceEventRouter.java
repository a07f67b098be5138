/*
 * Routes events that the device pushes on its own to the SDK's device-event callback. dispatch
 * compares the incoming command key with the key of each DeviceEvent constant in turn, and the
 * first match picks one handler. That handler decodes the payload and calls the callback, which it
 * fetches from HealthSdk.getInstance() on every event. Simple events read a single flag or state
 * byte. Measurement results share one layout: bytes 0 to 3 hold a seconds count that becomes an
 * HH:mm string, byte 4 holds a data state, and the readings follow. No state is kept between
 * calls.
 */
package device.packet;

import sdk.HealthSdk;
import util.BindCodeUtils;
import util.ByteCodec;
import app.io.DateUtils;

import java.util.Date;

/**
 * 设备主动上报事件的分发器。
 */
public abstract class DeviceEventRouter {
    /**
     * Casts the enum to DeviceEvent and returns its key unchanged, unlike the reply routers, which
     * add 0x80. Passing any other enum type throws ClassCastException.
     */
    public static int toKey(Enum entryPoint) {
        return ((device.command.DeviceEvent) entryPoint).getKey();
    }

    /**
     * Checks run top to bottom and each match returns at once, so if two constants ever shared a
     * key, only the earlier branch would fire. A key that matches no branch is dropped without any
     * callback or error.
     */
    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_FIND_PHONE)) {
            handleFindPhoneState(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_OPEN_REMOTE_PHOTOGRAPHY)) {
            handleRemotePhotographyState(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_REMOTE_PHOTOGRAPHY_CONFIRM)) {
            handleRemotePhotographyConfirm(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_SYNC_PHONE_DATE)) {
            handleSyncPhoneDate(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_SYNC_PHONE_LANG)) {
            handleSyncPhoneLanguage(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BT_ADDRESS)) {
            handleUploadBtAddress(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BT_PAIRED_RESULT)) {
            handleUploadBtPairedResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_CLOSE_HEART_RATE_MEASUREMENT)) {
            handleCloseHeartRateMeasurement(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_CLOSE_BLOOD_PRESSURE_MEASUREMENT)) {
            handleCloseBloodPressureMeasurement(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_CLOSE_BLOOD_OXYGEN_MEASUREMENT)) {
            handleCloseBloodOxygenMeasurement(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_CLOSE_BODY_TEMPERATURE_MEASUREMENT)) {
            handleCloseBodyTemperatureMeasurement(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_HEART_RATE_MEASUREMENT_RESULT)) {
            handleUploadHeartRateResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BLOOD_PRESSURE_MEASUREMENT_RESULT)) {
            handleUploadBloodPressureResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BLOOD_OXYGEN_MEASUREMENT_RESULT)) {
            handleUploadBloodOxygenResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BODY_TEMPERATURE_MEASUREMENT_RESULT)) {
            // 体温测量结果不做处理
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BLOOD_LIPIDS_MEASUREMENT_RESULT)) {
            handleUploadBloodLipidsResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_BLOOD_SUGAR_MEASUREMENT_RESULT)) {
            handleUploadBloodSugarResult(bytes);
            return;
        }
        if (commandKey == toKey(device.command.DeviceEvent.DEVICE_UPLOAD_URIC_ACID_MEASUREMENT_RESULT)) {
            handleUploadUricAcidResult(bytes);
        }
    }

    /**
     * The state byte is passed on as a raw signed byte, with no mapping to named values. The other
     * three close-measurement handlers follow the same pattern. An empty payload throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void handleCloseBloodOxygenMeasurement(byte[] bytes) {
        byte measurementState = bytes[0];
        HealthSdk.getInstance().getDeviceEventCallback().closeBloodOxygenMeasurementResult(measurementState);
    }

    public static void handleCloseBloodPressureMeasurement(byte[] bytes) {
        byte measurementState = bytes[0];
        HealthSdk.getInstance().getDeviceEventCallback().closeBloodPressureMeasurementResult(measurementState);
    }

    public static void handleCloseBodyTemperatureMeasurement(byte[] bytes) {
        byte measurementState = bytes[0];
        HealthSdk.getInstance().getDeviceEventCallback().closeBodyTemperatureMeasurementResult(measurementState);
    }

    public static void handleCloseHeartRateMeasurement(byte[] bytes) {
        byte measurementState = bytes[0];
        HealthSdk.getInstance().getDeviceEventCallback().closeHeartRateMeasurementResult(measurementState);
    }

    public static void handleUploadBtAddress(byte[] bytes) {
        // The whole payload, not a fixed slice, goes to BindCodeUtils.toMacAddress, so the payload
        // length decides what that helper receives.
        String btAddress = BindCodeUtils.toMacAddress(bytes);
        HealthSdk.getInstance().getDeviceEventCallback().deviceUploadBtAddress(btAddress);
    }

    public static void handleUploadBtPairedResult(byte[] bytes) {
        // Only a byte equal to exactly 1 counts as paired. A value of 0, 2 or any negative byte
        // yields false.
        boolean pairedState = bytes[0] == 1;
        HealthSdk.getInstance().getDeviceEventCallback().deviceUploadBtPairedState(pairedState);
    }

    public static void handleFindPhoneState(byte[] bytes) {
        // Same 1-means-true rule: the callback gets true only when the leading byte is exactly 1.
        boolean isConnect = bytes[0] == 1;
        HealthSdk.getInstance().getDeviceEventCallback().deviceFindPhoneState(isConnect);
    }

    public static void handleRemotePhotographyConfirm(byte[] bytes) {
        // The payload is not read, because the event's arrival is the whole message. The date and
        // language sync handlers below likewise ignore their bytes and fire a callback with no
        // arguments.
        HealthSdk.getInstance().getDeviceEventCallback().remotePhotographyConfirm();
    }

    public static void handleRemotePhotographyState(byte[] bytes) {
        boolean isConnect = bytes[0] == 1;
        HealthSdk.getInstance().getDeviceEventCallback().remotePhotographyState(isConnect);
    }

    public static void handleSyncPhoneDate(byte[] bytes) {
        HealthSdk.getInstance().getDeviceEventCallback().syncPhoneDate();
    }

    public static void handleSyncPhoneLanguage(byte[] bytes) {
        HealthSdk.getInstance().getDeviceEventCallback().syncPhoneLanguage();
    }

    public static void handleUploadBloodLipidsResult(byte[] devData) {
        // Bytes 0 to 3 form a seconds count, which the next lines split into hours and minutes;
        // leftover seconds are dropped. For example, 3725 gives hour 1, s 125 and m 2, and zero
        // padding turns that into "01:02". Hours are not wrapped at 24, so 90000 gives "25:00".
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        // Single-digit values get a leading zero, so both fields are two characters wide for
        // values 0 to 99.
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        // The date comes from the phone's clock at the moment the packet is handled, not from the
        // packet. A reading delivered just after midnight is therefore labelled with the new day.
        // Formatting to yyyy-MM-dd and parsing that string back drops the time of day, so dateMill
        // marks the day rather than the current instant.
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        // Byte 4 is the data state. Byte 5 is skipped in this layout.
        int dataState = ByteCodec.toInt(devData[4]);

        // The four readings are two-byte values at offsets 6, 8, 10 and 12, so the payload needs
        // at least 14 bytes. The callback receives them in the order total cholesterol,
        // triglyceride, HDL, LDL, whereas in the packet HDL comes before triglyceride.
        int totalCholesterol = ByteCodec.toInt(devData[6], devData[7]);
        int hdl = ByteCodec.toInt(devData[8], devData[9]);
        int triglyceride = ByteCodec.toInt(devData[10], devData[11]);
        int ldl = ByteCodec.toInt(devData[12], devData[13]);
        HealthSdk.getInstance().getDeviceEventCallback().uploadBloodLipidsMeasurementResult(sum, timeStr, dateStr, dateMill, dataState,
                totalCholesterol, triglyceride, hdl, ldl);
    }

    public static void handleUploadBloodOxygenResult(byte[] devData) {
        // Decodes time and date the same way as the blood-lipids handler; the worked example is
        // there.
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        int dataState = ByteCodec.toInt(devData[4]);

        // Only byte 7 carries the oxygen level. Bytes 5 and 6 are not read, yet the payload still
        // needs at least 8 bytes.
        int level = ByteCodec.toInt(devData[7]);

        HealthSdk.getInstance().getDeviceEventCallback().uploadBloodOxygenMeasurementResult(sum, timeStr, dateStr, dateMill, dataState, level);
    }

    public static void handleUploadBloodPressureResult(byte[] devData) {
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        int dataState = ByteCodec.toInt(devData[4]);

        // Systolic and diastolic are one byte each, at offsets 6 and 7. Byte 5 is not read.
        int systolic = ByteCodec.toInt(devData[6]);
        int diastolic = ByteCodec.toInt(devData[7]);

        HealthSdk.getInstance().getDeviceEventCallback().uploadBloodPressureMeasurementResult(sum, timeStr, dateStr, dateMill, dataState, systolic, diastolic);
    }

    public static void handleUploadBloodSugarResult(byte[] devData) {
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        int dataState = ByteCodec.toInt(devData[4]);

        // The sugar reading is the single byte at offset 7, as in the heart-rate and oxygen
        // layouts, not a multi-byte value.
        int sugar = ByteCodec.toInt(devData[7]);
        HealthSdk.getInstance().getDeviceEventCallback().uploadBloodSugarMeasurementResult(sum, timeStr, dateStr, dateMill, dataState, sugar);
    }

    public static void handleUploadHeartRateResult(byte[] devData) {
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        int dataState = ByteCodec.toInt(devData[4]);

        // The heart rate is the one byte at offset 7.
        int rate = ByteCodec.toInt(devData[7]);
        HealthSdk.getInstance().getDeviceEventCallback().uploadHeartRateMeasurementResult(sum, timeStr, dateStr, dateMill, dataState, rate);
    }

    public static void handleUploadUricAcidResult(byte[] devData) {
        int sum = ByteCodec.toInt(devData[0], devData[1], devData[2], devData[3]);
        long hour = sum / 3600;
        long s = sum - 3600 * hour;
        long m = s / 60;

        String hourStr = "" + hour;
        if (hour < 10) {
            hourStr = "0" + hour;
        }
        String minuteStr = "" + m;
        if (m < 10) {
            minuteStr = "0" + m;
        }
        String timeStr = hourStr + ":" + minuteStr;
        String dateStr = DateUtils.format(new Date(), "yyyy-MM-dd");
        long dateMill = DateUtils.parseToMillis(dateStr, "yyyy-MM-dd");

        int dataState = ByteCodec.toInt(devData[4]);

        // Unlike the other result layouts, byte 5 is read here as a separate status. The reading
        // is a four-byte value at offsets 6 to 9, so at least 10 bytes are needed, and it is
        // widened to long for the callback.
        int status = ByteCodec.toInt(devData[5]);

        long uricAcid = ByteCodec.toInt(devData[6], devData[7], devData[8], devData[9]);
        HealthSdk.getInstance().getDeviceEventCallback().uploadUricAcidMeasurementResult(sum, timeStr, dateStr, dateMill, dataState, status, uricAcid);
    }

}
