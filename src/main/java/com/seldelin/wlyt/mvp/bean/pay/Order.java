/*
 * Holds an order's identifiers, several integer amounts, payment-option values and a nested
 * PayInfoBean. All of these are set and read through plain accessors, with no calculation between
 * them. Both Order and PayInfoBean implement Serializable, so a whole Order, including its
 * payInfo, can pass through Java object serialization. Neither class declares serialVersionUID, so
 * the runtime derives one from the class shape, and adding or removing fields makes earlier
 * serialized forms unreadable.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import java.io.Serializable;

public class Order implements Serializable {

    /**
     * The amounts are plain ints, and no relation between accountAmount, otherAmount and amount is
     * enforced here, so any total has to be computed elsewhere.
     */
    private int accountAmount;
    private String aliCloseDesc;
    /**
     * aliPay and weChatPay are stored as ints with no range check; any value, including 0 for a
     * field never set, is returned as is.
     */
    private int aliPay;
    private int amount;
    private String description;
    private String orderId;
    /**
     * This is independent of PayInfoBean.otherAmount; setting one never updates the other.
     */
    private int otherAmount;
    private String otherOrderId;
    private PayInfoBean payInfo;
    /**
     * timeOut is a long while the other numbers are int; it is kept as given, with no unit
     * conversion.
     */
    private long timeOut;
    private int weChatPay;
    private String weChatPayDesc;


    public int getAccountAmount() {
        return accountAmount;
    }

    public String getAliCloseDesc() {
        return aliCloseDesc;
    }

    public int getAliPay() {
        return aliPay;
    }

    public int getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public String getOtherOrderId() {
        return otherOrderId;
    }

    public PayInfoBean getPayInfo() {
        return payInfo;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public int getWeChatPay() {
        return weChatPay;
    }

    public String getWeChatPayDesc() {
        return weChatPayDesc;
    }

    public void setAccountAmount(int accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setAliCloseDesc(String aliCloseDesc) {
        this.aliCloseDesc = aliCloseDesc;
    }

    public void setAliPay(int aliPay) {
        this.aliPay = aliPay;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setOtherOrderId(String otherOrderId) {
        this.otherOrderId = otherOrderId;
    }

    public void setPayInfo(PayInfoBean payInfo) {
        this.payInfo = payInfo;
    }

    public void setTimeOut(long timeOut) {
        this.timeOut = timeOut;
    }

    public void setWeChatPay(int weChatPay) {
        this.weChatPay = weChatPay;
    }

    public void setWeChatPayDesc(String weChatPayDesc) {
        this.weChatPayDesc = weChatPayDesc;
    }

    /**
     * Implements Serializable because it is a field of Order; without that, serializing an Order
     * with a non-null payInfo throws NotSerializableException.
     */
    public static class PayInfoBean implements Serializable {

        private String account;
        private int normalAmount;
        private int otherAmount;

        /**
         * SpecialAccount and SpecialAmount begin with a capital letter, unlike the other fields;
         * any mapping done by field name sees the capitalized form.
         */
        private String SpecialAccount;
        private int SpecialAmount;
        private String specialName;
        private String specialPic;

        public String getAccount() {
            return account;
        }

        public int getNormalAmount() {
            return normalAmount;
        }

        public int getOtherAmount() {
            return otherAmount;
        }

        public String getSpecialAccount() {
            return SpecialAccount;
        }

        public int getSpecialAmount() {
            return SpecialAmount;
        }

        public String getSpecialName() {
            return specialName;
        }

        public String getSpecialPic() {
            return specialPic;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setNormalAmount(int normalAmount) {
            this.normalAmount = normalAmount;
        }

        public void setOtherAmount(int otherAmount) {
            this.otherAmount = otherAmount;
        }

        public void setSpecialAccount(String specialAccount) {
            // No "this." is needed because the parameter name differs in case from the field, so
            // the assignment reaches the field.
            SpecialAccount = specialAccount;
        }

        public void setSpecialAmount(int specialAmount) {
            SpecialAmount = specialAmount;
        }

        public void setSpecialName(String specialName) {
            this.specialName = specialName;
        }

        public void setSpecialPic(String specialPic) {
            this.specialPic = specialPic;
        }
    }
}
