/*
 * Holds the values for creating a pledge: bank card number and bank name, phone, SMS code,
 * contract number, area codes and street, identity card image strings, and a list of
 * plan-and-count pairs. There is no validation or logic here. Each getter returns the stored
 * value, or null if it was never set, and the list setters keep the caller's reference.
 */
package com.seldelin.wlyt.mvp.bean.loan;

import java.util.List;

public class NetCreatePledge {

    private String areaCodes;
    private String bankCardNo;
    private String bankName;
    private String smsCode;
    private String contractNo;
    private String street;
    private String phone;
    private List<ShelvesPlanDetailBean> shelvesPlanDetail;
    /**
     * idCardImg is a List of Strings here, while PledgeDetail keeps a single String under the same
     * name, so moving data between them needs an explicit join or pick.
     */
    private List<String> idCardImg;

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getContractNo() {
        return contractNo;
    }

    public List<String> getIdCardImg() {
        return idCardImg;
    }

    public String getPhone() {
        return phone;
    }

    public List<ShelvesPlanDetailBean> getShelvesPlanDetail() {
        return shelvesPlanDetail;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public String getStreet() {
        return street;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setIdCardImg(List<String> idCardImg) {
        this.idCardImg = idCardImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setShelvesPlanDetail(List<ShelvesPlanDetailBean> shelvesPlanDetail) {
        this.shelvesPlanDetail = shelvesPlanDetail;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    /**
     * Pairs a shelves plan id with a count, the same two ints SelectToken carries next to its
     * skuNo. Both default to 0 if never set, so an id of 0 cannot be told apart from a missing
     * one.
     */
    public static class ShelvesPlanDetailBean {

        private int num;
        private int shelvesPlanId;

        public int getNum() {
            return num;
        }

        public int getShelvesPlanId() {
            return shelvesPlanId;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setShelvesPlanId(int shelvesPlanId) {
            this.shelvesPlanId = shelvesPlanId;
        }
    }
}
