// Stand-in for the imegoo watch/earbuds (Bluetrum chip) on Robolectric's Bluetooth shadows, for tests: a working
// fake of the device side of the BLE link, state in memory.
//
// What it does
//   advertise(): an advert (flags, name, manufacturer data [mac(6), AB, B0, product type, pid u16]) reaches the
//   app's scans, running ones (BluetoothLeScanner and legacy startLeScan) and those started later.
//   When the app calls connectGatt on its address it accepts the connection (on the next main-looper turn) and
//   serves its GATT table: 180A (2A26/2A27/2A28 read), 180F (2A19 read), C31E8680 (8681 notify, 8682 write),
//   A7CD9280 (9281 notify, 9282 write, 9283 the OTA read). In OTA mode (setOtaMode) it serves only A7CD9280.
//   Every frame the app writes (D1 on 8682, D2/D3 on 9282; a frame on the wrong one is ignored) is checked (head,
//   version 1, group, key, u16 length, CRC-8 poly 0x07 init 0 over the data; D3 = file data) and answered as a
//   notification on 8681 (D1) or 9281 (D2), only once the app enabled it (CCCD): reply key = request key + 0x80
//   with the data each decoder reads. Bind: 1 first bind, 2 same code again, 0 bound to another code. Settings are
//   echoed. Big files: run, group CRC and file CRC are checked against the data received; the contact file's MD5
//   is what the contact-MD5 query answers. Dials: "update dial" and the DIY elements (with a new background) are
//   answered with the watch's request for the file (events 0x07 / 0x08); the DIY elements set are what the DIY
//   query answers. Firmware (setFirmwareUpdate): the negotiation and the OTA read report the parts still to update
//   (bit 1 main, 2 internal, 3 external); a part is done once its file checks; "restart" reboots the watch (it
//   drops the link and advertises again). On platform 2 "reboot to OTA" drops the link and advertises in OTA mode
//   at the address whose last byte is XOR 0x66, where it serves only the file service and the OTA read.
//
// Usage (inside a Robolectric test):
//   StubWatch w = StubWatch.start("C0:11:22:33:44:55", "W1", 1, 0x0102);
//   w.advertise();                        // let the app's scan see it
//   shadowOf(Looper.getMainLooper()).idle();
//   w.received();                         // frames the app wrote, in order
//   w.bindTo("code"); w.setOtaMode(true); w.disconnect();   // bound to another phone, OTA mode, link lost
//   w.sendEvent(0x09);                    // a watch-initiated event (group 0x05), payload as the app's decoder reads it
package stub.watch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothLeScanner;

public final class StubWatch {

    static final UUID CCCD = uuid16(0x2902);
    static final UUID SERVICE_A = UUID.fromString("C31E8680-A811-C431-F594-E1BB2E387E68");
    static final UUID SERVICE_D = UUID.fromString("A7CD9280-ED4F-C1B2-A0E2-2E2045270D0E");

    private final Handler main = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    private final BluetoothDevice device;
    private final String name;
    private final int productType;
    private final int pid;

    private final int battery = 80;
    private final int steps = 1234;
    private int[] hourlySteps = new int[0];
    private final byte[] earbuds = new byte[26];
    private boolean otaMode;
    private int protocolVersion = 1;
    private int platform = 1;
    private int screenShape = 1;
    private int resolution = 2;
    private int firmwareParts;
    private byte[] diyDial = new byte[19];
    private final BluetoothDevice otaDevice;
    private String boundCode;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic notifyA;
    private BluetoothGattCharacteristic notifyD;
    private final List<byte[]> received = new ArrayList<>();
    private final Map<Integer, byte[]> files = new HashMap<>();
    private final ByteArrayOutputStream file = new ByteArrayOutputStream();
    private final ByteArrayOutputStream group = new ByteArrayOutputStream();

    private StubWatch(String address, String name, int productType, int pid) {
        this.device = adapter.getRemoteDevice(address);
        this.name = name;
        this.productType = productType;
        this.pid = pid;
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(g -> main.post(() -> accept(g)));
        String[] parts = address.split(":");
        otaDevice = adapter.getRemoteDevice(address.substring(0, address.length() - 2)
                + String.format("%02X", Integer.parseInt(parts[5], 16) ^ 0x66));
        shadowOf(otaDevice).setName(name);
        shadowOf(otaDevice).setGattConnectionInterceptor(g -> main.post(() -> accept(g)));
    }

    public static StubWatch start(String address, String name, int productType, int pid) {
        return new StubWatch(address, name, productType, pid);
    }

    public void setOtaMode(boolean otaMode) {
        this.otaMode = otaMode;
    }

    /** Platform the watch reports (2A27 byte 6): 0/1 old OTA path, 2 OTA mode at the XOR-0x66 address. */
    public void setPlatform(int platform) {
        this.platform = platform;
    }

    /** Bluetooth protocol version the watch reports (2A27 byte 3); the app knows version 1. */
    public void setProtocolVersion(int protocolVersion) {
        this.protocolVersion = protocolVersion;
    }

    /** Screen the watch reports (2A27 bytes 4 and 5): shape (2 = round) and resolution code (2 = 128x160). */
    public void setScreen(int shape, int resolution) {
        this.screenShape = shape;
        this.resolution = resolution;
    }

    /** Firmware parts still to update: bit 1 main, bit 2 internal resources, bit 3 external resources. */
    public void setFirmwareUpdate(int parts) {
        firmwareParts = parts;
    }

    public int firmwareUpdate() {
        return firmwareParts;
    }

    /** The big file of this function type the watch received and checked (5 dial, 2 DIY background, 4 contacts). */
    public byte[] file(int type) {
        return files.get(type);
    }

    public boolean otaMode() {
        return otaMode;
    }

    /** Today's step history, one value per hour from 00:00; the watch reports all 24 hours, the others as "no data". */
    public void setStepHistory(int... hourlySteps) {
        this.hourlySteps = hourlySteps;
    }

    /** 耳机已连上耳机仓：左右耳电量（耳机仓实时数据的字节 0、1 与 25） */
    public void setEarbuds(int leftBattery, int rightBattery) {
        earbuds[0] = (byte) (0x80 | leftBattery);
        earbuds[1] = (byte) (0x80 | rightBattery);
        earbuds[25] = 1;
    }

    /** 设备已绑定到另一个绑定码的手机 */
    public void bindTo(String code) {
        boundCode = code;
    }

    public String boundCode() {
        return boundCode;
    }

    public List<byte[]> received() {
        return received;
    }

    public void advertise() {
        BluetoothDevice device = current();
        byte[] mac = macBytes();
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream adv = new ByteArrayOutputStream();
        adv.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        adv.write(nameBytes.length + 1);
        adv.write(0x09);
        adv.write(nameBytes, 0, nameBytes.length);
        adv.write(14);
        adv.write(0xFF);
        adv.write(new byte[]{0x42, 0x06}, 0, 2);
        adv.write(mac, 0, 6);
        adv.write(new byte[]{(byte) 0xAB, (byte) 0xB0, (byte) productType, (byte) (pid >> 8), (byte) pid}, 0, 5);
        byte[] bytes = adv.toByteArray();
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ScanCallback callback : scanner.getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
            callback.onLeScan(device, -50, bytes);
        }
    }

    /** 设备主动上报（组 0x05，键即事件，不加 0x80）：找手机 1、拍照 2/3、要时间 9、要语言 0x0A、测量结果 0x11–0x17… */
    public void sendEvent(int key, byte... payload) {
        notifyApp(notifyA, frame(0xD1, 0x05, key, payload));
    }

    /** 断开连接（设备侧） */
    public void disconnect() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(gatt.getDevice().getAddress());
            gatt = null;
        }
    }

    private BluetoothDevice current() {
        return otaMode && platform >= 2 ? otaDevice : device;
    }

    /** Reboot (into OTA mode or out of it): the link drops, then the watch advertises every 0.5 s until connected. */
    private void reboot(boolean intoOta) {
        main.post(() -> {
            disconnect();
            otaMode = intoOta;
            advertiseUntilConnected(60);
        });
    }

    private void advertiseUntilConnected(int times) {
        if (gatt == null && times > 0) {
            advertise();
            main.postDelayed(() -> advertiseUntilConnected(times - 1), 500);
        }
    }

    private void accept(BluetoothGatt g) {
        gatt = g;
        if (!otaMode) {
            BluetoothGattService info = new BluetoothGattService(uuid16(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            info.addCharacteristic(readable(uuid16(0x2A26), identity()));
            info.addCharacteristic(readable(uuid16(0x2A27), features()));
            info.addCharacteristic(readable(uuid16(0x2A28), switches()));
            BluetoothGattService batteryService = new BluetoothGattService(uuid16(0x180F), BluetoothGattService.SERVICE_TYPE_PRIMARY);
            batteryService.addCharacteristic(readable(uuid16(0x2A19), new byte[]{(byte) battery}));
            BluetoothGattService a = new BluetoothGattService(SERVICE_A, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            notifyA = notifying(a, UUID.fromString("C31E8681-A811-C431-F594-E1BB2E387E68"));
            a.addCharacteristic(new Writable(UUID.fromString("C31E8682-A811-C431-F594-E1BB2E387E68"), false));
            for (BluetoothGattService service : new BluetoothGattService[]{info, batteryService, a}) {
                shadowOf(g).addDiscoverableService(service);
            }
        }
        BluetoothGattService d = new BluetoothGattService(SERVICE_D, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyD = notifying(d, UUID.fromString("A7CD9281-ED4F-C1B2-A0E2-2E2045270D0E"));
        d.addCharacteristic(new Writable(UUID.fromString("A7CD9282-ED4F-C1B2-A0E2-2E2045270D0E"), true));
        d.addCharacteristic(readable(UUID.fromString("A7CD9283-ED4F-C1B2-A0E2-2E2045270D0E"), otaInfo()));
        shadowOf(g).addDiscoverableService(d);
        shadowOf(g).notifyConnection(g.getDevice().getAddress());
    }

    private BluetoothGattCharacteristic notifying(BluetoothGattService service, UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
        c.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(c);
        shadowOf(gatt).allowCharacteristicNotification(c);
        return c;
    }

    private static BluetoothGattCharacteristic readable(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.setValue(value);
        return c;
    }

    /** 写特征：App 写入的值即一帧；8682 只收 D1 帧，9282 只收 D2/D3 帧，其余不理会 */
    private final class Writable extends BluetoothGattCharacteristic {
        private final boolean fileChannel;

        Writable(UUID uuid, boolean fileChannel) {
            super(uuid, PROPERTY_WRITE | PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE);
            this.fileChannel = fileChannel;
        }

        @Override
        public boolean setValue(byte[] value) {
            super.setValue(value);
            byte[] copy = value.clone();
            if (fileChannel == (copy[0] == (byte) 0xD2 || copy[0] == (byte) 0xD3)) {
                main.post(() -> onFrame(copy));
            }
            return true;
        }
    }

    private void notifyApp(BluetoothGattCharacteristic c, byte[] value) {
        if (gatt == null || c == null || !Arrays.equals(c.getDescriptor(CCCD).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
            return; // 未连接或 App 没有打开通知
        }
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c, value);
    }

    /* ---------------- 特征值 ---------------- */

    /** 2A26：C0 版本 类型 名称[40] 应用版本 设备版本 */
    private byte[] identity() {
        byte[] v = new byte[45];
        v[0] = (byte) 0xC0;
        v[2] = (byte) productType;
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(n, 0, v, 3, Math.min(40, n.length));
        v[43] = 1;
        v[44] = 2;
        return v;
    }

    /** 2A27：C1 版本 硬件 协议版本 屏幕形状 分辨率 平台 表盘类型，之后每个功能一字节（bit7 支持），[52] 无耳机 */
    private byte[] features() {
        byte[] v = new byte[53];
        v[0] = (byte) 0xC1;
        v[1] = 1;
        v[2] = 1;
        v[3] = (byte) protocolVersion;
        v[4] = (byte) screenShape;
        v[5] = (byte) resolution;
        v[6] = (byte) platform;
        v[7] = 1;
        Arrays.fill(v, 8, 50, (byte) 0x80);
        return v;
    }

    /** 2A28：C2 版本 语言位 7 字节 消息位 … 语言 单位 表盘功能 … 血糖单位 */
    private byte[] switches() {
        byte[] v = new byte[36];
        v[0] = (byte) 0xC2;
        v[1] = 1;
        Arrays.fill(v, 2, 25, (byte) 0xFF);
        v[25] = 1;
        v[27] = (byte) 0xFF;
        v[28] = (byte) 0xFF;
        return v;
    }

    /** OTA 特征：C3 0 0 状态 功能码 名称[40] 应用版本 设备版本 u16 升级类型 */
    private byte[] otaInfo() {
        byte[] v = new byte[49];
        v[0] = (byte) 0xC3;
        v[3] = 1;
        v[4] = (byte) (otaMode ? 2 : 1);
        byte[] n = name.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(n, 0, v, 5, Math.min(40, n.length));
        v[45] = 1;
        v[46] = 2;
        v[47] = (byte) (firmwareParts >> 8);
        v[48] = (byte) firmwareParts;
        return v;
    }

    /* ---------------- 帧 ---------------- */

    private void onFrame(byte[] f) {
        received.add(f);
        if (f[0] == (byte) 0xD3) {
            group.write(f, 1, f.length - 1);
            return;
        }
        int length = f.length < 7 ? -1 : ((f[4] & 0xFF) << 8 | (f[5] & 0xFF));
        if (length != f.length - 7 || f[1] != 1 || crc8(Arrays.copyOfRange(f, 7, f.length)) != f[6]) {
            return; // 帧不完整或校验失败：设备不应答
        }
        byte[] data = Arrays.copyOfRange(f, 7, f.length);
        if (f[0] == (byte) 0xD2) {
            onFileControl(data);
        } else if (f[0] == (byte) 0xD1) {
            byte[] reply = answer(f[2] & 0xFF, f[3] & 0xFF, data);
            notifyApp(notifyA, frame(0xD1, f[2] & 0xFF, (f[3] & 0xFF) + 0x80, reply));
            followUp(f[2] & 0xFF, f[3] & 0xFF, data);
        }
    }

    private byte[] answer(int group, int key, byte[] data) {
        switch (group) {
            case 0x01: // 绑定
                if (key == 1) {
                    String code = new String(data, StandardCharsets.UTF_8);
                    if (boundCode == null) {
                        boundCode = code;
                        return new byte[]{1};
                    }
                    return new byte[]{(byte) (boundCode.equals(code) ? 2 : 0)};
                }
                boundCode = null;
                return new byte[]{1};
            case 0x03: // 功能设置：回显
                return data;
            case 0x06: // 设备信息查询
                return deviceInfo(key);
            case 0x07: // 数据同步
                return healthData(key);
            case 0x08: // 表盘：信息、DIY 信息（上次设置的元素）、设置 DIY 元素
                if (key == 3) {
                    diyDial = Arrays.copyOf(data, 19);
                }
                return key == 1 ? dialInfo() : key == 2 ? diyDial : new byte[]{0};
            case 0x0A: // OTA：协商（待升级的部分，0 = 已是最新）、状态（空闲）、重启进入 OTA
                return key == 1 ? new byte[]{1, 2, (byte) (firmwareParts >> 8), (byte) firmwareParts} : new byte[]{0};
            case 0x0B: // 耳机
                return key == 1 ? earbuds.clone() : data.length > 0 ? data : new byte[]{0};
            default: // App 初始化设置、主动下发、二维码、电子烟：应答
                return new byte[]{0};
        }
    }

    /** What the watch does after answering: asks for the dial / DIY background file, reboots into OTA mode. */
    private void followUp(int group, int key, byte[] data) {
        if (group == 0x08 && key == 6 && data.length > 0 && data[0] == 1) {
            notifyApp(notifyA, frame(0xD1, 0x08, 0x07, new byte[]{1}));
        } else if (group == 0x08 && key == 3) {
            notifyApp(notifyA, frame(0xD1, 0x08, 0x08, new byte[]{(byte) (data.length > 18 && data[18] == 1 ? 1 : 0)}));
        } else if (group == 0x0A && key == 3 && platform >= 2) {
            reboot(true);
        }
    }

    private byte[] deviceInfo(int key) {
        switch (key) {
            case 1: // 设备状态：空闲
                return new byte[]{0};
            case 2: // 联系人最大数量
                return new byte[]{0, 100};
            case 3: // 已收到的联系人文件的 MD5
                return files.containsKey(4) ? md5(files.get(4)).getBytes(StandardCharsets.UTF_8) : new byte[0];
            case 4: // 消息最大长度
                return new byte[]{0, (byte) 200};
            case 5: // MAC + 名称
                byte[] n = name.getBytes(StandardCharsets.UTF_8);
                byte[] v = Arrays.copyOf(macBytes(), 6 + n.length);
                System.arraycopy(n, 0, v, 6, n.length);
                return v;
            default: // 经典蓝牙已连接
                return new byte[]{1};
        }
    }

    private byte[] healthData(int key) {
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR) - 2000;
        int month = now.get(Calendar.MONTH) + 1;
        int day = now.get(Calendar.DAY_OF_MONTH);
        switch (key) {
            case 1: // 当前计步：步数 距离 卡路里 u32，时长 站立 u16
                return new byte[]{0, 0, (byte) (steps >> 8), (byte) steps, 0, 0, 0, 100, 0, 0, 0, 50, 0, 10, 0, 1};
            case 3: // 当前睡眠：深睡 浅睡 清醒 醒来 小睡
                return new byte[10];
            case 5: // 当前运动：开始、结束时间（4 字节），时长，类型，心率，步数，距离，卡路里
                int hour = now.get(Calendar.HOUR_OF_DAY);
                int minute = now.get(Calendar.MINUTE);
                byte[] t = {(byte) (year << 2 | month >> 2), (byte) ((month & 3) << 6 | day << 1 | hour >> 4),
                        (byte) ((hour & 0x0F) << 4 | minute >> 2), (byte) ((minute & 3) << 6)};
                byte[] sport = new byte[26];
                System.arraycopy(t, 0, sport, 0, 4);
                System.arraycopy(t, 0, sport, 4, 4);
                return sport;
            case 2: // 计步历史：日期（2 字节），0，条数 24，每小时 12 字节（步数 距离 u16，卡路里 u32，时长 站立 u16），无数据的小时全为 0xFF
                byte[] h = Arrays.copyOf(new byte[]{(byte) (year << 1 | month >> 3), (byte) ((month & 7) << 5 | day), 0, 24}, 4 + 12 * 24);
                Arrays.fill(h, 4 + 12 * hourlySteps.length, h.length, (byte) 0xFF);
                for (int i = 0; i < hourlySteps.length; i++) {
                    h[4 + 12 * i] = (byte) (hourlySteps[i] >> 8);
                    h[5 + 12 * i] = (byte) hourlySteps[i];
                }
                return h;
            default: // 历史记录：日期（2 字节），0，条数 0
                return new byte[]{(byte) (year << 1 | month >> 3), (byte) ((month & 7) << 5 | day), 0, 0};
        }
    }

    private byte[] dialInfo() {
        byte[] v = new byte[30];
        v[0] = 1;
        v[1] = 0x12;
        v[2] = 0x34;
        v[3] = 0x56;
        v[4] = 0x78;
        v[5] = 1;
        return v;
    }

    /** 大文件控制帧：[类型, 序号, 命令, 0, 0, 0, 长度, …] */
    private void onFileControl(byte[] d) {
        int type = d[0] & 0xFF;
        int command = d[2] & 0xFF;
        byte[] reply;
        if (command == 1) {
            int frame = Math.min((d[7] & 0xFF) << 8 | (d[8] & 0xFF), 244);
            int perGroup = 4096 / (frame - 1) + 1;
            file.reset();
            group.reset();
            reply = new byte[]{d[0], d[1], 1, 0, 0, 0, 8, (byte) (frame >> 8), (byte) frame, 0, 0, 0, (byte) perGroup,
                    (byte) (frame >> 8), (byte) frame};
        } else if (command == 2 || command == 3) {
            byte[] checked = command == 2 ? group.toByteArray() : file.toByteArray();
            boolean ok = crc8(checked) == d[7];
            if (command == 2 && ok) {
                file.write(checked, 0, checked.length);
            }
            if (command == 3 && ok) {
                files.put(type, checked);
                if (type == 1) {
                    firmwareParts &= ~(1 << d[1]);
                }
            }
            group.reset();
            reply = new byte[]{d[0], d[1], (byte) command, (byte) (ok ? 0 : command == 2 ? 9 : 10), 0, 0, 0};
        } else {
            reply = new byte[]{d[0], d[1], (byte) command, 0, 0, 0, 0};
        }
        notifyApp(notifyD, frame(0xD2, 0, 0, reply));
        if (type == 1 && command == 4) {
            reboot(false);
        }
    }

    private static byte[] frame(int head, int group, int key, byte[] data) {
        byte[] f = new byte[7 + data.length];
        f[0] = (byte) head;
        f[1] = 1;
        f[2] = (byte) group;
        f[3] = (byte) key;
        f[4] = (byte) (data.length >> 8);
        f[5] = (byte) data.length;
        f[6] = crc8(data);
        System.arraycopy(data, 0, f, 7, data.length);
        return f;
    }

    static byte crc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return (byte) crc;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] macBytes() {
        byte[] mac = new byte[6];
        String[] parts = device.getAddress().split(":");
        for (int i = 0; i < 6; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return mac;
    }

    private static UUID uuid16(int value) {
        return UUID.fromString(String.format("%08X-0000-1000-8000-00805F9B34FB", value));
    }
}
