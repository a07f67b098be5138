/*
 * Builds the bind and unbind payloads. buildCommand casts the key to BindCommand and wraps the
 * payload under the BIND category through the inherited packRequest.
 */
package app.protocol.command;

import com.talvofen.protocol.service.BindService;

import java.nio.charset.StandardCharsets;

import device.command.BindCommand;
import commandtype.CommandType;
import base.BaseCommand;

public class BindCommands extends BaseCommand implements BindService {

    public byte[] buildCommand(Enum key, byte... content) {
        return packRequest(CommandType.BIND, ((BindCommand) key).getKey(), content);
    }

    @Override
    public byte[] bind(String code) {
        //绑定指令
        return buildCommand(BindCommand.BIND, code.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public byte[] unbind() {
        //解除绑定指令
        return buildCommand(BindCommand.UNBIND, (byte) 1);
    }


}
