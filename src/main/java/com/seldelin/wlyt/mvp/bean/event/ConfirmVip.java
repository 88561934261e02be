/*
 * Message object carrying a single boolean answer, set through its constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class ConfirmVip {

    public boolean isAgree;

    public ConfirmVip(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
