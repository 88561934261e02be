/*
 * Message object holding one agreement flag, passed in through its constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class AgreeProtocol {

    public boolean isAgree;

    public AgreeProtocol(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
