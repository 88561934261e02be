/*
 * Holds one completed transfer: buyer and seller nicknames, completeTime as a string, quantity,
 * unit price and token name. It is a plain mutable bean with no derived total and no validation.
 */
package com.seldelin.wlyt.mvp.bean.business;

public class TransferRecord {

    private String buyerNick;
    private String completeTime;
    private int num;
    /**
     * The price is a float, and no total is stored. A caller wanting one must multiply by num, for
     * example 3 × 12.5f gives 37.5.
     */
    private float price;
    private String sellerNick;
    private String tokenName;

    public String getBuyerNick() {
        return buyerNick;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public int getNum() {
        return num;
    }

    public float getPrice() {
        return price;
    }

    public String getSellerNick() {
        return sellerNick;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setBuyerNick(String buyerNick) {
        this.buyerNick = buyerNick;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSellerNick(String sellerNick) {
        this.sellerNick = sellerNick;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

}
