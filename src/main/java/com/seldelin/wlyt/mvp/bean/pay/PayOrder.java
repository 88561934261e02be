/*
 * Bundles one int order_id with several payment payloads: a nested object, a BankAccountBean,
 * three strings and an EvviNia instance. Each payload is set and read on its own, and nothing here
 * ensures that only one of them is filled; a field that was never set reads null. PayOrder
 * implements Serializable, as does BankAccountBean.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import java.io.Serializable;

public class PayOrder implements Serializable {

    private int order_id;
    private NewOrderWechatBean pay_info;
    private BankAccountBean transfer_info;
    private String alipay_info;
    private String icbc_h5_href;
    private String quick_pass_tn;
    private EvviNia evvinia_info;

    public int getOrder_id() {
        return order_id;
    }

    public NewOrderWechatBean getPay_info() {
        return pay_info;
    }

    /**
     * The accessor pair named bank_account reads and writes the transfer_info field, so the
     * property name and the field name differ; code that goes by field name sees transfer_info.
     */
    public BankAccountBean getBank_account() {
        return transfer_info;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setPay_info(NewOrderWechatBean pay_info) {
        this.pay_info = pay_info;
    }

    public void setBank_account(BankAccountBean transfer_info) {
        this.transfer_info = transfer_info;
    }

    public String getAlipay_info() {
        return alipay_info;
    }

    public void setAlipay_info(String alipay_info) {
        this.alipay_info = alipay_info;
    }

    public String getIcbc_h5_href() {
        return icbc_h5_href;
    }

    public void setIcbc_h5_href(String icbc_h5_href) {
        this.icbc_h5_href = icbc_h5_href;
    }

    public String getQuick_pass_tn() {
        return quick_pass_tn;
    }

    public void setQuick_pass_tn(String quick_pass_tn) {
        this.quick_pass_tn = quick_pass_tn;
    }

    public EvviNia getEvvinia_info() {
        return evvinia_info;
    }

    public void setEvvinia_info(EvviNia evvinia_info) {
        this.evvinia_info = evvinia_info;
    }

    /**
     * Implements Serializable because PayOrder holds it in transfer_info; amount is an int, while
     * the account strings are kept as given.
     */
    public static class BankAccountBean implements Serializable{

        private String account_name;
        private int amount;
        private String bank_account;
        private String bank_of_deposit;

        public String getAccount_name() {
            return account_name;
        }

        public int getAmount() {
            return amount;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBank_of_deposit() {
            return bank_of_deposit;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        /**
         * This sets BankAccountBean's own bank_account string, which is separate from
         * PayOrder.setBank_account, a method that replaces the whole nested object.
         */
        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBank_of_deposit(String bank_of_deposit) {
            this.bank_of_deposit = bank_of_deposit;
        }
    }
}
