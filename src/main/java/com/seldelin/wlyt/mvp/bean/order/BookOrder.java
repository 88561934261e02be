/*
 * Holds one booking order as a flat set of private fields, each reached only through a getter and
 * setter that store or return the value as is. Nothing is computed, checked or linked between
 * fields, so keeping amounts, counts and states consistent is up to whoever fills the object. The
 * class does not implement Serializable, unlike BookOrderList.BooksBean, which has these same
 * fields plus description, is_convert and name. Values have to be copied between the two types
 * field by field, because neither type extends the other.
 */
package com.seldelin.wlyt.mvp.bean.order;

public class BookOrder {

    /**
     * String fields start as null and stay null until their setter is called, so readers of any
     * String getter here must allow for null.
     */
    private String balance_order_id;
    /**
     * Every int field starts at 0, so an order whose value was never set reads the same as one
     * that was set to 0; nothing in the class records which fields were filled.
     */
    private int balance_payment;
    private int balance_payment_pay_type;
    private int balance_payment_status;
    /**
     * The _time fields and created are int, so each is limited to the 32-bit signed range, at most
     * 2147483647.
     */
    private int balance_payment_time;
    private int book_activity_id;
    private String book_mobile;
    private int book_num;
    private String book_sn;
    private String channel;
    private int created;
    private int deposit;
    private String deposit_order_id;
    private int deposit_pay_time;
    private int deposit_pay_type;
    private int deposit_status;
    private int give_num;
    private String goods_name;
    private int goods_spec_id;
    private int id;
    private int sale_base_num;
    private String sale_base_spec_value;
    private int status;
    /**
     * total_amount is stored on its own and nothing here derives it from unit_price, book_num or
     * deposit, so a caller that changes one of those must also set total_amount if it should
     * follow.
     */
    private int total_amount;
    /**
     * unit_price and the other int amounts hold whole numbers only, so any fractional part has to
     * be dealt with before the value is set.
     */
    private int unit_price;
    private int user_id;

    public String getBalance_order_id() {
        return balance_order_id;
    }

    public int getBalance_payment() {
        return balance_payment;
    }

    public int getBalance_payment_pay_type() {
        return balance_payment_pay_type;
    }

    public int getBalance_payment_status() {
        return balance_payment_status;
    }

    public int getBalance_payment_time() {
        return balance_payment_time;
    }

    public int getBook_activity_id() {
        return book_activity_id;
    }

    public String getBook_mobile() {
        return book_mobile;
    }

    public int getBook_num() {
        return book_num;
    }

    public String getBook_sn() {
        return book_sn;
    }

    public String getChannel() {
        return channel;
    }

    public int getCreated() {
        return created;
    }

    public int getDeposit() {
        return deposit;
    }

    public String getDeposit_order_id() {
        return deposit_order_id;
    }

    public int getDeposit_pay_time() {
        return deposit_pay_time;
    }

    public int getDeposit_pay_type() {
        return deposit_pay_type;
    }

    public int getDeposit_status() {
        return deposit_status;
    }

    public int getGive_num() {
        return give_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_spec_id() {
        return goods_spec_id;
    }

    public int getId() {
        return id;
    }

    public int getSale_base_num() {
        return sale_base_num;
    }

    public String getSale_base_spec_value() {
        return sale_base_spec_value;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal_amount() {
        return total_amount;
    }

    public int getUnit_price() {
        return unit_price;
    }

    public int getUser_id() {
        return user_id;
    }

    /**
     * Setters accept any value without checks, including null, empty strings and negative numbers,
     * and simply overwrite the previous value.
     */
    public void setBalance_order_id(String balance_order_id) {
        this.balance_order_id = balance_order_id;
    }

    public void setBalance_payment(int balance_payment) {
        this.balance_payment = balance_payment;
    }

    public void setBalance_payment_pay_type(int balance_payment_pay_type) {
        this.balance_payment_pay_type = balance_payment_pay_type;
    }

    public void setBalance_payment_status(int balance_payment_status) {
        this.balance_payment_status = balance_payment_status;
    }

    public void setBalance_payment_time(int balance_payment_time) {
        this.balance_payment_time = balance_payment_time;
    }

    public void setBook_activity_id(int book_activity_id) {
        this.book_activity_id = book_activity_id;
    }

    public void setBook_mobile(String book_mobile) {
        this.book_mobile = book_mobile;
    }

    public void setBook_num(int book_num) {
        this.book_num = book_num;
    }

    public void setBook_sn(String book_sn) {
        this.book_sn = book_sn;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_order_id(String deposit_order_id) {
        this.deposit_order_id = deposit_order_id;
    }

    public void setDeposit_pay_time(int deposit_pay_time) {
        this.deposit_pay_time = deposit_pay_time;
    }

    public void setDeposit_pay_type(int deposit_pay_type) {
        this.deposit_pay_type = deposit_pay_type;
    }

    public void setDeposit_status(int deposit_status) {
        this.deposit_status = deposit_status;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_spec_id(int goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSale_base_num(int sale_base_num) {
        this.sale_base_num = sale_base_num;
    }

    public void setSale_base_spec_value(String sale_base_spec_value) {
        this.sale_base_spec_value = sale_base_spec_value;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_amount(int total_amount) {
        this.total_amount = total_amount;
    }

    public void setUnit_price(int unit_price) {
        this.unit_price = unit_price;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
