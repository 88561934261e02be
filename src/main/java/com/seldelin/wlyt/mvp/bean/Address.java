/*
 * Holds one delivery address: receiver, phone, area names and area codes as strings, street, an id
 * and a default flag. Access is through plain getters and setters, and the class is Serializable.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class Address implements Serializable {
    private String receiver;
    private int id;
    private String areaNames;
    private String areaCodes;
    private String phone;
    /**
     * The accessors are isIsDefault and setIsDefault, so JavaBean tools that derive names from
     * accessors see a property called isDefault, not default.
     */
    private boolean isDefault;
    private String street;

    /**
     * Explicit no-argument constructor that leaves every field at its Java default: null strings,
     * id 0 and isDefault false.
     */
    public Address() {
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public int getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getStreet() {
        return street;
    }

    public boolean isIsDefault() {
        return isDefault;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
