/*
 * Builds outgoing frames for commands 101, 102 and 105. Each method fills a MinaMsgHead with the
 * command and the phone number from UserSession, serialises a small bean to JSON with Gson, and
 * writes a fixed layout into an IoBuffer: a 4-byte command, a 4-byte tel length, the tel, a 4-byte
 * data length, then the data. The three methods differ only in the command number and the bean
 * they serialise.
 */
package com.seldelin.wlyt.service.command;

import android.util.Log;

import com.seldelin.wlyt.mvp.bean.scan.CreateCode;
import com.seldelin.wlyt.mvp.bean.scan.OrderId;
import com.seldelin.wlyt.mvp.bean.scan.Sid;
import com.seldelin.wlyt.service.mina.head.MinaMsgHead;
import com.seldelin.wlyt.util.UserSession;

import com.google.gson.Gson;

import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;

/**
 * Description: msg构建器
 */
public class PacketBuilder {

    /**
     * 构建携带sid、appId和userId的报文
     */
    public static IoBuffer buildSidPacket() {
        MinaMsgHead head = new MinaMsgHead();
        head.cmd = 101;
        head.tel = UserSession.getPhone();
        // The tel length is the count of chars, and it serves both as the length field and as the
        // byte width passed to putString.
        char[] tels = head.tel.toCharArray();
        int telLength = tels.length;
        //构建包体
        Gson parser = new Gson();
        Sid sid = new Sid();
        sid.sid = UserSession.getToken();
        sid.appId = UserSession.getTid();
        sid.userId = UserSession.getUserId();
        String data = parser.toJson(sid);
        // dataLength is also a char count. It is written as the data length field and used as the
        // field width for the JSON.
        head.dataLength = data.toCharArray().length;
        // 命令字(4) + tel长度(4) + tel + data长度(4) + data
        int totalLen = 4 + 4 + telLength + 4 + head.dataLength;
        IoBuffer buffer = IoBuffer.allocate(totalLen);
        Log.d("SocketService", "组合数据------" + head.toString());
        buffer.putInt(head.cmd);
        try {
            //计长
            buffer.putInt(telLength);
            //tel
            buffer.putString(head.tel, telLength, Charset.forName("utf-8").newEncoder());
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        // The buffer is returned with its position after the last byte written.
        return buffer;
    }

    /**
     * 构建CreateCode的报文
     */
    public static IoBuffer buildCreateCodePacket(int type) {
        MinaMsgHead head = new MinaMsgHead();
        head.cmd = 102;
        head.tel = UserSession.getPhone();
        char[] tels = head.tel.toCharArray();
        int telLength = tels.length;
        //构建包体
        Gson parser = new Gson();
        CreateCode code = new CreateCode();
        // The caller's type is sent as the flag field of the JSON body.
        code.flag = type;
        String data = parser.toJson(code);
        head.dataLength = data.toCharArray().length;
        int totalLen = 4 + 4 + telLength + 4 + head.dataLength;
        IoBuffer buffer = IoBuffer.allocate(totalLen);
        Log.d("SocketService", "组合数据------" + head.toString() + "data=" + data);
        buffer.putInt(head.cmd);
        try {
            //计长
            buffer.putInt(telLength);
            //tel
            buffer.putString(head.tel, telLength, Charset.forName("utf-8").newEncoder());
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

    /**
     * 构建获取订单信息的报文
     */
    public static IoBuffer buildOrderPacket(String orderId) {
        MinaMsgHead head = new MinaMsgHead();
        head.cmd = 105;
        head.tel = UserSession.getPhone();
        char[] tels = head.tel.toCharArray();
        int telLength = tels.length;
        //构建包体
        Gson parser = new Gson();
        OrderId id = new OrderId();
        // The order id is sent unchanged inside the JSON body, and no check is made for null or
        // empty.
        id.orderId = orderId;
        String data = parser.toJson(id);
        head.dataLength = data.toCharArray().length;
        int totalLen = 4 + 4 + telLength + 4 + head.dataLength;
        IoBuffer buffer = IoBuffer.allocate(totalLen);
        Log.d("SocketService", "组合数据------" + head.toString() + "data=" + data);
        buffer.putInt(head.cmd);
        try {
            //计长
            buffer.putInt(telLength);
            //tel
            buffer.putString(head.tel, telLength, Charset.forName("utf-8").newEncoder());
            buffer.putInt(head.dataLength);
            buffer.putString(data, head.dataLength, Charset.forName("utf-8").newEncoder());
        } catch (CharacterCodingException e) {
            e.printStackTrace();
        }
        return buffer;
    }

}
