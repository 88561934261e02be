/*
 * Holds one SKU's product, production and storage details as a bean with getters and setters, plus
 * two derived views. getBannerImageList joins the three picture lists into a fresh list on each
 * call, so the bottle, box and carton lists must all be set before it runs. getMakeDate and
 * isShowVintageYear both test vintage first: a non-empty vintage replaces the date built from
 * makeYear, makeMonth and makeDay. The nested StorageInfoBean groups the storage location, climate
 * readings and monitoring links held in storageInfo.
 */
package com.seldelin.wlyt.mvp.bean.business;

import com.seldelin.wlyt.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferSkuInfo {

    /**
     * 酒类液体度数
     */
    private double alcoholLevel;
    private int anchorUnit;
    /**
     * banner
     */
    private List<String> bannerImageList;
    /**
     * The bottle, box and carton lists are stored by reference through their setters and read in
     * this order by getBannerImageList; a null list there makes addAll throw NullPointerException.
     */
    private List<String> bottlePictures;
    private List<String> boxPictures;
    private List<String> cartonPictures;
    /**
     * 商品品类Id
     */
    private int categoryId;
    /**
     * 香精气味
     */
    private String fragrance;
    /**
     * 等级
     */
    private String grade;
    /**
     * 葡萄酒品种 酒类品种
     */
    private String grapeKind;
    /**
     * 产地
     */
    private String makeArea;
    /**
     * 生产日期
     */
    private String makeDate;
    /**
     * 制造日(日)
     */
    private int makeDay;
    /**
     * 制造日(月)
     */
    private int makeMonth;
    /**
     * 制造日(年)
     */
    private int makeYear;
    /**
     * 商品类型
     */
    private String productType;
    /**
     * 基本单元数量
     */
    private int qty;
    /**
     * sku名称
     */
    private String skuName;
    /**
     * 净重
     */
    private int skuNetWt;
    /**
     * 存储信息
     */
    private StorageInfoBean storageInfo;
    /**
     * 基本单元描述
     */
    private String unitDescription;

    /**
     * Free-form year text; when non-empty it is returned as-is by getMakeDate and makes
     * isShowVintageYear true.
     */
    private String vintage;

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public int getAnchorUnit() {
        return anchorUnit;
    }

    /**
     * Rebuilds the list on every call, so edits to a list returned earlier are lost on the next
     * call. Example: bottle [a, b], box [c] and carton [] give [a, b, c], and duplicates across
     * the three lists are kept.
     */
    public List<String> getBannerImageList() {
        bannerImageList = new ArrayList<>();
        bannerImageList.addAll(bottlePictures);
        bannerImageList.addAll(boxPictures);
        bannerImageList.addAll(cartonPictures);
        return bannerImageList;
    }

    public List<String> getBottlePictures() {
        return bottlePictures;
    }

    public List<String> getBoxPictures() {
        return boxPictures;
    }

    public List<String> getCartonPictures() {
        return cartonPictures;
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
     * Prefers vintage; otherwise it writes the year, then the month only if it is positive, then
     * the day only if both month and day are positive. Examples: year 2015, month 6, day 0 gives
     * 2015年6月; year 2015, month 0, day 9 gives 2015年; an unset year gives 0年.
     */
    public String getMakeDate() {
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder builder = new StringBuilder();
        builder.append(makeYear);
        builder.append("年");
        // A zero or negative month ends the text after the year, which also drops any day value.
        if (makeMonth > 0) {
            builder.append(makeMonth);
            builder.append("月");
            if (makeDay > 0) {
                builder.append(makeDay);
                builder.append("日");
            }
            return builder.toString();
        }

        return builder.toString();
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

    public StorageInfoBean getStorageInfo() {
        return storageInfo;
    }

    public String getUnitDescription() {
        return unitDescription;
    }

    public String getVintage() {
        return vintage;
    }

    /**
     * 判断年份是否有值
     */
    public boolean isShowVintageYear() {
        // Uses the same test as the first branch of getMakeDate, so it is true exactly when
        // getMakeDate returns vintage unchanged.
        return StringUtils.isNotEmpty(vintage);
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setBottlePictures(List<String> bottlePictures) {
        this.bottlePictures = bottlePictures;
    }

    public void setBoxPictures(List<String> boxPictures) {
        this.boxPictures = boxPictures;
    }

    public void setCartonPictures(List<String> cartonPictures) {
        this.cartonPictures = cartonPictures;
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

    public void setStorageInfo(StorageInfoBean storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void setUnitDescription(String unitDescription) {
        this.unitDescription = unitDescription;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    /**
     * Plain holder for one storage location, reached through storageInfo; its getters return the
     * stored values and references unchanged.
     */
    public static class StorageInfoBean {
        /**
         * 湿度
         */
        private double humidity;
        /**
         * 监控链接(多个)
         */
        private ArrayList<String> liveVideoUrls;
        /**
         * 存储地名称
         */
        private String storageName;
        /**
         * 温度
         */
        private int temperature;

        public double getHumidity() {
            return humidity;
        }

        /**
         * Returns the stored list itself, so changes made by the caller show up in this bean.
         */
        public ArrayList<String> getLiveVideoUrls() {
            return liveVideoUrls;
        }

        public String getStorageName() {
            return storageName;
        }

        public int getTemperature() {
            return temperature;
        }

        public void setHumidity(double humidity) {
            this.humidity = humidity;
        }

        public void setLiveVideoUrls(ArrayList<String> liveVideoUrls) {
            this.liveVideoUrls = liveVideoUrls;
        }

        public void setStorageName(String storageName) {
            this.storageName = storageName;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }
    }
}
