/*
 * Holds one product as flat fields for naming, pricing, stock, freight, sales timing and counters,
 * plus lists of ListBean, TreeBean and GoodsImagesBean records. Every accessor reads or replaces
 * one field directly, with no validation. List getters hand back the stored list itself, and
 * setters keep the reference they are given. Product and each nested class implement Serializable,
 * so the whole graph can be written by Java serialization. Unset ints read 0, and unset strings
 * and lists read null.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品
 */

public class Product implements Serializable {

    private int transport_id;//实体货商品邮递类型
    private int freight_tpl_id;//邮递模版
    private int merchant_id;//商家id
    private int gc_id;
    private String goods_name;//商品名称
    /**
     * Prices here are ints, so only whole numbers fit; goods_lineprice and goods_price are kept
     * separately and nothing checks one against the other.
     */
    private int goods_lineprice;//价格
    private int goods_stock;//存货
    /**
     * A single image string kept apart from goods_images; nothing here keeps it equal to any entry
     * of that list.
     */
    private String goods_image;
    private int goods_verify;
    /**
     * goods_storage_alarm and goods_stock are separate ints; this class never compares them.
     */
    private int goods_storage_alarm;
    private int goods_freight;//运费
    /**
     * goods_state and goods_verify are plain int codes with no range check.
     */
    private int goods_state;
    private String goods_attr;
    private String goods_description;
    private int brand_id;
    private int goods_price;
    /**
     * The is_* fields are ints rather than booleans, so any integer, not only 0 and 1, is stored
     * unchanged.
     */
    private int is_today_recommend;
    private int is_hot_sale_recommend;
    private int source;
    private int is_entity;
    private int product_date;
    /**
     * sale_start_time and sale_end_time are ints with no check that the start comes first; for
     * example, 200 and 100 are accepted as they are.
     */
    private int sale_start_time;
    private int sale_end_time;
    /**
     * goods_salenum, evaluation_count and the other counters accept negatives; nothing here bounds
     * them.
     */
    private int goods_salenum;
    private int evaluation_count;
    private int evaluation_good_star;
    /**
     * Plain counter; no method here increments it, so it changes only through setView_num.
     */
    private int view_num;//浏览量
    private int goods_addtime;
    /**
     * goods_addtime and goods_edittime are ints, so their range ends at 2147483647, and no
     * ordering between them is checked.
     */
    private int goods_edittime;
    private int goods_commend;
    /**
     * A raw string; this class does not parse it or relate it to tree or list.
     */
    private String spec_key;//规格详情
    /**
     * Null until set; unlike Msg.list there is no empty default, so callers must null-check before
     * iterating.
     */
    private List<ListBean> list;//规格组合列表
    private List<TreeBean> tree;
    /**
     * Null until set, like list and tree.
     */
    private List<GoodsImagesBean> goods_images;


    public int getBrand_id() {
        return brand_id;
    }

    public int getEvaluation_count() {
        return evaluation_count;
    }

    public int getEvaluation_good_star() {
        return evaluation_good_star;
    }

    public int getFreight_tpl_id() {
        return freight_tpl_id;
    }

    public int getGc_id() {
        return gc_id;
    }

    public int getGoods_addtime() {
        return goods_addtime;
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public int getGoods_commend() {
        return goods_commend;
    }

    public String getGoods_description() {
        return goods_description;
    }

    public int getGoods_edittime() {
        return goods_edittime;
    }

    public int getGoods_freight() {
        return goods_freight;
    }

    public String getGoods_image() {
        return goods_image;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * Product.
     */
    public List<GoodsImagesBean> getGoods_images() {
        return goods_images;
    }

    public int getGoods_lineprice() {
        return goods_lineprice;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public int getGoods_price() {
        return goods_price;
    }

    public int getGoods_salenum() {
        return goods_salenum;
    }

    public int getGoods_state() {
        return goods_state;
    }

    public int getGoods_stock() {
        return goods_stock;
    }

    public int getGoods_storage_alarm() {
        return goods_storage_alarm;
    }

    public int getGoods_verify() {
        return goods_verify;
    }

    public int getIs_entity() {
        return is_entity;
    }

    public int getIs_hot_sale_recommend() {
        return is_hot_sale_recommend;
    }

    public int getIs_today_recommend() {
        return is_today_recommend;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getMerchant_id() {
        return merchant_id;
    }

    public int getProduct_date() {
        return product_date;
    }

    public int getSale_end_time() {
        return sale_end_time;
    }

    public int getSale_start_time() {
        return sale_start_time;
    }

    public int getSource() {
        return source;
    }

    public String getSpec_key() {
        return spec_key;
    }

    public int getTransport_id() {
        return transport_id;
    }

    public List<TreeBean> getTree() {
        return tree;
    }

    public int getView_num() {
        return view_num;
    }

    public void setBrand_id(int brand_id) {
        this.brand_id = brand_id;
    }

    public void setEvaluation_count(int evaluation_count) {
        this.evaluation_count = evaluation_count;
    }

    public void setEvaluation_good_star(int evaluation_good_star) {
        this.evaluation_good_star = evaluation_good_star;
    }

    public void setFreight_tpl_id(int freight_tpl_id) {
        this.freight_tpl_id = freight_tpl_id;
    }

    public void setGc_id(int gc_id) {
        this.gc_id = gc_id;
    }

    public void setGoods_addtime(int goods_addtime) {
        this.goods_addtime = goods_addtime;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_commend(int goods_commend) {
        this.goods_commend = goods_commend;
    }

    public void setGoods_description(String goods_description) {
        this.goods_description = goods_description;
    }

    public void setGoods_edittime(int goods_edittime) {
        this.goods_edittime = goods_edittime;
    }

    public void setGoods_freight(int goods_freight) {
        this.goods_freight = goods_freight;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    /**
     * Keeps the caller's list reference without copying; later changes the caller makes show up
     * here.
     */
    public void setGoods_images(List<GoodsImagesBean> goods_images) {
        this.goods_images = goods_images;
    }

    public void setGoods_lineprice(int goods_lineprice) {
        this.goods_lineprice = goods_lineprice;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(int goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_salenum(int goods_salenum) {
        this.goods_salenum = goods_salenum;
    }

    public void setGoods_state(int goods_state) {
        this.goods_state = goods_state;
    }

    public void setGoods_stock(int goods_stock) {
        this.goods_stock = goods_stock;
    }

    public void setGoods_storage_alarm(int goods_storage_alarm) {
        this.goods_storage_alarm = goods_storage_alarm;
    }

    public void setGoods_verify(int goods_verify) {
        this.goods_verify = goods_verify;
    }

    public void setIs_entity(int is_entity) {
        this.is_entity = is_entity;
    }

    public void setIs_hot_sale_recommend(int is_hot_sale_recommend) {
        this.is_hot_sale_recommend = is_hot_sale_recommend;
    }

    public void setIs_today_recommend(int is_today_recommend) {
        this.is_today_recommend = is_today_recommend;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setMerchant_id(int merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setProduct_date(int product_date) {
        this.product_date = product_date;
    }

    public void setSale_end_time(int sale_end_time) {
        this.sale_end_time = sale_end_time;
    }

    public void setSale_start_time(int sale_start_time) {
        this.sale_start_time = sale_start_time;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpec_key(String spec_key) {
        this.spec_key = spec_key;
    }

    public void setTransport_id(int transport_id) {
        this.transport_id = transport_id;
    }

    public void setTree(List<TreeBean> tree) {
        this.tree = tree;
    }

    public void setView_num(int view_num) {
        this.view_num = view_num;
    }

    /**
     * One entry of Product.list with its own image, prices, stock and sale base values;
     * Serializable because it is written along with its Product.
     */
    public static class ListBean implements Serializable {

        private String goods_image;
        private int id;
        /**
         * line_price and price are independent ints; nothing requires price to be at most
         * line_price, so 100 and 120 are stored as given.
         */
        private int line_price;//原价
        private int price;//优惠价
        private int s1;//规格id
        private int s2;//规格id
        private int s3;//规格id
        /**
         * sale_base_num and sale_base_spec_value are kept side by side with no link enforced.
         */
        private int sale_base_num;
        private String sale_base_spec_value;
        private String spec_info;//组合规格
        /**
         * Per-entry stock; nothing sums these into Product.goods_stock or checks them against it.
         */
        private int stock_num;//存货


        public String getGoods_image() {
            return goods_image;
        }

        public int getId() {
            return id;
        }

        public int getLine_price() {
            return line_price;
        }

        public int getPrice() {
            return price;
        }

        public int getS1() {
            return s1;
        }

        public int getS2() {
            return s2;
        }

        public int getS3() {
            return s3;
        }

        public int getSale_base_num() {
            return sale_base_num;
        }

        public String getSale_base_spec_value() {
            return sale_base_spec_value;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLine_price(int line_price) {
            this.line_price = line_price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setS1(int s1) {
            this.s1 = s1;
        }

        public void setS2(int s2) {
            this.s2 = s2;
        }

        public void setS3(int s3) {
            this.s3 = s3;
        }

        public void setSale_base_num(int sale_base_num) {
            this.sale_base_num = sale_base_num;
        }

        public void setSale_base_spec_value(String sale_base_spec_value) {
            this.sale_base_spec_value = sale_base_spec_value;
        }

        public void setSpec_info(String spec_info) {
            this.spec_info = spec_info;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }
    }

    /**
     * One entry of Product.tree; Serializable so it travels inside a serialized Product.
     */
    public static class TreeBean implements Serializable {
        private String k;//规格属性
        private String k_s;//规格类别key
        /**
         * The wildcard type means elements come back typed as Object and must be cast by the
         * reader; only null can be added through a List<?> reference.
         */
        private List<?> v;//规格列表

        public String getK() {
            return k;
        }

        public String getK_s() {
            return k_s;
        }

        public List<?> getV() {
            return v;
        }

        public void setK(String k) {
            this.k = k;
        }

        public void setK_s(String k_s) {
            this.k_s = k_s;
        }

        /**
         * Accepts a list of any element type and stores the reference as given.
         */
        public void setV(List<?> v) {
            this.v = v;
        }
    }

    /**
     * One entry of Product.goods_images; Serializable so it is written along with its Product.
     */
    public static class GoodsImagesBean implements Serializable {

        /**
         * goods_image_id and color_id are plain ints with no link enforced to other records here.
         */
        private int goods_image_id;
        private int color_id;
        /**
         * Stored only; Product.goods_images is not reordered by this value here, so any sorting is
         * up to the reader.
         */
        private int goods_image_sort;
        /**
         * The path string is stored as given with no format check.
         */
        private String image_path;

        public int getColor_id() {
            return color_id;
        }

        public int getGoods_image_id() {
            return goods_image_id;
        }

        public int getGoods_image_sort() {
            return goods_image_sort;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setColor_id(int color_id) {
            this.color_id = color_id;
        }

        public void setGoods_image_id(int goods_image_id) {
            this.goods_image_id = goods_image_id;
        }

        public void setGoods_image_sort(int goods_image_sort) {
            this.goods_image_sort = goods_image_sort;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }
}
