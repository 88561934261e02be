/*
 * Holds one int state, 0 until set.
 */
package com.seldelin.wlyt.mvp.bean;

public class State {

    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
