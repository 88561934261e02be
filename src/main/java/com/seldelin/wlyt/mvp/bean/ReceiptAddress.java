/*
 * A delivery address for an invoice: detail address, area, phone and receiver. All four are
 * Strings that stay null until set.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * Kept as a JSON string in an invoice's delivery_info.
 */
public class ReceiptAddress {

    private String address;
    private String area;
    /**
     * Kept as text, so leading zeros and separators stay as given.
     */
    private String phone;
    private String reciver;

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getPhone() {
        return phone;
    }

    public String getReciver() {
        return reciver;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }
}
