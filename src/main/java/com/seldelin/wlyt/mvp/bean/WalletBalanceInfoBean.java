/*
 * Holds one wallet balance entry as Serializable fields: a double amount with a separate String
 * form, creation and expiry times as longs, start and end strings, and an int type.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class WalletBalanceInfoBean implements Serializable {

    /**
     * amount and amountStr are set independently, and nothing here derives one from the other, so
     * the two can differ.
     */
    private double amount;
    private String amountStr;
    private long createTime;
    private String endTemp;
    /**
     * createTime and expireTime are plain longs defaulting to 0, and no ordering between them is
     * checked.
     */
    private long expireTime;
    private String startTemp;
    private int type;

    public double getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEndTemp() {
        return endTemp;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getStartTemp() {
        return startTemp;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAmountStr(String amountStr) {
        this.amountStr = amountStr;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEndTemp(String endTemp) {
        this.endTemp = endTemp;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setStartTemp(String startTemp) {
        this.startTemp = startTemp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
