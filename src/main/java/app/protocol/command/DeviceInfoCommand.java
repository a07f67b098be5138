/*
 * Builds query frames for reading device properties such as its info, state, Bluetooth state and
 * contact limits. Each query passes one QueryCommand key with the single payload byte 0x01 through
 * request, which adds the APP_DEVICE_IN_TURN category and returns packRequest's bytes; nothing is
 * stored between calls.
 */
package app.protocol.command;

import com.talvofen.protocol.service.GetDeviceInfoService;

import base.BaseCommand;
import commandtype.CommandType;
import device.command.QueryCommand;

public class DeviceInfoCommand extends BaseCommand implements GetDeviceInfoService
{
    /**
     * Passing an enum other than QueryCommand throws ClassCastException.
     */
    public byte[]  request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.APP_DEVICE_IN_TURN,((QueryCommand)command).getKey(),datas);
    }

    @Override
    public byte[] getContactMd5()
    {
        return request(QueryCommand.GET_CONTACT_MD5, (byte) 0x01);
    }

    @Override
    public byte[] getContactSupportCount()
    {
        return request(QueryCommand.GET_CONTACT_SUPPORT_COUNT, (byte) 0x01);
    }

    @Override
    public byte[] getDeviceBtState()
    {
        return request(QueryCommand.GET_DEVICE_BT_STATE,(byte) 0x01);
    }

    @Override
    public byte[] getDeviceInfo()
    {
        return request(QueryCommand.GET_DEVICE_INFO, (byte) 0x01);
    }

    @Override
    public byte[] getDeviceState()
    {
        return request(QueryCommand.GET_DEVICE_STATE, (byte) 0x01);
    }

    @Override
    public byte[] getMsgNotificationContentMaxLen()
    {
        return request(QueryCommand.GET_MESSAGE_NOTIFICATION_MAX_LENGTH, (byte) 0x01);
    }
}
