/*
 * Serializable aggregate for one shop entry. The top-level class holds eight fields: seven are
 * instances of its own static nested classes or lists of them, plus an int deposit. Every nested
 * class also implements Serializable, so the whole graph can go through Java serialization,
 * provided the List implementations assigned are serializable too. Being static, no nested class
 * holds a reference to an enclosing Shop. The only computed member is SkuBean.isShowVintageYear;
 * every other method stores or returns a field as set.
 */
package com.seldelin.wlyt.mvp.bean;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Neither this class nor any nested class declares a serialVersionUID, so each gets a default one
 * derived from its fields and non-private methods. Adding, removing or renaming such a member
 * makes previously serialized instances fail to load with InvalidClassException.
 */
public class Shop implements Serializable {

    /**
     * Every object field starts as null, so callers must null-check nested beans and lists before
     * reading through them.
     */
    private DealersInfo auxiliary_info;
    /**
     * discount_info and coupon_activities share the DiscountInfo element type but are independent
     * lists. Nothing copies or merges entries between them.
     */
    private List<DiscountInfo> discount_info;
    /**
     * deposit is an int, defaults to 0, and gets no conversion or check here.
     */
    private int deposit;
    private List<DiscountInfo> coupon_activities;
    private SkuBean sku;
    private ShelvesPlanBean shelves_plan;
    private BuyLimitBean buy_limit;
    private ExtraBean extra;

    public DealersInfo getAuxiliary_info() {
        return auxiliary_info;
    }

    public void setAuxiliary_info(DealersInfo auxiliary_info) {
        this.auxiliary_info = auxiliary_info;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * Shop. The same holds for every list getter in this file.
     */
    public List<DiscountInfo> getDiscount_info() {
        return discount_info;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this Shop. Every list setter in this file behaves this way.
     */
    public void setDiscount_info(List<DiscountInfo> discount_info) {
        this.discount_info = discount_info;
    }

    public int getDeposit() {
        return deposit;
    }

    public void setDeposit(int deposit) {
        this.deposit = deposit;
    }

    public List<DiscountInfo> getCoupon_activities() {
        return coupon_activities;
    }

    public void setCoupon_activities(List<DiscountInfo> coupon_activities) {
        this.coupon_activities = coupon_activities;
    }

    public SkuBean getSku() {
        return sku;
    }

    public void setSku(SkuBean sku) {
        this.sku = sku;
    }

    public ShelvesPlanBean getShelves_plan() {
        return shelves_plan;
    }

    public void setShelves_plan(ShelvesPlanBean shelves_plan) {
        this.shelves_plan = shelves_plan;
    }

    public BuyLimitBean getBuy_limit() {
        return buy_limit;
    }

    public void setBuy_limit(BuyLimitBean buy_limit) {
        this.buy_limit = buy_limit;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Holds a name, a voucher tip and a nested ProtocolBean. protocol stays null unless set, so
     * readers must check it before taking its title or href.
     */
    public static class DealersInfo implements Serializable {

        private String name;
        private String voucher_tip;
        private ProtocolBean protocol;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVoucher_tip() {
            return voucher_tip;
        }

        public void setVoucher_tip(String voucher_tip) {
            this.voucher_tip = voucher_tip;
        }

        public ProtocolBean getProtocol() {
            return protocol;
        }

        public void setProtocol(ProtocolBean protocol) {
            this.protocol = protocol;
        }

        /**
         * A title and href pair kept as plain strings. The href is neither parsed nor validated
         * here.
         */
        public static class ProtocolBean implements Serializable {

            private String title;
            private String href;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getHref() {
                return href;
            }

            public void setHref(String href) {
                this.href = href;
            }
        }
    }

    /**
     * One entry in either discount list, made of three strings and four ints. All the ints default
     * to 0, and no field is derived from another.
     */
    public static class DiscountInfo implements Serializable {

        private String title;
        private String description;
        private int type;
        private String event_title;
        private int achive;
        private int discount;
        private int many_times;

        public int getMany_times() {
            return many_times;
        }

        public void setMany_times(int many_times) {
            this.many_times = many_times;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getEvent_title() {
            return event_title;
        }

        public void setEvent_title(String event_title) {
            this.event_title = event_title;
        }

        public int getAchive() {
            return achive;
        }

        public void setAchive(int achive) {
            this.achive = achive;
        }

        public int getDiscount() {
            return discount;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }
    }

    /**
     * Product record made of numeric measures as doubles or ints, naming and classification
     * strings, and three separate lists of image strings. Some fields are declared between the
     * accessors; declaration order has no effect on behaviour.
     */
    public static class SkuBean implements Serializable{

        private String id;
        /**
         * all_volume and volume are distinct doubles. all_volume is not computed here from volume,
         * capacity or norms.
         */
        private double all_volume;
        private String material;
        private String simple_name;
        private String vintage;
        private int add_at;
        private int update_at;
        /**
         * price is an int, so it holds no fractional part, and it defaults to 0 when never set.
         */
        private int price;
        private double volume;
        private double degrees;

        private int capacity;
        private double weight;

        private int create_year;
        private int sku_type;

        /**
         * These three strings are stored apart from sku_name and simple_name, and no accessor
         * falls back from one name to another.
         */
        private String st_sku_name;
        private String sku_code;
        private String sku_modle;

        public String getSt_sku_name() {
            return st_sku_name;
        }

        public void setSt_sku_name(String st_sku_name) {
            this.st_sku_name = st_sku_name;
        }

        public String getSku_code() {
            return sku_code;
        }

        public void setSku_code(String sku_code) {
            this.sku_code = sku_code;
        }

        public String getSku_modle() {
            return sku_modle;
        }

        public void setSku_modle(String sku_modle) {
            this.sku_modle = sku_modle;
        }

        /**
         * Declared among the accessors but an ordinary field. sku_name, like date_in_produce
         * below, is kept as an unparsed string.
         */
        private String sku_name;


        private String date_in_produce;

        /**
         * anchor_unit and anchor_unit_name are set separately, so nothing keeps the name in step
         * with the int.
         */
        private int anchor_unit;
        private String anchor_unit_name;

        private int norms;

        private String aroma;
        private int bc_status;

        private String token_type;

        /**
         * Three independent image lists, each null until set. An empty list and an unset list are
         * different states that callers must both handle.
         */
        private List<String> in_box_body_images;
        private List<String> bottle_images;
        private List<String> out_box_body_images;

        public int getCreate_year() {
            return create_year;
        }

        public void setCreate_year(int create_year) {
            this.create_year = create_year;
        }

        public int getSku_type() {
            return sku_type;
        }

        public void setSku_type(int sku_type) {
            this.sku_type = sku_type;
        }

        public String getAroma() {
            return aroma;
        }

        public void setAroma(String aroma) {
            this.aroma = aroma;
        }

        public int getBc_status() {
            return bc_status;
        }

        public void setBc_status(int bc_status) {
            this.bc_status = bc_status;
        }

        public String getToken_type() {
            return token_type;
        }

        public void setToken_type(String token_type) {
            this.token_type = token_type;
        }

        public int getNorms() {
            return norms;
        }

        public void setNorms(int norms) {
            this.norms = norms;
        }

        public int getAnchor_unit() {
            return anchor_unit;
        }

        public void setAnchor_unit(int anchor_unit) {
            this.anchor_unit = anchor_unit;
        }

        public String getAnchor_unit_name() {
            return anchor_unit_name;
        }

        public void setAnchor_unit_name(String anchor_unit_name) {
            this.anchor_unit_name = anchor_unit_name;
        }

        public int getCapacity() {
            return capacity;
        }

        public void setCapacity(int capacity) {
            this.capacity = capacity;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }


        public String getSimple_name() {
            return simple_name;
        }

        public void setSimple_name(String simple_name) {
            this.simple_name = simple_name;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public double getAll_volume() {
            return all_volume;
        }

        public void setAll_volume(double all_volume) {
            this.all_volume = all_volume;
        }

        public double getVolume() {
            return volume;
        }

        public void setVolume(double volume) {
            this.volume = volume;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        public double getDegrees() {
            return degrees;
        }

        public void setDegrees(double degrees) {
            this.degrees = degrees;
        }

        public String getVintage() {
            return vintage;
        }

        public void setVintage(String vintage) {
            this.vintage = vintage;
        }

        /**
         * Computed from vintage on every call rather than stored, so it always tracks the latest
         * setVintage. It returns whatever StringUtils.isNotEmpty reports for the current string.
         * Java bean introspection also reports it as a read-only property named showVintageYear.
         */
        public boolean isShowVintageYear() {
            return StringUtils.isNotEmpty(vintage);
        }

        public int getAdd_at() {
            return add_at;
        }

        public void setAdd_at(int add_at) {
            this.add_at = add_at;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getDate_in_produce() {
            return date_in_produce;
        }

        public void setDate_in_produce(String date_in_produce) {
            this.date_in_produce = date_in_produce;
        }

        public List<String> getBottle_images() {
            return bottle_images;
        }

        public void setBottle_images(List<String> bottle_images) {
            this.bottle_images = bottle_images;
        }

        public List<String> getIn_box_body_images() {
            return in_box_body_images;
        }

        public void setIn_box_body_images(List<String> in_box_body_images) {
            this.in_box_body_images = in_box_body_images;
        }

        public List<String> getOut_box_body_images() {
            return out_box_body_images;
        }

        public void setOut_box_body_images(List<String> out_box_body_images) {
            this.out_box_body_images = out_box_body_images;
        }
    }

    /**
     * Sale-plan record: identifiers and texts as strings, prices and counts as ints, times as ints
     * or longs, plus three lists and a nested image-size class.
     */
    public static class ShelvesPlanBean implements Serializable {
        /**
         * detail_images_info and detail_images are separate lists. Nothing here keeps them the
         * same length or pairs their entries by index.
         */
        private List<ImageInfoBean> detail_images_info;
        private String id;
        private String sell_plan_id;
        private String tip;
        private String envent_subject;


        private String shelves_batch_no;

        /**
         * shelves_price and price are separate ints; neither is derived from the other.
         */
        private int shelves_price;
        /**
         * sell_start and sell_end are long fields, but their setters take int. Values set through
         * those setters therefore stay within the int range, at most 2147483647.
         * sell_end_down_time has a long setter and has no such limit.
         */
        private long sell_start;
        private long sell_end;
        private long sell_end_down_time;
        private int down_time;
        /**
         * sell_plan_num and wait_sell_num are stored independently, with no range checks.
         */
        private int sell_plan_num;
        private int wait_sell_num;

        private int type;
        private String cover_image;
        private int add_at;
        private int sale_type;
        private String tags;
        private List<String> banner_images;
        private int price;
        private int update_at;
        private String remarks;
        private int dealers_id;
        /**
         * is_platform is an int rather than a boolean, so any value, including values other than 0
         * and 1, is kept as given.
         */
        private int is_platform;
        private List<String> detail_images;
        private String token_create_by;

        private String token_name;

        /**
         * sales_unit_type, sales_unit_num and unit_name are set independently, and nothing ties
         * the name to the type or number.
         */
        private int sales_unit_type;
        private int sales_unit_num;
        private String unit_name;

        public List<ImageInfoBean> getDetail_images_info() {
            return detail_images_info;
        }

        public void setDetail_images_info(List<ImageInfoBean> detail_images_info) {
            this.detail_images_info = detail_images_info;
        }

        /**
         * Height and width as ints, with no check for zero or negative values. Callers computing a
         * ratio from them must guard against a width of 0.
         */
        public static class ImageInfoBean implements Serializable{
            private int height;
            private int width;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        public int getSales_unit_type() {
            return sales_unit_type;
        }

        public void setSales_unit_type(int sales_unit_type) {
            this.sales_unit_type = sales_unit_type;
        }

        public int getSales_unit_num() {
            return sales_unit_num;
        }

        public void setSales_unit_num(int sales_unit_num) {
            this.sales_unit_num = sales_unit_num;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getToken_name() {
            return token_name;
        }

        public void setToken_name(String token_name) {
            this.token_name = token_name;
        }

        public int getIs_platform() {
            return is_platform;
        }

        public void setIs_platform(int is_platform) {
            this.is_platform = is_platform;
        }

        public int getSell_plan_num() {
            return sell_plan_num;
        }

        public void setSell_plan_num(int sell_plan_num) {
            this.sell_plan_num = sell_plan_num;
        }

        public List<String> getDetail_images() {
            return detail_images;
        }

        public void setDetail_images(List<String> detail_images) {
            this.detail_images = detail_images;
        }

        public String getToken_create_by() {
            return token_create_by;
        }

        public void setToken_create_by(String token_create_by) {
            this.token_create_by = token_create_by;
        }

        public long getSell_end_down_time() {
            return sell_end_down_time;
        }

        public void setSell_end_down_time(long sell_end_down_time) {
            this.sell_end_down_time = sell_end_down_time;
        }

        public int getDown_time() {
            return down_time;
        }

        public void setDown_time(int down_time) {
            this.down_time = down_time;
        }

        public int getWait_sell_num() {
            return wait_sell_num;
        }

        public void setWait_sell_num(int wait_sell_num) {
            this.wait_sell_num = wait_sell_num;
        }

        public long getSell_start() {
            return sell_start;
        }

        /**
         * Takes an int that is widened into the long field: setSell_start(1700000000) stores
         * 1700000000L. A long above 2147483647 can only be passed through a narrowing cast, which
         * would change its value.
         */
        public void setSell_start(int sell_start) {
            this.sell_start = sell_start;
        }

        public long getSell_end() {
            return sell_end;
        }

        /**
         * Uses the same int parameter as setSell_start, widened on assignment into the long field.
         */
        public void setSell_end(int sell_end) {
            this.sell_end = sell_end;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public int getAdd_at() {
            return add_at;
        }

        public void setAdd_at(int add_at) {
            this.add_at = add_at;
        }

        public int getSale_type() {
            return sale_type;
        }

        public void setSale_type(int sale_type) {
            this.sale_type = sale_type;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public List<String> getBanner_images() {
            return banner_images;
        }

        public void setBanner_images(List<String> banner_images) {
            this.banner_images = banner_images;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }


        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public int getDealers_id() {
            return dealers_id;
        }

        public void setDealers_id(int dealers_id) {
            this.dealers_id = dealers_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSell_plan_id() {
            return sell_plan_id;
        }

        public void setSell_plan_id(String sell_plan_id) {
            this.sell_plan_id = sell_plan_id;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getEnvent_subject() {
            return envent_subject;
        }

        public void setEnvent_subject(String envent_subject) {
            this.envent_subject = envent_subject;
        }

        public int getUpdate_at() {
            return update_at;
        }

        public void setUpdate_at(int update_at) {
            this.update_at = update_at;
        }

        public int getShelves_price() {
            return shelves_price;
        }

        public void setShelves_price(int shelves_price) {
            this.shelves_price = shelves_price;
        }

        public String getShelves_batch_no() {
            return shelves_batch_no;
        }

        public void setShelves_batch_no(String shelves_batch_no) {
            this.shelves_batch_no = shelves_batch_no;
        }
    }

    /**
     * Three int limits, each 0 until set. This class does not define what 0 means, so callers
     * decide how to treat it.
     */
    public static class BuyLimitBean implements Serializable{

        private int max_num;
        private int max_amount;
        private int max_online_amount;

        public int getMax_num() {
            return max_num;
        }

        public void setMax_num(int max_num) {
            this.max_num = max_num;
        }

        public int getMax_amount() {
            return max_amount;
        }

        public void setMax_amount(int max_amount) {
            this.max_amount = max_amount;
        }

        public int getMax_online_amount() {
            return max_online_amount;
        }

        public void setMax_online_amount(int max_online_amount) {
            this.max_online_amount = max_online_amount;
        }
    }

    /**
     * Holds a single tag string, null until set.
     */
    public static class ExtraBean implements Serializable{

        private String tag;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
