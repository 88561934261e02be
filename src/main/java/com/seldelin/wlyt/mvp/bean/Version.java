/*
 * Holds app version update data read through Gson, mapping JSON keys to fields with different
 * names. asmanda is derived from forceExec whenever getAsmanda is called.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Version implements Serializable {

    /**
     * versionLog : 更新日志内容
     * downloadUrl : 更新包文件下载地址
     * forceExec : 是否需要强制更新
     * asmanda:是否强制更新 0 不强制更新，1强制更新
     */

    @SerializedName("versionCode")
    String version;
    @SerializedName("downloadUrl")
    String path;
    @SerializedName("versionId")
    int versionCode;
    @SerializedName("versionLog")
    String content;
    private boolean forceExec;
    private int asmanda;

    public int getAsmanda() {
        // Recomputes asmanda from forceExec on every call, so a value passed to setAsmanda is
        // replaced: forceExec true gives 1, and false gives 0.
        if (forceExec) {
            asmanda = 1;
        } else {
            asmanda = 0;
        }
        return asmanda;
    }

    public void setAsmanda(int asmanda) {
        this.asmanda = asmanda;
    }

    public boolean isForceExec() {
        return forceExec;
    }

    public void setForceExec(boolean forceExec) {
        this.forceExec = forceExec;
    }

    public String getContent() {
        return content;
    }

    public String getPath() {
        return path;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
