/*
 * Passes outgoing messages straight through as IoBuffers: the message is cast, written without
 * changes, and flushed at once.
 */
package com.seldelin.wlyt.service.command;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

/**
 * Description: 编码器
 */
public class PacketEncoder extends ProtocolEncoderAdapter {

    @Override
    public void encode(IoSession ioSession, Object o, ProtocolEncoderOutput protocolEncoderOutput) throws Exception {
        // Any message that is not an IoBuffer fails here with a ClassCastException.
        IoBuffer buffer = (IoBuffer) o;
        protocolEncoderOutput.write(buffer);
        protocolEncoderOutput.flush();
    }
}
