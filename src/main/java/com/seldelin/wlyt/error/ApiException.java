/*
 * Unchecked error carrying a server code appended to its message: code 401 with "expired" gives
 * "expired(401)".
 */
package com.seldelin.wlyt.error;

public class ApiException extends RuntimeException {

    private int errorCode;
    public ApiException(int errorCode, String message) {
        super(message + "(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
