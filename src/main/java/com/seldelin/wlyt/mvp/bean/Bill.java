/*
 * Holds a bill total together with its list of entries, each entry carrying an amount, a creation
 * time, merchant and terminal identifiers, an order number, trade and transaction type codes, a
 * description and a url. Bill and its nested ListBean both implement Serializable, so a Bill can
 * go through Java serialization as a whole. All state is plain fields behind getters and setters,
 * with no checks or derived values. With no serialVersionUID declared, the serialization id is
 * computed from the class structure, so adding or removing fields makes earlier serialized forms
 * unreadable.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class Bill implements Serializable {

    private int amount;
    /**
     * Serializing a Bill writes this list too, which works only if the list implementation and
     * every element are serializable; ListBean is, and an ArrayList is as well.
     */
    private List<ListBean> list;

    public int getAmount() {
        return amount;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it holds no reference to an enclosing Bill and can be created and
     * serialized on its own.
     */
    public static class ListBean implements Serializable {

        private int amount;
        /**
         * Stored as an int, so no value above 2147483647 fits here.
         */
        private int createTime;
        private String merchantName;
        private String merchantNumber;
        private String orderNumber;
        private String terminalNumber;
        private int tradeType;
        private String transDesc;
        private int transType;
        private String url;

        public int getAmount() {
            return amount;
        }

        public int getCreateTime() {
            return createTime;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantNumber() {
            return merchantNumber;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getTerminalNumber() {
            return terminalNumber;
        }

        public int getTradeType() {
            return tradeType;
        }

        public String getTransDesc() {
            return transDesc;
        }

        public int getTransType() {
            return transType;
        }

        public String getUrl() {
            return url;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantNumber(String merchantNumber) {
            this.merchantNumber = merchantNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public void setTerminalNumber(String terminalNumber) {
            this.terminalNumber = terminalNumber;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public void setTransDesc(String transDesc) {
            this.transDesc = transDesc;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
