/*
 * Decodes earphone and charging-box replies and reports them through the SDK's headphone callback.
 * dispatch matches the reply key against each HeadphoneCommand key plus 0x80 and calls one
 * handler. Replies to set commands echo back a mode or flag. The box status reply packs both
 * earpieces, audio, noise-reduction and EQ settings into one fixed-layout payload, which is
 * assembled into a HeadPhoneBoxCurrentDataBean.
 */
package device.packet;

import com.talvofen.protocol.model.HeadPhoneBoxCurrentDataBean;
import sdk.HealthSdk;
import app.io.ByteUtils;
import util.ByteCodec;

/**
 * 耳机相关回包的分发器。
 */
public abstract class HeadphoneEventRouter {
    public static int toKey(Enum entryPoint) {
        // Reply keys are the command key plus 0x80; for example, 0x03 becomes 0x83. A
        // non-HeadphoneCommand enum throws ClassCastException.
        return ((device.command.HeadphoneCommand) entryPoint).getKey() + 0x80;
    }

    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == toKey(device.command.HeadphoneCommand.GET_HEADPHONE_BOX_DATA)) {
            handleHeadPhoneBoxCurrentData(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SET_IN_EAR_CHECK)) {
            handleInEarCheckSet(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SET_AUDIO_MODE)) {
            handleAudioModeSet(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SET_NOISE_REDUCTION_MODE)) {
            handleNoiseReductionModeSet(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SET_EQ_MODE)) {
            handleEqModeSet(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SET_KEY_BUTTON)) {
            handleKeyButtonSet(bytes);
            return;
        }
        if (commandKey == toKey(device.command.HeadphoneCommand.SYNC_BOX_AND_HEAD_PHONE_CONNECTED_STATE)) {
            handleHeadPhoneConnectedState(bytes);
        }
    }

    public static void handleHeadPhoneConnectedState(byte[] devData) {
        // Only a value of 1 counts as connected.
        boolean state = ByteCodec.toUnsigned(devData[0]) == 1;
        HealthSdk.getInstance().getHeadphoneCallback().headPhoneConnectedState(state);
    }

    public static void handleHeadPhoneBoxCurrentData(byte[] devData) {
        // Bytes 0 and 1 each pack two fields. The connection flag comes from ByteUtils.getBit at
        // index 7, and the battery is whatever & 0x7F leaves in the low seven bits. For 0xE4 the
        // battery is 0x64, which is 100.
        boolean leftConnect = ByteUtils.getBit(devData[0], 7);
        boolean rightConnect = ByteUtils.getBit(devData[1], 7);
        int leftBattery = ByteCodec.toUnsigned(devData[0]) & 0x7F;
        int rightBattery = ByteCodec.toUnsigned(devData[1]) & 0x7F;
        int audioModeType = ByteCodec.toUnsigned(devData[2]);
        int noiseMode = ByteCodec.toUnsigned(devData[3]);
        int eqModeType = ByteCodec.toUnsigned(devData[4]);
        String eqData = "";
        // Ten EQ band values sit at bytes 5 to 14. They are joined with commas and no trailing
        // comma, so bands 0 to 9 would read "0,1,2,3,4,5,6,7,8,9".
        for (int i = 1; i <= 10; i++) {
            eqData += ByteCodec.toUnsigned(devData[i + 4]);
            if (i < 10) {
                eqData += ",";
            }
        }
        // Bytes 15 and 16 are flags that are true only when they equal 1.
        boolean inEarCheck = ByteCodec.toUnsigned(devData[15]) == 1;

        boolean isPair = ByteCodec.toUnsigned(devData[16]) == 1;

        // Java's inner-class syntax needs an enclosing instance, so a throwaway
        // HeadPhoneBoxCurrentDataBean is created just to build each earpiece bean. The left side's
        // four extra values come from bytes 17 to 20 and the right side's from bytes 21 to 24.
        HeadPhoneBoxCurrentDataBean.HeadPhoneBean leftPhoneBean = new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean(
                leftConnect,
                leftBattery,
                ByteCodec.toUnsigned(devData[17]),
                ByteCodec.toUnsigned(devData[18]),
                ByteCodec.toUnsigned(devData[19]),
                ByteCodec.toUnsigned(devData[20])
        );

        HeadPhoneBoxCurrentDataBean.HeadPhoneBean rightPhoneBean = new HeadPhoneBoxCurrentDataBean().new HeadPhoneBean(
                rightConnect,
                rightBattery,
                ByteCodec.toUnsigned(devData[21]),
                ByteCodec.toUnsigned(devData[22]),
                ByteCodec.toUnsigned(devData[23]),
                ByteCodec.toUnsigned(devData[24])
        );
        // Byte 25 is the last field read, so the payload must be at least 26 bytes, or the handler
        // throws ArrayIndexOutOfBoundsException.
        boolean isPutHeadPhone = ByteCodec.toUnsigned(devData[25]) == 1;
        HeadPhoneBoxCurrentDataBean dataBean = new HeadPhoneBoxCurrentDataBean();
        dataBean.setAudioMode(audioModeType);
        dataBean.setNoiseReductionMode(noiseMode);
        dataBean.setEqMode(eqModeType);
        dataBean.setEqNum(eqData);
        dataBean.setSyncHeadPhone(isPair);
        dataBean.setInEarCheck(inEarCheck);
        dataBean.setLeftHeadPhone(leftPhoneBean);
        dataBean.setRightHeadPhone(rightPhoneBean);
        dataBean.setHeadphoneConnected(isPutHeadPhone);

        HealthSdk.getInstance().getHeadphoneCallback().currentData(dataBean);
    }

    public static void handleAudioModeSet(byte[] devData) {
        // The mode byte is echoed to the callback as a plain int with no range check. The EQ and
        // noise-reduction handlers do the same.
        int modeType = ByteCodec.toUnsigned(devData[0]);
        HealthSdk.getInstance().getHeadphoneCallback().setAudioModeSuccess(modeType);
    }

    public static void handleEqModeSet(byte[] devData) {
        int modeType = ByteCodec.toUnsigned(devData[0]);
        HealthSdk.getInstance().getHeadphoneCallback().setEQModeSuccess(modeType);
    }

    public static void handleInEarCheckSet(byte[] devData) {
        boolean state = ByteCodec.toUnsigned(devData[0]) == 1;
        HealthSdk.getInstance().getHeadphoneCallback().setInEarCheckSuccess(state);
    }

    /**
     * Reads six consecutive bytes: two check flags, then the double-click values for left and
     * right, then the long-press values for left and right.
     */
    public static void handleKeyButtonSet(byte[] devData) {
        boolean leftCheck = ByteCodec.toUnsigned(devData[0]) == 0;
        boolean rightCheck = ByteCodec.toUnsigned(devData[1]) == 1;

        int leftDDClick = ByteCodec.toUnsigned(devData[2]);
        int rightDDClick = ByteCodec.toUnsigned(devData[3]);

        int leftLongClick = ByteCodec.toUnsigned(devData[4]);
        int rightLongClick = ByteCodec.toUnsigned(devData[5]);
        HealthSdk.getInstance().getHeadphoneCallback().setKeyButton(leftCheck, rightCheck, leftDDClick, rightDDClick, leftLongClick, rightLongClick);
    }

    public static void handleNoiseReductionModeSet(byte[] devData) {
        int modeType = ByteCodec.toUnsigned(devData[0]);
        HealthSdk.getInstance().getHeadphoneCallback().setNoiseReductionModeSuccess(modeType);
    }
}
