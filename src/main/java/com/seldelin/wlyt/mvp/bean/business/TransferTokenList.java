/*
 * Models one page of a paged list of transfer records: recordsTotal is a separately set count and
 * pageData holds the rows of this page. Each PageDataBean row repeats the product attributes of a
 * SKU and adds the buyer and seller nicknames, token and order identifiers of one transfer. Its
 * getMakeDate and isShowVintageYear follow the same vintage-first rule as TransferSkuInfo, so a
 * change to that formatting has to be made in both classes to keep them consistent.
 */
package com.seldelin.wlyt.mvp.bean.business;

import com.seldelin.wlyt.util.StringUtils;

import java.util.List;

public class TransferTokenList {

    /**
     * Set independently of pageData; nothing here ties it to pageData.size().
     */
    private int recordsTotal;
    /**
     * Stored and returned by reference; it stays null until setPageData is called, so callers
     * iterating it need their own null check.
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
     * One row of the page. Unlike TransferSkuInfo it has no picture lists or storage info, and
     * every getter except getMakeDate simply returns its stored field.
     */
    public static class PageDataBean {

        private double alcoholLevel;
        private int anchorUnit;
        private String buyerNick;
        private int categoryId;
        private String completeTime;
        private String fragrance;
        private String grade;
        private String grapeKind;
        private String makeArea;
        /**
         * The year, month and day parts feed getMakeDate; a month of 0 or less hides both month
         * and day in its text.
         */
        private int makeDay;
        private int makeMonth;
        private int makeYear;
        private int num;
        private String productType;
        private int qty;
        private String sellerNick;
        private int shelvesPlanId;
        private String skuName;
        private int skuNetWt;
        private String skuNo;
        private String tokenAddress;
        private String tokenName;
        private String transferMarketNo;
        private String transferOderNo;
        private String unitDescription;
        /**
         * When non-empty, overrides the year, month and day parts in getMakeDate and makes
         * isShowVintageYear true.
         */
        private String vintage;

        public double getAlcoholLevel() {
            return alcoholLevel;
        }

        public int getAnchorUnit() {
            return anchorUnit;
        }

        public String getBuyerNick() {
            return buyerNick;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public String getCompleteTime() {
            return completeTime;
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
         * Returns vintage if non-empty; otherwise appends the year plus 年, then the month plus 月
         * when the month is positive, then the day plus 日 only when month and day are both
         * positive. Example: year 2018, month 12, day 25 and an empty vintage give 2018年12月25日;
         * with month 0 the same row gives 2018年.
         */
        public String getMakeDate() {
            if (StringUtils.isNotEmpty(vintage)) {
                return vintage;
            }
            StringBuilder builder = new StringBuilder();
            builder.append(makeYear);
            builder.append("年");
            // The day is checked only inside this branch, so a day without a month never appears.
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

        public int getNum() {
            return num;
        }

        public String getProductType() {
            return productType;
        }

        public int getQty() {
            return qty;
        }

        public String getSellerNick() {
            return sellerNick;
        }

        public int getShelvesPlanId() {
            return shelvesPlanId;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getSkuNetWt() {
            return skuNetWt;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public String getTokenAddress() {
            return tokenAddress;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTransferMarketNo() {
            return transferMarketNo;
        }

        public String getTransferOderNo() {
            return transferOderNo;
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
            // Same emptiness test as the first branch of getMakeDate, so a true result means the
            // shown date is the vintage text.
            return StringUtils.isNotEmpty(vintage);
        }

        public void setAlcoholLevel(double alcoholLevel) {
            this.alcoholLevel = alcoholLevel;
        }

        public void setAnchorUnit(int anchorUnit) {
            this.anchorUnit = anchorUnit;
        }

        public void setBuyerNick(String buyerNick) {
            this.buyerNick = buyerNick;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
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

        public void setNum(int num) {
            this.num = num;
        }

        public void setProductType(String productType) {
            this.productType = productType;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setSellerNick(String sellerNick) {
            this.sellerNick = sellerNick;
        }

        public void setShelvesPlanId(int shelvesPlanId) {
            this.shelvesPlanId = shelvesPlanId;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public void setSkuNetWt(int skuNetWt) {
            this.skuNetWt = skuNetWt;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public void setTokenAddress(String tokenAddress) {
            this.tokenAddress = tokenAddress;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTransferMarketNo(String transferMarketNo) {
            this.transferMarketNo = transferMarketNo;
        }

        public void setTransferOderNo(String transferOderNo) {
            this.transferOderNo = transferOderNo;
        }

        public void setUnitDescription(String unitDescription) {
            this.unitDescription = unitDescription;
        }

        public void setVintage(String vintage) {
            this.vintage = vintage;
        }
    }
}
