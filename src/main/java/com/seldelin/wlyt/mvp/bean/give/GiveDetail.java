/*
 * Carries the full detail of one gift record: giver and receiver contact fields, the gift card's
 * code, message and links, the product's attributes, and the production date split into parts.
 * Apart from getMakeDate and isShowVintageYear, every member is a plain accessor. Those two both
 * key on vintage: when vintage is present it is shown as is, otherwise a date label is assembled
 * from makeYear, makeMonth and makeDay. The nested GiftTimeBean and ChronologyBean describe a
 * date-time broken into separate fields.
 */
package com.seldelin.wlyt.mvp.bean.give;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * read back.
 */
public class GiveDetail implements Serializable {

    private double alcoholLevel;
    private int anchorUnit;
    private int categoryId;
    private String donor;
    private String donorPhone;
    private String fragrance;
    private String giftCardCode;
    private int giftCardId;
    private String giftMessage;
    private String giftPictureUrl;
    private String giftTargetUrl;
    /**
     * giftTime is stored as plain text, not as the nested GiftTimeBean type.
     */
    private String giftTime;
    private String grade;
    private String grapeKind;
    private String makeArea;
    private String makeDate;
    /**
     * makeDay and makeMonth count as absent when they are 0 or negative, and getMakeDate then
     * leaves them out; makeYear has no such check.
     */
    private int makeDay;
    private int makeMonth;
    private int makeYear;
    private int num;
    private String orderNo;
    private String productType;
    private int qty;
    private String receiverNick;
    private String receiverPhone;
    private String skuBrand;
    private String skuImageUrl;
    private String skuName;
    private int skuNetWt;
    private int state;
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

    public int getCategoryId() {
        return categoryId;
    }

    public String getDonor() {
        return donor;
    }

    public String getDonorPhone() {
        return donorPhone;
    }

    public String getFragrance() {
        return fragrance;
    }

    public String getGiftCardCode() {
        return giftCardCode;
    }

    public int getGiftCardId() {
        return giftCardId;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public String getGiftPictureUrl() {
        return giftPictureUrl;
    }

    public String getGiftTargetUrl() {
        return giftTargetUrl;
    }

    public String getGiftTime() {
        return giftTime;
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
     * 获取生产时间
     */
    public String getMakeDate() {
        // A vintage that StringUtils.isNotEmpty accepts wins outright and is returned unchanged,
        // so the numeric date parts are ignored. isShowVintageYear applies the same test, which
        // keeps the two consistent.
        if (StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }
        StringBuilder builder = new StringBuilder();
        // The year is always appended, even when makeYear is 0, which gives "0年".
        builder.append(makeYear).append("年");
        // The day is checked only inside the month branch. With makeYear 2018, makeMonth 0 and
        // makeDay 12 the result is just "2018年". With makeMonth 5 and makeDay 0 it is "2018年5月",
        // and with makeDay 20 it is "2018年5月20日".
        if (makeMonth > 0) {
            builder.append(makeMonth).append("月");
            if (makeDay > 0) {
                builder.append(makeDay).append("日");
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getProductType() {
        return productType;
    }

    public int getQty() {
        return qty;
    }

    public String getReceiverNick() {
        return receiverNick;
    }

    public String getReceiverPhone() {
        return receiverPhone;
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

    public int getState() {
        return state;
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

    public String getVintage() {
        return vintage;
    }

    /**
     * vintage 不为空时显示年份
     */
    public boolean isShowVintageYear() {
        // Uses the same condition as the first branch of getMakeDate, so a caller that sees true
        // here gets the raw vintage text back from getMakeDate.
        return StringUtils.isNotEmpty(vintage);
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setAnchorUnit(int anchorUnit) {
        this.anchorUnit = anchorUnit;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setDonor(String donor) {
        this.donor = donor;
    }

    public void setDonorPhone(String donorPhone) {
        this.donorPhone = donorPhone;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setGiftCardCode(String giftCardCode) {
        this.giftCardCode = giftCardCode;
    }

    public void setGiftCardId(int giftCardId) {
        this.giftCardId = giftCardId;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public void setGiftPictureUrl(String giftPictureUrl) {
        this.giftPictureUrl = giftPictureUrl;
    }

    public void setGiftTargetUrl(String giftTargetUrl) {
        this.giftTargetUrl = giftTargetUrl;
    }

    public void setGiftTime(String giftTime) {
        this.giftTime = giftTime;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setReceiverNick(String receiverNick) {
        this.receiverNick = receiverNick;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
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

    public void setState(int state) {
        this.state = state;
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

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    /**
     * Splits one date-time into separate parts: month and dayOfWeek as text, monthValue as a
     * number, the time down to nano, and a ChronologyBean naming the calendar. Nothing here checks
     * the parts against each other, so month and monthValue can disagree.
     */
    public static class GiftTimeBean {

        private int year;
        private String month;
        private int dayOfMonth;
        private String dayOfWeek;
        private int dayOfYear;
        private int monthValue;
        private int hour;
        private int minute;
        private int second;
        private int nano;
        /**
         * Stays null until setChronology is called.
         */
        private ChronologyBean chronology;

        public int getYear() {
            return year;
        }

        public String getMonth() {
            return month;
        }

        public int getDayOfMonth() {
            return dayOfMonth;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public int getDayOfYear() {
            return dayOfYear;
        }

        public int getMonthValue() {
            return monthValue;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecond() {
            return second;
        }

        public int getNano() {
            return nano;
        }

        public ChronologyBean getChronology() {
            return chronology;
        }

        public void setYear(int year) {
            this.year = year;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setDayOfMonth(int dayOfMonth) {
            this.dayOfMonth = dayOfMonth;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setDayOfYear(int dayOfYear) {
            this.dayOfYear = dayOfYear;
        }

        public void setMonthValue(int monthValue) {
            this.monthValue = monthValue;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setNano(int nano) {
            this.nano = nano;
        }

        public void setChronology(ChronologyBean chronology) {
            this.chronology = chronology;
        }

        /**
         * Holds only two text values, a calendar type and an id, with a getter and setter for
         * each.
         */
        public static class ChronologyBean {

            private String calendarType;
            private String id;

            public String getCalendarType() {
                return calendarType;
            }

            public String getId() {
                return id;
            }

            public void setCalendarType(String calendarType) {
                this.calendarType = calendarType;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
