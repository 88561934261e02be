/*
 * Carries one pledge order's full record: identity, contact and address fields, bank card, amount,
 * cycle and interest rate, lending company, contract and preview URLs, chain address, and status
 * codes. It is a flat Serializable holder with one getter and setter per field and no logic, so
 * each value is exactly what was last set. Ints default to 0 and Strings to null. PledgeDetailList
 * holds a List of these.
 */
package com.seldelin.wlyt.mvp.bean.loan;

import java.io.Serializable;

public class PledgeDetail implements Serializable {

    private String orderNo;
    private String realName;
    private String realId;
    private String phone;
    private String areaCodes;
    private String areaNames;
    private String street;
    private String bankCardNo;
    private String bankName;
    /**
     * idCardImg is a single String here, whereas NetCreatePledge holds a List of Strings under the
     * same name.
     */
    private String idCardImg;
    private int uid;
    /**
     * All the time fields are kept as unparsed Strings, so sorting or comparing them needs parsing
     * by the caller; nothing here checks their format.
     */
    private String loanIssueTime;
    /**
     * A float holds about seven significant digits, so 123456.78 is stored as 123456.78125;
     * pledgeInterestRate below uses a double instead.
     */
    private float totalAmount;
    /**
     * pledgeCycle is a bare int, and this class attaches no unit to it.
     */
    private int pledgeCycle;
    private double pledgeInterestRate;
    /**
     * submitToChainState and state are raw int codes with no range check.
     * PledgeOrderState.getValueByKey maps codes -1 through 3 to a label and returns an empty
     * string for any other code, such as 7.
     */
    private int submitToChainState;
    /**
     * tripartitePreviewUrl and contractPreviewUrl are separate String fields; neither is derived
     * from the other or from orderNo.
     */
    private String tripartitePreviewUrl;
    private String createTime;
    private String tokenRedemptionTime;
    private String updateTime;
    /**
     * pledgeLoanCompanyId and pledgeLoanCompanyName are stored independently, so setting one never
     * updates the other.
     */
    private int pledgeLoanCompanyId;
    private String pledgeLoanCompanyName;
    /**
     * id and uid read 0 when never set, so 0 cannot be told apart from a real zero id.
     */
    private int id;
    private int state;
    private String contractPreviewUrl;
    /**
     * auditFailMsg is independent of state. Nothing here clears it when state changes, so an old
     * message stays until setAuditFailMsg is called again.
     */
    private String auditFailMsg;
    private int num;
    private String userChainAddress; //用户链上账户地址

    public String getUserChainAddress() {
        return userChainAddress;
    }

    public void setUserChainAddress(String userChainAddress) {
        this.userChainAddress = userChainAddress;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getRealId() {
        return realId;
    }

    public String getPhone() {
        return phone;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getStreet() {
        return street;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public int getUid() {
        return uid;
    }

    public String getLoanIssueTime() {
        return loanIssueTime;
    }

    public float getTotalAmount() {
        return totalAmount;
    }

    public int getPledgeCycle() {
        return pledgeCycle;
    }

    public double getPledgeInterestRate() {
        return pledgeInterestRate;
    }

    public int getSubmitToChainState() {
        return submitToChainState;
    }

    public String getTripartitePreviewUrl() {
        return tripartitePreviewUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTokenRedemptionTime() {
        return tokenRedemptionTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getPledgeLoanCompanyId() {
        return pledgeLoanCompanyId;
    }

    public String getPledgeLoanCompanyName() {
        return pledgeLoanCompanyName;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public String getContractPreviewUrl() {
        return contractPreviewUrl;
    }

    public int getNum() {
        return num;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRealId(String realId) {
        this.realId = realId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setLoanIssueTime(String loanIssueTime) {
        this.loanIssueTime = loanIssueTime;
    }

    public void setTotalAmount(float totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setPledgeCycle(int pledgeCycle) {
        this.pledgeCycle = pledgeCycle;
    }

    public void setPledgeInterestRate(double pledgeInterestRate) {
        this.pledgeInterestRate = pledgeInterestRate;
    }

    public void setSubmitToChainState(int submitToChainState) {
        this.submitToChainState = submitToChainState;
    }

    public void setTripartitePreviewUrl(String tripartitePreviewUrl) {
        this.tripartitePreviewUrl = tripartitePreviewUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setTokenRedemptionTime(String tokenRedemptionTime) {
        this.tokenRedemptionTime = tokenRedemptionTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setPledgeLoanCompanyId(int pledgeLoanCompanyId) {
        this.pledgeLoanCompanyId = pledgeLoanCompanyId;
    }

    public void setPledgeLoanCompanyName(String pledgeLoanCompanyName) {
        this.pledgeLoanCompanyName = pledgeLoanCompanyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setContractPreviewUrl(String contractPreviewUrl) {
        this.contractPreviewUrl = contractPreviewUrl;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getAuditFailMsg() {
        return auditFailMsg;
    }

    public void setAuditFailMsg(String auditFailMsg) {
        this.auditFailMsg = auditFailMsg;
    }
}
