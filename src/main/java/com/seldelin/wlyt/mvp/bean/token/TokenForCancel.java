/*
 * Describes one token awaiting cancellation: its token string together with the wine attributes of
 * its SKU, as a flat bean with getters and setters. getMakeDate and isShowVintageYear are the only
 * derived values, and both test vintage with StringUtils.isNotEmpty. When vintage is empty,
 * getMakeDate assembles a Chinese date from makeYear, makeMonth and makeDay. Because the token
 * string sits next to the SKU fields, one object is enough to show and identify an item to cancel.
 */
package com.seldelin.wlyt.mvp.bean.token;

import com.seldelin.wlyt.util.StringUtils;

/**
 * @description 待取消token的相关信息
 */
public class TokenForCancel {
    private double alcoholLevel;
    private int anchorUnit;
    private int categoryId;
    private String fragrance;//香型
    private String grade;//等级
    private String grapeKind;//葡萄品种
    private String makeArea;//产地
    private String makeDate;//生产年份
    private int makeDay;//生产日
    private int makeMonth;//生产月
    private int makeYear;//生产年
    private String productType;//数字商品类别
    private int qty;//购买的Token,sku份数
    private String skuName;//标题
    private int skuNetWt;
    /**
     * The token identifier this record is about; TokenCancelList.SkuInfoBean has no such field.
     */
    private String token;
    private String tokenCreator;//发行人
    private String tokenName;//名称
    private String unitDescription;//商品规格描述
    private String vintage;  //vintage字段


    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getFragrance() {
        return fragrance;
    }

    public String getGrade() {
        return grade;
    }

    public String getGrapeKind() {
        return grapeKind;
    }

    public String getMakeArea() {
        return makeArea;
    }

    /**
     * vintage wins when non-empty. Otherwise the year is followed by 年, and month and day are
     * added only while positive, with the day also needing a positive month. Year 2020, month 3,
     * day 15 yields "2020年3月15日"; month 0 with day 15 yields "2020年".
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder date = new StringBuilder();
        date.append(makeYear);
        date.append("年");
        if (makeMonth > 0) {
            date.append(makeMonth);
            date.append("月");
            // The day is only reached after a positive month, so it is dropped when makeMonth is
            // 0.
            if (makeDay > 0) {
                date.append(makeDay);
                date.append("日");
            }
            return date.toString();
        } else {
            return date.toString();
        }
    }

    public int getMakeDay() {
        return makeDay;
    }

    public int getMakeMonth() {
        return makeMonth;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public String getProductType() {
        return productType;
    }

    public int getQty() {
        return qty;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public String getToken() {
        return token;
    }

    public String getTokenCreator() {
        return tokenCreator;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * Mirrors the first test in getMakeDate, so callers can tell whether the returned text is the
     * free-form vintage or a built date.
     */
    public boolean isShowVintageYear() {
        return StringUtils.isNotEmpty(vintage);
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGrapeKind(String grapeKind) {
        this.grapeKind = grapeKind;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    public void setMakeDate(String makeDate) {
        this.makeDate = makeDate;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenCreator(String tokenCreator) {
        this.tokenCreator = tokenCreator;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    /**
     * Setting a non-empty value switches getMakeDate away from the numeric date fields.
     */
    public void setVintage(String vintage) {
        this.vintage = vintage;
    }
}
