/*
 * Holds an invoice amount summary: count, description, total_amount and a list of VouchersBean
 * entries, each with amount, content and kpf. Both classes are Serializable, so the whole
 * structure can go through Java serialization together.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取发票金额
 */

public class ReceiptMoney implements Serializable {

    private int count;
    private String description;
    /**
     * total_amount is stored apart from the vouchers: with vouchers of 30 and 20 it may still read
     * 60, as nothing here sums them. count is likewise independent of vouchers.size().
     */
    private int total_amount;
    /**
     * Null until set; there is no empty default.
     */
    private List<VouchersBean> vouchers;

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public List<VouchersBean> getVouchers() {
        return vouchers;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setVouchers(List<VouchersBean> vouchers) {
        this.vouchers = vouchers;
    }

    public static class VouchersBean implements Serializable{

        private int amount;
        private String content;
        private String kpf;

        public int getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getKpf() {
            return kpf;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setKpf(String kpf) {
            this.kpf = kpf;
        }
    }
}
