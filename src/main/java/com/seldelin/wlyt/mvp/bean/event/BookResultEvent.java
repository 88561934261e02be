package com.seldelin.wlyt.mvp.bean.event;

/**
 * 预约结果通知
 */
public class BookResultEvent {
}
