/*
 * Message object with one agreement flag, assigned through its constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class LoginAgreeProtocol {

    public boolean isAgree;

    public LoginAgreeProtocol(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
