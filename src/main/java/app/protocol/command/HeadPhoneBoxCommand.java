/*
 * Builds request frames for an earphone case under the HEAD_PHONE_BOX category. Each setter turns
 * its arguments into a payload, such as one mode byte, a flag byte, UTF-8 name bytes or a small
 * fixed array, and passes it with a HeadphoneCommand key to request, which packs and returns it;
 * no state is kept.
 */
package app.protocol.command;

import com.talvofen.protocol.service.HeadPhoneBoxService;

import java.nio.charset.StandardCharsets;

import base.BaseCommand;
import commandtype.CommandType;
import device.command.HeadphoneCommand;
import util.Logger;

public class HeadPhoneBoxCommand extends BaseCommand implements HeadPhoneBoxService
{
    public byte[]  request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.HEAD_PHONE_BOX,((HeadphoneCommand)command).getKey(),datas);
    }

    @Override
    public byte[] getHeadPhoneBoxCurrentData()
    {
        return request(HeadphoneCommand.GET_HEADPHONE_BOX_DATA,(byte) 0x01);
    }

    @Override
    public byte[] setAudioMode(int mode)
    {
        return request(HeadphoneCommand.SET_AUDIO_MODE,(byte) mode);
    }

    @Override
    public byte[] setCustomizeEQMode(String eqData)
    {
        // eqData needs at least ten comma-separated integers without spaces, since parseInt
        // rejects " 3"; fewer items throw ArrayIndexOutOfBoundsException, extra ones are ignored,
        // and each value keeps only its low 8 bits, so "200" becomes -56.
        String []data=eqData.split(",");
        byte []datas=new byte[10];
        for (int j=0;j<10;j++) {
            datas[j] = (byte) Integer.parseInt(data[j]);
        }
        return request(HeadphoneCommand.CUSTOMIZE_EQ_MODE,datas);
    }

    @Override
    public byte[] setEQMode(int mode)
    {
        Logger.log("设置EQ:"+mode);
        return request(HeadphoneCommand.SET_EQ_MODE,(byte) mode);
    }

    @Override
    public byte[] setFindHeadPhone(boolean left, boolean right)
    {
        byte[] datas=new byte[]{left?(byte)0x00:(byte)(0x01),right?(byte) 0x01:(byte)(0x00)};
        return request(HeadphoneCommand.SET_FIND_HEAD_PHONE,datas);
    }

    @Override
    public byte[] setHeadPhoneBoxName(String name)
    {
        // The name goes as raw UTF-8 bytes with no length or terminator added here, so a multibyte
        // character takes several payload bytes.
        byte[]datas=  name.getBytes(StandardCharsets.UTF_8);
        return request(HeadphoneCommand.SET_HEAD_PHONE_BOX_NAME,datas);
    }

    @Override
    public byte[] setHeadPhoneName(String name)
    {
        byte[]datas= name.getBytes(StandardCharsets.UTF_8);
        return request(HeadphoneCommand.SET_HEAD_PHONE_NAME,datas);
    }

    @Override
    public byte[] setInEarCheck(boolean open)
    {
        return request(HeadphoneCommand.SET_IN_EAR_CHECK,(byte)(open?0x01:0x00));
    }

    @Override
    public byte[] setKeyButton(boolean left, boolean right, int double2, int longPress, int hihtPress, int downPress)
    {
        // Six bytes: the two side flags, then double2, longPress, hihtPress and downPress, each
        // cut to one byte.
        byte[] datas=new byte[]{left?(byte)0x00:(byte)(0x01),right?(byte) 0x01:(byte)(0x00),(byte)double2,(byte)longPress,(byte)hihtPress,(byte)downPress};
        return request(HeadphoneCommand.SET_KEY_BUTTON,datas);
    }

    @Override
    public byte[] setNoiseReductionMode(int mode)
    {
        return request(HeadphoneCommand.SET_NOISE_REDUCTION_MODE,(byte) mode);
    }

}
