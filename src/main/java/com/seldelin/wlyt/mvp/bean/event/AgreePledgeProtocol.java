/*
 * Message object carrying one agree-or-decline flag, set by its constructor.
 */
package com.seldelin.wlyt.mvp.bean.event;

public class AgreePledgeProtocol {

    public boolean isAgree;

    public AgreePledgeProtocol(boolean isAgree) {
        this.isAgree = isAgree;
    }
}
