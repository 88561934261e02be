/*
 * Holds one owned token sku with its counts, price, production date parts, style configuration and
 * storage details, and derives two display values from them. getMakeDate and isShowVintageYear
 * apply the same StringUtils.isNotEmpty test to vintage. So for a given vintage, when
 * isShowVintageYear is true, getMakeDate returns vintage unchanged; otherwise the text is built
 * from makeYear, makeMonth and makeDay. getImageList parses tokenStyleConfig into an ImageLst on
 * every call.
 */
package com.seldelin.wlyt.mvp.bean.token;

import com.google.gson.Gson;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class MineSkus implements Serializable {

    /**
     * price : 200
     * tokenName : qqqwwe
     * tokenType : 14002
     * skuName : 麒麟威士忌
     * skuNo : 05015
     * makeYear : 2018
     * shelvesPlanId : 2
     * num : 0
     */

    private int num;
    /**
     * tokenTotalNum and tokenActiveNum, like num above, are stored separately. No method relates
     * them or keeps the active count within the total.
     */
    private float tokenTotalFee;
    private int tokenTotalNum;
    private int tokenActiveNum;
    private float price;
    private String tokenName;
    /**
     * tokenType and skuNo are text, so codes like 05015 keep their leading zero.
     */
    private String tokenType;
    private String skuName;
    private String skuNo;
    private int makeYear; // 酿造年份
    private int makeMonth; // 酿造月份
    private int makeDay; // 酿造日期
    /**
     * getMakeDate below does not return this field. It rebuilds the text from vintage or the
     * numeric parts on each call.
     */
    private String makeDate;
    private String vintage; // 酿造年份（优先级最高，若该字段有值，展示该字段）
    private String skuImageUrl;
    private int shelvesPlanId;
    /**
     * The configuration is kept as raw JSON text here and is parsed only inside getImageList.
     */
    private String tokenStyleConfig; // 新版代币样式配置信息

    private StorageInfo storageInfo; // 所在仓储信息

    /**
     * Returns vintage when StringUtils.isNotEmpty accepts it. Otherwise it appends makeYear with
     * 年, then makeMonth with 月 only if positive, then makeDay with 日 only if the month was also
     * positive. Example: 2018, 5, 12 gives 2018年5月12日, and 2018, 0, 12 gives 2018年 because the day
     * check sits inside the month check. A year of 0 still yields 0年.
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public float getTokenTotalFee() {
        return tokenTotalFee;
    }

    public void setTokenTotalFee(float tokenTotalFee) {
        this.tokenTotalFee = tokenTotalFee;
    }

    public int getTokenTotalNum() {
        return tokenTotalNum;
    }

    public void setTokenTotalNum(int tokenTotalNum) {
        this.tokenTotalNum = tokenTotalNum;
    }

    public int getTokenActiveNum() {
        return tokenActiveNum;
    }

    public void setTokenActiveNum(int tokenActiveNum) {
        this.tokenActiveNum = tokenActiveNum;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public String getTokenName() {
        return tokenName;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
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

    public String getVintage() {
        return vintage;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public int getShelvesPlanId() {
        return shelvesPlanId;
    }

    public void setShelvesPlanId(int shelvesPlanId) {
        this.shelvesPlanId = shelvesPlanId;
    }

    public String getTokenStyleConfig() {
        return tokenStyleConfig;
    }

    public void setTokenStyleConfig(String tokenStyleConfig) {
        this.tokenStyleConfig = tokenStyleConfig;
    }

    /**
     * Creates a new Gson on each call and parses tokenStyleConfig into an ImageLst without
     * caching. A null config gives null, and malformed JSON throws Gson's JsonSyntaxException.
     */
    public ImageLst getImageList() {
        Gson gson = new Gson();
        return gson.fromJson(tokenStyleConfig, ImageLst.class);
    }

    /**
     * Uses the same vintage test as getMakeDate's first branch, so the two agree on whether
     * vintage is shown.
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
     * Storage location details for the sku. It implements Serializable because the enclosing
     * Serializable object holds it in a field.
     */
    public static class StorageInfo implements Serializable {
        /**
         * storageName : 储位A1
         * humidity : 97.5
         * recentlySaveExpire : 2021-07-01
         * temperature : 30.2
         * liveVideoUrls : [] // 视频地址，有可能没有视频地址或者1个或者多个
         */

        private String storageName; // 仓储名称
        private double humidity; // 湿度
        private String recentlySaveExpire;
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
