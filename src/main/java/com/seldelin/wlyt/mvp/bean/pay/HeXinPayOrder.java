/*
 * Maps an order number, an amount and a summary to JSON keys through Gson annotations. The fields
 * are package-private, so classes in this package can reach them without the getters.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeXinPayOrder implements Serializable {

    /**
     * Gson reads this from either the key "order" or the key "orderNumber", and writes it as
     * "order".
     */
    @SerializedName(value = "order", alternate = {"orderNumber"})
    String orderNumber;
    @SerializedName("money")
    float money;
    /**
     * The Java name summary differs from the JSON key orderInfo; the annotation keeps that
     * mapping.
     */
    @SerializedName("orderInfo")
    String summary;

    public float getMoney() {
        return money;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getSummary() {
        return summary;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

}
