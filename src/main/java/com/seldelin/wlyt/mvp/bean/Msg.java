/*
 * Holds a message summary: an int count bound to the JSON key "total" by Gson, one featured
 * Message and a list of Message entries, each read and replaced directly through its accessors.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Msg implements Serializable{
    @SerializedName("total")
    int hotMessageNum;
    private Message hotNewMessage;//最热的那个消息
    /**
     * Starts empty, so getList does not return null on a fresh object; setList(null) or an
     * explicit JSON null for "list" replaces it with null.
     */
    List<Message> list = new ArrayList<>();
    public int getHotMessageNum() {
        return hotMessageNum;
    }

    public Message getHotNewMessage() {
        return hotNewMessage;
    }

    public List<Message> getList() {
        return list;
    }

    public void setHotMessageNum(int hotMessageNum) {
        this.hotMessageNum = hotMessageNum;
    }

    public void setHotNewMessage(Message hotNewMessage) {
        this.hotNewMessage = hotNewMessage;
    }

    public void setList(List<Message> list) {
        this.list = list;
    }
}
