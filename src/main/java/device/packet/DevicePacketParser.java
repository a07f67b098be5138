/*
 * Decodes binary notification payloads from a device and passes each decoded result to the
 * callback returned by HealthSdk.getInstance().getCallback(). dispatchNotification is the entry
 * point. It drops null or empty input and routes by the first byte: 0xC0 is identity, 0xC1 is
 * supported functions, 0xC2 is function switches and 0xC3 is a UUID reply. Any other payload is
 * treated as a battery level, but only when it arrives on the battery characteristic. Each parser
 * checks a minimum length, reads fixed offsets, fills model beans with flags read through
 * ByteUtils.getBit, and makes one callback call; a packet that is too short is logged and produces
 * no callback. All methods are static and share no state, so calls need no particular order.
 */
package device.packet;

import app.io.ByteUtils;
import util.Logger;
import com.talvofen.protocol.model.AppCardBean;
import com.talvofen.protocol.model.DeviceSupportFunBean;
import com.talvofen.protocol.model.DialFuncBean;
import com.talvofen.protocol.model.HabitState;
import com.talvofen.protocol.model.NotificationSwitchBean;
import com.talvofen.protocol.model.WalletBean;
import com.talvofen.protocol.model.DeviceLanguageBean;
import util.ByteCodec;
import sdk.HealthSdk;

/**
 * Declared abstract and given only static methods, so callers use it through the class and never
 * create an instance.
 */
public abstract class DevicePacketParser {


    /**
     * Routes one notification. The uuid is only looked at when the first byte matches none of the
     * four packet ids, so any payload starting with 0xC0 to 0xC3 goes to that parser no matter
     * which characteristic sent it.
     */
    public static void dispatchNotification(String uuid, byte[] bytes) {
        // Null and empty input stop here with a log entry and no callback, so the bytes[0] read
        // below always has an element.
        if (bytes == null || bytes.length == 0) {
            Logger.log("设备通知接收数据为空");
            return;
        }
        // The ids are compared as (byte) casts because Java bytes are signed: 0xC0 stored in the
        // array reads back as -64, and comparing it with the int 0xC0 (192) would never match.
        byte pid = bytes[0];
        if (pid == (byte) 0xC0) {
            parseIdentityPacket(bytes);
            return;
        }

        if (pid == (byte) 0xC1) {
            parseSupportFunctionPacket(bytes);
            return;
        }

        if (pid == (byte) 0xC2) {
            parseFunctionSwitchPacket(bytes);
            return;
        }

        if (pid == (byte) 0xC3) {
            parseUuidReplyPacket(bytes);
            return;
        }

        // Reached only when the first byte is not a known packet id. The string is the standard
        // Bluetooth battery-level characteristic UUID, matched case-insensitively; a null uuid
        // fails equalsIgnoreCase, and any non-matching uuid is dropped without a log entry.
        if ("00002A19-0000-1000-8000-00805F9B34FB".equalsIgnoreCase(uuid)) {
            parseBatteryPacket(bytes);
        }
    }

    /**
     * 设备身份标识包
     */
    public static void parseIdentityPacket(byte[] bytes) {
        // 45 bytes are the minimum: id, version and type at 0 to 2, a 40-byte name at 3 to 42, and
        // two version bytes at 43 and 44.
        if (bytes.length < 45) {
            Logger.log("设备身份标识2A26接收数据异常");
            return;
        }
        byte version = bytes[1];
        // Only layout version 0 is decoded; any other value is logged and gives no callback.
        if (version != 0) {
            Logger.log("设备身份标识版本:" + version + " 不兼容");
            return;
        }
        byte type = bytes[2];
        byte[] deviceNameBytes = new byte[40];
        // Copies exactly 40 bytes starting at offset 3, so the name always ends at index 42 no
        // matter how long the packet is.
        System.arraycopy(bytes, 3, deviceNameBytes, 0, deviceNameBytes.length);
        // The name bytes are decoded with the platform default charset.
        String deviceName = new String(deviceNameBytes);
        // Masking with 0xFF reads the byte as 0 to 255, so a raw 0xC8 gives 200 rather than -56.
        int appVersion = (bytes[43] & 0xFF);
        int deviceVersion = (bytes[44] & 0xFF);
        // The two version bytes are joined with a dot; for example, 1 and 12 give "1.12".
        String firmwareVersion = appVersion + "." + deviceVersion;
        HealthSdk.getInstance().getCallback().device2A26Result(deviceName, firmwareVersion);
    }

    /**
     * 设备支持的功能
     */
    public static void parseSupportFunctionPacket(byte[] bytes) {
        // 46 bytes cover every fixed field up to the weather byte at index 45. The message fields
        // and headset field further on are optional, each guarded by its own length check below.
        if (bytes.length < 46) {
            Logger.log("设备支持功能2A27接收数据异常");
            return;
        }
        byte version = bytes[1];
        byte hwVersion = bytes[2];
        byte swVersion = bytes[3];
        byte pVersion = bytes[4];
        byte ptVersion = bytes[5];
        // The UI and file versions are read unsigned (0 to 255); the other header bytes are passed
        // to the callback as raw signed bytes.
        int uiVersion = bytes[6] & 0xFF;
        int fileVersion = bytes[7] & 0xFF;
        // For example, pVersion 0x23 gives packetV1 = 2 from the shift by four and packetV2 = 35
        // from the low seven bits.
        int packetV1 = pVersion >> 4;
        int packetV2 = pVersion & 127;
        DeviceSupportFunBean deviceSupportFunBean = new DeviceSupportFunBean();
        // Some function bytes pack a flag, read with getBit(…, 7), together with a version in the
        // low seven bits (& 127); for example, a step byte of 0x83 gives a step function version
        // of 3.
        byte data1 = bytes[8];
        deviceSupportFunBean.setStep(ByteUtils.getBit(data1, 7));
        deviceSupportFunBean.setStepFunVersion(data1 & 127);
        byte data2 = bytes[9];
        deviceSupportFunBean.setSleep(ByteUtils.getBit(data2, 7));
        deviceSupportFunBean.setSleepFunVersion(data2 & 127);
        // From here, most bytes give only the getBit(…, 7) flag. The rest of each byte is ignored
        // except where an extra & 127 field or extractBits call reads it.
        deviceSupportFunBean.setHr(ByteUtils.getBit(bytes[10], 7));
        deviceSupportFunBean.setBloodPressure(ByteUtils.getBit(bytes[11], 7));
        deviceSupportFunBean.setBloodOxygen(ByteUtils.getBit(bytes[12], 7));
        deviceSupportFunBean.setBloodLipids(ByteUtils.getBit(bytes[13], 7));
        deviceSupportFunBean.setBloodSugar(ByteUtils.getBit(bytes[14], 7));
        deviceSupportFunBean.setBodyTemperature(ByteUtils.getBit(bytes[15], 7));
        deviceSupportFunBean.setUricAcid(ByteUtils.getBit(bytes[16], 7));
        deviceSupportFunBean.setBreathing(ByteUtils.getBit(bytes[17], 7));
        deviceSupportFunBean.setMindfulness(ByteUtils.getBit(bytes[18], 7));
        deviceSupportFunBean.setSportMode(ByteUtils.getBit(bytes[19], 7));
        deviceSupportFunBean.setSportTrack(ByteUtils.getBit(bytes[20], 7));
        deviceSupportFunBean.setDrinkWaterRemind(ByteUtils.getBit(bytes[21], 7));
        deviceSupportFunBean.setSedentaryRemind(ByteUtils.getBit(bytes[22], 7));
        deviceSupportFunBean.setHabitRemind(ByteUtils.getBit(bytes[23], 7));
        deviceSupportFunBean.setMenstrualPeriod(ByteUtils.getBit(bytes[24], 7));
        deviceSupportFunBean.setDisturbMode(ByteUtils.getBit(bytes[25], 7));
        deviceSupportFunBean.setRaiseToWake(ByteUtils.getBit(bytes[26], 7));
        deviceSupportFunBean.setHeartRateAlarm(ByteUtils.getBit(bytes[27], 7));
        deviceSupportFunBean.setAlarmClock(ByteUtils.getBit(bytes[28], 7));
        // The alarm-clock type comes from the same byte 28 and is only extracted when the alarm
        // flag is set; otherwise the bean's alarm type is not touched.
        if (deviceSupportFunBean.isAlarmClock()) {
            // 解析闹钟类型
            deviceSupportFunBean.setAlarmClockType(ByteUtils.extractBits(bytes[28], 1, 8));
        }
        deviceSupportFunBean.setAppCard(ByteUtils.getBit(bytes[29], 7));
        deviceSupportFunBean.setWallet(ByteUtils.getBit(bytes[30], 7));
        deviceSupportFunBean.setNucleicAcid(ByteUtils.getBit(bytes[31], 7));
        deviceSupportFunBean.setQrPushContent(ByteUtils.getBit(bytes[32], 7));
        deviceSupportFunBean.setContact(ByteUtils.getBit(bytes[33], 7));
        deviceSupportFunBean.setSos(ByteUtils.getBit(bytes[34], 7));
        deviceSupportFunBean.setOta(ByteUtils.getBit(bytes[35], 7));
        deviceSupportFunBean.setPushDial(ByteUtils.getBit(bytes[36], 7));
        deviceSupportFunBean.setDiyDial(ByteUtils.getBit(bytes[37], 7));
        // Byte 37 carries both the DIY dial flag and a DIY type in its low seven bits.
        deviceSupportFunBean.setDiyType(bytes[37] & 127);
        deviceSupportFunBean.setMeituo(ByteUtils.getBit(bytes[38], 7));
        deviceSupportFunBean.setPai(ByteUtils.getBit(bytes[39], 7));
        deviceSupportFunBean.setPressure(ByteUtils.getBit(bytes[40], 7));
        deviceSupportFunBean.setBluetoothOneClickConnect(ByteUtils.getBit(bytes[41], 7));
        deviceSupportFunBean.setBtCall(ByteUtils.getBit(bytes[42], 7));
        deviceSupportFunBean.setTargetSetting(ByteUtils.getBit(bytes[43], 7));
        // Byte 43 holds the target-setting flag plus its function version in the low seven bits,
        // following the same pattern as the step and sleep bytes.
        deviceSupportFunBean.setTargetSetFunVersion(bytes[43] & 127);
        deviceSupportFunBean.setAlipay(ByteUtils.getBit(bytes[44], 7));
        deviceSupportFunBean.setWeatherForecast(ByteUtils.getBit(bytes[45], 7));
        // The weather byte carries the forecast flag and a forecast type in its low seven bits.
        deviceSupportFunBean.setWeatherForecastType(bytes[45] & 127);

        // Bytes 46 to 49 are read only when present. For a packet of 46 to 49 bytes, these four
        // flags keep whatever values a new bean starts with.
        if (bytes.length >= 50) {
            deviceSupportFunBean.setMessageNotification(ByteUtils.getBit(bytes[46], 7));
            deviceSupportFunBean.setTimeFormat(ByteUtils.getBit(bytes[47], 7));
            deviceSupportFunBean.setFindDevice(ByteUtils.getBit(bytes[48], 7));
            deviceSupportFunBean.setTakePhoto(ByteUtils.getBit(bytes[49], 7));
        }

        // The headset field sits at index 52, so it needs a packet of at least 53 bytes.
        if (bytes.length >= 53) { // 耳机功能
            // st is the overall headset flag; earbuds, the low seven bits of the same byte,
            // selects a fixed feature set.
            boolean st = ByteUtils.getBit(bytes[52], 7);
            int earbuds = bytes[52] & 127;
            // With the headset flag off, all nine headset features are cleared explicitly,
            // whatever earbuds holds.
            if (!st) {
                deviceSupportFunBean.setEq(false);
                deviceSupportFunBean.setCustomEQ(false);
                deviceSupportFunBean.setAudioMode(false);
                deviceSupportFunBean.setNoiseReduction(false);
                deviceSupportFunBean.setFindHeadPhone(false);
                deviceSupportFunBean.setKeySettings(false);
                deviceSupportFunBean.setInEarCheck(false);
                deviceSupportFunBean.setEditHeadPhoneBoxName(false);
                deviceSupportFunBean.setEditHeadPhoneName(false);
            } else {
                // Each earbuds value only enables features and never clears any. 0 enables all
                // nine. 1 enables all except headphone-name editing. 2 enables all except in-ear
                // check. 3 enables all except in-ear check and headphone-name editing. 4 enables
                // only EQ, audio mode, noise reduction, find headphone and box-name editing.
                // Values above 4 set nothing, so features not named in a branch keep the bean's
                // starting values.
                if (earbuds == 0) {
                    deviceSupportFunBean.setEq(true);
                    deviceSupportFunBean.setCustomEQ(true);
                    deviceSupportFunBean.setAudioMode(true);
                    deviceSupportFunBean.setNoiseReduction(true);
                    deviceSupportFunBean.setFindHeadPhone(true);
                    deviceSupportFunBean.setKeySettings(true);
                    deviceSupportFunBean.setInEarCheck(true);
                    deviceSupportFunBean.setEditHeadPhoneBoxName(true);
                    deviceSupportFunBean.setEditHeadPhoneName(true);
                } else if (earbuds == 1) {
                    deviceSupportFunBean.setEq(true);
                    deviceSupportFunBean.setCustomEQ(true);
                    deviceSupportFunBean.setAudioMode(true);
                    deviceSupportFunBean.setNoiseReduction(true);
                    deviceSupportFunBean.setFindHeadPhone(true);
                    deviceSupportFunBean.setKeySettings(true);
                    deviceSupportFunBean.setInEarCheck(true);
                    deviceSupportFunBean.setEditHeadPhoneBoxName(true);
                } else if (earbuds == 2) {
                    deviceSupportFunBean.setEq(true);
                    deviceSupportFunBean.setCustomEQ(true);
                    deviceSupportFunBean.setAudioMode(true);
                    deviceSupportFunBean.setNoiseReduction(true);
                    deviceSupportFunBean.setFindHeadPhone(true);
                    deviceSupportFunBean.setKeySettings(true);
                    deviceSupportFunBean.setEditHeadPhoneBoxName(true);
                    deviceSupportFunBean.setEditHeadPhoneName(true);
                } else if (earbuds == 3) {
                    deviceSupportFunBean.setEq(true);
                    deviceSupportFunBean.setCustomEQ(true);
                    deviceSupportFunBean.setAudioMode(true);
                    deviceSupportFunBean.setNoiseReduction(true);
                    deviceSupportFunBean.setFindHeadPhone(true);
                    deviceSupportFunBean.setKeySettings(true);
                    deviceSupportFunBean.setEditHeadPhoneBoxName(true);
                } else if (earbuds == 4) {
                    deviceSupportFunBean.setEq(true);
                    deviceSupportFunBean.setAudioMode(true);
                    deviceSupportFunBean.setNoiseReduction(true);
                    deviceSupportFunBean.setFindHeadPhone(true);
                    deviceSupportFunBean.setEditHeadPhoneBoxName(true);
                }
            }
        }
        // One callback carries the header values and the filled bean, and it fires only after
        // every length-dependent section above has run.
        HealthSdk.getInstance().getCallback().device2A27Result(version, swVersion, packetV1, packetV2, ptVersion, uiVersion, fileVersion, deviceSupportFunBean);
    }

    /**
     * 已开启的功能开关
     */
    public static void parseFunctionSwitchPacket(byte[] bytes) {
        // 36 bytes cover the highest index read, the blood-sugar unit at 35.
        if (bytes.length < 36) {
            Logger.log("设备功能开关2A28接收数据异常");
            return;
        }
        byte version = bytes[1];
        // The language bytes are taken from packet indexes 2 to 8, so languageByteN holds bytes[N
        // + 1].
        byte languageByte1 = bytes[2];
        byte languageByte2 = bytes[3];
        byte languageByte3 = bytes[4];
        byte languageByte4 = bytes[5];
        byte languageByte5 = bytes[6];
        byte languageByte6 = bytes[7];
        byte languageByte7 = bytes[8];
        // each language flag is named after its packet byte offset and bit
        DeviceLanguageBean deviceLanguageBean = new DeviceLanguageBean();
        // Flags are read from bit 7 down to bit 0, so setByte3Bit7 takes bit 7 of bytes[3]. Bytes
        // 3 to 6 map all eight bits; byte 7 maps only bits 7 to 5.
        deviceLanguageBean.setByte3Bit7(ByteUtils.getBit(languageByte2, 7));
        deviceLanguageBean.setByte3Bit6(ByteUtils.getBit(languageByte2, 6));
        deviceLanguageBean.setByte3Bit5(ByteUtils.getBit(languageByte2, 5));
        deviceLanguageBean.setByte3Bit4(ByteUtils.getBit(languageByte2, 4));
        deviceLanguageBean.setByte3Bit3(ByteUtils.getBit(languageByte2, 3));
        deviceLanguageBean.setByte3Bit2(ByteUtils.getBit(languageByte2, 2));
        deviceLanguageBean.setByte3Bit1(ByteUtils.getBit(languageByte2, 1));
        deviceLanguageBean.setByte3Bit0(ByteUtils.getBit(languageByte2, 0));

        deviceLanguageBean.setByte4Bit7(ByteUtils.getBit(languageByte3, 7));
        deviceLanguageBean.setByte4Bit6(ByteUtils.getBit(languageByte3, 6));
        deviceLanguageBean.setByte4Bit5(ByteUtils.getBit(languageByte3, 5));
        deviceLanguageBean.setByte4Bit4(ByteUtils.getBit(languageByte3, 4));
        deviceLanguageBean.setByte4Bit3(ByteUtils.getBit(languageByte3, 3));
        deviceLanguageBean.setByte4Bit2(ByteUtils.getBit(languageByte3, 2));
        deviceLanguageBean.setByte4Bit1(ByteUtils.getBit(languageByte3, 1));
        deviceLanguageBean.setByte4Bit0(ByteUtils.getBit(languageByte3, 0));

        deviceLanguageBean.setByte5Bit7(ByteUtils.getBit(languageByte4, 7));
        deviceLanguageBean.setByte5Bit6(ByteUtils.getBit(languageByte4, 6));
        deviceLanguageBean.setByte5Bit5(ByteUtils.getBit(languageByte4, 5));
        deviceLanguageBean.setByte5Bit4(ByteUtils.getBit(languageByte4, 4));
        deviceLanguageBean.setByte5Bit3(ByteUtils.getBit(languageByte4, 3));
        deviceLanguageBean.setByte5Bit2(ByteUtils.getBit(languageByte4, 2));
        deviceLanguageBean.setByte5Bit1(ByteUtils.getBit(languageByte4, 1));
        deviceLanguageBean.setByte5Bit0(ByteUtils.getBit(languageByte4, 0));

        deviceLanguageBean.setByte6Bit7(ByteUtils.getBit(languageByte5, 7));
        deviceLanguageBean.setByte6Bit6(ByteUtils.getBit(languageByte5, 6));
        deviceLanguageBean.setByte6Bit5(ByteUtils.getBit(languageByte5, 5));
        deviceLanguageBean.setByte6Bit4(ByteUtils.getBit(languageByte5, 4));
        deviceLanguageBean.setByte6Bit3(ByteUtils.getBit(languageByte5, 3));
        deviceLanguageBean.setByte6Bit2(ByteUtils.getBit(languageByte5, 2));
        deviceLanguageBean.setByte6Bit1(ByteUtils.getBit(languageByte5, 1));
        deviceLanguageBean.setByte6Bit0(ByteUtils.getBit(languageByte5, 0));

        deviceLanguageBean.setByte7Bit7(ByteUtils.getBit(languageByte6, 7));
        deviceLanguageBean.setByte7Bit6(ByteUtils.getBit(languageByte6, 6));
        deviceLanguageBean.setByte7Bit5(ByteUtils.getBit(languageByte6, 5));

        // The notification switches start at index 9; each bit stands for one app, beginning with
        // the call switch at bit 7 of byte 9, and the third byte maps only bits 7 to 3.
        byte messageByte1 = bytes[9];
        byte messageByte2 = bytes[10];
        byte messageByte3 = bytes[11];
        byte messageByte4 = bytes[12];
        NotificationSwitchBean notificationSwitchBean = new NotificationSwitchBean();
        notificationSwitchBean.setCall(ByteUtils.getBit(messageByte1, 7));
        notificationSwitchBean.setSms(ByteUtils.getBit(messageByte1, 6));
        notificationSwitchBean.setWechat(ByteUtils.getBit(messageByte1, 5));
        notificationSwitchBean.setQq(ByteUtils.getBit(messageByte1, 4));
        notificationSwitchBean.setDingding(ByteUtils.getBit(messageByte1, 3));
        notificationSwitchBean.setWeibo(ByteUtils.getBit(messageByte1, 2));
        notificationSwitchBean.setAlipay(ByteUtils.getBit(messageByte1, 1));
        notificationSwitchBean.setWhatsApp(ByteUtils.getBit(messageByte1, 0));

        notificationSwitchBean.setX(ByteUtils.getBit(messageByte2, 7));
        notificationSwitchBean.setFacebook(ByteUtils.getBit(messageByte2, 6));
        notificationSwitchBean.setLine(ByteUtils.getBit(messageByte2, 5));
        notificationSwitchBean.setTim(ByteUtils.getBit(messageByte2, 4));
        notificationSwitchBean.setSnapchat(ByteUtils.getBit(messageByte2, 3));
        notificationSwitchBean.setViber(ByteUtils.getBit(messageByte2, 2));
        notificationSwitchBean.setPayPal(ByteUtils.getBit(messageByte2, 1));
        notificationSwitchBean.setInstagram(ByteUtils.getBit(messageByte2, 0));

        notificationSwitchBean.setLinkedIn(ByteUtils.getBit(messageByte3, 7));
        notificationSwitchBean.setSkype(ByteUtils.getBit(messageByte3, 6));
        notificationSwitchBean.setKakaoTalk(ByteUtils.getBit(messageByte3, 5));
        notificationSwitchBean.setZalo(ByteUtils.getBit(messageByte3, 4));
        notificationSwitchBean.setOther(ByteUtils.getBit(messageByte3, 3));

        // The app card flags use indexes 13 to 16, with all eight bits of byte 13 mapped and bits
        // 7 to 3 of byte 14.
        byte cardByte1 = bytes[13];
        byte cardByte2 = bytes[14];
        byte cardByte3 = bytes[15];
        byte cardByte4 = bytes[16];
        AppCardBean appCardBean = new AppCardBean();
        appCardBean.setWechat(ByteUtils.getBit(cardByte1, 7));
        appCardBean.setQq(ByteUtils.getBit(cardByte1, 6));
        appCardBean.setDingTalk(ByteUtils.getBit(cardByte1, 5));
        appCardBean.setWeibo(ByteUtils.getBit(cardByte1, 4));
        appCardBean.setAlipay(ByteUtils.getBit(cardByte1, 3));
        appCardBean.setTikTok(ByteUtils.getBit(cardByte1, 2));
        appCardBean.setWhatsApp(ByteUtils.getBit(cardByte1, 1));
        appCardBean.setX(ByteUtils.getBit(cardByte1, 0));

        appCardBean.setFacebook(ByteUtils.getBit(cardByte2, 7));
        appCardBean.setLine(ByteUtils.getBit(cardByte2, 6));
        appCardBean.setTim(ByteUtils.getBit(cardByte2, 5));
        appCardBean.setSnapchat(ByteUtils.getBit(cardByte2, 4));
        appCardBean.setViber(ByteUtils.getBit(cardByte2, 3));

        // The wallet flags use indexes 17 to 20, with all of byte 17 mapped and bits 7 to 1 of
        // byte 18.
        byte walletByte1 = bytes[17];
        byte walletByte2 = bytes[18];
        byte walletByte3 = bytes[19];
        byte walletByte4 = bytes[20];

        WalletBean walletBean = new WalletBean();
        walletBean.setWechat(ByteUtils.getBit(walletByte1, 7));
        walletBean.setQq(ByteUtils.getBit(walletByte1, 6));
        walletBean.setAlipay(ByteUtils.getBit(walletByte1, 5));
        walletBean.setMeituan(ByteUtils.getBit(walletByte1, 4));
        walletBean.setX(ByteUtils.getBit(walletByte1, 3));
        walletBean.setFacebook(ByteUtils.getBit(walletByte1, 2));
        walletBean.setWhatsApp(ByteUtils.getBit(walletByte1, 1));
        walletBean.setLine(ByteUtils.getBit(walletByte1, 0));

        walletBean.setTim(ByteUtils.getBit(walletByte2, 7));
        walletBean.setSnapchat(ByteUtils.getBit(walletByte2, 6));
        walletBean.setViber(ByteUtils.getBit(walletByte2, 5));
        walletBean.setPayPal(ByteUtils.getBit(walletByte2, 4));
        walletBean.setInstagram(ByteUtils.getBit(walletByte2, 3));
        walletBean.setLinkedIn(ByteUtils.getBit(walletByte2, 2));
        walletBean.setOther(ByteUtils.getBit(walletByte2, 1));

        // The habit reminder flags use indexes 21 to 24, with all of byte 21 mapped and bits 7 to
        // 4 of byte 22.
        byte habitByte1 = bytes[21];
        byte habitByte2 = bytes[22];
        byte habitByte3 = bytes[23];
        byte habitByte4 = bytes[24];
        HabitState habitState = new HabitState();
        habitState.setTakeMedicine(ByteUtils.getBit(habitByte1, 7));
        habitState.setReadBook(ByteUtils.getBit(habitByte1, 6));
        habitState.setTravel(ByteUtils.getBit(habitByte1, 5));
        habitState.setExercise(ByteUtils.getBit(habitByte1, 4));
        habitState.setSleep(ByteUtils.getBit(habitByte1, 3));
        habitState.setStudy(ByteUtils.getBit(habitByte1, 2));
        habitState.setMakeCall(ByteUtils.getBit(habitByte1, 1));
        habitState.setEatBreakfast(ByteUtils.getBit(habitByte1, 0));

        habitState.setNeckActivity(ByteUtils.getBit(habitByte2, 7));
        habitState.setMeditate(ByteUtils.getBit(habitByte2, 6));
        habitState.setEatVegetables(ByteUtils.getBit(habitByte2, 5));
        habitState.setEatFruits(ByteUtils.getBit(habitByte2, 4));

        // The current language is one unsigned code (0 to 255), separate from the language flag
        // bytes above.
        int language = bytes[25] & 0xFF;
        // unit is true only when byte 26 is exactly 0; any non-zero value gives false.
        boolean unit = bytes[26] == 0;

        // The dial complication flags start at index 27, with all of byte 27 mapped and bits 7 to
        // 5 of byte 28.
        byte dialByte1 = bytes[27];
        byte dialByte2 = bytes[28];
        byte dialByte3 = bytes[29];
        byte dialByte4 = bytes[30];
        DialFuncBean dialFuncBean = new DialFuncBean();
        dialFuncBean.setHr(ByteUtils.getBit(dialByte1, 7));
        dialFuncBean.setBloodOxygen(ByteUtils.getBit(dialByte1, 6));
        dialFuncBean.setBloodPressure(ByteUtils.getBit(dialByte1, 5));
        dialFuncBean.setBodyTemperature(ByteUtils.getBit(dialByte1, 4));
        dialFuncBean.setSleep(ByteUtils.getBit(dialByte1, 3));
        dialFuncBean.setDistance(ByteUtils.getBit(dialByte1, 2));
        dialFuncBean.setStep(ByteUtils.getBit(dialByte1, 1));
        dialFuncBean.setCalorie(ByteUtils.getBit(dialByte1, 0));

        dialFuncBean.setWeatherIcon(ByteUtils.getBit(dialByte2, 7));
        dialFuncBean.setWeather(ByteUtils.getBit(dialByte2, 6));
        dialFuncBean.setBatty(ByteUtils.getBit(dialByte2, 5));

        // The blood-sugar unit is read unsigned from the last required byte, index 35.
        int bloodSugarUnit = bytes[35] & 0xFF;

        // All beans and values decoded above are delivered together in this single call.
        HealthSdk.getInstance().getCallback().device2A28Result(version, deviceLanguageBean, notificationSwitchBean, appCardBean,
                walletBean, habitState, language, unit, bloodSugarUnit, dialFuncBean);
    }

    /**
     * 电池电量
     */
    public static void parseBatteryPacket(byte[] bytes) {
        // The empty case is only reachable when this method is called directly, because
        // dispatchNotification already drops empty arrays; passing a null array here throws on
        // bytes.length.
        if (bytes.length < 1) {
            Logger.log("电池电量接收数据异常");
            return;
        }
        // The level is the whole first byte read unsigned, so 0xFF gives 255; it is passed on
        // without a range check.
        int value = bytes[0] & 0xFF;
        HealthSdk.getInstance().getCallback().deviceBatteryResult(value);
    }

    /**
     * uuid数据
     */
    public static void parseUuidReplyPacket(byte[] bytes) {
        // Four bytes are enough to reach the error byte at index 3, which decides whether the rest
        // is parsed.
        if (bytes.length < 4) {
            Logger.log("uuid数据接收异常");
            return;
        }
        byte error = bytes[3];
        // A zero error byte ends parsing with no log entry and no callback; only a non-zero value
        // leads to the full decode below.
        if (error == 0) {
            return;
        }
        // The full reply needs 49 bytes: function code at 4, a 40-byte name at 5 to 44, version
        // bytes at 45 and 46, and battery bytes at 47 and 48.
        if (bytes.length < 49) {
            Logger.log("uuid数据接收异常");
            return;
        }
        byte functionCode = bytes[4];
        byte[] deviceNameBytes = new byte[40];
        // Uses the same name and version layout as the identity packet, shifted two bytes later.
        System.arraycopy(bytes, 5, deviceNameBytes, 0, deviceNameBytes.length);
        String deviceName = new String(deviceNameBytes);
        int appVersion = (bytes[45] & 0xFF);
        int deviceVersion = (bytes[46] & 0xFF);
        // For example, bytes 45 and 46 holding 2 and 5 give "2.5", with each part read unsigned.
        String firmwareVersion = appVersion + "." + deviceVersion;

        // ByteCodec.toInt combines the two battery bytes, which are passed in packet order:
        // bytes[47] first, then bytes[48].
        int battery = ByteCodec.toInt(bytes[47], bytes[48]);

        HealthSdk.getInstance().getCallback().readUuidResult(functionCode, deviceName, firmwareVersion, battery);
    }

}
