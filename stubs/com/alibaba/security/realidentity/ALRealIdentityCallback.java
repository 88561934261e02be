// Plain stand-in for the face verification SDK's ALRealIdentityCallback (com.alibaba.security.realidentity, served
// by no registry; the service is not rebuilt here).
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String msg);
}
