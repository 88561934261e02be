/*
 * Carries a single certifyUrl string through its getter and setter, with no checks on the value.
 */
package com.seldelin.wlyt.mvp.bean;

public class CertifyUrl {

    private String certifyUrl;

    public String getCertifyUrl() {
        return certifyUrl;
    }

    public void setCertifyUrl(String certifyUrl) {
        this.certifyUrl = certifyUrl;
    }
}
