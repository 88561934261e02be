/*
 * Carries an invite code with its shelve id, plus an optional sale type and index.
 */
package com.seldelin.wlyt.mvp.bean.event;

/**
 * 邀请码
 */
public class InviteCode {

    /**
     * This two-argument form leaves saleType and index at their default of 0.
     */
    public InviteCode(String shelveId, String code) {
        this.code = code;
        this.shelveId = shelveId;
    }

    public InviteCode(String shelveId, String code, int saleType, int index) {
        this.shelveId = shelveId;
        this.code = code;
        this.saleType = saleType;
        this.index = index;
    }

    public String code;

    public String shelveId;

    public int saleType;
    public int index;
}
