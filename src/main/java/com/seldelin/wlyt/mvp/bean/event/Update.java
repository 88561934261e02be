/*
 * Wraps a single int in the public update field, set by the constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 修改信息
 */
public class Update {

    public int update;

    public Update(int update) {
        this.update = update;
    }
}
