/*
 * Runs the socket client as a started service. onStartCommand builds a MINA NioSocketConnector
 * with the configured read buffer size, a codec filter and PacketHandler, then connects without
 * waiting; the handler, on MINA's threads, publishes the session to CommandSender when it opens
 * and removes it when it closes. Incoming packets are parsed by messageReceived and posted on
 * RxBus for the screens. onDestroy clears the session and disposes the connector.
 */
package com.seldelin.wlyt.service.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.seldelin.wlyt.mvp.bean.scan.PayResponse;
import com.seldelin.wlyt.mvp.bean.scan.Response;
import com.seldelin.wlyt.mvp.bean.scan.SocketEvent;
import com.seldelin.wlyt.service.command.CodecFactory;
import com.seldelin.wlyt.service.command.CommandSender;
import com.seldelin.wlyt.service.command.SocketConfig;
import com.seldelin.wlyt.util.RxBus;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * Keeps the socket connection while started. The open session goes to CommandSender, and every
 * packet received is posted on RxBus as a SocketEvent whose event is the packet's command word.
 */
public class CoreService extends Service {
    private NioSocketConnector connector;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start keeps the connection that is already there.
        if (connector == null) {
            SocketConfig config = new SocketConfig.Builder(getApplicationContext()).build();
            connector = new NioSocketConnector();
            connector.getSessionConfig().setReadBufferSize(config.getBufferSize());
            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new CodecFactory()));
            connector.setHandler(new PacketHandler());
            connector.connect(new InetSocketAddress(config.getHost(), config.getPort()));
        }
        // START_NOT_STICKY: if the system kills the service, it is not recreated until something
        // starts it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared before dispose, so sends made during shutdown are dropped by CommandSender
        // rather than written to a closing session.
        CommandSender.getInstance().setSession(null);
        if (connector != null) {
            connector.dispose();
            connector = null;
        }
    }

    private static class PacketHandler extends IoHandlerAdapter {
        /**
         * One Gson per handler, reused for every packet.
         */
        private final Gson gson = new Gson();

        /**
         * Event 101 asks the screen to send the sid packet.
         */
        @Override
        public void sessionOpened(IoSession session) {
            CommandSender.getInstance().setSession(session);
            RxBus.getInstance().post(new SocketEvent(101));
        }

        @Override
        public void sessionClosed(IoSession session) {
            CommandSender.getInstance().setSession(null);
        }

        /**
         * PacketDecoder hands over one whole packet: cmd int, phone length int, phone, data
         * length int, data (JSON). 201 carries a Response, 103 and 104 a PayResponse.
         */
        @Override
        public void messageReceived(IoSession session, Object message) {
            IoBuffer buffer = IoBuffer.wrap((byte[]) message);
            // Example: a packet with cmd 201, phone length 11 and data length 40 reads 4 bytes of
            // cmd, skips the 11 phone bytes, then copies 40 bytes of JSON; ints are read in
            // IoBuffer's default big-endian order.
            int cmd = buffer.getInt();
            buffer.skip(buffer.getInt());
            byte[] data = new byte[buffer.getInt()];
            buffer.get(data);
            String json = new String(data, Charset.forName("utf-8"));
            SocketEvent<Object> event = new SocketEvent<>(cmd);
            if (cmd == 201) {
                event.t = gson.fromJson(json, Response.class);
            } else if (cmd == 103 || cmd == 104) {
                event.t = gson.fromJson(json, PayResponse.class);
            }
            RxBus.getInstance().post(event);
        }
    }
}
