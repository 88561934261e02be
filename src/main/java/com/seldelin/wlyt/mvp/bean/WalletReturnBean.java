/*
 * Carries a wallet total plus a list of per-item entries. Each entry is an instance of the nested
 * static bean, which holds its own amounts, merchant strings, image string, name and expiry time.
 * Both levels are plain mutable Serializable beans. setList keeps the caller's list object itself
 * and getList returns that same object, so a change made through either reference is seen by both.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class WalletReturnBean implements Serializable{

    private double amount;
    /**
     * The field is declared as the List interface. Serializing the outer bean only succeeds if the
     * concrete list passed to setList is itself serializable, and its elements are.
     */
    private List<WalletItemReturnBean> list;

    public double getAmount() {
        return amount;
    }

    public List<WalletItemReturnBean> getList() {
        return list;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setList(List<WalletItemReturnBean> list) {
        this.list = list;
    }

    /**
     * Declared static, so entries can be created without an enclosing WalletReturnBean. Because it
     * implements Serializable, it can be serialized as an element of the outer list.
     */
    public static class WalletItemReturnBean implements Serializable {

        private String bussMerchant;
        private String img;
        private double itemAmount;
        /**
         * The field is spelled ItemId with a capital letter, unlike the other fields. Accessors
         * still reach it through getItemId and setItemId, but anything that maps by field name
         * sees ItemId rather than itemId.
         */
        private int ItemId;
        private double itemMsgAmount;
        /**
         * Stored as a long with no stated unit, and it stays 0 when never set.
         */
        private long itemMsgExpireTime;
        private String name;
        private String onlineMerchant;

        public String getBussMerchant() {
            return bussMerchant;
        }

        public String getImg() {
            return img;
        }

        public double getItemAmount() {
            return itemAmount;
        }

        public int getItemId() {
            return ItemId;
        }

        public double getItemMsgAmount() {
            return itemMsgAmount;
        }

        public long getItemMsgExpireTime() {
            return itemMsgExpireTime;
        }

        public String getName() {
            return name;
        }

        public String getOnlineMerchant() {
            return onlineMerchant;
        }

        public void setBussMerchant(String bussMerchant) {
            this.bussMerchant = bussMerchant;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setItemAmount(double itemAmount) {
            this.itemAmount = itemAmount;
        }

        public void setItemId(int ItemId) {
            this.ItemId = ItemId;
        }

        public void setItemMsgAmount(double itemMsgAmount) {
            this.itemMsgAmount = itemMsgAmount;
        }

        public void setItemMsgExpireTime(long itemMsgExpireTime) {
            this.itemMsgExpireTime = itemMsgExpireTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlineMerchant(String onlineMerchant) {
            this.onlineMerchant = onlineMerchant;
        }
    }
}
