/*
 * Pairs an invite code string with a boolean validity flag. The flag is false until set and is
 * read through getIs_valid rather than an is-prefixed getter.
 */
package com.seldelin.wlyt.mvp.bean;

public class ClosePass {

    private String invite_code;
    private boolean is_valid;

    public String getInvite_code() {
        return invite_code;
    }

    public boolean getIs_valid() {
        return is_valid;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setIs_valid(boolean is_valid) {
        this.is_valid = is_valid;
    }
}
