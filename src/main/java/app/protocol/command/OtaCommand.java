/*
 * Builds OTA requests, the status query, upgrade negotiation and start command, each passed with
 * its device.command.OtaCommand key through request under the OTA category.
 */
package app.protocol.command;

import com.talvofen.protocol.service.OtaService;

import base.BaseCommand;
import commandtype.CommandType;
import util.BindCodeUtils;

public class OtaCommand extends BaseCommand implements OtaService
{
    public byte[]  request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.OTA,((device.command.OtaCommand)command).getKey(),datas);
    }

    @Override
    public byte[] getOtaUpgradeStatus()
    {
        return request(device.command.OtaCommand.GET_OTA_UPGRADE_STATE,(byte) 0x01);
    }

    @Override
    public byte[] otaUpgradeNegotiation(String version, int size)
    {
        // split takes a regex, so the dot is escaped; "2.15.3" gives major 2 and minor 15 with the
        // rest dropped, while "2" throws ArrayIndexOutOfBoundsException.
        String[] split = version.split("\\.");
        byte major= (byte) Integer.parseInt(split[0]);
        byte minor= (byte) Integer.parseInt(split[1]);

        byte[] lenData = BindCodeUtils.intToBytes(size, 2);
        byte[] datas=new byte[]{major,minor,lenData[0],lenData[1]};
        return request(device.command.OtaCommand.OTA_UPGRADE_NEGOTIATIONS,datas);

    }

    @Override
    public byte[] rebootDeviceStartOta()
    {
        return request(device.command.OtaCommand.INITIATE_OTA_UPGRADE,(byte) 0x01);
    }

}
