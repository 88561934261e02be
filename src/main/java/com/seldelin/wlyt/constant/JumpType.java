/*
 * Numeric codes telling whether a button jumps to a native screen or to an HTML page.
 */
package com.seldelin.wlyt.constant;

/**
 * 按钮的跳转类型
 */

public enum JumpType {
    JUMP_NATIVE(1),
    JUMP_HTML(2);

    private int key;

    JumpType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
