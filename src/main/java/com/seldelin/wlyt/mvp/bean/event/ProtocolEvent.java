package com.seldelin.wlyt.mvp.bean.event;

/**
 * 协议页通知
 */
public class ProtocolEvent {
}
