/*
 * Models a paged list of orders as plain mutable beans: OrderList holds a MetaBean with page
 * counters and a list of OrdersBean entries, and each entry nests an OrderGoodsBean, an OrderBean
 * and an optional BankAccountBean next to its own text fields. Field names are snake case, so with
 * Gson's default naming they line up with JSON keys of the same spelling, and keys absent from the
 * text leave ints at 0 and references at null. Every class here except OrderExtend implements
 * Serializable, so a whole OrderList can go through Java serialization as long as the list object
 * it holds is serializable too. The only logic is getOrderExtend, which turns OrderBean's extend
 * text into an OrderExtend on each call.
 */
package com.seldelin.wlyt.mvp.bean.order;

import com.google.gson.Gson;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level result object. Neither field is created here, so both stay null until a setter or a
 * deserializer fills them, and callers that iterate getOrders() must handle a null list.
 */
public class OrderList implements Serializable {
    /**
     * Page counters for the list below; null when the source gave no meta object.
     */
    private MetaBean meta;
    /**
     * Declared as the List interface, which is not Serializable itself; serialization works only
     * when the runtime list is, as the ArrayList Gson builds for List fields by default is.
     */
    private List<OrdersBean> orders;

    public MetaBean getMeta() {
        return meta;
    }

    public void setMeta(MetaBean meta) {
        this.meta = meta;
    }

    public List<OrdersBean> getOrders() {
        return orders;
    }

    public void setOrders(List<OrdersBean> orders) {
        // Stores the reference as given, so later changes to the caller's list show through
        // getOrders() and the other way round.
        this.orders = orders;
    }

    /**
     * Paging counters as four ints, each 0 when unset. Nothing here checks them against each other
     * or against the size of orders, so a caller deciding whether more pages exist, for example
     * page 2 with total_page 3, must compare them itself.
     */
    public static class MetaBean implements Serializable {
        private int total_page;
        private int page;
        private int per_page;
        private int count;

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * One row of the list: the goods line, the order record, several ready-made text fields, and
     * transfer details that may be absent.
     */
    public static class OrdersBean implements Serializable {
        private OrderGoodsBean order_goods;
        private OrderBean order;
        /**
         * The three alias strings are stored as plain text next to the numeric codes inside
         * OrderBean, with no link between them in this code; nothing keeps, for example,
         * pay_type_alias in step with OrderBean.pay_type.
         */
        private String source_alias;
        private String goods_state_alias;
        private String pay_type_alias;
        /**
         * created_at and pay_at stay as unparsed strings here; OrderBean also carries its own int
         * time fields, and no code relates the two sets.
         */
        private String created_at;
        private String pay_at;
        /**
         * The only long among the time-like fields in this file, so it can carry values past the
         * int range that the int fields in OrderGoodsBean and OrderBean cannot.
         */
        private long pay_end_time;
        /**
         * Free text, null when absent.
         */
        private String tip;
        /**
         * Null unless set. Like the other beans held by this list, it implements Serializable.
         */
        private BankAccountBean transfer_info;

        public OrderGoodsBean getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(OrderGoodsBean order_goods) {
            this.order_goods = order_goods;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public String getSource_alias() {
            return source_alias;
        }

        public void setSource_alias(String source_alias) {
            this.source_alias = source_alias;
        }

        public String getGoods_state_alias() {
            return goods_state_alias;
        }

        public void setGoods_state_alias(String goods_state_alias) {
            this.goods_state_alias = goods_state_alias;
        }

        public String getPay_type_alias() {
            return pay_type_alias;
        }

        public void setPay_type_alias(String pay_type_alias) {
            this.pay_type_alias = pay_type_alias;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getPay_at() {
            return pay_at;
        }

        public void setPay_at(String pay_at) {
            this.pay_at = pay_at;
        }

        public long getPay_end_time() {
            return pay_end_time;
        }

        public void setPay_end_time(long pay_end_time) {
            this.pay_end_time = pay_end_time;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public BankAccountBean getTransfer_info() {
            return transfer_info;
        }

        public void setTransfer_info(BankAccountBean transfer_info) {
            this.transfer_info = transfer_info;
        }

        /**
         * The goods line of an order. All numeric values are ints that default to 0 and all text
         * values are Strings that default to null; no method here derives one field from another.
         */
        public static class OrderGoodsBean implements Serializable {
            private int id;
            /**
             * Kept as a separate int copy; nothing here checks it against OrderBean.id of the same
             * row.
             */
            private int order_id;
            private int created;
            private int sale_base_num;
            private int sku_type;
            /**
             * price and goods_pay_price are stored separately and neither is computed from the
             * other or from goods_num in this class.
             */
            private int price;
            /**
             * sku_id is text while id and order_id are ints, so comparisons with numeric ids need
             * a conversion.
             */
            private String sku_id;
            private String sku_name;
            private int goods_pay_price;
            private int goods_num;
            private String goods_image;
            /**
             * Also present on OrderBean; the two copies are independent fields and can differ if
             * set separately.
             */
            private String shelves_plan_id;
            private String base_spec_value;
            private String token_create_by;
            private String token_type;
            private String token_name;
            /**
             * An int, unlike the String time fields on OrdersBean, so its meaning depends on how
             * the producer encoded it.
             */
            private int product_date;
            private int buyer_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public int getCreated() {
                return created;
            }

            public void setCreated(int created) {
                this.created = created;
            }

            public int getSale_base_num() {
                return sale_base_num;
            }

            public void setSale_base_num(int sale_base_num) {
                this.sale_base_num = sale_base_num;
            }

            public int getSku_type() {
                return sku_type;
            }

            public void setSku_type(int sku_type) {
                this.sku_type = sku_type;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public String getSku_id() {
                return sku_id;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public String getSku_name() {
                return sku_name;
            }

            public void setSku_name(String sku_name) {
                this.sku_name = sku_name;
            }

            public int getGoods_pay_price() {
                return goods_pay_price;
            }

            public void setGoods_pay_price(int goods_pay_price) {
                this.goods_pay_price = goods_pay_price;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getShelves_plan_id() {
                return shelves_plan_id;
            }

            public void setShelves_plan_id(String shelves_plan_id) {
                this.shelves_plan_id = shelves_plan_id;
            }

            public String getBase_spec_value() {
                return base_spec_value;
            }

            public void setBase_spec_value(String base_spec_value) {
                this.base_spec_value = base_spec_value;
            }

            public String getToken_create_by() {
                return token_create_by;
            }

            public void setToken_create_by(String token_create_by) {
                this.token_create_by = token_create_by;
            }

            public String getToken_type() {
                return token_type;
            }

            public void setToken_type(String token_type) {
                this.token_type = token_type;
            }

            public String getToken_name() {
                return token_name;
            }

            public void setToken_name(String token_name) {
                this.token_name = token_name;
            }

            public int getProduct_date() {
                return product_date;
            }

            public void setProduct_date(int product_date) {
                this.product_date = product_date;
            }

            public int getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(int buyer_id) {
                this.buyer_id = buyer_id;
            }
        }

        /**
         * The order record itself. Besides plain values it holds extend, a text field that
         * getOrderExtend parses into a small object on demand.
         */
        public static class OrderBean implements Serializable {
            private int id;
            private String order_sn;
            /**
             * JSON text read by getOrderExtend; because no parsed result is cached, replacing it
             * with setExtend changes what the next getOrderExtend call returns.
             */
            private String extend;
            private int buyer_id;
            /**
             * amount, order_amount, goods_amount, deduction_amount and discount_amount are
             * independent ints; no method in this class adds or subtracts them, so any total must
             * be computed by the caller.
             */
            private int amount;
            private int order_type;
            private String order_channel;
            private String source;
            private String shelves_plan_id;
            /**
             * Plain int; OrderState.getValueByKey can turn it into a label, and a code that
             * matches no OrderState index gives an empty string there.
             */
            private int order_state;
            private String order_time;
            private String pay_time;
            private String pay_way;
            /**
             * Numeric code kept apart from the pay_way text; neither is derived from the other
             * here.
             */
            private int pay_type;
            private String pay_platform_id;
            private int deduction_amount;
            private int deposit_money;//寄存费用
            private int add_time;
            private String remark;
            /**
             * years also exists inside the extend text that getOrderExtend parses; the two are
             * separate values and nothing here syncs them.
             */
            private int years;//年限
            private int give_num;//赠送数量
            private int pay_status;// 支付状态
            private int is_platform;
            private int num;
            /**
             * payment_time, finished_time and add_time are int values, while order_time and
             * pay_time are Strings; no code here converts between them.
             */
            private int payment_time;
            private int finished_time;//结束时间戳
            private int quantity;
            private int order_amount;
            private int goods_amount;
            private int has_invoice;
            private int discount_amount;
            private String buyer_phone;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getExtend() {
                return extend;
            }

            public void setExtend(String extend) {
                this.extend = extend;
            }

            public int getBuyer_id() {
                return buyer_id;
            }

            public void setBuyer_id(int buyer_id) {
                this.buyer_id = buyer_id;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public String getOrder_channel() {
                return order_channel;
            }

            public void setOrder_channel(String order_channel) {
                this.order_channel = order_channel;
            }

            public String getSource() {
                return source;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public String getShelves_plan_id() {
                return shelves_plan_id;
            }

            public void setShelves_plan_id(String shelves_plan_id) {
                this.shelves_plan_id = shelves_plan_id;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public String getOrder_time() {
                return order_time;
            }

            public void setOrder_time(String order_time) {
                this.order_time = order_time;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getPay_way() {
                return pay_way;
            }

            public void setPay_way(String pay_way) {
                this.pay_way = pay_way;
            }

            public int getPay_type() {
                return pay_type;
            }

            public void setPay_type(int pay_type) {
                this.pay_type = pay_type;
            }

            public String getPay_platform_id() {
                return pay_platform_id;
            }

            public void setPay_platform_id(String pay_platform_id) {
                this.pay_platform_id = pay_platform_id;
            }

            public int getDeduction_amount() {
                return deduction_amount;
            }

            public void setDeduction_amount(int deduction_amount) {
                this.deduction_amount = deduction_amount;
            }

            public int getDeposit_money() {
                return deposit_money;
            }

            public void setDeposit_money(int deposit_money) {
                this.deposit_money = deposit_money;
            }

            public int getAdd_time() {
                return add_time;
            }

            public void setAdd_time(int add_time) {
                this.add_time = add_time;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getYears() {
                return years;
            }

            public void setYears(int years) {
                this.years = years;
            }

            public int getGive_num() {
                return give_num;
            }

            public void setGive_num(int give_num) {
                this.give_num = give_num;
            }

            public int getPay_status() {
                return pay_status;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public int getIs_platform() {
                return is_platform;
            }

            public void setIs_platform(int is_platform) {
                this.is_platform = is_platform;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getPayment_time() {
                return payment_time;
            }

            public void setPayment_time(int payment_time) {
                this.payment_time = payment_time;
            }

            public int getFinished_time() {
                return finished_time;
            }

            public void setFinished_time(int finished_time) {
                this.finished_time = finished_time;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(int order_amount) {
                this.order_amount = order_amount;
            }

            public int getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(int goods_amount) {
                this.goods_amount = goods_amount;
            }

            public int getHas_invoice() {
                return has_invoice;
            }

            public void setHas_invoice(int has_invoice) {
                this.has_invoice = has_invoice;
            }

            public int getDiscount_amount() {
                return discount_amount;
            }

            public void setDiscount_amount(int discount_amount) {
                this.discount_amount = discount_amount;
            }

            public String getBuyer_phone() {
                return buyer_phone;
            }

            public void setBuyer_phone(String buyer_phone) {
                this.buyer_phone = buyer_phone;
            }

            /**
             * Reads extend on every call and keeps no result. When StringUtils.isEmpty reports
             * extend as empty, it returns a new OrderExtend with type and years at 0 instead of
             * null, so callers can read its fields directly. Otherwise the text is passed to Gson.fromJson
             * together with OrderExtend.class, and that result is returned as it is.
             */
            public OrderExtend getOrderExtend() {
                // A null or empty extend gives an object with type and years both 0, so 0 is also
                // what callers see when no extend data exists.
                if (StringUtils.isEmpty(extend))
                    return new OrderExtend();
                // A new Gson is built per call. For extend text with type 2 and years 3 the result
                // holds 2 and 3; a key left out of the text keeps its field at 0. Malformed text
                // makes fromJson throw JsonSyntaxException, which is not caught here, and text
                // that is the JSON literal null makes fromJson return null.
                return new Gson().fromJson(extend, OrderExtend.class);
            }

            /**
             * Unlike the other nested classes it does not implement Serializable; it is never kept
             * in a field here and only exists as the value getOrderExtend builds.
             */
            public static class OrderExtend {
                private int type;
                private int years;

                /**
                 * Used by the empty-extend path in getOrderExtend, leaving both ints at 0; Gson
                 * can also build the object through this no-argument constructor.
                 */
                public OrderExtend() {
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getYears() {
                    return years;
                }

                public void setYears(int years) {
                    this.years = years;
                }
            }

        }

        /**
         * Transfer details for an order. Like OrderBean and OrderGoodsBean, this class
         * implements Serializable.
         */
        public static class BankAccountBean implements Serializable {
            private String account_name;  //开户名
            /**
             * An int like the amount fields on OrderBean, with no link to them in this code.
             */
            private int amount;     //转款金额
            /**
             * Kept as a String rather than a number, so leading zeros and long digit runs survive
             * unchanged.
             */
            private String bank_account;    //银行卡号
            private String bank_of_deposit; //开户行

            public String getAccount_name() {
                return account_name;
            }

            public void setAccount_name(String account_name) {
                this.account_name = account_name;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public String getBank_account() {
                return bank_account;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public String getBank_of_deposit() {
                return bank_of_deposit;
            }

            public void setBank_of_deposit(String bank_of_deposit) {
                this.bank_of_deposit = bank_of_deposit;
            }
        }

    }
}
