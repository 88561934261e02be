// Plain stand-in for the face verification SDK's ALRealIdentityResult (com.alibaba.security.realidentity, served
// by no registry; the service is not rebuilt here).
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
