// Plain stand-in for the face verification SDK's RPResult (com.alibaba.security.realidentity, served by no
// registry; the service is not rebuilt here).
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
