/*
 * One invoice title record with bank, company, contact and tax details plus an audit state. It is
 * Serializable, so a record can be passed whole in an Intent or Bundle, picture data included.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

/**
 * image is the uploaded picture as base64; message is the reason an audit failed (state 2).
 */
public class ReceiptItem implements Serializable {

    /**
     * The account number stays text, so leading zeros and long digit runs survive that a numeric
     * type would lose.
     */
    private String bankAccount;
    private String bankName;
    private String companyAdress;
    /**
     * Primitive, so a record that never got an id reads 0.
     */
    private int id;
    private String image;
    private String message;
    private String name;
    private String phone;
    /**
     * Any int is accepted and reads 0 when never set; nothing here limits it to known states.
     */
    private int state;
    private String taxNumber;

    public String getBankAccount() {
        return bankAccount;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCompanyAdress() {
        return companyAdress;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getState() {
        return state;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCompanyAdress(String companyAdress) {
        this.companyAdress = companyAdress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }
}
