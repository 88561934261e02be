/*
 * Plain data holder for one fee option: a name, a count, a selected flag and a type code, each
 * with a getter and a setter and no checks.
 */
package com.seldelin.wlyt.mvp.bean.storagetokens;

public class TokensFee {

    private String name;
    private int num;
    private boolean select;
    private int type;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public boolean isSelect() {
        return select;
    }

    public int getType() {
        return type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setType(int type) {
        this.type = type;
    }
}
