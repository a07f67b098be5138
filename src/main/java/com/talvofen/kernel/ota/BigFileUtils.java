/*
 * Drives chunked transfers of dial files, custom-dial wallpapers and a built contact library to a
 * BLE device through a process-wide singleton. Each flow writes a start command. The device's
 * replies come back either as EventBus strings handled on the main thread or through the
 * CrcCheckCallback registered with ProtocolConfig, and they trigger, in turn, one group of
 * packets, a group CRC and finally a file CRC. All flows share one FileTransferModel that holds
 * the bytes, the send offset and the active flag. A one-second main-thread poll ends a transfer on
 * reply timeout or disconnect, and release() removes every registration and drops the singleton.
 */
package com.talvofen.kernel.ota;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talvofen.bluetooth.BleManager2;
import com.talvofen.db.entity.ContactEntity;
import com.talvofen.kernel.BleUtils;
import com.talvofen.kernel.KernelSpUtils;
import com.talvofen.kernel.ProtocolConfig;
import com.talvofen.kernel.ProtocolUtils;
import com.talvofen.kernel.Utils;
import com.talvofen.kernel.ble.bean.DiyDialPushBean;
import com.talvofen.kernel.ble.filetransfers.FileTransferCallback;
import com.talvofen.kernel.ble.filetransfers.enums.DeviceState;
import com.talvofen.kernel.ble.filetransfers.enums.DiyDialBgUpdateStatus;
import com.talvofen.kernel.enums.BigFileFunType;
import com.talvofen.protocol.model.DiyDialBean;

import app.callback.CrcCheckCallback;
import app.io.ByteUtils;
import app.io.FileUtils;
import util.Logger;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BigFileUtils {
    /**
     * Singleton slot. release() sets it back to null, so the next getInstance call builds a fresh
     * object with a new model and new registrations.
     */
    private static BigFileUtils mInstance;
    private FileTransferCallback fileTransferCallback;
    /**
     * Shared by every flow. Starting a second flow overwrites the first one's data and offset.
     */
    private FileTransferModel transferModel = new FileTransferModel();
    /**
     * Main-looper handler, so the timeout poll runs on the same thread as receiveEvent.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TimeOutRunnable timeOutRunnable = null;
    /**
     * Stored only when the instance is created; a later getInstance call with another context does
     * not replace it. updateContact uses it for the cache directory.
     */
    private static Context mContext;
    /**
     * Bytes per group: sendBigFileData sends at most this many file bytes between two group CRCs.
     */
    private final int packMaxLen = 4096;
    private DiyDialPushBean diyDialPushBean;
    private byte[] runCmd;

    /**
     * 获取文件大小
     */
    private int getFileSize() {
        // Gives 0 when no data has been loaded, so a start command built from it then announces a
        // size of 0.
        int fileSize = 0;
        if (transferModel.getFileData() == null) {
            return fileSize;
        }
        return transferModel.getFileData().length;
    }

    public BigFileUtils() {
        // Each construction subscribes to EventBus and installs the CRC callback, so device
        // replies reach this instance.
        registerCallBack();
    }

    /**
     * Not synchronized; the context is kept only on the call that creates the instance.
     */
    public static BigFileUtils getInstance(Context context) {
        if (mInstance == null) {
            mContext = context;
            mInstance = new BigFileUtils();
        }
        return mInstance;
    }

    /**
     * 读取联系人MD5
     */
    private void readDeviceContactMd5() {
        // Loads the library just written by updateContact. The MD5 reply arrives later as
        // event_read_md5_finish, which starts the transfer with these bytes.
        transferModel.setFileData(FileUtils.readFile(transferModel.getFilePath()));
        startTimeOutRunnable();
        write(ProtocolUtils.getGetDeviceInfoService().getContactMd5());
    }

    private void registerCallBack() {
        // The guard lets getDeviceStatus call this again without registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Replaces any earlier callback on ProtocolConfig. Each handler returns early when no
        // transfer is flagged, so replies after a cancel are ignored.
        ProtocolConfig.getInstance().setBigFileCallback(new CrcCheckCallback() {
            @Override
            public void onRunResult(int frameByteCount, int reverseByteLen, int groupCount, int maxTransmitPackLen, int type) {
                if (!transferModel.isTransferFile()) {
                    return;
                }
                try {
                    Logger.i("设备返回传输参数，每组包数量：" + groupCount + "，包长度：" + frameByteCount);
                    // The device has answered a start command with its parameters: restart at
                    // offset 0 and send the first group using the device's packet size.
                    transferModel.setSendDataIndex(0);
                    transferModel.setFrameByteCount(frameByteCount);
                    transferModel.setGroupPacketCount(groupCount);
                    sendBigFileData(type);
                } catch (Exception e) {
                    Logger.e(e.getMessage());
                }
            }

            @Override
            public void onCheckGroupCrcResult(int type) {
                if (!transferModel.isTransferFile()) {
                    return;
                }
                // sendDataIndex grows only by bytes already sent. For 10000 bytes, groups are
                // acknowledged at 4096, 8192 and 10000, and the third acknowledgement leads to the
                // file CRC.
                if (transferModel.getSendDataIndex() >= getFileSize()) {
                    // 数据包已经全部发完，发文件CRC校验
                    sendFileCrc(type);
                    return;
                }
                sendBigFileData(type);
            }

            @Override
            public void onCheckFileCrcFinish(int type) {
                if (!transferModel.isTransferFile()) {
                    return;
                }
                Logger.i("大文件 传输完成，type=" + type);
                // Forces a final 100, because per-packet progress is rounded and offset by
                // currentProgress.
                updateProgress(100.0);
                if (fileTransferCallback != null) {
                    fileTransferCallback.onFinish();
                }
                // The singleton is dropped here, so the next transfer has to fetch a new instance
                // through getInstance.
                release();
            }

            @Override
            public void onError(int type) {
                if (!transferModel.isTransferFile()) {
                    return;
                }
                if (fileTransferCallback != null) {
                    // A device-reported error reaches the caller through the same transferTimeOut
                    // callback as a real timeout.
                    fileTransferCallback.transferTimeOut();
                }
                release();
            }
        });
    }

    /**
     * BigDecimal.valueOf works from the double's shortest decimal string, so 12.345 rounds half-up
     * to 12.35.
     */
    public static double roundToTwoDecimalPlaces(double num) {
        return BigDecimal.valueOf(num).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 获取设备状态
     */
    public void getDeviceStatus(FileTransferCallback fileTransferCallback) {
        // Arms the timeout and flags a transfer before the request. The state reply arrives as one
        // of the event_* strings in receiveEvent, which stops the poll.
        startTimeOutRunnable();
        registerCallBack();
        this.fileTransferCallback = fileTransferCallback;
        write(ProtocolUtils.getGetDeviceInfoService().getDeviceState());
    }

    /**
     * 安装自定义表盘，下发表盘元素并读取自定义表盘信息
     */
    public void installDiyDial(DiyDialPushBean diyDialPushBean) {
        this.diyDialPushBean = diyDialPushBean;
        // The flag is set before the writes so the callback handlers accept replies. No timeout is
        // armed until the device asks for the wallpaper.
        transferModel.setTransferFile(true);
        DiyDialBean diyDialBean = KernelSpUtils.getDiyDialBean();
        // With no saved settings, a default DiyDialBean supplies the code, background count,
        // random-display value and switch interval.
        if (diyDialBean == null) {
            diyDialBean = new DiyDialBean();
        }
        byte[] diyDialCode = diyDialBean.getDiyDialCode();
        int x = diyDialPushBean.getX();
        int y = diyDialPushBean.getY();
        int rgbColor = diyDialPushBean.getRgbColor();
        int timeTopElement = diyDialPushBean.getTimeTopElement();
        int timeBottomElement = diyDialPushBean.getTimeBottomElement();
        byte bgTotal = diyDialBean.getBgTotal();
        int randomDisplay = diyDialBean.getRandomDisplay();
        byte[] bgSwitchInterval = diyDialBean.getBgSwitchInterval();
        int bgImageUpdateStatus = diyDialPushBean.getBgImageUpdateStatus();
        // Position, colour, time elements and update status come from the push request, and the
        // rest from the saved settings. The device answers with event_device_request_diy_dial_need
        // or _no_need.
        write(ProtocolUtils.getDialOperateService().setDiyDialElement(diyDialCode, x, y, rgbColor, timeTopElement, timeBottomElement, bgTotal, randomDisplay, bgSwitchInterval, bgImageUpdateStatus));
        write(ProtocolUtils.getDialOperateService().getDiyDialInfo());
    }

    /**
     * 发送二级包大文件数据
     */
    private void sendBigFileData(int crcCheckType) {
        // One byte of each device frame is held back, so a reported frame of 245 gives 244 file
        // bytes per packet.
        int bigFilePackageMaxLength = transferModel.getFrameByteCount() - 1;
        int bigFilePackageGroupCount = transferModel.getGroupPacketCount();
        if (transferModel.getFileData() == null) {
            return;
        }
        // A reported frame of 0 or 1 would stop the loop below from advancing, so the transfer is
        // ended here instead.
        if (bigFilePackageMaxLength <= 0) {
            Logger.e("大文件 设备返回包长度无效：" + transferModel.getFrameByteCount());
            if (fileTransferCallback != null) {
                fileTransferCallback.transferTimeOut();
            }
            release();
            return;
        }
        int packLength = packMaxLen;
        //处理分包是否有剩余
        if (transferModel.getSendDataIndex() + packLength > transferModel.getFileData().length) {
            packLength = (transferModel.getFileData().length - transferModel.getSendDataIndex());
        }
        byte[] bigDataFor2 = new byte[packLength]; //一组包的大小
        //把数据赋值给分组包
        System.arraycopy(transferModel.getFileData(), transferModel.getSendDataIndex(), bigDataFor2, 0, packLength);
        int currGroup = 0;
        byte groupCrcCheck = 0;
        // 循环发送一组的包
        while (currGroup < packLength) {
            byte[] currGroupByte;
            if (currGroup + bigFilePackageMaxLength <= packLength) {
                currGroupByte = new byte[bigFilePackageMaxLength];//一包大小
            } else {
                currGroupByte = new byte[packLength - currGroup];
            }
            currGroup += currGroupByte.length;
            // Copies from the model's running offset, which the next steps advance, so each packet
            // takes the next slice of the file.
            System.arraycopy(transferModel.getFileData(), transferModel.getSendDataIndex(), currGroupByte, 0, currGroupByte.length);
            write(ProtocolUtils.getBigFileService().fileData(currGroupByte));
            transferModel.setSendDataIndex(transferModel.getSendDataIndex() + currGroupByte.length);
            //对包数据进行crc校验
            groupCrcCheck = ByteUtils.crc8(groupCrcCheck, currGroupByte);
            // Progress is currentProgress + offset / length * maxProgress, rounded to two places.
            // With the defaults 0 and 100, offset 5000 of 10000 gives 50.0.
            updateProgress(roundToTwoDecimalPlaces(transferModel.getCurrentProgress() + (double) transferModel.getSendDataIndex() / transferModel.getFileData().length * transferModel.getMaxProgress()));
        }
        //发组crc
        sendGroupCrcCheck(groupCrcCheck, crcCheckType);
    }

    /**
     * 发送文件CRC校验
     */
    private void sendFileCrc(int type) {
        // 所有数据包发送完毕，发文件CRC，等待校验文件结果
        byte crc = ByteUtils.crc8((byte) 0, transferModel.getFileData());
        // Restarts the timeout clock for the wait on the file check. Event_sync_contacts is posted
        // on each file-CRC send, whatever the type.
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        write(ProtocolUtils.getBigFileService().fileCrcCheck(type, 0x01, crc));
        //通知同步联系人
        EventBus.getDefault().post("event_sync_contacts");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String event) {
        // Runs on the main thread. Strings that match no case go to default and are ignored.
        switch (event) {
            case "event_device_request_update_dial_need":
                //设备请求更新表盘，点击安装
                write(ProtocolUtils.getBigFileService().runBigFile(BigFileFunType.INSTALL_DIAL.getKey(), 0x01, BleManager2.getInstance().getConnectInfo().getMtuValue(), getFileSize()));
                // Timeout armed after the start command; the device's parameter reply lands in
                // onRunResult. The size is that of the dial bytes loaded by startInstallDial.
                startTimeOutRunnable();
                break;
            case "event_device_request_update_dial_no_need":
                //设备请求更新表盘， 取消安装
                transferModel.setTransferFile(false);
                break;
            case "event_call":
                // The device is in a call (and likewise for play, charging, low battery and none):
                // the poll stops and the state code is handed to the caller.
                stopTimeOut();
                if (fileTransferCallback == null) {
                    break;
                }
                fileTransferCallback.deviceCurrentState(DeviceState.CALL.getCode());
                break;
            case "event_play":
                stopTimeOut();
                if (fileTransferCallback == null) {
                    break;
                }
                fileTransferCallback.deviceCurrentState(DeviceState.PLAY.getCode());
                break;
            case "event_state_charge":
                stopTimeOut();
                if (fileTransferCallback == null) {
                    break;
                }
                fileTransferCallback.deviceCurrentState(DeviceState.STATE_CHARGE.getCode());
                break;
            case "event_low_battery":
                stopTimeOut();
                if (fileTransferCallback == null) {
                    break;
                }
                fileTransferCallback.deviceCurrentState(DeviceState.LOW_BATTERY.getCode());
                break;
            case "event_none":
                stopTimeOut();
                if (fileTransferCallback == null) {
                    break;
                }
                fileTransferCallback.deviceCurrentState(DeviceState.NONE.getCode());
                break;
            case "event_device_request_diy_dial_no_need":
                //设备请求更新表盘， 取消安装
                transferModel.setTransferFile(false);
                break;
            case "event_device_request_diy_dial_need":
                //设备请求更新表盘，在表盘接口回传数据再发送一级协议更新背景图
                if (diyDialPushBean.getBgImageUpdateStatus() == DiyDialBgUpdateStatus.UPDATE_DIAL_BG.getCode()) {
                    //背景图数据
                    transferModel.setFileData(diyDialPushBean.getImgData());
                    // Only runs when the push asked for a background update; the image bytes
                    // become the file data for a wallpaper start command. installDiyDial must have
                    // stored the push bean before this event arrives.
                    write(ProtocolUtils.getBigFileService().runBigFile(BigFileFunType.WALLPAPER.getKey(), 0x01, BleManager2.getInstance().getConnectInfo().getMtuValue(), getFileSize()));
                    startTimeOutRunnable();
                }
                break;
            case "event_read_md5_finish":
                //开始下发联系人，不校验设备MD5是否一致
                KernelSpUtils.getContactMd5();
                Logger.i("联系人读取到设备当前MD5...");
                // The length is read straight from the file data, so readDeviceContactMd5 must
                // have loaded it. The timeout armed there is still running.
                write(ProtocolUtils.getBigFileService().runBigFile(BigFileFunType.CONTACT.getKey(), 0x01, BleManager2.getInstance().getConnectInfo().getMtuValue(), transferModel.getFileData().length));
                Logger.i("开始启动同步联系人...");
                break;
            default:
                break;
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // The callback is detached first so no reply can restart sending, then the poll stops, and
        // then the singleton is dropped and unsubscribed. The model's flag is left as it is.
        ProtocolConfig.getInstance().setBigFileCallback(null);
        stopTimeOut();
        fileTransferCallback = null;
        mInstance = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 安装表盘
     */
    public void startInstallDial(String filePath) {
        // The dial bytes wait in the model; sending starts only when the device answers with
        // event_device_request_update_dial_need.
        transferModel.setFileData(FileUtils.readFile(filePath));
        write(ProtocolUtils.getDialOperateService().appNotifyUpdateDial(true));
    }

    /**
     * 更新联系人
     */
    public void updateContact(List<ContactEntity> contactList) {
        // Fixed 5120-byte buffer: a 16-byte random header, a 2-byte count, a 4-byte entry per
        // contact, then names and numbers. A larger library throws ArrayIndexOutOfBoundsException.
        byte[] contactLibData = new byte[1024 * 5];
        byte[] random = ByteUtils.hexToBytes(ByteUtils.randomHexString());
        System.arraycopy(random, 0, contactLibData, 0, random.length);
        // The count always starts at offset 16, whatever the length of the random array.
        int counter = 16;
        byte[] currContactListSize = ByteUtils.shortToBytes(contactList.size());
        // Writes index 1 of shortToBytes first, then index 0; the entry offsets below use the same
        // order.
        contactLibData[counter++] = currContactListSize[1];
        contactLibData[counter++] = currContactListSize[0];
        // Numbers longer than 15 UTF-8 bytes are cut to 15. Names are not cut, and each name's
        // length is stored in one byte.
        int currPos = 0, numberLength = 15;
        //拼接联系人偏移
        for (int i = 0; i < contactList.size(); i++) {
            String name = Utils.getContactName(contactList.get(i).getName());
            String number = contactList.get(i).getNumber().replace(" ", "");
            byte[] currPosByte = ByteUtils.shortToBytes(currPos);
            byte[] contactByte = ByteUtils.toUtf8Bytes(name);
            byte[] numberByte = ByteUtils.toUtf8Bytes(number);
            int contactLen = contactByte.length;
            int numberLen = numberByte.length;
            if (numberLen > numberLength) {
                numberLen = numberLength;
            }
            contactLibData[counter++] = currPosByte[1];
            contactLibData[counter++] = currPosByte[0];
            contactLibData[counter++] = (byte) contactLen;
            contactLibData[counter++] = (byte) numberLen;
            // Offsets count from the start of the name/number area: "Ann" (3 bytes) with "5551234"
            // (7 bytes) gets 0, and the next contact gets 10.
            currPos += contactLen + numberLen;
        }
        //拼接联系人
        for (int j = 0; j < contactList.size(); j++) {
            // Recomputes names and numbers exactly as the first loop did, so the lengths match the
            // offsets already written.
            String name = Utils.getContactName(contactList.get(j).getName());
            String number = contactList.get(j).getNumber().replace(" ", "");
            byte[] contactByte = ByteUtils.toUtf8Bytes(name);
            byte[] numberByte = ByteUtils.toUtf8Bytes(number);
            int contactLen = contactByte.length;
            int numberLen = numberByte.length;
            if (numberLen > numberLength) {
                numberLen = numberLength;
            }
            System.arraycopy(contactByte, 0, contactLibData, counter, contactLen);
            counter += contactLen;
            System.arraycopy(numberByte, 0, contactLibData, counter, numberLen);
            counter += numberLen;
        }
        // counter is now the used length; the copy drops the unused tail of the buffer.
        byte[] realContactByteArr = new byte[counter];//按实际长度截取的联系人库数据
        System.arraycopy(contactLibData, 0, realContactByteArr, 0, counter);
        // Each call overwrites the same contact.bin in the external cache directory. If the write
        // fails, nothing is sent and no callback fires.
        transferModel.setFilePath(mContext.getExternalCacheDir() + "/contact" + ".bin");
        if (FileUtils.writeFile(realContactByteArr, transferModel.getFilePath())) {
            readDeviceContactMd5();
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(double percentage) {
        Logger.i("大文件，进度：" + percentage);
        transferModel.setFileTransferProgress(percentage);
        if (fileTransferCallback != null) {
            fileTransferCallback.transferProgress(percentage);
        }
    }

    /**
     * Only sets the callback; unlike the private overload, it neither subscribes nor installs the
     * CRC callback.
     */
    public void registerCallBack(FileTransferCallback fileTransferCallback) {
        this.fileTransferCallback = fileTransferCallback;
    }

    /**
     * 获取设备状态
     */
    public void getDeviceStatus() {
        // Same as the overload that takes a callback, but keeps whatever callback is already set.
        startTimeOutRunnable();
        registerCallBack();
        write(ProtocolUtils.getGetDeviceInfoService().getDeviceState());
    }

    /**
     * 发组Crc
     */
    private void sendGroupCrcCheck(byte crc, int type) {
        write(ProtocolUtils.getBigFileService().groupCrcCheck(type, 0x01, crc));
        // Timestamped after the group CRC, so the timeout measures the wait for the device's reply
        // to it.
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
    }

    /**
     * 开启超时检测，处理发送超时或蓝牙断开
     */
    private void startTimeOutRunnable() {
        // Also flags a transfer and resets progress, so each flow calls this before waiting for a
        // reply.
        transferModel.setTransferFile(true);
        transferModel.setFileTransferProgress(0);
        if (timeOutRunnable == null) {
            timeOutRunnable = new TimeOutRunnable();
        }
        transferModel.setLastSendDataTimestamp(System.currentTimeMillis());
        // The first check runs right away; the runnable then reposts itself every second while a
        // transfer is flagged.
        handler.post(timeOutRunnable);
    }

    /**
     * 停止TimeOut机制
     */
    private void stopTimeOut() {
        // Removes pending posts but leaves the flag unchanged, so a later startTimeOutRunnable
        // resumes polling.
        if (timeOutRunnable != null) {
            handler.removeCallbacks(timeOutRunnable);
        }
    }

    /**
     * 统一写入数据
     */
    private void write(byte[] data) {
        ProtocolUtils.write(data);
    }


    /**
     * Checks once a second. Going past waitForReplyWithTimeout since the last send, or losing the
     * link, ends polling, and release runs only when a caller callback is set.
     */
    public class TimeOutRunnable implements Runnable {
        @Override
        public void run() {
            if (!transferModel.isTransferFile()) {
                return;
            }
            // With the 30000 ms default, a last send at t and a check at t + 30001 ms counts as a
            // timeout.
            if (System.currentTimeMillis() - transferModel.getLastSendDataTimestamp() > transferModel.getWaitForReplyWithTimeout()) {
                Logger.i("大文件 蓝牙数据发送超时");
                if (fileTransferCallback != null) {
                    fileTransferCallback.transferTimeOut();
                    release();
                }
                return;
            }
            if (!BleUtils.isConnect()) {
                Logger.i("大文件传输中断，蓝牙断开连接");
                if (fileTransferCallback != null) {
                    fileTransferCallback.disconnect();
                    release();
                }
                return;
            }
            handler.postDelayed(this, 1000);
        }
    }
}
