/*
 * Holds one home message string, null until set, with no other logic.
 */
package com.seldelin.wlyt.mvp.bean;

public class HomeMessage {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
