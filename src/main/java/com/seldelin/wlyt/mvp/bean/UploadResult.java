/*
 * Holds the fid string of an upload, null until set.
 */
package com.seldelin.wlyt.mvp.bean;

public class UploadResult {

    private String fid;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
