/*
 * Maps a string key to a jump target and, where one exists, the Activity class to open.
 */
package com.seldelin.wlyt.constant;

import com.seldelin.wlyt.mvp.ui.home.HomeNavigationActivity;

/**
 * 功能模块跳转字段
 */

public enum JumpTarget {
    JUMP_NULL("0", null),
    JUMP_PHSM("1", null),// 盘货神贴
    JUMP_NAVIGATION("2", HomeNavigationActivity.class);// 门店导航

    private Class jumpClazz;
    private String key;

    JumpTarget(String key, Class jumpClazz) {
        this.key = key;
        this.jumpClazz = jumpClazz;
    }
    /**
     * Linear scan. Unknown or null keys give JUMP_NULL, because equals on each stored key returns
     * false for null.
     */
    public static JumpTarget value(String key) {
        for (JumpTarget target : values()) {
            if (target.getKey().equals(key)) {
                return target;
            }
        }
        return JUMP_NULL;
    }

    /**
     * Null for JUMP_NULL and JUMP_PHSM, so callers must check before starting it.
     */
    public Class getJumpClazz() {
        return jumpClazz;
    }

    public String getKey() {
        return key;
    }
}
