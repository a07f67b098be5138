/*
 * Builds the settings payloads sent while setting the device up: pairing, clock, language, units
 * and user profile. Each method packs its values into a byte array and calls buildCommand, which
 * casts the key to SettingType and wraps the payload under the APP_INIT_SET category through the
 * inherited packRequest.
 */
package app.protocol.command;

import com.talvofen.protocol.model.UserInfo;
import com.talvofen.protocol.service.AppInitSetService;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.TimeZone;

import commandtype.CommandType;
import device.command.SettingType;
import base.BaseCommand;
import util.BindCodeUtils;

public class AppInitSetCommands extends BaseCommand implements AppInitSetService {

    /**
     * Any key that is not a SettingType constant fails the cast with ClassCastException.
     */
    public byte[] buildCommand(Enum key, byte... content) {
        return packRequest(CommandType.APP_INIT_SET, ((SettingType) key).getKey(), content);
    }


    @Override
    public byte[] pairedDevice() {
        // Pairing sends a single zero byte.
        return buildCommand(SettingType.PAIRED_DEVICE, new byte[]{0x00});
    }

    @Override
    public byte[] setDeviceTime() {

        // All fields are read from one Calendar snapshot in the default time zone, so they belong
        // to the same instant.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        //获取时区
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
        // Years before 2000 are sent as 0, and later years as an offset from 2000, which must fit
        // in 6 bits (up to 2063).
        if (year < 2000) {
            year = 0;
        } else {
            year = year - 2000;
        }
        //设置年 6位
        int yearM = (year << 2) + ((0xff & month) >> 2);
        byte mb[] = new byte[5];
        mb[0] = (byte) yearM;
        //设置月 2位
        int monthM = ((month & 0x03) << 6) + (dayOfMonth << 1) + (hour >> 4);
        mb[1] = (byte) monthM;
        //设置时间 12位
        int hourM = ((hour & 0x0f) << 4) + (minute >> 2);
        mb[2] = (byte) hourM;
        //设置分钟 8位
        int minuteM = ((minute & 0x03) << 6) + (second);
        mb[3] = (byte) minuteM;
        //设置时区 8位
        int sign = 0;
        if (offset == 0) {
            sign = 2;
        } else if (offset > 0) {
            sign = 0;
        } else {
            sign = 1;
        }
        int zoneM = (sign << 6) + (Math.abs(offset) << 2);
        mb[4] = (byte) zoneM;
        return buildCommand(SettingType.SET_TIME, mb);
    }

    @Override
    public byte[] setLanguage(int lng) {
        // Only the low 8 bits of lng are sent.
        return buildCommand(SettingType.SET_LANGUAGE, (byte) lng);
    }

    @Override
    public byte[] setUnit(int light, int weight) {
        // Two bytes, light then weight, each keeping only its low 8 bits.
        return buildCommand(SettingType.SET_UNIT, (byte) light, (byte) weight);
    }

    @Override
    public byte[] setUserInfo(UserInfo info) {

        // The nickname must be non-null. Its UTF-8 bytes follow 13 fixed bytes with no length
        // prefix, so they run to the end of the payload.
        byte[] nameStr = info.getNickName().getBytes(StandardCharsets.UTF_8);
        byte[] content = new byte[9 + 4 + nameStr.length];
        //性别
        content[0] = (byte) info.getGender();
        //age
        content[1] = (byte) info.getAge();
        //身高
        content[2] = (byte) info.getHeight();
        //身高 (in)
        byte[] heightIn = BindCodeUtils.intToBytes((int) (info.getHeightIn() * 10.0F), 2);
        content[3] = heightIn[0];
        content[4] = heightIn[1];
        //体重
        byte[] weightGo = BindCodeUtils.intToBytes((int) (info.getWeight() * 10.0F), 2);
        content[5] = weightGo[0];
        content[6] = weightGo[1];
        //体重 磅
        byte[] weightIb = BindCodeUtils.intToBytes((int) (info.getWeightIb() * 10.0F), 2);
        content[7] = weightIb[0];
        content[8] = weightIb[1];
        // 生日  年（2bytes）  月（1byte）  日（1byte）
        byte[] year = BindCodeUtils.intToBytes(info.getYear(), 2);
        content[9] = year[0];
        content[10] = year[1];
        content[11] = (byte) info.getMonth();
        content[12] = (byte) info.getDay();
        System.arraycopy(nameStr, 0, content, 13, nameStr.length);
        return buildCommand(SettingType.SET_USER_INFO, content);
    }


}
