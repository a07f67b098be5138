package dispatch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.talvofen.protocol.model.AlarmBean;
import com.talvofen.protocol.model.DiyDialBean;
import com.talvofen.protocol.model.MenstrualReminderBean;
import com.talvofen.protocol.model.NotDisturbCommonSettingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callback.BindCallback;
import app.callback.CrcCheckCallback;
import app.callback.DeviceEventCallback;
import app.callback.DeviceInfoCallback;
import app.callback.DeviceReadCallback;
import app.callback.DialCallback;
import app.callback.HeadPhoneCallback;
import app.callback.HistoryDataCallback;
import app.callback.OtaCallback2;
import app.callback.SettingsCallback;
import app.protocol.command.AppInitSetCommands;
import app.protocol.command.AppPushCommands;
import app.protocol.command.BigFileCommands;
import app.protocol.command.BindCommands;
import app.protocol.command.DataSyncCommand;
import app.protocol.command.DeviceInfoCommand;
import app.protocol.command.DialCommand;
import app.protocol.command.ECigaretteCommand;
import app.protocol.command.HeadPhoneBoxCommand;
import app.protocol.command.OtaCommand;
import app.protocol.command.PushQrCodeCommand;
import app.protocol.command.SetDeviceCommandEncoder;
import base.BaseCommand;
import commandtype.CommandType;
import sdk.HealthSdk;

/** Encoder → frame → DataDispatcher → router → the callback registered in HealthSdk, with the watch's answers built in the same frame. */
@RunWith(RobolectricTestRunner.class)
public class DataDispatcherTest {

    private final List<String> calls = new ArrayList<>();
    private final List<Object[]> args = new ArrayList<>();
    private final BaseCommand watch = new BaseCommand();

    @Before
    public void registerCallbacks() {
        HealthSdk sdk = HealthSdk.getInstance();
        sdk.setBindCallback(recorder(BindCallback.class));
        sdk.setSetDeviceCallback(recorder(SettingsCallback.class));
        sdk.setDataSyncCallback(recorder(HistoryDataCallback.class));
        sdk.setDeviceControlAppCallback(recorder(DeviceEventCallback.class));
        sdk.setGetDeviceInfoCallback(recorder(DeviceInfoCallback.class));
        sdk.setDialPushCallback(recorder(DialCallback.class));
        sdk.setReadUuidDataCallback(recorder(DeviceReadCallback.class));
        sdk.setHeadPhoneBoxCallback(recorder(HeadPhoneCallback.class));
        sdk.setBigFileCallback(recorder(CrcCheckCallback.class));
        sdk.setOtaCallback(recorder(OtaCallback2.class));
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, a) -> {
            calls.add(method.getName() + (a == null ? "" : Arrays.deepToString(a)));
            args.add(a);
            return null;
        });
    }

    /** The watch answers a request of the given group with key + 0x80. */
    private void answer(byte[] request, CommandType group, int... payload) {
        assertEquals((byte) 0xD1, request[0]);
        assertEquals(group.getKey(), request[2]);
        DataDispatcher.getInstance().dispatch("notify", watch.packRequest(group, (request[3] & 0xFF) + 0x80, bytes(payload)));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    @Test
    public void requestFramesCarryHeadVersionGroupKeyLengthAndCrc() {
        assertArrayEquals(bytes(0xD1, 0x01, 0x01, 0x02, 0x00, 0x01, 0x07, 0x01), new BindCommands().unbind());
        assertEquals(CommandType.APP_INIT_SET.getKey(), new AppInitSetCommands().setLanguage(3)[2]);
        assertEquals(CommandType.APP_ACTIVE.getKey(), new AppPushCommands().findDevice(true)[2]);
        assertEquals(CommandType.PUSH_QR_CODE.getKey(), new PushQrCodeCommand().resetQrCode(1)[2]);
        assertEquals(CommandType.E_CIGARETTES.getKey(), new ECigaretteCommand().setChildLocks(true)[2]);
        byte[] run = new BigFileCommands().runBigFile(3, 1, 244, 1000);
        assertArrayEquals(bytes(0xD2, 0x01, 0, 0, 0, 13), Arrays.copyOf(run, 6));
        assertArrayEquals(bytes(0xD3, 9, 8), new BigFileCommands().fileData(bytes(9, 8)));
    }

    @Test
    public void repliesOfEachGroupReachTheirCallbacks() {
        answer(new BindCommands().bind("A1B2"), CommandType.BIND, 2);
        answer(new BindCommands().bind("A1B2"), CommandType.BIND, 0);
        answer(new DataSyncCommand().getCurrentStep(), CommandType.DATA_SYNC, 0, 0, 3, 0xE8, 0, 0, 7, 0xD0, 0, 0, 0, 30, 0, 40, 0, 5);
        answer(new DeviceInfoCommand().getMsgNotificationContentMaxLen(), CommandType.APP_DEVICE_IN_TURN, 0x01, 0x2C);
        answer(new HeadPhoneBoxCommand().setAudioMode(2), CommandType.HEAD_PHONE_BOX, 2);
        answer(new OtaCommand().otaUpgradeNegotiation("1.2", 6), CommandType.OTA, 1, 2, 0, 6);
        answer(new DialCommand().getDiyDialInfo(), CommandType.DIAL_PUSH, 0x0A, 0x1B, 0x2C, 0x3D, 0, 0, 0, 0, 0, 0, 1, 2, 3, 0, 0, 0, 0, 10, 1);
        assertEquals(Arrays.asList("reconnectSuccess", "bindFail", "currentStepData[1000, 2000, 30, 40, 5]",
                "notificationMaxLength[300]", "setAudioModeSuccess[2]", "otaNegotiationsResult[1.2, 6]"), calls.subList(0, 6));
        assertArrayEquals(bytes(0x0A, 0x1B, 0x2C, 0x3D), ((DiyDialBean) args.get(6)[0]).getDiyDialCode());

        // 大文件：启动回包给出包长与每组包数，错误码走 onError
        DataDispatcher.getInstance().dispatch("notify", watch.buildFilePacket(bytes(3, 1, 1, 0, 0, 0, 8, 0, 244, 0, 0, 0, 10, 0, 0)));
        DataDispatcher.getInstance().dispatch("notify", watch.buildFilePacket(bytes(3, 1, 2, 9, 0, 0, 0)));
        assertEquals(Arrays.asList("onRunResult[244, 0, 10, 0, 3]", "onError[9]"), calls.subList(7, 9));

        // 设备主动上报的血脂：TC、HDL、TG、LDL 依次进入回调的 总胆固醇、甘油三酯、高密度、低密度 位置
        DataDispatcher.getInstance().dispatch("notify", watch.packRequest(CommandType.DEVICE_ACTIVE, 0x15,
                bytes(0, 0, 0x0E, 0x10, 1, 0, 0, 50, 0, 12, 0, 20, 0, 30)));
        assertEquals(Arrays.asList(1, 50, 20, 12, 30), Arrays.asList(args.get(9)).subList(4, 9));
    }

    @Test
    public void settingsEchoReachesSettingsCallbackAsSent() {
        SetDeviceCommandEncoder encoder = new SetDeviceCommandEncoder();
        NotDisturbCommonSettingBean dnd = new NotDisturbCommonSettingBean();
        dnd.setEnable(true);
        dnd.setStartHour(23);
        dnd.setEndMinute(30);
        MenstrualReminderBean period = new MenstrualReminderBean();
        period.setYear(25);
        period.setMonth(11);
        period.setDay(28);
        List<AlarmBean> alarms = Arrays.asList(new AlarmBean(1, 7, 30, 0x1F, 2, 1, 10));
        for (byte[] request : Arrays.asList(encoder.setDoNotDisturbMode(dnd), encoder.setPeriodReminders(period), encoder.setAlarm(5, 3, alarms))) {
            answer(request, CommandType.FUNCTION_SET, toInts(Arrays.copyOfRange(request, BaseCommand.HEADER_LENGTH, request.length)));
        }
        NotDisturbCommonSettingBean dndEcho = (NotDisturbCommonSettingBean) args.get(0)[0];
        assertEquals(Arrays.asList(true, false, 23, 0, 22, 30), Arrays.asList(dndEcho.isEnable(), dndEcho.getAllDayEnable(),
                dndEcho.getStartHour(), dndEcho.getStartMinute(), dndEcho.getEndHour(), dndEcho.getEndMinute()));
        MenstrualReminderBean periodEcho = (MenstrualReminderBean) args.get(1)[0];
        assertEquals(Arrays.asList(25, 11, 28), Arrays.asList(periodEcho.getYear(), periodEcho.getMonth(), periodEcho.getDay()));
        assertEquals(5, ((com.talvofen.protocol.model.AlarmConfigBean) args.get(2)[0]).getAlarmMaxCount());
        AlarmBean alarm = ((List<AlarmBean>) args.get(2)[1]).get(0);
        assertEquals(Arrays.asList(1, 7, 30, 0x1F, 2, 1, 10), Arrays.asList(alarm.getEnable(), alarm.getHour(), alarm.getMin(),
                alarm.getRepeat(), alarm.getRemindType(), alarm.getRingType(), alarm.getRemindLater()));
    }

    private static int[] toInts(byte[] b) {
        int[] values = new int[b.length];
        for (int i = 0; i < b.length; i++) {
            values[i] = b[i] & 0xFF;
        }
        return values;
    }

    @Test
    public void notificationsAreSplitIntoFramesAndFramesJoinedAcrossNotifications() {
        DataDispatcher dispatcher = DataDispatcher.getInstance();
        byte[] first = watch.packRequest(CommandType.HEAD_PHONE_BOX, 0x84, bytes(1));
        byte[] second = watch.packRequest(CommandType.HEAD_PHONE_BOX, 0x86, bytes(3));
        byte[] both = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, both, first.length, second.length);
        dispatcher.dispatch("notify", both);
        // 一帧分三次通知到达
        dispatcher.dispatch("notify", Arrays.copyOfRange(first, 0, 3));
        dispatcher.dispatch("notify", Arrays.copyOfRange(first, 3, 7));
        assertEquals(2, calls.size());
        dispatcher.dispatch("notify", Arrays.copyOfRange(first, 7, first.length));
        // 校验错误的帧被丢弃，之后的帧照常处理
        byte[] corrupt = first.clone();
        corrupt[6]++;
        dispatcher.dispatch("notify", corrupt);
        dispatcher.dispatch("notify", second);
        assertEquals(Arrays.asList("setAudioModeSuccess[1]", "setEQModeSuccess[3]", "setAudioModeSuccess[1]", "setEQModeSuccess[3]"), calls);
        // 特征值读取（非帧）交给 DevicePacketParser
        byte[] identity = new byte[45];
        identity[0] = (byte) 0xC0;
        identity[43] = 2;
        identity[44] = 7;
        dispatcher.dispatch("00002a26-0000-1000-8000-00805f9b34fb", identity);
        assertEquals("2.7", args.get(4)[1]);
    }
}
