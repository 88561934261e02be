/*
 * Holds one invoice's details as sixteen fields, each read and replaced through its own getter and
 * setter with no validation, formatting or conversion. Unset ints read 0 and unset strings read
 * null.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * 发票详情
 */

public class ReceiptDetail {

    private String address;
    /**
     * Whole numbers only; a fractional value such as 12.5 cannot be stored, and no rounding or
     * unit change happens here.
     */
    private int amount;
    /**
     * Held as an int, so its range ends at 2147483647.
     */
    private int apply_time;
    private String content;
    private int count;
    private String delivery_info;
    /**
     * email and phone are kept as raw strings with no format check.
     */
    private String email;
    private String fptt;
    /**
     * An int rather than a boolean, so values other than 0 and 1 are kept as is.
     */
    private int is_online;
    private String khh;
    /**
     * Nothing ties khh_account to khh; either can be set without the other.
     */
    private String khh_account;
    private String kpf;
    private int kplx;
    private String phone;
    private String tfn;
    /**
     * type and kplx are separate ints; this class enforces no relation between them.
     */
    private int type;

    public String getAddress() {
        return address;
    }

    public int getAmount() {
        return amount;
    }

    public int getApply_time() {
        return apply_time;
    }

    public String getContent() {
        return content;
    }

    public int getCount() {
        return count;
    }

    public String getDelivery_info() {
        return delivery_info;
    }

    public String getEmail() {
        return email;
    }

    public String getFptt() {
        return fptt;
    }

    public int getIs_online() {
        return is_online;
    }

    public String getKhh() {
        return khh;
    }

    public String getKhh_account() {
        return khh_account;
    }

    public String getKpf() {
        return kpf;
    }

    public int getKplx() {
        return kplx;
    }

    public String getPhone() {
        return phone;
    }

    public String getTfn() {
        return tfn;
    }

    public int getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDelivery_info(String delivery_info) {
        this.delivery_info = delivery_info;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFptt(String fptt) {
        this.fptt = fptt;
    }

    public void setIs_online(int is_online) {
        this.is_online = is_online;
    }

    public void setKhh(String khh) {
        this.khh = khh;
    }

    public void setKhh_account(String khh_account) {
        this.khh_account = khh_account;
    }

    public void setKpf(String kpf) {
        this.kpf = kpf;
    }

    public void setKplx(int kplx) {
        this.kplx = kplx;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTfn(String tfn) {
        this.tfn = tfn;
    }

    public void setType(int type) {
        this.type = type;
    }
}
