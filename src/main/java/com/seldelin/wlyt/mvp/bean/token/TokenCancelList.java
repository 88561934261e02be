/*
 * Holds one page of a cancellation query: pageData is a list of plain strings, and recordsTotal is
 * a count set on its own. The nested SkuInfoBean repeats the wine attributes used elsewhere in
 * this package and derives the same date text. Its getMakeDate prefers vintage and otherwise
 * builds a year/month/day string, while isShowVintageYear reports which form will come back. All
 * other members only store and return fields.
 */
package com.seldelin.wlyt.mvp.bean.token;

import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class TokenCancelList {
    /**
     * Plain strings, one per entry; nothing here describes their format, and recordsTotal is not
     * derived from the list size.
     */
    private List<String> pageData;
    private int recordsTotal;

    /**
     * A single SKU description shared by the whole page, not one per pageData entry.
     */
    private SkuInfoBean skuInfo;

    public List<String> getPageData() {
        return pageData;
    }

    public void setPageData(List<String> pageData) {
        this.pageData = pageData;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public SkuInfoBean getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(SkuInfoBean skuInfo) {
        this.skuInfo = skuInfo;
    }

    /**
     * Static, so it can be created without an enclosing TokenCancelList instance; unlike
     * SkusDetailForOrder, it is not marked Serializable.
     */
    public static class SkuInfoBean {
        private double alcoholLevel;
        private int anchorUnit;
        private int categoryId;
        private String fragrance;
        private String grade;
        private String grapeKind;
        private String makeArea;
        private String makeDate;
        private int makeDay;
        /**
         * When 0 or below, getMakeDate stops after the year and ignores makeDay.
         */
        private int makeMonth;
        private int makeYear;
        private String productType;
        private int qty;
        private String skuBrand;
        private String skuImageUrl;
        private String skuName;
        private int skuNetWt;
        private String tokenCreator;
        private String tokenName;
        private String unitDescription;
        /**
         * Any non-empty value overrides the numeric date fields in getMakeDate.
         */
        private String vintage;

        public double getAlcoholLevel() {
            return alcoholLevel;
        }

        public void setAlcoholLevel(double alcoholLevel) {
            this.alcoholLevel = alcoholLevel;
        }

        public int getAnchorUnit() {
            return anchorUnit;
        }

        public void setAnchorUnit(int anchorUnit) {
            this.anchorUnit = anchorUnit;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public String getFragrance() {
            return fragrance;
        }

        public void setFragrance(String fragrance) {
            this.fragrance = fragrance;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrapeKind() {
            return grapeKind;
        }

        public void setGrapeKind(String grapeKind) {
            this.grapeKind = grapeKind;
        }

        public String getMakeArea() {
            return makeArea;
        }

        public void setMakeArea(String makeArea) {
            this.makeArea = makeArea;
        }

        /**
         * Follows the same rule as SkusDetailForOrder: vintage wins when non-empty. Otherwise the
         * year gets 年, the month gets 月 if it is positive, and the day gets 日 only when both month
         * and day are positive. With year 2018, month 12, day 3, the result is "2018年12月3日"; with
         * all three at 0 and no vintage, it is "0年".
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
                // Nested inside the month check, so a day without a month never shows.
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

        public void setMakeDay(int makeDay) {
            this.makeDay = makeDay;
        }

        public int getMakeMonth() {
            return makeMonth;
        }

        public void setMakeMonth(int makeMonth) {
            this.makeMonth = makeMonth;
        }

        public int getMakeYear() {
            return makeYear;
        }

        public void setMakeYear(int makeYear) {
            this.makeYear = makeYear;
        }

        public String getProductType() {
            return productType;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public String getSkuBrand() {
            return skuBrand;
        }

        public void setSkuBrand(String skuBrand) {
            this.skuBrand = skuBrand;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        public void setSkuImageUrl(String skuImageUrl) {
            this.skuImageUrl = skuImageUrl;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public int getSkuNetWt() {
            return skuNetWt;
        }

        public void setSkuNetWt(int skuNetWt) {
            this.skuNetWt = skuNetWt;
        }

        public String getTokenCreator() {
            return tokenCreator;
        }

        public void setTokenCreator(String tokenCreator) {
            this.tokenCreator = tokenCreator;
        }

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public String getUnitDescription() {
            return unitDescription;
        }

        public void setUnitDescription(String unitDescription) {
            this.unitDescription = unitDescription;
        }

        public String getVintage() {
            return vintage;
        }

        public void setVintage(String vintage) {
            this.vintage = vintage;
        }

        /**
         * True exactly when getMakeDate returns vintage instead of the built date, since both use
         * StringUtils.isNotEmpty(vintage).
         */
        public boolean isShowVintageYear() {
            return StringUtils.isNotEmpty(vintage);
        }
    }
}
