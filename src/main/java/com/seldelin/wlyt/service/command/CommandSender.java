/*
 * Holds the one socket session the app writes to and sends prepared buffers over it. CoreService
 * sets and clears the session; callers only call send.
 */
package com.seldelin.wlyt.service.command;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;

/**
 * Writes packets to the session that CoreService opened. Without an open session a packet is
 * dropped.
 */
public class CommandSender {
    private static final CommandSender INSTANCE = new CommandSender();

    private IoSession session;

    public static CommandSender getInstance() {
        return INSTANCE;
    }

    public void setSession(IoSession session) {
        this.session = session;
    }

    /**
     * PacketBuilder leaves the buffer positioned after the last field, so it is flipped here
     * before writing.
     */
    public void send(IoBuffer buffer) {
        // Read once into a local, so the null check and the write use the same session even if
        // CoreService clears the field in between.
        IoSession current = session;
        if (current == null || !current.isConnected()) {
            return;
        }
        buffer.flip();
        current.write(buffer);
    }
}
