/*
 * Holds one page of pick-up rows together with a total count, as a plain data bean with getters
 * and setters. recordsTotal is stored separately from pageData, so it need not equal the list
 * size. pageData stays null until set, and the getter hands back the stored list itself.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

import java.util.List;

public class PickUpList {

    private int recordsTotal;
    private List<PageDataBean> pageData;

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * One row of the page, with fewer fields than the detail beans and with pickupTime held as a
     * String rather than an Object.
     */
    public static class PageDataBean {

        private String orderNo;
        private int num;
        /**
         * An int status code; PickUpOrderState.getValueByKey turns it into a label and yields an
         * empty string for codes it does not list.
         */
        private int state;
        private int type;
        private String skuImageUrl;
        private String pickupTime;
        private String tokenName;
        private String tokenType;
        /**
         * anchorUnit, qty and unitDescription are stored as received; nothing here combines them
         * with num or checks that they agree.
         */
        private int anchorUnit;
        private int qty;
        private String unitDescription;

        public String getOrderNo() {
            return orderNo;
        }

        public int getNum() {
            return num;
        }

        public int getState() {
            return state;
        }

        public int getType() {
            return type;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        public String getPickupTime() {
            return pickupTime;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenType() {
            return tokenType;
        }

        public int getAnchorUnit() {
            return anchorUnit;
        }

        public int getQty() {
            return qty;
        }

        public String getUnitDescription() {
            return unitDescription;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setSkuImageUrl(String skuImageUrl) {
            this.skuImageUrl = skuImageUrl;
        }

        public void setPickupTime(String pickupTime) {
            this.pickupTime = pickupTime;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        public void setAnchorUnit(int anchorUnit) {
            this.anchorUnit = anchorUnit;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setUnitDescription(String unitDescription) {
            this.unitDescription = unitDescription;
        }
    }
}
