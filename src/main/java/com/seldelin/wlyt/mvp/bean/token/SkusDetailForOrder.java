/*
 * Holds the wine and token details that one order line needs, as a Serializable bean filled and
 * read through getters and setters. Two getters derive values instead of returning a field.
 * getImageList parses the JSON kept in tokenStyleConfig with Gson on every call. getMakeDate
 * returns the vintage text, or else builds a Chinese year/month/day string from makeYear,
 * makeMonth and makeDay. isShowVintageYear uses the same vintage test, so a view can check it to
 * know which form getMakeDate will return; no call order is needed, since the derived getters
 * reflect whatever the fields hold at the time.
 */
package com.seldelin.wlyt.mvp.bean.token;

import com.google.gson.Gson;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;

/**
 * @description 订单中所需的酒的相关信息
 */
public class SkusDetailForOrder implements Serializable {
    private double alcoholLevel;//酒精度
    private int anchorUnit;//锚定统计单位
    private String buyerGetTime;
    private int categoryId;
    private String chainAddress;//链上地址
    private String fragrance;//香型
    private String grade;//等级
    private String grapeKind;//葡萄品种
    private String issueDate;//发行日期
    private String makeArea;//产地
    private String makeDate;//生产年份
    private int makeDay;//生产日
    /**
     * A value of 0 or below drops both month and day from getMakeDate, whatever makeDay holds.
     */
    private int makeMonth;//生产月
    private int makeYear;//生产年
    private int num;
    private String productType;//数字商品类别
    private int qty;//购买的Token,sku份数
    private String skuBrand;//品牌
    private String skuImageUrl;
    private String skuName;//标题
    private int skuNetWt;
    private String tokenCreator;//发行人
    private String tokenName;//名称
    /**
     * Raw JSON text that getImageList parses on every call; nothing here checks its format, so the
     * setter accepts any string.
     */
    private String tokenStyleConfig;//样式配置项
    private String tokenType;
    private String unitDescription;//商品规格描述
    /**
     * When non-empty, it replaces the date built from makeYear/makeMonth/makeDay in getMakeDate
     * and makes isShowVintageYear true.
     */
    private String vintage;    //vintage字段

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public String getBuyerGetTime() {
        return buyerGetTime;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getChainAddress() {
        return chainAddress;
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

    // 从样式配置的JSON中解析图片列表
    public ImageLst getImageList() {
        // A fresh Gson parses the stored text each time, so changes to the returned ImageLst are
        // not written back to tokenStyleConfig; a null config gives null, and malformed JSON makes
        // Gson throw JsonSyntaxException.
        return new Gson().fromJson(tokenStyleConfig, ImageLst.class);
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getMakeArea() {
        return makeArea;
    }

    /**
     * Returns vintage unchanged when it is non-empty. Otherwise it appends the year with 年, then
     * the month with 月 only if makeMonth > 0, then the day with 日 only if makeDay > 0 as well. For
     * example, year 2015, month 6, day 0 gives "2015年6月", and year 2015, month 0, day 5 gives
     * "2015年", because the day check sits inside the month branch.
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder date = new StringBuilder();
        date.append(makeYear);
        date.append("年");
        // Both branches return the same builder; the nesting only decides whether the day can be
        // reached.
        if (makeMonth > 0) {
            date.append(makeMonth);
            date.append("月");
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

    public int getNum() {
        return num;
    }

    public String getProductType() {
        return productType;
    }

    public int getQty() {
        return qty;
    }

    public String getSkuBrand() {
        return skuBrand;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public String getTokenCreator() {
        return tokenCreator;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenStyleConfig() {
        return tokenStyleConfig;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * Uses the same StringUtils.isNotEmpty test as getMakeDate, so true means getMakeDate returns
     * the vintage string verbatim.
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

    public void setBuyerGetTime(String buyerGetTime) {
        this.buyerGetTime = buyerGetTime;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setChainAddress(String chainAddress) {
        this.chainAddress = chainAddress;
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

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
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

    public void setNum(int num) {
        this.num = num;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setSkuBrand(String skuBrand) {
        this.skuBrand = skuBrand;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public void setTokenCreator(String tokenCreator) {
        this.tokenCreator = tokenCreator;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenStyleConfig(String tokenStyleConfig) {
        this.tokenStyleConfig = tokenStyleConfig;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }
}
