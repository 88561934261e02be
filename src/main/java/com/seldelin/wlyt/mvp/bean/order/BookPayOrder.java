/*
 * Groups an Order record with two payment payloads, pay_info as a NewOrderWechatBean and
 * alipay_info as a String, each reached through a getter and setter that store and return the
 * value as is. Neither the outer class nor Order checks or derives anything. Which payload is
 * filled, and whether amounts and states agree, depends wholly on whoever fills the object. Both
 * the outer class and Order implement Serializable, so a filled object can go through Java
 * serialization only if the NewOrderWechatBean it holds is serializable as well.
 */
package com.seldelin.wlyt.mvp.bean.order;

import com.seldelin.wlyt.mvp.bean.pay.NewOrderWechatBean;

import java.io.Serializable;

public class BookPayOrder implements Serializable {

    /**
     * All three fields start as null, and nothing here requires either payload, so readers should
     * not assume pay_info or alipay_info is present.
     */
    private Order order;
    private NewOrderWechatBean pay_info;
    /**
     * alipay_info is kept as an opaque String and returned unchanged; this class never parses or
     * checks it.
     */
    private String alipay_info;

    public String getAlipay_info() {
        return alipay_info;
    }

    /**
     * Returns the stored Order or null, so a chained call such as getOrder().getOrder_sn() needs a
     * null check first.
     */
    public Order getOrder() {
        return order;
    }

    public NewOrderWechatBean getPay_info() {
        return pay_info;
    }

    public void setAlipay_info(String alipay_info) {
        this.alipay_info = alipay_info;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    /**
     * Stores the reference as given without copying, so later changes to that object are visible
     * here.
     */
    public void setPay_info(NewOrderWechatBean pay_info) {
        this.pay_info = pay_info;
    }

    /**
     * Order holds many order values as separate ints, one long and Strings, with no logic linking
     * them. Since it declares no serialVersionUID, Java derives one from the class structure. Any
     * change to the fields then makes earlier serialized copies unreadable.
     */
    public static class Order implements Serializable {

        /**
         * int fields default to 0 and String fields to null, so an unset value reads like a real 0
         * or an absent string.
         */
        private int add_time;
        private String address_info;
        private int api_pay_time;
        private int buyer_id;
        private String buyer_name;
        private String buyer_phone;
        private int date;
        private String delivery_man_name;
        private String delivery_man_phone;
        private int delivery_type;
        private int evaluation_again_state;
        private int evaluation_state;
        private String express_company;
        private int finished_time;
        /**
         * goods_amount, shipping_fee, order_amount and settle_price are stored apart. Nothing here
         * adds goods_amount and shipping_fee or compares either with order_amount, so a caller
         * changing one must update the others itself.
         */
        private int goods_amount;
        private int has_invoice;
        private String hxt_order_id;
        private int id;
        private int merchant_id;
        private String merchant_name;
        private int mall_id;
        private int order_amount;
        private String order_channel;
        private int order_common_id;
        private String order_sn;
        /**
         * order_state, pay_status, settle_status and the two evaluation states are bare ints that
         * this class maps to no named values, so their meaning has to come from the code that
         * reads them.
         */
        private int order_state;
        private int order_type;
        /**
         * pay_endtime is the only long in Order, so it can hold values past 2147483647 while the
         * int _time fields cannot; mixing it with them in arithmetic widens the result to long.
         */
        private long pay_endtime;
        private int pay_status;
        private int pay_type;
        /**
         * pay_type_alias is a String stored beside the int pay_type, and nothing keeps the two in
         * agreement.
         */
        private String pay_type_alias;
        private int payment_time;
        /**
         * quantity is a plain int with no lower bound, so 0 or negative values are stored as
         * given.
         */
        private int quantity;
        /**
         * recive_name, recive_phone, buyer_name and buyer_phone are set separately, and nothing
         * copies one pair into the other.
         */
        private String recive_name;
        private String recive_phone;
        private String remark;
        /**
         * schedule_time_start and schedule_time_end are stored as given; nothing checks that the
         * start is not after the end.
         */
        private int schedule_time_end;
        private int schedule_time_start;
        private int settle_price;
        private int settle_status;
        private String shipping_code;
        private int shipping_fee;
        private String terminal_no;
        /**
         * time_frame is a free String next to the int schedule fields, and nothing here derives
         * one from the other.
         */
        private String time_frame;

        public int getAdd_time() {
            return add_time;
        }

        public String getAddress_info() {
            return address_info;
        }

        public int getApi_pay_time() {
            return api_pay_time;
        }

        public int getBuyer_id() {
            return buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public String getBuyer_phone() {
            return buyer_phone;
        }

        public int getDate() {
            return date;
        }

        public String getDelivery_man_name() {
            return delivery_man_name;
        }

        public String getDelivery_man_phone() {
            return delivery_man_phone;
        }

        public int getDelivery_type() {
            return delivery_type;
        }

        public int getEvaluation_again_state() {
            return evaluation_again_state;
        }

        public int getEvaluation_state() {
            return evaluation_state;
        }

        public String getExpress_company() {
            return express_company;
        }

        public int getFinished_time() {
            return finished_time;
        }

        public int getGoods_amount() {
            return goods_amount;
        }

        public int getHas_invoice() {
            return has_invoice;
        }

        public String getHxt_order_id() {
            return hxt_order_id;
        }

        public int getId() {
            return id;
        }

        public int getMall_id() {
            return mall_id;
        }

        public int getMerchant_id() {
            return merchant_id;
        }

        public String getMerchant_name() {
            return merchant_name;
        }

        public int getOrder_amount() {
            return order_amount;
        }

        public String getOrder_channel() {
            return order_channel;
        }

        public int getOrder_common_id() {
            return order_common_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public int getOrder_state() {
            return order_state;
        }

        public int getOrder_type() {
            return order_type;
        }

        /**
         * Returns the long as stored; narrowing it to int, the type of the other time fields,
         * would drop high bits for values past the int range.
         */
        public long getPay_endtime() {
            return pay_endtime;
        }

        public int getPay_status() {
            return pay_status;
        }

        public int getPay_type() {
            return pay_type;
        }

        public String getPay_type_alias() {
            return pay_type_alias;
        }

        public int getPayment_time() {
            return payment_time;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getRecive_name() {
            return recive_name;
        }

        public String getRecive_phone() {
            return recive_phone;
        }

        public String getRemark() {
            return remark;
        }

        public int getSchedule_time_end() {
            return schedule_time_end;
        }

        public int getSchedule_time_start() {
            return schedule_time_start;
        }

        public int getSettle_price() {
            return settle_price;
        }

        public int getSettle_status() {
            return settle_status;
        }

        public String getShipping_code() {
            return shipping_code;
        }

        public int getShipping_fee() {
            return shipping_fee;
        }

        public String getTerminal_no() {
            return terminal_no;
        }

        public String getTime_frame() {
            return time_frame;
        }

        public void setAdd_time(int add_time) {
            this.add_time = add_time;
        }

        public void setAddress_info(String address_info) {
            this.address_info = address_info;
        }

        public void setApi_pay_time(int api_pay_time) {
            this.api_pay_time = api_pay_time;
        }

        public void setBuyer_id(int buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public void setBuyer_phone(String buyer_phone) {
            this.buyer_phone = buyer_phone;
        }

        public void setDate(int date) {
            this.date = date;
        }

        public void setDelivery_man_name(String delivery_man_name) {
            this.delivery_man_name = delivery_man_name;
        }

        public void setDelivery_man_phone(String delivery_man_phone) {
            this.delivery_man_phone = delivery_man_phone;
        }

        public void setDelivery_type(int delivery_type) {
            this.delivery_type = delivery_type;
        }

        public void setEvaluation_again_state(int evaluation_again_state) {
            this.evaluation_again_state = evaluation_again_state;
        }

        public void setEvaluation_state(int evaluation_state) {
            this.evaluation_state = evaluation_state;
        }

        public void setExpress_company(String express_company) {
            this.express_company = express_company;
        }

        public void setFinished_time(int finished_time) {
            this.finished_time = finished_time;
        }

        public void setGoods_amount(int goods_amount) {
            this.goods_amount = goods_amount;
        }

        public void setHas_invoice(int has_invoice) {
            this.has_invoice = has_invoice;
        }

        public void setHxt_order_id(String hxt_order_id) {
            this.hxt_order_id = hxt_order_id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMall_id(int mall_id) {
            this.mall_id = mall_id;
        }

        public void setMerchant_id(int merchant_id) {
            this.merchant_id = merchant_id;
        }

        public void setMerchant_name(String merchant_name) {
            this.merchant_name = merchant_name;
        }

        public void setOrder_amount(int order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrder_channel(String order_channel) {
            this.order_channel = order_channel;
        }

        public void setOrder_common_id(int order_common_id) {
            this.order_common_id = order_common_id;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        /**
         * Takes a long, so an int argument widens without loss, and unlike the int setters it
         * accepts values beyond 2147483647.
         */
        public void setPay_endtime(long pay_endtime) {
            this.pay_endtime = pay_endtime;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_type(int pay_type) {
            this.pay_type = pay_type;
        }

        public void setPay_type_alias(String pay_type_alias) {
            this.pay_type_alias = pay_type_alias;
        }

        public void setPayment_time(int payment_time) {
            this.payment_time = payment_time;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRecive_name(String recive_name) {
            this.recive_name = recive_name;
        }

        public void setRecive_phone(String recive_phone) {
            this.recive_phone = recive_phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSchedule_time_end(int schedule_time_end) {
            this.schedule_time_end = schedule_time_end;
        }

        public void setSchedule_time_start(int schedule_time_start) {
            this.schedule_time_start = schedule_time_start;
        }

        public void setSettle_price(int settle_price) {
            this.settle_price = settle_price;
        }

        public void setSettle_status(int settle_status) {
            this.settle_status = settle_status;
        }

        public void setShipping_code(String shipping_code) {
            this.shipping_code = shipping_code;
        }

        public void setShipping_fee(int shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public void setTerminal_no(String terminal_no) {
            this.terminal_no = terminal_no;
        }

        public void setTime_frame(String time_frame) {
            this.time_frame = time_frame;
        }
    }
}
