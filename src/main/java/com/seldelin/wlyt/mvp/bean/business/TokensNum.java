/*
 * Holds one int count, 0 until set.
 */
package com.seldelin.wlyt.mvp.bean.business;

public class TokensNum {

    private int num;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
