/*
 * Supplies MINA with this package's codec: every session gets the same PacketEncoder and
 * PacketDecoder objects, created once when the factory is made.
 */
package com.seldelin.wlyt.service.command;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class CodecFactory implements ProtocolCodecFactory {

    /**
     * One shared instance per factory, returned for each session rather than built per session.
     */
    private PacketEncoder encoder = new PacketEncoder();
    private PacketDecoder decoder = new PacketDecoder();

    @Override
    public ProtocolDecoder getDecoder(IoSession ioSession) throws Exception {
        return decoder;
    }

    @Override
    public ProtocolEncoder getEncoder(IoSession ioSession) throws Exception {
        return encoder;
    }
}
