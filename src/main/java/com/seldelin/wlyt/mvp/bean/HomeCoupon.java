/*
 * Describes one coupon: string identifiers and a name, the rule and activity it belongs to, two
 * price values as floats, status, type and exclusion codes, a day count and its usable period as
 * text. Every field is a plain Serializable value behind a getter and setter. The class has no
 * checks or derived values, so any relation between fields is left to whoever fills the object.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;

public class HomeCoupon implements Serializable {
    
    private int acceptState;
    private int activityType;
    /**
     * An int rather than a boolean, so it can hold codes other than 0 and 1; this class does not
     * interpret it.
     */
    private int canUse;
    private String couponActivityNo;
    private String couponName;
    private String couponNo;
    private int couponRuleId;
    /**
     * A float keeps about seven significant digits and stores most decimals approximately; 0.1f,
     * for example, widens to a double of about 0.10000000149. Sums and comparisons of prices in
     * float can therefore differ slightly from decimal arithmetic.
     */
    private float discountPrice;
    private int exclusionType;
    /**
     * Separate from couponNo and couponActivityNo, which are strings; nothing in this class links
     * the numeric id to them.
     */
    private int id;
    private float needPrice;
    private String reason;
    private int relativeDays;
    private int status;
    private int type;
    /**
     * The start and end of use are kept as text with no parsing here, so their format is whatever
     * the setters were given.
     */
    private String useEndTimeStr;
    private String useStartTimeStr;
    
    public int getAcceptState() {
        return acceptState;
    }
    
    public int getActivityType() {
        return activityType;
    }
    
    public int getCanUse() {
        return canUse;
    }
    
    public String getCouponActivityNo() {
        return couponActivityNo;
    }
    
    public String getCouponName() {
        return couponName;
    }
    
    public String getCouponNo() {
        return couponNo;
    }
    
    public int getCouponRuleId() {
        return couponRuleId;
    }
    
    public float getDiscountPrice() {
        return discountPrice;
    }
    
    public int getExclusionType() {
        return exclusionType;
    }
    
    public int getId() {
        return id;
    }
    
    public float getNeedPrice() {
        return needPrice;
    }
    
    public String getReason() {
        return reason;
    }
    
    public int getRelativeDays() {
        return relativeDays;
    }
    
    public int getStatus() {
        return status;
    }
    
    public int getType() {
        return type;
    }
    
    public String getUseEndTimeStr() {
        return useEndTimeStr;
    }
    
    public String getUseStartTimeStr() {
        return useStartTimeStr;
    }
    
    public void setAcceptState(int acceptState) {
        this.acceptState = acceptState;
    }
    
    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
    
    public void setCanUse(int canUse) {
        this.canUse = canUse;
    }
    
    public void setCouponActivityNo(String couponActivityNo) {
        this.couponActivityNo = couponActivityNo;
    }
    
    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
    
    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }
    
    public void setCouponRuleId(int couponRuleId) {
        this.couponRuleId = couponRuleId;
    }
    
    public void setDiscountPrice(float discountPrice) {
        this.discountPrice = discountPrice;
    }
    
    public void setExclusionType(int exclusionType) {
        this.exclusionType = exclusionType;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    
    public void setNeedPrice(float needPrice) {
        this.needPrice = needPrice;
    }
    
    public void setReason(String reason) {
        this.reason = reason;
    }
    
    public void setRelativeDays(int relativeDays) {
        this.relativeDays = relativeDays;
    }
    
    public void setStatus(int status) {
        this.status = status;
    }
    
    public void setType(int type) {
        this.type = type;
    }
    
    public void setUseEndTimeStr(String useEndTimeStr) {
        this.useEndTimeStr = useEndTimeStr;
    }
    
    public void setUseStartTimeStr(String useStartTimeStr) {
        this.useStartTimeStr = useStartTimeStr;
    }
}
