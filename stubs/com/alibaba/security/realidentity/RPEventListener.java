// Plain stand-in for the face verification SDK's RPEventListener (com.alibaba.security.realidentity, served by no
// registry; the service is not rebuilt here).
package com.alibaba.security.realidentity;

public abstract class RPEventListener {
    public abstract void onFinish(RPResult result, String code, String msg);
}
