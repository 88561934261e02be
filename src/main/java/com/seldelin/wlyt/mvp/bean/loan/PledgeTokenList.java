/*
 * Holds one list of token records with a separately set recordsTotal; each PageDataBean describes
 * a token and its product. getMakeDate prefers the vintage string and otherwise builds a date from
 * the year, month and day ints. isShowVintageYear applies the same vintage test, so both methods
 * agree on which form is shown.
 */
package com.seldelin.wlyt.mvp.bean.loan;

import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class PledgeTokenList {


    private int recordsTotal;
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
     * Only getMakeDate and isShowVintageYear compute anything. Every other member stores or
     * returns a field unchanged, and getters for unset ints return 0.
     */
    public static class PageDataBean {

        private double alcoholLevel;
        private int anchorUnit;
        private String fragrance;
        private String makeArea;
        /**
         * getMakeDate treats makeMonth and makeDay as absent when they are 0 or negative, but
         * makeYear is always printed in the built form, even when it is 0.
         */
        private int makeDay;
        private int makeMonth;
        private int makeYear;
        private int qty;
        private String skuBrand;
        private String skuImageUrl;
        private String skuName;
        private int skuNetWt;
        private String token;
        private String tokenCreator;
        private String tokenName;
        private String tokenType;
        private String unitDescription;
        private String vintage;

        public double getAlcoholLevel() {
            return alcoholLevel;
        }

        public int getAnchorUnit() {
            return anchorUnit;
        }

        public String getFragrance() {
            return fragrance;
        }

        public String getMakeArea() {
            return makeArea;
        }

        /**
         * Returns vintage as it is when StringUtils.isNotEmpty accepts it. Otherwise the result
         * starts with the year and its suffix, adds the month only when makeMonth is positive, and
         * adds the day only when both month and day are positive. With year 10, month 3 and day 0
         * the result is "10年3月"; with month 0 and day 5 it is "10年", because the day is skipped
         * along with the month.
         */
        public String getMakeDate() {
            if (StringUtils.isNotEmpty(vintage)) {
                return vintage;
            } else {
                // StringBuilder.append(int) writes plain decimal digits with no zero padding, so
                // month 3 prints as 3, not 03.
                StringBuilder builder = new StringBuilder();
                builder.append(makeYear).append("年");
                if (makeMonth > 0) {
                    builder.append(makeMonth).append("月");
                    if (makeDay > 0) {
                        builder.append(makeDay).append("日");
                    }
                }
                return builder.toString();
            }
        }

        /**
         * Uses the same test as the first branch of getMakeDate, so true means getMakeDate returns
         * the vintage string; the two must change together.
         */
        public boolean isShowVintageYear() {
            return StringUtils.isNotEmpty(vintage);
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

        public String getToken() {
            return token;
        }

        public String getTokenCreator() {
            return tokenCreator;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTokenType() {
            return tokenType;
        }

        public String getUnitDescription() {
            return unitDescription;
        }

        public void setAlcoholLevel(double alcoholLevel) {
            this.alcoholLevel = alcoholLevel;
        }

        public void setAnchorUnit(int anchorUnit) {
            this.anchorUnit = anchorUnit;
        }

        public void setFragrance(String fragrance) {
            this.fragrance = fragrance;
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

        public void setToken(String token) {
            this.token = token;
        }

        public void setTokenCreator(String tokenCreator) {
            this.tokenCreator = tokenCreator;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        public void setUnitDescription(String unitDescription) {
            this.unitDescription = unitDescription;
        }

        /**
         * Returns the raw field even when it is empty, unlike getMakeDate, which then falls back
         * to the built date.
         */
        public String getVintage() {
            return vintage;
        }

        public void setVintage(String vintage) {
            this.vintage = vintage;
        }
    }
}
