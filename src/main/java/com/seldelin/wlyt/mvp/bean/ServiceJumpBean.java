/*
 * Serializable holder for one jump entry: a JumpType, a JumpTarget, an int img, a title, a URL and
 * two flags. Nothing here checks that the URL or the target fits the jump type; callers choose
 * which field to read.
 */
package com.seldelin.wlyt.mvp.bean;

import com.seldelin.wlyt.constant.JumpTarget;
import com.seldelin.wlyt.constant.JumpType;

import java.io.Serializable;

public class ServiceJumpBean implements Serializable{

    private JumpType jumpType;
    private int img;
    private String title;
    private String jumpUrl;
    /**
     * needLogin defaults to false, so an entry whose flag is never set reads as not needing login.
     */
    private boolean needLogin;
    private JumpTarget nativeEnum;

    public JumpTarget getNativeEnum() {
        return nativeEnum;
    }

    public void setNativeEnum(JumpTarget nativeEnum) {
        this.nativeEnum = nativeEnum;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public JumpType getJumpType() {
        return jumpType;
    }

    public void setJumpType(JumpType jumpType) {
        this.jumpType = jumpType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * valid is declared after the accessors but is an ordinary instance field. It defaults to
     * false, so an entry is reported as not valid until setValid(true) is called.
     */
    private boolean valid;

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
