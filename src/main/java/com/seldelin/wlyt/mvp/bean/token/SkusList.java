/*
 * Wraps one page of MineSkus items from a paged token query together with token counts, a total
 * fee and a StorageInfo block of storage readings. pageData can be reached under two names:
 * getList/setList and getPageData/setPageData read and write the same field, so the pairs can be
 * used interchangeably.
 */
package com.seldelin.wlyt.mvp.bean.token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description token中的sku分页集合
 */
public class SkusList {
    private List<MineSkus> pageData;
    /**
     * Set separately from pageData; nothing here ties it to pageData.size(), so it can count more
     * records than the current page holds.
     */
    private int recordsTotal;

    private StorageInfo storageInfo;
    private int tokenActiveNum;
    private int tokenNum;
    private float tokenTotalFee;
    private int tokenTotalNum;

    /**
     * Alias of getPageData that returns the same list reference, not a copy, so edits made through
     * it change this object's page.
     */
    public List<MineSkus> getList() {
        return pageData;
    }

    public List<MineSkus> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public StorageInfo getStorageInfo() {
        return storageInfo;
    }

    public int getTokenActiveNum() {
        return tokenActiveNum;
    }

    public int getTokenNum() {
        return tokenNum;
    }

    public float getTokenTotalFee() {
        return tokenTotalFee;
    }

    public int getTokenTotalNum() {
        return tokenTotalNum;
    }

    public void setList(List<MineSkus> pageData) {
        this.pageData = pageData;
    }

    public void setPageData(List<MineSkus> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setStorageInfo(StorageInfo storageInfo) {
        this.storageInfo = storageInfo;
    }

    public void setTokenActiveNum(int tokenActiveNum) {
        this.tokenActiveNum = tokenActiveNum;
    }

    public void setTokenNum(int tokenNum) {
        this.tokenNum = tokenNum;
    }

    public void setTokenTotalFee(float tokenTotalFee) {
        this.tokenTotalFee = tokenTotalFee;
    }

    public void setTokenTotalNum(int tokenTotalNum) {
        this.tokenTotalNum = tokenTotalNum;
    }

    /**
     * Serializable even though SkusList is not, so it can be passed on by itself; its getters hand
     * out the stored ArrayList and values directly.
     */
    public static class StorageInfo implements Serializable {
        private double humidity;
        private ArrayList<String> liveVideoUrls;
        private String recentlySaveExpire;
        private String storageName;
        private float temperature;

        public double getHumidity() {
            return humidity;
        }

        public ArrayList<String> getLiveVideoUrls() {
            return liveVideoUrls;
        }

        public String getStorageName() {
            return storageName;
        }

        public float getTemperature() {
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

        public void setTemperature(float temperature) {
            this.temperature = temperature;
        }
    }
}
