package com.seldelin.wlyt.mvp.bean.event;

/**
 * 轮播定时参数
 */
public class ShopShowTimer {

    /**
     * 发送延迟
     */
    public static int DELAY_TEMP = 2;

    /**
     * 发送间隔时间
     */
    public static int SPACE_TEMP = 2;
}
