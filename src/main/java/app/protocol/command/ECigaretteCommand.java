/*
 * Builds the single E_CIGARETTES request that sets the lock, sending key SET_LOCK with payload 1
 * when open is true and 0 otherwise.
 */
package app.protocol.command;

import com.talvofen.protocol.service.ECigarettesService;

import base.BaseCommand;
import commandtype.CommandType;
import device.command.LockCommand;

public class ECigaretteCommand extends BaseCommand implements ECigarettesService
{
    public byte[]  request(Enum command, byte... datas)
    {
        return super.packRequest(CommandType.E_CIGARETTES,((LockCommand)command).getKey(),datas);
    }

    @Override
    public byte[] setChildLocks(boolean open)
    {
        return request(LockCommand.SET_LOCK,(byte)(open ? 0x01 : 0x00));
    }
}
