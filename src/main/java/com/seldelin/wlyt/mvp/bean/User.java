/*
 * Holds a user profile as Serializable fields, with Gson SerializedName annotations mapping
 * several fields to different JSON keys. telephone reads from "maskPhone", nickName from "nick",
 * contactName and contactPhone from the emergency contact keys, and accountAddress from either
 * "accountAddress" or "maskAccountAddress". The constants _PERSON (0) and _COMPANY (1) name the
 * values documented for the user type, and partner holds a nested VIPInfo. The accessors are
 * plain, except that isCompanyVertifyState returns an int.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * _PERSON_SINA and _COMPANY both equal 1, so a comparison against an int cannot distinguish
     * them.
     */
    public static final int _PERSON_SINA = 1;

    /**
     * 个人用户
     */
    public static final int _PERSON = 0;
    /**
     * 企业用户
     */
    public static final int _COMPANY = 1;

    private String individualitySignature;
    /**
     * companyName, telephone, nickName, headImageUrl, contactName and contactPhone have package
     * access, so classes in this package can read or write them without the accessors.
     */
    String companyName;
    /**
     * 手机号码
     */
    @SerializedName(value = "maskPhone")
    String telephone;
    /**
     * 昵称
     */
    @SerializedName(value = "nick")
    String nickName;

    private String account;
    /**
     * 证件号
     */
    private String realId;
    private String inviteCode;
    String headImageUrl;
    /**
     * Gson reads this field from "accountAddress" or "maskAccountAddress"; if both keys appear,
     * the one read last wins. Serialization always writes "accountAddress".
     */
    @SerializedName(alternate = "maskAccountAddress", value = "accountAddress")
    private String accountAddress;
    private String companyAccount;
    @SerializedName("emergencyContact")
    String contactName;
    @SerializedName("emergencyContactPhone")
    String contactPhone;
    /**
     * 用户类型
     */
    private int type;
    /**
     * An int, so it holds whole numbers only.
     */
    private int amount;
    private boolean verified;

    private String maskName;

    /**
     * 是否设置密码
     */
    private boolean securely;
    /**
     * 合伙人
     */
    private VIPInfo partner;
    /**
     * 商户验证状态
     */
    private int merchantVerifyState;
    private int asDefaultPassword;
    /**
     * 企业用户验证状态
     */
    private int companyVertifyState;

    public String getAccount() {
        return account;
    }

    public String getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        this.accountAddress = accountAddress;
    }

    public int getAmount() {
        return amount;
    }

    public int getAsDefaultPassword() {
        return asDefaultPassword;
    }

    public void setAsDefaultPassword(int asDefaultPassword) {
        this.asDefaultPassword = asDefaultPassword;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getCompanyAccount() {
        return companyAccount;
    }

    public void setCompanyAccount(String companyAccount) {
        this.companyAccount = companyAccount;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getIndividualitySignature() {
        return individualitySignature;
    }

    public void setIndividualitySignature(String individualitySignature) {
        this.individualitySignature = individualitySignature;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMaskName() {
        return maskName;
    }

    public void setMaskName(String maskName) {
        this.maskName = maskName;
    }

    public int getMerchantVerifyState() {
        return merchantVerifyState;
    }

    public void setMerchantVerifyState(int merchantVerifyState) {
        this.merchantVerifyState = merchantVerifyState;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public VIPInfo getPartner() {
        return partner;
    }

    public void setPartner(VIPInfo partner) {
        this.partner = partner;
    }

    public String getRealId() {
        return realId;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public boolean isSecurely() {
        return securely;
    }

    public void setSecurely(boolean securely) {
        this.securely = securely;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Despite the is prefix, this returns the stored int state unchanged. Bean introspection only
     * treats is-getters as boolean properties, so it will not pair this method with
     * setCompanyVertifyState.
     */
    public int isCompanyVertifyState() {
        return companyVertifyState;
    }

    public void setCompanyVertifyState(int companyVertifyState) {
        this.companyVertifyState = companyVertifyState;
    }
}
