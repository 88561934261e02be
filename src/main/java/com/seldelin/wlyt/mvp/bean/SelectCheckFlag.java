/*
 * Mutable flag holder with no logic. A fresh instance reads as unchecked, at position 0, type 0
 * and not single.
 */
package com.seldelin.wlyt.mvp.bean;

public class SelectCheckFlag {
    private boolean checked;  //是否选中
    /**
     * No range check is made, so negative or out-of-range positions are stored as given.
     */
    private int position;
    private int type;//选择类型
    private boolean ifSingle; //是否是唯一选项

    public boolean isIfSingle() {
        return ifSingle;
    }

    public void setIfSingle(boolean ifSingle) {
        this.ifSingle = ifSingle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
