package com.seldelin.wlyt.mvp.bean.event;

/**
 * 定时操作参数
 */
public class Timer {

    /**
     * 发送延迟
     */
    public static int DELAY_TEMP = 3;

    /**
     * 发送间隔时间
     */
    public static int SPACE_TEMP = 3;
}
