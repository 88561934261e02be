/*
 * Models one page of booking orders: meta carries the paging numbers and books carries the orders
 * on that page, each as a BooksBean. Both are plain holders whose getters return the stored
 * reference itself, so changes made through a returned object show up in this one. BooksBean
 * implements Serializable and is also the type wrapped by BookOrderDetail, so a single order can
 * be serialized on its own. Neither the outer class nor MetaBean implements Serializable.
 */
package com.seldelin.wlyt.mvp.bean.order;

import java.io.Serializable;
import java.util.List;

public class BookOrderList {

    /**
     * meta and books both start as null, and neither setter checks the other, so a list with no
     * meta, or meta with no list, can occur.
     */
    private MetaBean meta;
    /**
     * books may be null or empty, and callers that iterate it need to handle both; an empty list
     * and a null one are different values here.
     */
    private List<BooksBean> books;

    /**
     * Returns the live list, not a copy, so adding or removing items through it changes this
     * object's contents.
     */
    public List<BooksBean> getBooks() {
        return books;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list are
     * visible through getBooks.
     */
    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    /**
     * Paging counters kept as separate ints with no link between them; nothing here checks that
     * total_page agrees with count and per_page, or that page stays within total_page.
     */
    public static class MetaBean {

        private int count;
        private int page;
        private int per_page;
        /**
         * total_page is taken as given and never recalculated, so changing count or per_page
         * leaves it as it was until setTotal_page is called.
         */
        private int total_page;

        public int getCount() {
            return count;
        }

        public int getPage() {
            return page;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }
    }

    /**
     * Being Serializable, a BooksBean can be written with Java object serialization and placed
     * where a Serializable is required; every field is an int or a String, and both serialize
     * without extra work. Since it declares no serialVersionUID, Java computes one from the class
     * structure. Adding, removing or retyping a field changes that value, and objects serialized
     * before the change can then no longer be read back.
     */
    public static class BooksBean implements Serializable {

        private String balance_order_id;
        private int balance_payment;
        private int balance_payment_pay_type;
        private int balance_payment_status;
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
        /**
         * description, is_convert and name are the fields this type has beyond BookOrder; their
         * setters, like the rest, store values unchecked.
         */
        private String description;
        private int give_num;
        private String goods_name;
        private int goods_spec_id;
        private int id;
        /**
         * is_convert is an int rather than a boolean, so it can hold any int value and defaults to
         * 0 when unset.
         */
        private int is_convert;
        private String name;
        private int sale_base_num;
        private String sale_base_spec_value;
        private int status;
        /**
         * total_amount, deposit and balance_payment are stored separately and never summed or
         * compared here, so nothing keeps them in step with each other.
         */
        private int total_amount;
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

        public String getDescription() {
            return description;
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

        public int getIs_convert() {
            return is_convert;
        }

        /**
         * Returns the name field, which may be null; it is separate from goods_name, and this
         * class never keeps the two equal.
         */
        public String getName() {
            return name;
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

        public void setDescription(String description) {
            this.description = description;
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

        public void setIs_convert(int is_convert) {
            this.is_convert = is_convert;
        }

        public void setName(String name) {
            this.name = name;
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
}
