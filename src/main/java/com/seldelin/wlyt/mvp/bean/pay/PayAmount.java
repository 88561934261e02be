/*
 * Holds an amount breakdown as snake_case integer fields, together with a list of RulesBean
 * entries and a list of GiftBean entries. All of these are read and written through plain
 * accessors, with no arithmetic linking them. It is not Serializable. Ints never set read 0 and
 * lists never set read null, so code that iterates rules or gift must allow for null.
 */
package com.seldelin.wlyt.mvp.bean.pay;

import java.util.List;

public class PayAmount {

    /**
     * pay_amount, actual_amount, discount_amount and deposit are stored separately; no formula
     * ties them together here, so changing one leaves the others as they were.
     */
    private int pay_amount;
    private int actual_amount;
    private int deposit;
    private int discount_amount;
    private int total_num;
    private List<RulesBean> rules;
    private List<GiftBean> gift;

    public int getActual_amount() {
        return actual_amount;
    }

    public int getDeposit() {
        return deposit;
    }

    public int getDiscount_amount() {
        return discount_amount;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<GiftBean> getGift() {
        return gift;
    }

    public int getPay_amount() {
        return pay_amount;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setActual_amount(int actual_amount) {
        this.actual_amount = actual_amount;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setDiscount_amount(int discount_amount) {
        this.discount_amount = discount_amount;
    }

    public void setGift(List<GiftBean> gift) {
        this.gift = gift;
    }

    public void setPay_amount(int pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    /**
     * Each rule is a title with an int type and an int value; this class gives type no meaning, so
     * how value is read depends on the code using it.
     */
    public static class RulesBean {

        private String title;
        private int type;
        private int value;

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public int getValue() {
            return value;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

    /**
     * A gift entry: a name and an int count give_num, both stored as given.
     */
    public static class GiftBean {

        private String gift_name;
        private int give_num;

        public String getGift_name() {
            return gift_name;
        }

        public int getGive_num() {
            return give_num;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setGive_num(int give_num) {
            this.give_num = give_num;
        }
    }
}
