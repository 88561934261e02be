/*
 * Holds one wallet record group: an amount string, icon, id, title, temp text, two flags, and a
 * list of WalletRecordItemBean entries.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class WalletRecordBean implements Serializable {

    private String amount;
    private String icon;
    private int id;
    /**
     * The accessors are isOpen/setOpen and isRecharge/setRecharge, so bean tools see properties
     * named open and recharge.
     */
    private boolean isOpen;
    private boolean isRecharge;
    private String temp;
    private String title;
    /**
     * Null until setRecordList runs. getRecordList hands back this same list, so edits made
     * through it change the bean. Java serialization of the bean also writes each element.
     */
    private List<WalletRecordItemBean> recordList;

    public String getAmount() {
        return amount;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isRecharge() {
        return isRecharge;
    }

    public List<WalletRecordItemBean> getRecordList() {
        return recordList;
    }

    public String getTemp() {
        return temp;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRecharge(boolean recharge) {
        isRecharge = recharge;
    }

    public void setRecordList(List<WalletRecordItemBean> recordList) {
        this.recordList = recordList;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
