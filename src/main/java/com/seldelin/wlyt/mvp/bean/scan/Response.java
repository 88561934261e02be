/*
 * Holds one result string, null until set; nothing here parses it.
 */
package com.seldelin.wlyt.mvp.bean.scan;

public class Response {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
