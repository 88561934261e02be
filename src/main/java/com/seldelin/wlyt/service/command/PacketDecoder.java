/*
 * Splits the accumulated byte stream into whole frames. MINA's CumulativeProtocolDecoder keeps
 * unread bytes between reads and calls doDecode. This method marks the start, reads the header to
 * learn the tel and data lengths, and resets to the mark. It returns false until the full frame is
 * present. It then copies exactly one frame, header included, into a byte[] and emits it. It
 * returns true while bytes are left over, so the parent decodes again.
 */
package com.seldelin.wlyt.service.command;

import android.util.Log;

import java.nio.BufferUnderflowException;
import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderException;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * Description: 解码器
 */
public class PacketDecoder extends CumulativeProtocolDecoder {

    @Override
    public boolean doDecode(IoSession ioSession, IoBuffer ioBuffer, ProtocolDecoderOutput protocolDecoderOutput) throws Exception {
        Log.d("SocketService", "开始长度=" + ioBuffer.remaining());
        // Fewer than 4 bytes cannot hold even the command, so it waits for more data.
        if (ioBuffer.remaining() < 4) {
            //不够一个字段的长度
            return false;
        }
        if (ioBuffer.remaining() > 1) {
            //标记起始位置
            ioBuffer.mark();
            int len;
            int dataLen;
            try {
                //跳过命令字
                ioBuffer.getInt();
                //tel字段的长度
                len = ioBuffer.getInt();
                //跳过tel
                ioBuffer.getString(Charset.forName("utf-8").newDecoder());
                //data字段的长度
                dataLen = ioBuffer.getMediumInt();
            } catch (BufferUnderflowException e) {
                //头部还没收全，回到原点等待更多数据
                ioBuffer.reset();
                return false;
            }
            Log.d("SocketService", "data的长度=" + dataLen);
            Log.d("SocketService", "data的剩余=" + ioBuffer.remaining());
            // Negative lengths cannot come from a real frame, so decoding stops with an error
            // instead of waiting forever.
            if (len < 0 || dataLen < 0) {
                ioBuffer.reset();
                throw new ProtocolDecoderException("invalid packet length: tel=" + len + ", data=" + dataLen);
            }
            //剩下的未处理的长度比data字段还短(说明data字段还没读完)
            if (dataLen > ioBuffer.remaining()) {
                //回到原点
                ioBuffer.reset();
                return false;
            } else {
                //回到原点
                ioBuffer.reset();
                // The sum is computed as a long so that large length fields cannot overflow an
                // int. For example, with tel 11 and data 20 the total is 4+4+11+4+20 = 43.
                long packetLen = 4L + 4 + len + 4 + dataLen;
                if (packetLen > ioBuffer.remaining()) {
                    // The position was already reset, so returning false keeps the partial frame
                    // for the next read.
                    return false;
                }
                int totalLen = (int) packetLen;
                Log.d("SocketService", "数据包总长" + totalLen);
                byte[] bytes = new byte[totalLen];
                // This advances ioBuffer past the frame, so any remaining bytes belong to the next
                // frame.
                ioBuffer.get(bytes, 0, totalLen);
                IoBuffer buffer = IoBuffer.allocate(totalLen);
                buffer.put(bytes);
                buffer.flip();
                //交给下一个过滤器或handler
                protocolDecoderOutput.write(bytes);
                if (ioBuffer.remaining() > 0) {
                    //如果读取一个完整包内容后还粘了包，就让父类再调用一次
                    return true;
                }
            }
        }
        return false;
    }
}
