package com.seldelin.wlyt.mvp.bean.event;

/**
 * 数字资产
 */
public class OutTokens {
}
