/*
 * Carries one page of token flow records: recordsTotal is the overall count and pageData holds the
 * records of this page, each a PageDataBean. PageDataBean repeats a subset of the detail fields
 * and formats its date the same way: vintage first, and otherwise a year with an optional month
 * and day built from the numeric fields. recordsTotal and pageData are set independently, so
 * nothing here keeps the total in line with the list size.
 */
package com.seldelin.wlyt.mvp.bean;

import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class TokenFLowList {

    private int recordsTotal;
    /**
     * Stays null until setPageData runs. The getter returns this same list object, so changes made
     * through it show up in this bean.
     */
    private List<PageDataBean> pageData;

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    /**
     * Static nested, so instances are created without an outer TokenFLowList and can be held on
     * their own.
     */
    public static class PageDataBean {

        private double alcoholLevel;
        private String createTime;
        private String fragrance;
        private int id;
        private String makeDate;
        private int makeDay;
        private int makeMonth;
        private int makeYear;
        private int num;
        private String orderNo;
        private String skuBrand;
        private String skuImageUrl;
        private String skuName;
        private String tokenName;
        private int type;
        private String vintage;


        public double getAlcoholLevel() {
            return alcoholLevel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFragrance() {
            return fragrance;
        }

        public int getId() {
            return id;
        }

        /**
         * Follows the same steps as the detail class. Vintage is returned as is when
         * StringUtils.isNotEmpty accepts it. Otherwise makeYear is followed by "年", then the month
         * and day are added only when makeMonth is above 0. Example: makeYear 2018, makeMonth 0
         * and makeDay 5 give "2018年".
         */
        public String getMakeDate() {

            if (StringUtils.isNotEmpty(vintage)) {
                return vintage;
            }

            StringBuilder sb = new StringBuilder();

            // Appended unconditionally, so a record with no year set still reads "0年".
            sb.append(makeYear).append("年");

            if (makeMonth > 0) {
                sb.append(makeMonth).append("月");
                // Nested inside the month check, so a positive day never appears without a month.
                if (makeDay > 0) {
                    sb.append(makeDay).append("日");
                }
                return sb.toString();
            }

            return sb.toString();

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

        public String getOrderNo() {
            return orderNo;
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

        public String getTokenName() {
            return tokenName;
        }

        public int getType() {
            return type;
        }

        public void setAlcoholLevel(double alcoholLevel) {
            this.alcoholLevel = alcoholLevel;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFragrance(String fragrance) {
            this.fragrance = fragrance;
        }

        public void setId(int id) {
            this.id = id;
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

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getVintage() {
            return vintage;
        }

        /**
         * True exactly when getMakeDate returns vintage rather than the built year string, since
         * both use the same check.
         */
        public boolean isShowVintageYear() {
            return StringUtils.isNotEmpty(vintage);
        }

        public void setVintage(String vintage) {
            this.vintage = vintage;
        }
    }
}
