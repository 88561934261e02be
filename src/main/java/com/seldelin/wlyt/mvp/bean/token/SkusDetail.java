/*
 * Holds the full detail of one token sku: product attributes, token counts and state codes,
 * pricing, production date parts, style configuration, account address and storage details. Most
 * members are stored and returned unchanged, and three methods derive values. getMakeDate builds
 * display text from vintage or from makeYear, makeMonth and makeDay. isShowVintageYear repeats
 * getMakeDate's vintage test. getImageList parses tokenStyleConfig into an ImageLst on each call.
 * The class and its nested StorageInfo implement Serializable, so every field, including
 * storageInfo, must be of a serializable type.
 */
package com.seldelin.wlyt.mvp.bean.token;

import com.google.gson.Gson;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class SkusDetail implements Serializable {

    /**
     * tokenType : 13001
     * alcoholLevel : 11
     * skuName : 青岛啤酒
     * categoryId : 113002
     * price : 9
     * productType : 1
     * tokenTotalNum : 0
     * vintage : 2020
     * tokenName : MSM-白兰地
     * grade : 1
     * recentlySaveExpire :
     * makeArea : 陕西
     * qty : 0
     * giftState : 0
     * anchorUnit : 0
     * tokenCreator : 河南省鹤壁市市场监督管理
     * grapeKind : 赤霞珠
     * issueDate : 1606906581000
     * fragrance : 酱式
     * totalFee : 0.0
     * makeDate : 2020年5月12日
     * num : 90
     * skuNetWt : 10
     * skuBrand : 青岛啤酒
     */
    private String tokenType;
    /**
     * alcoholLevel and price are doubles, unlike the float price of MineSkus. A JSON integer such
     * as 11 is read as 11.0.
     */
    private double alcoholLevel;
    private String skuName;
    /**
     * categoryId is an int, so a JSON value above 2147483647 fails to parse; the listed example
     * 113002 fits.
     */
    private int categoryId;
    private double price;
    private String skuImageUrl;
    /**
     * productType and grade are Strings, so a numeric JSON value such as 1 arrives as the text "1"
     * and comparisons must use text.
     */
    private String productType;
    private int tokenTotalNum;
    /**
     * When StringUtils.isNotEmpty accepts it, vintage overrides the numeric date parts in
     * getMakeDate.
     */
    private String vintage;
    private int makeYear; // 酿造年份
    private int makeMonth; // 酿造月份
    private int makeDay; // 酿造日期
    private String tokenName;
    private String grade;
    private String recentlySaveExpire;
    private String makeArea;
    private String tokenStyleConfig;
    /**
     * qty, giftState and anchorUnit are int codes that stay 0 when the key is missing. No
     * constants for their values are defined here.
     */
    private int qty;
    private int giftState;
    /**
     * anchorUnit is paired with unitDescription below, which carries its text. Nothing here keeps
     * the two consistent.
     */
    private int anchorUnit;
    private String tokenCreator;
    private String grapeKind;
    /**
     * issueDate is a String even though the listed example is a millisecond timestamp such as
     * 1606906581000. Callers must parse it before doing date arithmetic.
     */
    private String issueDate;
    private String fragrance;
    /**
     * totalFee is stored as given; no method computes it from price and num.
     */
    private double totalFee;
    /**
     * getMakeDate below does not return this field. With the listed example vintage 2020 and
     * makeDate 2020年5月12日, it returns 2020.
     */
    private String makeDate;
    private String unitDescription;  // anchorUnit 中文描述

    private String accountAddress;
    private int num;
    /**
     * skuNetWt is an int, so a fractional net weight such as 10.5 fails Gson's int parsing.
     */
    private int skuNetWt;
    private String skuBrand; // 品牌
    private int pickupState; // 提货状态 0-未提货，1-已提货
    private int tokenActiveNum; // 代币可用数量
    private int shelvesPlanId; // 上货计划id
    private String tokenGetTime; // 代币获取时间，yyyy/MM/dd
    private StorageInfo storageInfo; // 所在仓储信息

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public int getTokenActiveNum() {
        return tokenActiveNum;
    }

    public void setTokenActiveNum(int tokenActiveNum) {
        this.tokenActiveNum = tokenActiveNum;
    }

    public String getTokenGetTime() {
        return tokenGetTime;
    }

    public void setTokenGetTime(String tokenGetTime) {
        this.tokenGetTime = tokenGetTime;
    }

    public String getRecentlySaveExpire() {
        return recentlySaveExpire;
    }

    public void setRecentlySaveExpire(String recentlySaveExpire) {
        this.recentlySaveExpire = recentlySaveExpire;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getTokenTotalNum() {
        return tokenTotalNum;
    }

    public void setTokenTotalNum(int tokenTotalNum) {
        this.tokenTotalNum = tokenTotalNum;
    }

    public String getVintage() {
        return vintage;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public int getMakeMonth() {
        return makeMonth;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public int getMakeDay() {
        return makeDay;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getMakeArea() {
        return makeArea;
    }

    public void setMakeArea(String makeArea) {
        this.makeArea = makeArea;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getGiftState() {
        return giftState;
    }

    public void setGiftState(int giftState) {
        this.giftState = giftState;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public String getTokenCreator() {
        return tokenCreator;
    }

    public void setTokenCreator(String tokenCreator) {
        this.tokenCreator = tokenCreator;
    }

    public String getGrapeKind() {
        return grapeKind;
    }

    public void setGrapeKind(String grapeKind) {
        this.grapeKind = grapeKind;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getFragrance() {
        return fragrance;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    /**
     * Returns vintage when StringUtils.isNotEmpty accepts it. Otherwise it appends makeYear with
     * 年, makeMonth with 月 only if above 0, and makeDay with 日 only if month and day are both above
     * 0. So 2020, 5, 12 gives 2020年5月12日, 2020, 0, 12 gives 2020年, and all zeros give 0年.
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(makeYear).append("年");
        if (makeMonth > 0) {
            stringBuilder.append(makeMonth).append("月");
            if (makeDay > 0) {
                stringBuilder.append(makeDay).append("日");
            }
        }
        return stringBuilder.toString();
    }
    public String getUnitDescription() {
        return unitDescription;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public String getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(String accountAddress) {
        this.accountAddress = accountAddress;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getSkuNetWt() {
        return skuNetWt;
    }

    public void setSkuNetWt(int skuNetWt) {
        this.skuNetWt = skuNetWt;
    }

    public String getSkuBrand() {
        return skuBrand;
    }

    public void setSkuBrand(String skuBrand) {
        this.skuBrand = skuBrand;
    }

    public int getPickupState() {
        return pickupState;
    }

    public void setPickupState(int pickupState) {
        this.pickupState = pickupState;
    }

    public String getTokenStyleConfig() {
        return tokenStyleConfig;
    }

    public void setTokenStyleConfig(String tokenStyleConfig) {
        this.tokenStyleConfig = tokenStyleConfig;
    }

    /**
     * Builds a new Gson on every call and parses tokenStyleConfig into an ImageLst, with no
     * caching. A null config yields null, and malformed JSON throws Gson's JsonSyntaxException.
     */
    public ImageLst getImageList() {
        Gson gson = new Gson();
        return gson.fromJson(tokenStyleConfig, ImageLst.class);
    }

    /**
     * Mirrors the first branch of getMakeDate, so for the same vintage, when this is true
     * getMakeDate returns vintage unchanged.
     */
    public boolean isShowVintageYear() {
        return StringUtils.isNotEmpty(vintage);
    }

    public StorageInfo getStorageInfo() {
        return storageInfo;
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    /**
     * Storage details for this sku. Unlike MineSkus.StorageInfo it has no recentlySaveExpire
     * field; the outer class holds its own recentlySaveExpire.
     */
    public static class StorageInfo implements Serializable {
        /**
         * storageName : 储位A1
         * humidity : 97.5
         * temperature : 30.2
         * liveVideoUrls : [] // 视频地址，有可能没有视频地址或者1个或者多个
         */

        private String storageName; // 仓储名称
        /**
         * humidity is a double while temperature is a float, so the two keep different precision.
         */
        private double humidity; // 湿度
        private float temperature; // 温度
        /**
         * The list is null unless set or filled from the JSON, so callers must check for null as
         * well as for an empty list.
         */
        private ArrayList<String> liveVideoUrls; // 视频地址集合

        public String getStorageName() {
            return storageName;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public double getHumidity() {
            return humidity;
        }

        public void setHumidity(double humidity) {
            this.humidity = humidity;
        }

        public float getTemperature() {
            return temperature;
        }

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }

        public ArrayList<String> getLiveVideoUrls() {
            return liveVideoUrls;
        }

        public void setLiveVideoUrls(ArrayList<String> liveVideoUrls) {
            this.liveVideoUrls = liveVideoUrls;
        }
    }
}
