/*
 * Builds wallet QR requests under PUSH_QR_CODE: get and reset send just the type byte, and push
 * sends the type followed by the code text.
 */
package app.protocol.command;

import com.talvofen.protocol.service.PushQrCodeService;

import java.nio.charset.StandardCharsets;

import base.BaseCommand;
import commandtype.CommandType;
import commandtype.WalletQrCommand;

public class PushQrCodeCommand extends BaseCommand implements PushQrCodeService
{
    public byte[]  request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.PUSH_QR_CODE,((WalletQrCommand)command).getKey(),datas);
    }

    @Override
    public byte[] getQrCode(int type)
    {
        byte[] datas=new byte[]{(byte)type};
        return request(WalletQrCommand.GET_WALLET_QR_CODE,datas);
    }

    @Override
    public byte[] pushQrCode(int type, String code)
    {
        byte[] datas1=code.getBytes(StandardCharsets.UTF_8);
        // The array is one byte longer than the UTF-8 code so the type sits at index 0; type 1
        // with "AB" gives [1, 0x41, 0x42], and an empty code sends only the type byte.
        byte[] datas=new byte[datas1.length+1];
        datas[0]= (byte) type;
        System.arraycopy(datas1,0,datas,1,datas1.length);
        return request(WalletQrCommand.SET_WALLET_QR_CODE,datas);
    }

    @Override
    public byte[] resetQrCode(int type)
    {
        byte[] datas=new byte[]{(byte)type};
        return request(WalletQrCommand.RESET_WALLET_QR_CODE,datas);
    }
}
