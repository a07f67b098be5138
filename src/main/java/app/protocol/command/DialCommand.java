/*
 * Encodes watch-face requests under DIAL_PUSH: toggling update notification, reading dial info,
 * choosing a dial and placing a custom element, with the two setters building fixed-size,
 * zero-filled payloads.
 */
package app.protocol.command;

import com.talvofen.protocol.service.DialOperateService;

import base.BaseCommand;
import commandtype.CommandType;
import util.BindCodeUtils;

public class DialCommand extends BaseCommand implements DialOperateService
{
    @Override
    public byte[] appNotifyUpdateDial(boolean open)
    {
        return request(device.command.DialCommand.NOTIFICATION_DIAL_UPDATE, (byte) (open ? 0x01 : 0x00));
    }

    public byte[] request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.DIAL_PUSH, ((device.command.DialCommand) command).getKey(), datas);
    }

    @Override
    public byte[] getAllDialInfo()
    {
        return request(device.command.DialCommand.GET_ALL_DIAL_INFO, (byte) 0x01);
    }

    @Override
    public byte[] getDiyDialInfo()
    {
        return request(device.command.DialCommand.GET_DIY_DIAL_INFO, (byte) 0x01);
    }

    @Override
    public byte[] setDialCode(byte[] watchFaceNo)
    {
        // watchFaceNo fills the four-byte field from index 0; a shorter array leaves trailing
        // zeros and a longer one throws ArrayIndexOutOfBoundsException.
        byte[] data = new byte[4];
        System.arraycopy(watchFaceNo, 0, data, 0, watchFaceNo.length);
        return request(device.command.DialCommand.SET_DEFAULT_DIAL, data);
    }

    @Override
    public byte[] setDiyDialElement(byte[] watchFaceNo, int x, int y, int object, int number, int colorR, int colorG, int colorB, byte[] datas, int transparent)
    {
        // Layout: face number at 0-3, x at 4-5, y at 6-7, object at 8-9, number and R, G, B at
        // 10-13, datas at 14-17, transparent at 18. Ints are cut to their low byte, so colorR 300
        // becomes 44.
        byte[] data = new byte[19];
        System.arraycopy(watchFaceNo, 0, data, 0, watchFaceNo.length);
        System.arraycopy(BindCodeUtils.intToBytes(x, 2), 0, data, 4, 2);
        System.arraycopy(BindCodeUtils.intToBytes(y, 2), 0, data, 6, 2);
        System.arraycopy(BindCodeUtils.intToBytes(object, 2), 0, data, 8, 2);
        data[10] = (byte) number;
        data[11] = (byte) colorR;
        data[12] = (byte) colorG;
        data[13] = (byte) colorB;
        // More than five bytes in datas throws, and a fifth byte is overwritten by transparent
        // next.
        System.arraycopy(datas, 0, data, 14, datas.length);
        data[18] = (byte) transparent;
        return request(device.command.DialCommand.SET_DIY_DIAL, data);
    }
}
