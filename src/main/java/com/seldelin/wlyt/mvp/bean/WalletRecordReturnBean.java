/*
 * Holds one wallet transaction record as a plain mutable bean. Each private field is read and
 * written only through its matching getter and setter, with no validation and no derived values.
 * It implements Serializable, and every field type (long, int, double, String) is serializable
 * too, so the whole record can go through Java object serialization.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class WalletRecordReturnBean implements Serializable{

    /**
     * Fields that are never set keep Java defaults: 0 for numbers and null for strings. The
     * getters return those values unchanged, so callers must be ready for null text and zero
     * amounts.
     */
    private long createTime;
    private String transDesc;
    private int transType;
    private String orderNumber;
    /**
     * Every amount is a double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004,
     * and display code has to format these values itself.
     */
    private double integralAmount;
    private double itemIntegralAmount;
    private String itemIntegralName;
    private double otherAmount;
    private double amount;

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getIntegralAmount() {
        return integralAmount;
    }

    public double getItemIntegralAmount() {
        return itemIntegralAmount;
    }

    public String getItemIntegralName() {
        return itemIntegralName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public double getOtherAmount() {
        return otherAmount;
    }

    public String getTransDesc() {
        return transDesc;
    }

    public int getTransType() {
        return transType;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setIntegralAmount(double integralAmount) {
        this.integralAmount = integralAmount;
    }

    public void setItemIntegralAmount(double itemIntegralAmount) {
        this.itemIntegralAmount = itemIntegralAmount;
    }

    public void setItemIntegralName(String itemIntegralName) {
        this.itemIntegralName = itemIntegralName;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOtherAmount(double otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setTransDesc(String transDesc) {
        this.transDesc = transDesc;
    }

    public void setTransType(int transType) {
        this.transType = transType;
    }
}
