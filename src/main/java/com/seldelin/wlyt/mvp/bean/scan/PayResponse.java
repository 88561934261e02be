/*
 * Holds the fields of a payment result: amounts, points, order identifiers, state and type codes,
 * and merchant and special names. Values are only stored and returned through paired getters and
 * setters. No method checks or derives one field from another, so amount is not computed from
 * specialAmount and normalAmount. The class implements Serializable, so every field must stay of a
 * serializable type.
 */
package com.seldelin.wlyt.mvp.bean.scan;

import java.io.Serializable;

public class PayResponse implements Serializable {

    /**
     * amount : 300
     * errorMsg : 0
     * specialAmount : 300
     * normalAmount : 0
     * useMoney : 300
     * payType : 2
     * points : 0
     * orderId : 1324
     * otherOrderId : 1234
     * returnPoints : 0
     * state : 0
     * orderType : 1
     */
    private int amount;
    private String errorMsg;
    private String merchantName;
    /**
     * specialAmount, normalAmount and useMoney are ints like amount. Gson's int reading rejects a
     * fractional JSON value such as 300.5 rather than rounding it.
     */
    private int specialAmount;
    private int normalAmount;
    private int useMoney;
    private int payType;
    private int points;
    /**
     * orderId and otherOrderId are Strings, so Gson turns a JSON number such as 1324 into the text
     * "1324" and long identifiers lose no digits.
     */
    private String orderId;
    private String otherOrderId;
    private int returnPoints;
    /**
     * state, payType and orderType are bare int codes. This class defines no constants for their
     * values, and a missing key leaves them at 0.
     */
    private int state;
    private int orderType;
    private String specialName;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getSpecialAmount() {
        return specialAmount;
    }

    public void setSpecialAmount(int specialAmount) {
        this.specialAmount = specialAmount;
    }

    public int getNormalAmount() {
        return normalAmount;
    }

    public void setNormalAmount(int normalAmount) {
        this.normalAmount = normalAmount;
    }

    public int getUseMoney() {
        return useMoney;
    }

    public void setUseMoney(int useMoney) {
        this.useMoney = useMoney;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOtherOrderId() {
        return otherOrderId;
    }

    public void setOtherOrderId(String otherOrderId) {
        this.otherOrderId = otherOrderId;
    }

    public int getReturnPoints() {
        return returnPoints;
    }

    public void setReturnPoints(int returnPoints) {
        this.returnPoints = returnPoints;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getSpecialName() {
        return specialName;
    }

    public void setSpecialName(String specialName) {
        this.specialName = specialName;
    }
}
