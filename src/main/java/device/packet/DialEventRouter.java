/*
 * Decodes watch-face packets and reports them through the SDK's dial callback. Unlike the other
 * routers, dispatch compares against literal keys. 0x05, 0x07 and 0x08 are handled as
 * device-initiated events, while 0x81 and 0x82 lie in the reply range that the other routers build
 * by adding 0x80. Each handler reads fixed offsets, fills a bean or a single value and makes one
 * callback call, and nothing is stored between packets.
 */
package device.packet;

import com.talvofen.protocol.model.DeviceDialBean;
import com.talvofen.protocol.model.DiyDialBean;
import app.io.ByteUtils;
import util.ByteCodec;
import sdk.HealthSdk;

import java.util.ArrayList;

/**
 * 表盘相关回包的分发器。
 */
public abstract class DialEventRouter {
    public static void dispatch(String mac, int commandKey, byte[] bytes) {
        if (commandKey == 0x05) {
            handleDefaultDialInfo(bytes);
            return;
        }
        if (commandKey == 0x07) {
            handleDialUpdateRequest(bytes);
            return;
        }
        if (commandKey == 0x08) {
            handleDiyDialUpdateRequest(bytes);
            return;
        }
        if (commandKey == 0x81) {
            handleDialInfo(bytes);
            return;
        }
        if (commandKey == 0x82) {
            handleDiyDialInfo(bytes);
        }
    }

    /**
     * Expects at least 30 bytes, laid out as follows: byte 0 is the local dial count, 1 to 4 the
     * dial code, 5 the push total, 6 to 9 the format and function bytes, and 10 to 13 the preview
     * width and height. Bytes 14 to 17 are a DIY code, and 18 to 29 are three four-byte sizes. A
     * shorter payload throws ArrayIndexOutOfBoundsException.
     */
    public static void handleDialInfo(byte[] bytes) {
        byte totalDialNum = bytes[0];

        byte[] dialCodesByte = new byte[4];
        System.arraycopy(bytes, 1, dialCodesByte, 0, 4);
        // The four code bytes become hex text, which is uppercased before it is stored on the
        // bean.
        String dialCodeStr = ByteUtils.bytesToHex(dialCodesByte);

        byte pushDialTotal = bytes[5];

        byte wallpaperType = bytes[6];

        byte previewImage = bytes[7];

        byte dialFun1 = bytes[8];

        byte dialFun2 = bytes[9];

        int previewWidth = ByteCodec.toInt(bytes[10], bytes[11]);

        int previewHigh = ByteCodec.toInt(bytes[12], bytes[13]);

        byte[] diyDialCodeByte = new byte[4];
        System.arraycopy(bytes, 14, diyDialCodeByte, 0, 4);

        byte[] pushDialMaxSizeByte = new byte[4];
        System.arraycopy(bytes, 18, pushDialMaxSizeByte, 0, 4);
        int pushDialMaxSize = ByteCodec.toInt(pushDialMaxSizeByte);

        byte[] defaultDialMaxSizeByte = new byte[4];
        System.arraycopy(bytes, 22, defaultDialMaxSizeByte, 0, 4);
        int defaultDialMaxSize = ByteCodec.toInt(defaultDialMaxSizeByte);

        byte[] defaultDialRemainderSizeByte = new byte[4];
        System.arraycopy(bytes, 26, defaultDialRemainderSizeByte, 0, 4);
        int defaultDialRemainderSize = ByteCodec.toInt(defaultDialRemainderSizeByte);

        ArrayList<String> pushDialCodeList = new ArrayList<>();

        DeviceDialBean deviceDialBean = new DeviceDialBean();
        deviceDialBean.setLocalDialCount(totalDialNum);
        deviceDialBean.setDialCode(dialCodeStr.toUpperCase());
        deviceDialBean.setPushDialTotal(pushDialTotal);

        deviceDialBean.setPushDialMaxSize(pushDialMaxSize);
        // The value read as the default-dial maximum and remainder goes into the bean's DIY size
        // fields. dialRemainingSize receives the same pushDialMaxSize value as the push maximum.
        deviceDialBean.setDiyDialMaxSize(defaultDialMaxSize);

        deviceDialBean.setDiyDialRemainderSize(defaultDialRemainderSize);
        deviceDialBean.setDialRemainingSize(pushDialMaxSize);


        deviceDialBean.setWallpaperFormat(wallpaperType);
        deviceDialBean.setPreviewImgFormat(previewImage);
        deviceDialBean.setDialFun1(dialFun1);
        deviceDialBean.setDialFun2(dialFun2);
        deviceDialBean.setPreviewWidth(previewWidth);
        deviceDialBean.setPreviewHigh(previewHigh);
        // The default-dial code list is an empty list here; this packet fills no codes into it.
        deviceDialBean.setAllDefaultDialCodeList(pushDialCodeList);

        HealthSdk.getInstance().getDialCallback().allDialInfo(deviceDialBean);
    }

    public static void handleDefaultDialInfo(byte[] bytes) {
        // The whole payload, whatever its length, becomes the hex dial code. Unlike
        // handleDialInfo, it is not uppercased here.
        String dialCode = ByteUtils.bytesToHex(bytes);
        HealthSdk.getInstance().getDialCallback().deviceDefaultDialInfo(dialCode);
    }

    public static void handleDialUpdateRequest(byte[] bytes) {
        // Only 1 counts as an update request; other values pass false. The DIY request handler
        // below uses the same rule.
        boolean statue = bytes[0] == 1;
        HealthSdk.getInstance().getDialCallback().deviceRequestDialUpdate(statue);
    }

    public static void handleDiyDialUpdateRequest(byte[] bytes) {
        boolean statue = bytes[0] == 1;
        HealthSdk.getInstance().getDialCallback().deviceRequestDiyDialUpdate(statue);
    }

    public static void handleDiyDialInfo(byte[] bytes) {
        // Needs at least 19 bytes. The code, elements, colours and switch interval are copied as
        // raw byte arrays, and the bean's users decode them. The counts and flags at offsets 10 to
        // 13 and 18 are single bytes.
        byte[] dialCodeByte = new byte[4];
        System.arraycopy(bytes, 0, dialCodeByte, 0, 4);

        byte[] diyElementByte = new byte[4];
        System.arraycopy(bytes, 4, diyElementByte, 0, 4);

        byte[] colorsByte = new byte[2];
        System.arraycopy(bytes, 8, colorsByte, 0, 2);

        byte topElementNumByte = bytes[10];
        byte bottomElementNumByte = bytes[11];
        byte bgTotalByte = bytes[12];
        byte randomDisplayByte = bytes[13];

        byte[] bgSwitchIntervalByte = new byte[4];
        System.arraycopy(bytes, 14, bgSwitchIntervalByte, 0, 4);

        byte bgUpdateTypeByte = bytes[18];

        DiyDialBean diyDialBean = new DiyDialBean();

        diyDialBean.setDiyDialCode(dialCodeByte);
        diyDialBean.setDiyElement(diyElementByte);
        diyDialBean.setElementColors(colorsByte);
        diyDialBean.setNumTopElement(topElementNumByte);
        diyDialBean.setNumBottomElement(bottomElementNumByte);
        diyDialBean.setBgTotal(bgTotalByte);
        diyDialBean.setRandomDisplay(randomDisplayByte);
        diyDialBean.setBgSwitchInterval(bgSwitchIntervalByte);
        diyDialBean.setBgUpdateType(bgUpdateTypeByte);

        HealthSdk.getInstance().getDialCallback().diyDialInfo(diyDialBean);
    }
}
