/*
 * Generic envelope for server replies. Gson maps the JSON keys code, message and data onto
 * errorCode, error and data through @SerializedName, with T as the payload type.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class BaseBean<T> {
    /**
     * 响应码
     */
    @SerializedName("code")
    public int errorCode;

    /**
     * 消息
     */
    @SerializedName("message")
    public String error;

    /**
     * real body
     */
    @SerializedName("data")
    public T data;
}
