/*
 * Carries a position and a count, both ints set together by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 返回总数量
 */
public class TotalNum {

    public int position;
    public int num;

    public TotalNum(int position, int num) {
        this.position = position;
        this.num = num;
    }
}
