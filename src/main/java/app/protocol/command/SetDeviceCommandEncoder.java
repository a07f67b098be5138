/*
 * Builds request frames that change device settings. Each public method turns a settings bean or
 * plain arguments into a fixed-layout byte payload. It then passes that payload to
 * buildSetCommand, which adds the matching SET_* subkey and sends it through the inherited
 * packRequest under the FUNCTION_SET command type. Multi-byte numbers are split to a chosen width
 * by BindCodeUtils.intToBytes, and on/off options are packed into flag bytes with the ByteUtils
 * bit helpers. The methods keep no state of their own, so they can be called in any order.
 */
package app.protocol.command;

import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.CommonSettingBean;
import com.talvofen.protocol.model.DrinkWaterReminderBean;
import com.talvofen.protocol.model.HrMonitoringBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.SedentaryBean;
import com.talvofen.protocol.model.SetDeviceSubKey;
import com.talvofen.protocol.service.SetDeviceServiceFunc;
import commandtype.CommandType;
import base.BaseCommand;
import app.io.ByteUtils;
import util.BindCodeUtils;

import java.util.List;

public class SetDeviceCommandEncoder extends BaseCommand implements SetDeviceServiceFunc {

    /**
     * Every setter here ends by calling this method. It casts the subkey to SetDeviceSubKey, so
     * passing any other enum type throws ClassCastException. The varargs parameter lets setInfo
     * and setTimeFormat pass a single byte directly.
     */
    public byte[] buildSetCommand(Enum<?> subKey, byte... data) {
        return packRequest(CommandType.FUNCTION_SET, ((SetDeviceSubKey) subKey).getKey(), data);
    }

    @Override
    public byte[] setAlarm(int alarmCount, int serialNumber, List list) {
        int size = list.size();
        // For example, two alarms give 2 + 6*2 = 14 bytes.
        byte[] data = new byte[size * 6 + 2];
        // alarmCount fills the high nibble and the list size the low nibble, so both must be under
        // 16 to stay apart. For example, alarmCount 3 and size 2 give (3<<4)+2 = 0x32.
        data[0] = (byte) ((alarmCount << 4) + size);
        // serialNumber is offset by 0x30, so serial 1 is sent as 0x31.
        data[1] = (byte) (serialNumber + 0x30);
        for (int i = 0; i < size; i++) {
            // Record i starts at offset 6*i+2, just past the header. Its bytes are enable, hour,
            // minute, repeat, the packed type byte and remindLater.
            data[6 * i + 2] = (byte) ((AlarmBean) list.get(i)).getEnable();
            data[6 * i + 3] = (byte) ((AlarmBean) list.get(i)).getHour();
            data[6 * i + 4] = (byte) ((AlarmBean) list.get(i)).getMin();
            data[6 * i + 5] = (byte) ((AlarmBean) list.get(i)).getRepeat();
            // remindType takes the high nibble and ringType the low nibble, combined with OR. A
            // ringType above 15 would overlap remindType's bits.
            data[6 * i + 6] = (byte) ((((AlarmBean) list.get(i)).getRemindType() << 4) | ((AlarmBean) list.get(i)).getRingType());
            data[6 * i + 7] = (byte) ((AlarmBean) list.get(i)).getRemindLater();
        }
        return buildSetCommand(SetDeviceSubKey.SET_ALARM, data);
    }

    @Override
    public byte[] setDoNotDisturbMode(NotDisturbCommonSettingBean notDisturbCommonSettingBean) {
        // Six bytes: the enable flag, the all-day flag, then the start and end hour and minute.
        // Each value is cast straight to a byte with no range check.
        byte[] data = new byte[]{
                (byte) (notDisturbCommonSettingBean.isEnable() ? 0x01 : 0x00),
                (byte) (notDisturbCommonSettingBean.getAllDayEnable() ? 0x01 : 0x00),
                (byte) notDisturbCommonSettingBean.getStartHour(),
                (byte) notDisturbCommonSettingBean.getStartMinute(),
                (byte) notDisturbCommonSettingBean.getEndHour(),
                (byte) notDisturbCommonSettingBean.getEndMinute()
        };
        return buildSetCommand(SetDeviceSubKey.SET_DO_NOT_DISTURB_MODE, data);
    }

    @Override
    public byte[] setDrinkWaterRemind(DrinkWaterReminderBean drinkWaterReminderBean) {
        // The interval is encoded into exactly two bytes and placed after the enable flag. The
        // time window and repeat follow, for 8 bytes in total.
        byte[] bytes = BindCodeUtils.intToBytes(drinkWaterReminderBean.getInterval(), 2);
        byte[] data = new byte[]{
                (byte) (drinkWaterReminderBean.isEnable() ? 0x01 : 0x00),
                bytes[0], bytes[1],
                (byte) drinkWaterReminderBean.getStartHour(),
                (byte) drinkWaterReminderBean.getStartMinute(),
                (byte) drinkWaterReminderBean.getEndHour(),
                (byte) drinkWaterReminderBean.getEndMinute(),
                (byte) drinkWaterReminderBean.getRepeat()
        };
        return buildSetCommand(SetDeviceSubKey.SET_DRINK_WATER_REMIND, data);
    }

    @Override
    public byte[] setFlipWristWake(CommonSettingBean commonSettingBean) {
        // Six bytes: enable, type, start hour and minute, end hour and minute. setSleepMonitor
        // uses the same layout, and only the subkey differs.
        byte[] data = new byte[]{
                (byte) (commonSettingBean.isEnable() ? 0x01 : 0x00),
                (byte) commonSettingBean.getType(),
                (byte) commonSettingBean.getStartHour(),
                (byte) commonSettingBean.getStartMinute(),
                (byte) commonSettingBean.getEndHour(),
                (byte) commonSettingBean.getEndMinute()
        };
        return buildSetCommand(SetDeviceSubKey.SET_FLIP_WRIST_WAKE, data);
    }

    @Override
    public byte[] setHeartRateMonitor(HrMonitoringBean hrMonitoringBean) {
        // In the flag byte, enable goes to bit 7 and the assisted option to bit 0, using the bit
        // positions passed to ByteUtils. The other bits stay zero.
        byte b = 0x00;
        if (hrMonitoringBean.isEnable()) {
            b = (byte) ByteUtils.setBit(b, 7);
        } else {
            b = (byte) ByteUtils.clearBit(b, 7);
        }
        if (hrMonitoringBean.isAssisted()) {
            b = (byte) ByteUtils.setBit(b, 0);
        } else {
            b = (byte) ByteUtils.clearBit(b, 0);
        }
        // The interval takes two bytes after the flag byte and the all-day flag, making the
        // payload 8 bytes long.
        byte[] intervalBytes = BindCodeUtils.intToBytes(hrMonitoringBean.getInterval(), 2);
        byte[] data = new byte[]{
                b,
                (byte) (hrMonitoringBean.getAllDayEnable() ? 0x01 : 0x00),
                intervalBytes[0], intervalBytes[1],
                (byte) hrMonitoringBean.getStartHour(),
                (byte) hrMonitoringBean.getStartMinute(),
                (byte) hrMonitoringBean.getEndHour(),
                (byte) hrMonitoringBean.getEndMinute()
        };
        return buildSetCommand(SetDeviceSubKey.SET_HEART_RATE_MONITOR, data);
    }

    @Override
    public byte[] setInfo() {
        // The payload is always the single byte 0x01, since the method takes no argument.
        return buildSetCommand(SetDeviceSubKey.SET_INFO, (byte) 0x01);
    }

    @Override
    public byte[] setMessageNotificationsSwitch(NotificationSwitchBean notificationSwitchBean) {
        // Four bytes are allocated but only the first three are filled, so the fourth is always
        // sent as zero.
        byte[] data = new byte[4];
        // The first flag byte maps eight notification sources onto bits 7 down to 0, in the order
        // they are tested below.
        byte firstFlags = 0x00;
        if (notificationSwitchBean.isCall()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 7);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 7);
        }
        if (notificationSwitchBean.isSms()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 6);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 6);
        }
        if (notificationSwitchBean.isWechat()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 5);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 5);
        }
        if (notificationSwitchBean.isQq()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 4);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 4);
        }
        if (notificationSwitchBean.isDingding()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 3);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 3);
        }
        if (notificationSwitchBean.isWeibo()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 2);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 2);
        }
        if (notificationSwitchBean.isAlipay()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 1);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 1);
        }
        if (notificationSwitchBean.isWhatsApp()) {
            firstFlags = (byte) ByteUtils.setBit(firstFlags, 0);
        } else {
            firstFlags = (byte) ByteUtils.clearBit(firstFlags, 0);
        }

        // The second flag byte continues the mapping, from isX at bit 7 down to the last check at
        // bit 0.
        byte secondFlags = 0x00;
        if (notificationSwitchBean.isX()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 7);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 7);
        }
        if (notificationSwitchBean.isFacebook()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 6);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 6);
        }
        if (notificationSwitchBean.isLine()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 5);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 5);
        }
        if (notificationSwitchBean.isTim()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 4);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 4);
        }
        if (notificationSwitchBean.isSnapchat()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 3);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 3);
        }
        if (notificationSwitchBean.isViber()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 2);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 2);
        }
        if (notificationSwitchBean.isPayPal()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 1);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 1);
        }
        if (notificationSwitchBean.isInstagram()) {
            secondFlags = (byte) ByteUtils.setBit(secondFlags, 0);
        } else {
            secondFlags = (byte) ByteUtils.clearBit(secondFlags, 0);
        }

        // The third byte uses only bits 7 to 3, for five sources. Bits 2 to 0 are never set and
        // stay zero.
        byte thirdFlags = 0x00;
        if (notificationSwitchBean.isLinkedIn()) {
            thirdFlags = (byte) ByteUtils.setBit(thirdFlags, 7);
        } else {
            thirdFlags = (byte) ByteUtils.clearBit(thirdFlags, 7);
        }
        if (notificationSwitchBean.isSkype()) {
            thirdFlags = (byte) ByteUtils.setBit(thirdFlags, 6);
        } else {
            thirdFlags = (byte) ByteUtils.clearBit(thirdFlags, 6);
        }
        if (notificationSwitchBean.isKakaoTalk()) {
            thirdFlags = (byte) ByteUtils.setBit(thirdFlags, 5);
        } else {
            thirdFlags = (byte) ByteUtils.clearBit(thirdFlags, 5);
        }
        if (notificationSwitchBean.isZalo()) {
            thirdFlags = (byte) ByteUtils.setBit(thirdFlags, 4);
        } else {
            thirdFlags = (byte) ByteUtils.clearBit(thirdFlags, 4);
        }
        if (notificationSwitchBean.isOther()) {
            thirdFlags = (byte) ByteUtils.setBit(thirdFlags, 3);
        } else {
            thirdFlags = (byte) ByteUtils.clearBit(thirdFlags, 3);
        }

        data[0] = firstFlags;
        data[1] = secondFlags;
        data[2] = thirdFlags;
        return buildSetCommand(SetDeviceSubKey.SET_MESSAGE_NOTIFICATIONS, data);
    }

    @Override
    public byte[] setPeriodReminders(MenstrualReminderBean menstrualReminderBean) {
        int year = menstrualReminderBean.getYear();
        // A year of 2000 or later is sent as its offset from 2000, so 2024 becomes 24. Earlier
        // years are passed unchanged. dateToBytes must return at least two bytes, because indices
        // 0 and 1 are read.
        byte[] dateBytes = BindCodeUtils.dateToBytes(year < 2000 ? year : (year - 2000), menstrualReminderBean.getMonth(), menstrualReminderBean.getDay());
        // Eleven bytes: type, two date bytes, day count, cycle, then the period reminder's hour,
        // minute and early-day count, then the ovulation reminder's hour, minute and early-day
        // count.
        byte[] data = new byte[]{
                (byte) menstrualReminderBean.getType(),
                dateBytes[0], dateBytes[1],
                (byte) menstrualReminderBean.getDayNum(),
                (byte) menstrualReminderBean.getCycle(),
                (byte) menstrualReminderBean.getPeriodReminderHour(),
                (byte) menstrualReminderBean.getPeriodReminderMinute(),
                (byte) menstrualReminderBean.getPeriodReminderEarlyDayNum(),
                (byte) menstrualReminderBean.getOvulationReminderHour(),
                (byte) menstrualReminderBean.getOvulationReminderMinute(),
                (byte) menstrualReminderBean.getOvulationEarlyDayNum()
        };
        return buildSetCommand(SetDeviceSubKey.SET_PERIOD_REMINDERS, data);
    }

    @Override
    public byte[] setSedentaryReminder(SedentaryBean sedentaryBean) {
        // In the flag byte, enable goes to bit 7 and the rest-window option to bit 0. All other
        // bits stay zero.
        byte b = 0x00;
        if (sedentaryBean.isEnable()) {
            b = (byte) ByteUtils.setBit(b, 7);
        } else {
            b = (byte) ByteUtils.clearBit(b, 7);
        }
        if (sedentaryBean.isRestEnable()) {
            b = (byte) ByteUtils.setBit(b, 0);
        } else {
            b = (byte) ByteUtils.clearBit(b, 0);
        }
        // The step threshold and the interval are each encoded into two bytes and placed right
        // after the flag byte.
        byte[] stepBytes = BindCodeUtils.intToBytes(sedentaryBean.getStepThreshold(), 2);
        byte[] intervalBytes = BindCodeUtils.intToBytes(sedentaryBean.getInterval(), 2);
        // Layout: flags, step threshold, interval, active-window start and end, rest-window start
        // and end, then repeat. That is 1+2+2+4+4+1 = 14 bytes.
        byte[] data = new byte[]{
                b,
                stepBytes[0], stepBytes[1],
                intervalBytes[0], intervalBytes[1],
                (byte) sedentaryBean.getStartHour(), (byte) sedentaryBean.getStartMinute(),
                (byte) sedentaryBean.getEndHour(), (byte) sedentaryBean.getEndMinute(),
                (byte) sedentaryBean.getRestStartHour(), (byte) sedentaryBean.getRestStartMinute(),
                (byte) sedentaryBean.getRestEndHour(), (byte) sedentaryBean.getRestEndMinute(),
                (byte) sedentaryBean.getRepeat()
        };
        return buildSetCommand(SetDeviceSubKey.SET_SEDENTARY_REMINDER, data);
    }

    @Override
    public byte[] setSleepMonitor(CommonSettingBean commonSettingBean) {
        // The payload matches setFlipWristWake byte for byte, so callers must pick the method
        // whose subkey they need.
        byte[] data = new byte[]{
                (byte) (commonSettingBean.isEnable() ? 0x01 : 0x00),
                (byte) commonSettingBean.getType(),
                (byte) commonSettingBean.getStartHour(),
                (byte) commonSettingBean.getStartMinute(),
                (byte) commonSettingBean.getEndHour(),
                (byte) commonSettingBean.getEndMinute()
        };
        return buildSetCommand(SetDeviceSubKey.SET_SLEEP_MONITOR, data);
    }

    @Override
    public byte[] setTarget(int stepTarget, int calorieTarget, int distanceTarget, int sleepTarget, int activeTimeTarget) {
        // Steps, calories and distance take four bytes each, and sleep and active time two each.
        // Together they form a fixed 16-byte payload in that order.
        byte[] stepBytes = BindCodeUtils.intToBytes(stepTarget, 4);
        byte[] calorieBytes = BindCodeUtils.intToBytes(calorieTarget, 4);
        byte[] distanceBytes = BindCodeUtils.intToBytes(distanceTarget, 4);
        byte[] sleepBytes = BindCodeUtils.intToBytes(sleepTarget, 2);
        byte[] activeTimeBytes = BindCodeUtils.intToBytes(activeTimeTarget, 2);
        byte[] data = new byte[]{
                stepBytes[0], stepBytes[1], stepBytes[2], stepBytes[3],
                calorieBytes[0], calorieBytes[1], calorieBytes[2], calorieBytes[3],
                distanceBytes[0], distanceBytes[1], distanceBytes[2], distanceBytes[3],
                sleepBytes[0], sleepBytes[1],
                activeTimeBytes[0], activeTimeBytes[1]
        };
        return buildSetCommand(SetDeviceSubKey.SET_TARGET, data);
    }

    @Override
    public byte[] setTimeFormat(boolean is24Hour) {
        // The mapping is inverted: 24-hour format is sent as 0x00 and 12-hour format as 0x01.
        return buildSetCommand(SetDeviceSubKey.SET_TIME_FORMAT, (byte) (is24Hour ? 0x00 : 0x01));
    }
}
