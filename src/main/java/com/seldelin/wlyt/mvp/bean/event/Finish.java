package com.seldelin.wlyt.mvp.bean.event;

/**
 * 关闭activity
 */
public class Finish {
}
