/*
 * Holds one activity entry: short and full titles, stock, deposit and price figures, notice and
 * declaration texts, several time values, image lists, status codes and flags. Every field is
 * private and is reached through plain get, set or is methods with no logic, so values are stored
 * exactly as given. The class is Serializable, so the list fields must hold serializable elements
 * for an instance to be written.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class ActivityInfo implements Serializable {

    private String short_title;
    private int stock;
    /**
     * unit_deposit, official_price and discount_price are ints, so any amount is held as a whole
     * number with no fractional part.
     */
    private int unit_deposit;
    private String description;
    /**
     * start_time, balance_end_time, created, updated and sale_date_time are ints, while end_time
     * and down_time are longs. An int holds at most 2147483647, so larger values only fit in the
     * long fields.
     */
    private int start_time;
    private long end_time;
    private long down_time;
    private int balance_end_time;
    private String notice_title;
    private String notice;
    private String declare_title;
    private String declare;

    private int goods_spec_id;
    private int alarm_value;
    private int sale_base_num;
    private String sale_base_spec_value;

    /**
     * status and common_status are separate int codes; this class neither checks nor relates their
     * values.
     */
    private int status;
    private int booked_num;

    private String title;
    /**
     * Two parallel lists: detail_images holds strings and detail_images_size holds ImageEntity
     * objects. Nothing here keeps their lengths or order in step.
     */
    private List<ImageEntity> detail_images_size;
    private List<String> detail_images;
    private int id;
    private int limit;
    private int created;
    private int updated;
    /**
     * deleted is a String rather than a boolean, so callers compare its text instead of testing a
     * flag.
     */
    private String deleted;
    private int sale_date_time;

    private int official_price; //官方价
    private int discount_price;// 活动价
    private String image; // 商品封面
    /**
     * Boolean fields such as joined and show_deposit_money default to false until set and are read
     * through is-prefixed getters.
     */
    private boolean joined;
    private int common_status;

    private boolean show_deposit_money;

    public int getAlarm_value() {
        return alarm_value;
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

    public int getBooked_num() {
        return booked_num;
    }

    /**
     * One of two overloads. This int version widens its argument, so setEnd_time(5) stores 5L,
     * exactly as the long overload would.
     */
    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public long getDown_time() {
        return down_time;
    }

    public void setDown_time(long down_time) {
        this.down_time = down_time;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public int getCommon_status() {
        return common_status;
    }

    public void setCommon_status(int common_status) {
        this.common_status = common_status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOfficial_price() {
        return official_price;
    }

    public void setOfficial_price(int official_price) {
        this.official_price = official_price;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * object. The setters likewise keep the caller's list rather than a copy.
     */
    public List<ImageEntity> getDetail_images_size() {
        return detail_images_size;
    }

    public void setDetail_images_size(List<ImageEntity> detail_images_size) {
        this.detail_images_size = detail_images_size;
    }

    public List<String> getDetail_images() {
        return detail_images;
    }

    public void setDetail_images(List<String> detail_images) {
        this.detail_images = detail_images;
    }

    public void setAlarm_value(int alarm_value) {
        this.alarm_value = alarm_value;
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

    public void setBooked_num(int booked_num) {
        this.booked_num = booked_num;
    }

    public void setGoods_spec_id(int goods_spec_id) {
        this.goods_spec_id = goods_spec_id;
    }

    public String getShort_title() {
        return short_title;
    }

    public int getStock() {
        return stock;
    }

    public int getUnit_deposit() {
        return unit_deposit;
    }

    public String getDescription() {
        return description;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getBalance_end_time() {
        return balance_end_time;
    }

    public String getNotice_title() {
        return notice_title;
    }

    public String getNotice() {
        return notice;
    }

    public String getDeclare_title() {
        return declare_title;
    }

    public String getDeclare() {
        return declare;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getLimit() {
        return limit;
    }

    public int getCreated() {
        return created;
    }

    public int getUpdated() {
        return updated;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUnit_deposit(int unit_deposit) {
        this.unit_deposit = unit_deposit;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setBalance_end_time(int balance_end_time) {
        this.balance_end_time = balance_end_time;
    }

    public void setNotice_title(String notice_title) {
        this.notice_title = notice_title;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setDeclare_title(String declare_title) {
        this.declare_title = declare_title;
    }

    public void setDeclare(String declare) {
        this.declare = declare;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setCreated(int created) {
        this.created = created;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public int getSale_date_time() {
        return sale_date_time;
    }

    public void setSale_date_time(int sale_date_time) {
        this.sale_date_time = sale_date_time;
    }

    public boolean isShow_deposit_money() {
        return show_deposit_money;
    }

    public void setShow_deposit_money(boolean show_deposit_money) {
        this.show_deposit_money = show_deposit_money;
    }
}
