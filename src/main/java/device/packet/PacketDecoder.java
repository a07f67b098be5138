/*
 * Decodes device response payloads into health values and records, then passes them to the
 * data-sync callback obtained from HealthSdk. dispatchResponse is the entry point: it compares the
 * incoming command code with GetDataCommand keys plus 128, as computed by toCommandCode, and hands
 * the payload to one report method. Each report method reads fields at fixed byte offsets and uses
 * parseDate to unpack the bit-packed 2-byte or 4-byte dates. It then ends with one callback call,
 * carrying either scalars or a list. History payloads share a header: a 2-byte date at offsets 0–1
 * and a record count at offset 3, followed by fixed-width records from offset 4. The caller must
 * supply arrays long enough for the count, or indexing throws ArrayIndexOutOfBoundsException.
 */
package device.packet;

import com.talvofen.protocol.model.DateBean;
import com.talvofen.protocol.model.record.BloodLipidsRecord;
import com.talvofen.protocol.model.record.BloodOxygenRecord;
import com.talvofen.protocol.model.record.BloodPressureRecord;
import com.talvofen.protocol.model.record.BloodSugarRecord;
import com.talvofen.protocol.model.record.BodyTemperatureRecord;
import com.talvofen.protocol.model.record.HeartRateRecord;
import com.talvofen.protocol.model.record.SleepRecord;
import com.talvofen.protocol.model.record.SportRecord;
import com.talvofen.protocol.model.record.StepRecord;
import com.talvofen.protocol.model.record.UricAcidRecord;
import sdk.HealthSdk;
import device.command.GetDataCommand;
import util.ByteCodec;
import app.io.DateUtils;
import app.io.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so no instance is needed and calls share no state.
 */
public abstract class PacketDecoder {
    //解析时间（4字节含时分秒，否则只有年月日）
    public static DateBean parseDate(byte... b) {
        // Reads b[0] and b[1] before the length test, so fewer than two bytes throws. Any length
        // other than 4, not only 2, takes the short path and ignores bytes after the second. Short
        // form: bits 6–1 of the first byte are the year, and its top bit is dropped. The first
        // byte's bit 0 followed by the top three bits of the second byte form the month, and the
        // second byte's low five bits are the day. Example: 0x32, 0x4F gives year 25, month 2, day
        // 15, which callers print as 2025-02-15 by adding 2000.
        DateBean dateBean = new DateBean();
        int temp1 = b[0];
        int temp2 = b[1];
        if (b.length != 4) {
            int year = (temp1 & 0x7f) >> 1;
            int month = ((temp1 & 0x01) << 3) + ((temp2 & 0xe0) >> 5);
            int day = temp2 & 0x1f;
            dateBean.setYear(year);
            dateBean.setMonth(month);
            dateBean.setDay(day);
        } else {
            int year = (temp1 & 0xfc) >> 2;   //获取高6位数据 向右移两位
            int month = ((temp1 & 0x03) << 2) + ((temp2 & 0xc0) >> 6);  //获取第一位低2位数据 和第二位的高2位数据
            int day = (temp2 & 0x3e) >> 1;   //0011 1110 获取第二位中间5位数据 向右移1位
            // The long form packs 6+4+5+5+6+6 = 32 bits with no spare bits. Example: 0x64, 0xCA,
            // 0xE7, 0xAD gives year 25, month 3, day 5, 14:30:45. Bytes above 0x7f are
            // sign-extended to negative ints, but every mask keeps only low bits, so the sign does
            // not leak into the fields.
            int temp3 = b[2];
            int temp4 = b[3];
            int hour = ((temp2 & 0x01) << 4) + ((temp3 & 0xf0) >> 4);   //0x000 0001 获取低1位数据 向左移4位位置，获取第三位高4位数据，自动向右移4位
            int minute = ((temp3 & 0x0f) << 2) + ((temp4 & 0xc0) >> 6);  //0x000 1111 获取低4位数据 向左移2位位置，获取第四位高2位数据，自动向右移6位
            int second = temp4 & 0x3f;  //0x11 1111 获取第四位剩余的6位数据

            dateBean.setYear(year);
            dateBean.setMonth(month);
            dateBean.setDay(day);
            dateBean.setHour(hour);
            dateBean.setMinute(minute);
            dateBean.setSeconds(second);
        }
        return dateBean;
    }

    /**
     * The cast means any enum other than GetDataCommand throws ClassCastException. The result is
     * the key plus 128, so a key of 3 gives 131, the value dispatchResponse expects in cmd.
     */
    public static int toCommandCode(Enum tmep) {
        GetDataCommand cmdEnum = (GetDataCommand) tmep;
        return cmdEnum.getKey() + 128 ;
    }

    /**
     * Tests cmd against each supported command in turn and stops at the first match, recomputing
     * every code on each call. A cmd that matches nothing is dropped with no callback and no
     * error. data is passed on unchanged with no offset applied, so it must start with the field
     * each decoder reads at offset 0.
     */
    public static void dispatchResponse(String address, int cmd, byte[] data) {
        if (cmd == toCommandCode(GetDataCommand.GET_CURRENT_STEP)) {
            reportCurrentStep(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_STEP_RECORD)) {
            reportStepHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_CURRENT_SLEEP)) {
            reportCurrentSleep(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_SLEEP_RECORD)) {
            reportSleepHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_CURRENT_SPORT_DATA)) {
            reportCurrentSport(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_SPORT_RECORD)) {
            reportSportHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_HEART_RATE_RECORD)) {
            reportHeartRateHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_BLOOD_PRESSURE_RECORD)) {
            reportBloodPressureHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_BLOOD_OXYGEN_RECORD)) {
            reportBloodOxygenHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_BODY_TEMPERATURE_RECORD)) {
            reportBodyTemperatureHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_BREATHE_RECORD)
                || cmd == toCommandCode(GetDataCommand.GET_MET_RECORD)
                || cmd == toCommandCode(GetDataCommand.GET_PAI_RECORD)
                || cmd == toCommandCode(GetDataCommand.GET_PRESSURE_RECORD)) {
            //不处理
        } else if (cmd == toCommandCode(GetDataCommand.GET_BLOOD_LIPIDS_RECORD)) {
            reportBloodLipidsHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_BLOOD_SUGAR_RECORD)) {
            reportBloodSugarHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_URIC_ACID_RECORD)) {
            reportUricAcidHistory(data);
        } else if (cmd == toCommandCode(GetDataCommand.GET_MINDFULNESS_RECORD)) {
        }
    }

    /**
     * Needs at least 10 bytes: five 2-byte values at offsets 0, 2, 4, 6 and 8, each combined by
     * ByteCodec.toInt and passed to the callback in that order.
     */
    public static void reportCurrentSleep(byte[] data) {
        int deep = ByteCodec.toInt(data[0], data[1]);
        int light = ByteCodec.toInt(data[2], data[3]);
        int wake = ByteCodec.toInt(data[4], data[5]);
        int awake = ByteCodec.toInt(data[6], data[7]);
        int nap = ByteCodec.toInt(data[8], data[9]);
        HealthSdk.getInstance().getDataSyncCallback().currentSleepData(deep, light, wake, awake, nap);
    }

    public static void reportCurrentSport(byte[] data) {
        // The running index relies on Java evaluating arguments left to right, so the four index++
        // reads in one call take consecutive bytes. Layout, 26 bytes: start date 0–3, end date
        // 4–7, duration 8–11, type 12, average heart rate 13, steps 14–17, distance 18–21,
        // calories 22–25.
        int index = 0;
        DateBean startDateBean = parseDate(data[index++], data[index++], data[index++], data[index++]);
        DateBean endDateBean = parseDate(data[index++], data[index++], data[index++], data[index++]);
        // The 6-bit year counts from 2000, so 25 prints as 2025. The text is parsed back with the
        // matching pattern, and getTime() / 1000 turns the result into whole seconds.
        String startDateStr = StringUtils.format("%04d-%02d-%02d %02d:%02d:%02d",
                startDateBean.getYear() + 2000,
                startDateBean.getMonth(),
                startDateBean.getDay(),
                startDateBean.getHour(),
                startDateBean.getMinute(),
                startDateBean.getSeconds());
        long startTimeStamp = DateUtils.parse(startDateStr, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
        String endTimeStr = StringUtils.format("%04d-%02d-%02d %02d:%02d:%02d",
                endDateBean.getYear() + 2000,
                endDateBean.getMonth(),
                endDateBean.getDay(),
                endDateBean.getHour(),
                endDateBean.getMinute(),
                endDateBean.getSeconds());
        long endTimeStamp = DateUtils.parse(endTimeStr, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
        // Only the end's calendar day is kept as text; the start survives only as its timestamp.
        String endDateStr = StringUtils.format("%04d-%02d-%02d",
                endDateBean.getYear() + 2000,
                endDateBean.getMonth(),
                endDateBean.getDay());

        // These reads continue at offset 8, after the two dates; adding or removing a date read
        // above would shift every later field.
        int durationSeconds = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportType = ByteCodec.toInt(data[index++]);
        int averageHeartRate = ByteCodec.toInt(data[index++]);
        int sportStep = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportDistanceCM = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportCalorie = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);

        SportRecord record = new SportRecord();
        record.setEndDate(endDateStr);
        record.setStartTimeStamp(startTimeStamp);
        record.setEndTimeStamp(endTimeStamp);
        record.setDuration(durationSeconds);
        record.setType(sportType);
        record.setAverageHr(averageHeartRate);
        record.setStep(sportStep);
        record.setDistance(sportDistanceCM);
        record.setCalorie(sportCalorie);
        HealthSdk.getInstance().getDataSyncCallback().currentSportData(record);
    }

    /**
     * Needs at least 16 bytes: three 4-byte values at offsets 0, 4 and 8, then two 2-byte values
     * at 12 and 14, all read in order through the running index.
     */
    public static void reportCurrentStep(byte[] data) {
        int index = 0;
        int sportStep = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportDistanceCM = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportCalorie = ByteCodec.toInt(data[index++], data[index++], data[index++], data[index++]);
        int sportDuration = ByteCodec.toInt(data[index++], data[index++]);
        int standData = ByteCodec.toInt(data[index++], data[index++]);
        HealthSdk.getInstance().getDataSyncCallback().currentStepData(sportStep, sportDistanceCM, sportCalorie, sportDuration, standData);
    }

    /**
     * Records are 14 bytes from offset 4, so a count of n needs 4 + 14n bytes. Byte 2 of the
     * header is never read. A count of 0 still delivers an empty list.
     */
    public static void reportBloodLipidsHistory(byte[] data) {
        int index = 0;
        // Read while index is still 0 and before the index++ calls, so this is always data[3].
        int length = ByteCodec.toInt(data[index + 3]);
        // Passing two bytes selects parseDate's short form, so only year, month and day are set.
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        // Every record in one packet shares this day string and day value; time within the day
        // comes from each record's 4-byte seconds field.
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<BloodLipidsRecord> data1 = new ArrayList<>();
        BloodLipidsRecord record;
        for (int i = 0; i < length; i++) {
            // index is reused as the record offset, so record 1 reads its seconds from bytes
            // 18–21. In each record, byte 8 is the measurement state and byte 9 is skipped. The
            // four 2-byte readings sit at 10, 12, 14 and 16.
            index = i * 14;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int measurementState = ByteCodec.toInt(data[8 + index]);
            int totalCholesterol = ByteCodec.toInt(data[10 + index], data[11 + index]);
            int triglycerides = ByteCodec.toInt(data[12 + index], data[13 + index]);
            int highDensity = ByteCodec.toInt(data[14 + index], data[15 + index]);
            int lowDensity = ByteCodec.toInt(data[16 + index], data[17 + index]);
            record = new BloodLipidsRecord();
            record.setDate(date);
            record.setTimeStamp(timeStamp);
            record.setSeconds(seconds);
            record.setMeasurementState(measurementState);
            record.setTotalCholesterol(totalCholesterol);
            record.setTriglycerides(triglycerides);
            record.setHighDensity(highDensity);
            record.setLowDensity(lowDensity);
            data1.add(record);
        }
        // The callback runs only after the whole loop, so an out-of-range read part way through
        // throws before any callback and no partial list is delivered.
        HealthSdk.getInstance().getDataSyncCallback().historyBloodLipidsData(data1);
    }

    /**
     * Same header as the other history decoders, but records are 8 bytes: seconds at 4–7, type at
     * 8, bytes 9–10 unread, and the oxygen value as the single byte 11. Record 2 therefore reads
     * its value from byte 27.
     */
    public static void reportBloodOxygenHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<BloodOxygenRecord> data1 = new ArrayList<>();
        BloodOxygenRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int type = ByteCodec.toInt(data[8 + index]);
            int bo = ByteCodec.toInt(data[11 + index]);
            record = new BloodOxygenRecord();
            record.setTimeStamp(timeStamp);
            record.setDate(date);
            record.setSeconds(seconds);
            record.setType(type);
            record.setBo(bo);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyBloodOxygenData(data1);
    }

    /**
     * 8-byte records: seconds at 4–7, type at 8, byte 9 unread, then the high and low values as
     * single bytes at 10 and 11. A count of n needs 4 + 8n bytes.
     */
    public static void reportBloodPressureHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");

        List<BloodPressureRecord> data1 = new ArrayList<>();
        BloodPressureRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int type = ByteCodec.toInt(data[8 + index]);
            int high = ByteCodec.toInt(data[10 + index]);
            int low = ByteCodec.toInt(data[11 + index]);
            record = new BloodPressureRecord();
            record.setDate(date);
            record.setTimeStamp(timeStamp);
            record.setSeconds(seconds);
            record.setType(type);
            record.setHigh(high);
            record.setLow(low);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyBloodPressureData(data1);
    }

    /**
     * 8-byte records with the state at byte 8, byte 9 unread, and the reading as the 2-byte value
     * at 10–11 of each record.
     */
    public static void reportBloodSugarHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<BloodSugarRecord> data1 = new ArrayList<>();
        BloodSugarRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int measurementState = ByteCodec.toInt(data[8 + index]);
            int bs = ByteCodec.toInt(data[10 + index], data[11 + index]);
            record = new BloodSugarRecord();
            record.setDate(date);
            record.setTimeStamp(timeStamp);
            record.setSeconds(seconds);
            record.setMeasurementState(measurementState);
            record.setBs(bs);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyBloodSugarData(data1);
    }

    /**
     * Same layout as blood sugar: type at byte 8 and a 2-byte temperature at 10–11. The
     * temperature is stored as the raw integer with no scaling applied here.
     */
    public static void reportBodyTemperatureHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<BodyTemperatureRecord> data1 = new ArrayList<>();
        BodyTemperatureRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int type = ByteCodec.toInt(data[8 + index]);
            int temperature = ByteCodec.toInt(data[10 + index], data[11 + index]);
            record = new BodyTemperatureRecord();
            record.setTimeStamp(timeStamp);
            record.setDate(date);
            record.setSeconds(seconds);
            record.setType(type);
            record.setTemperature(temperature);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyBodyTemperatureData(data1);
    }

    /**
     * Same layout as blood oxygen: type at byte 8, bytes 9–10 unread, and the heart rate as the
     * single byte 11.
     */
    public static void reportHeartRateHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<HeartRateRecord> data1 = new ArrayList<>();
        HeartRateRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int type = ByteCodec.toInt(data[8 + index]);
            int hr = ByteCodec.toInt(data[11 + index]);
            record = new HeartRateRecord();
            record.setDate(date);
            record.setTimeStamp(timeStamp);
            record.setSeconds(seconds);
            record.setType(type);
            record.setHr(hr);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyHeartRateData(data1);
    }

    /**
     * The count is data[3], read after the date. Records are 10 bytes from offset 4, each holding
     * five 2-byte values at 4, 6, 8, 10 and 12. Record 1 spans bytes 14–23, and a count of n needs
     * 4 + 10n bytes.
     */
    public static void reportSleepHistory(byte[] data) {
        int index = 0;
        DateBean startDateBean = parseDate(data[index++], data[index++]);
        String startDateStr = StringUtils.format("%04d-%02d-%02d", startDateBean.getYear() + 2000, startDateBean.getMonth(), startDateBean.getDay());
        int length = ByteCodec.toInt(data[3]);
        List<SleepRecord> data1 = new ArrayList<>();
        SleepRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 10;
            int startTime = ByteCodec.toInt(data[index + 4], data[index + 5]);
            int endTime = ByteCodec.toInt(data[index + 6], data[index + 7]);
            int deepTime = ByteCodec.toInt(data[index + 8], data[index + 9]);
            int lightTime = ByteCodec.toInt(data[index + 10], data[index + 11]);
            int wakeTime = ByteCodec.toInt(data[index + 12], data[index + 13]);
            // Rebuilt from the packet date on each pass, so dateTime equals startDateStr for every
            // record. timeStamp is midnight of that date in seconds, while each segment's own
            // times stay as the raw start and end values.
            String dateTime = StringUtils.format("%04d-%02d-%02d", startDateBean.getYear() + 2000, startDateBean.getMonth(), startDateBean.getDay());
            long timeStamp = (DateUtils.parse(dateTime, "yyyy-MM-dd").getTime() / 1000);
            record = new SleepRecord();
            record.setDate(startDateStr);
            record.setDateTime(dateTime);
            record.setTimeStamp(timeStamp);
            record.setStartTime(startTime);
            record.setEndTime(endTime);
            record.setDeepTime(deepTime);
            record.setLightTime(lightTime);
            record.setWakeTime(wakeTime);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historySleepData(data1);
    }

    /**
     * Reads no header date; only the count at byte 3 is used. Records are 26 bytes from offset 4,
     * in the same field order as reportCurrentSport, so record i spans 4 + 26i through 29 + 26i.
     * With a count of 2, the second record is bytes 30–55.
     */
    public static void reportSportHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        List<SportRecord> data1 = new ArrayList<>();
        SportRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 26;
            long startTimeStamp, endTimeStamp;
            int durationSeconds, sportType, averageHeartRate, sportCalorie;
            long sportStep, sportDistanceCM;
            DateBean startDate, endDate;
            // Four bytes select parseDate's long form, which also sets hour, minute and second.
            startDate = parseDate(data[index + 4], data[index + 5], data[index + 6], data[index + 7]);
            String dateString = StringUtils.format("%04d-%02d-%02d %02d:%02d:%02d", startDate.getYear() + 2000, startDate.getMonth(), startDate.getDay(), startDate.getHour(), startDate.getMinute(), startDate.getSeconds());
            startTimeStamp = DateUtils.parse(dateString, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;

            endDate = parseDate(data[index + 8], data[index + 9], data[index + 10], data[index + 11]);
            String endDateStr = StringUtils.format("%04d-%02d-%02d", endDate.getYear() + 2000, endDate.getMonth(), endDate.getDay());
            String endTimeStr = StringUtils.format("%04d-%02d-%02d %02d:%02d:%02d", endDate.getYear() + 2000, endDate.getMonth(), endDate.getDay(), endDate.getHour(), endDate.getMinute(), endDate.getSeconds());
            endTimeStamp = DateUtils.parse(endTimeStr, "yyyy-MM-dd HH:mm:ss").getTime() / 1000;
            durationSeconds = ByteCodec.toInt(data[index + 12], data[index + 13], data[index + 14], data[index + 15]);
            sportType = ByteCodec.toInt(data[index + 16]);
            averageHeartRate = ByteCodec.toInt(data[index + 17]);
            sportStep = ByteCodec.toInt(data[index + 18], data[index + 19], data[index + 20], data[index + 21]);
            sportDistanceCM = ByteCodec.toInt(data[index + 22], data[index + 23], data[index + 24], data[index + 25]);
            sportCalorie = ByteCodec.toInt(data[index + 26], data[index + 27], data[index + 28], data[index + 29]);

            record = new SportRecord();
            record.setEndDate(endDateStr);
            record.setStartTimeStamp(startTimeStamp);
            record.setEndTimeStamp(endTimeStamp);
            record.setDuration(durationSeconds);
            record.setType(sportType);
            record.setAverageHr(averageHeartRate);
            record.setStep(sportStep);
            record.setDistance(sportDistanceCM);
            record.setCalorie(sportCalorie);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historySportData(data1);
    }

    /**
     * Records are 12 bytes from offset 4: steps 2 bytes, distance 2, calories 4, exercise duration
     * 2, stand 2. A count of n needs 4 + 12n bytes.
     */
    public static void reportStepHistory(byte[] data) {
        int index = 0;
        DateBean startDateBean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", startDateBean.getYear() + 2000, startDateBean.getMonth(), startDateBean.getDay());
        int length = ByteCodec.toInt(data[3]);
        List<StepRecord> data1 = new ArrayList<>();
        StepRecord record;
        for (int i = 0; i < length; i++) {
            int step, distance, calorie, exerciseDuration, stand;
            index = i * 12;
            // A field whose bytes are all 0xff counts as no data and is stored as 0. The & 0xff is
            // required because Java bytes are signed: 0xff is held as -1, which never equals 0xff
            // without the mask.
            if ((data[index + 4] & 0xff) == 0xff && (data[index + 5] & 0xff) == 0xff) {
                step = 0;
            } else {
                step = ByteCodec.toInt(data[index + 4], data[index + 5]);
            }
            if ((data[index + 6] & 0xff) == 0xff && (data[index + 7] & 0xff) == 0xff) {
                distance = 0;
            } else {
                distance = ByteCodec.toInt(data[index + 6], data[index + 7]);
            }
            // Calories are tested across all four bytes, so a value with only some bytes at 0xff
            // is still decoded.
            if ((data[index + 8] & 0xff) == 0xff && (data[index + 9] & 0xff) == 0xff &&
                    (data[index + 10] & 0xff) == 0xff && (data[index + 11] & 0xff) == 0xff) {
                calorie = 0;
            } else {
                calorie = ByteCodec.toInt(data[index + 8], data[index + 9], data[index + 10], data[index + 11]);
            }
            if ((data[index + 12] & 0xff) == 0xff && (data[index + 13] & 0xff) == 0xff) {
                exerciseDuration = 0;
            } else {
                exerciseDuration = ByteCodec.toInt(data[index + 12], data[index + 13]);
            }
            if ((data[index + 14] & 0xff) == 0xff && (data[index + 15] & 0xff) == 0xff) {
                stand = 0;
            } else {
                stand = ByteCodec.toInt(data[index + 14], data[index + 15]);
            }
            // The hour comes from the loop index, not from the payload, so record 0 is stamped
            // 00:00:00 and record 13 is stamped 13:00:00. Records must therefore arrive in hour
            // order from midnight.
            String timeStamp = StringUtils.format("%04d-%02d-%02d %02d:00:00", startDateBean.getYear() + 2000, startDateBean.getMonth(), startDateBean.getDay(), i);
            long timeStamp1 = (DateUtils.parse(timeStamp, "yyyy-MM-dd HH:mm:ss").getTime() / 1000);
            record = new StepRecord();
            record.setDate(date);
            record.setDateTime(timeStamp);
            record.setTimeStamp(timeStamp1);
            record.setStep(step);
            record.setDistance(distance);
            record.setCalorie(calorie);
            record.setExerciseDuration(exerciseDuration);
            record.setStand(stand);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyStepData(data1);
    }

    /**
     * 8-byte records: seconds at 4–7, two one-byte states at 8 and 9, and the uric acid reading as
     * 2 bytes at 10–11. A count of n needs 4 + 8n bytes.
     */
    public static void reportUricAcidHistory(byte[] data) {
        int index = 0;
        int length = ByteCodec.toInt(data[index + 3]);
        DateBean bean = parseDate(data[index++], data[index++]);
        String date = StringUtils.format("%04d-%02d-%02d", bean.getYear() + 2000, bean.getMonth(), bean.getDay());
        long timeStamp = DateUtils.parseToMillis(date, "yyyy-MM-dd");
        List<UricAcidRecord> data1 = new ArrayList<>();
        UricAcidRecord record;
        for (int i = 0; i < length; i++) {
            index = i * 8;
            long seconds = ByteCodec.toInt(data[4 + index], data[5 + index], data[6 + index], data[7 + index]);
            int measurementState = ByteCodec.toInt(data[8 + index]);
            int state = ByteCodec.toInt(data[9 + index]);
            int uricAcid = ByteCodec.toInt(data[10 + index], data[11 + index]);
            record = new UricAcidRecord();
            record.setDate(date);
            record.setTimeStamp(timeStamp);
            record.setSeconds(seconds);
            record.setMeasurementState(measurementState);
            record.setState(state);
            record.setUricAcid(uricAcid);
            data1.add(record);
        }
        HealthSdk.getInstance().getDataSyncCallback().historyUricAcidData(data1);
    }
}
