/*
 * Holds one boolean flag, false until setAgreeTerms is called.
 */
package com.seldelin.wlyt.mvp.bean;

public class CheckProtocol {

    private boolean isAgreeTerms;

    public boolean isAgreeTerms() {
        return isAgreeTerms;
    }

    public void setAgreeTerms(boolean agreeTerms) {
        isAgreeTerms = agreeTerms;
    }
}
