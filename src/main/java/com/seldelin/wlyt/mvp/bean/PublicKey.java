/*
 * Holds one public key as a string, kept as set with no parsing or checks here.
 */
package com.seldelin.wlyt.mvp.bean;

public class PublicKey {

    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
