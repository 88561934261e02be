/*
 * Holds one pick-up record as plain fields, each with a getter and setter, for filling by a
 * deserializer or by callers through the setters. Only getMakeDate and isShowVintageYear compute
 * anything. Both test vintage with StringUtils.isNotEmpty, so whenever isShowVintageYear is true,
 * getMakeDate returns vintage unchanged; otherwise it builds a date label from makeYear, makeMonth
 * and makeDay. pickupTime is typed as Object, so its runtime shape depends on whoever sets it,
 * while the nested PickupTimeBean and ChronologyBean give a typed form of a date-time split into
 * parts.
 */
package com.seldelin.wlyt.mvp.bean.pickup;

public class PickUpDetail {

    private String orderNo;
    private String receiver;
    private String areaCodes;
    private String areaNames;
    private String street;
    private String phone;
    private String chainAddress;
    private String expressNo;
    private int type;
    private String skuName;
    private int num;
    private int state;
    private String skuBrand;
    private String skuImageUrl;
    /**
     * Declared as Object rather than String or PickupTimeBean, so callers must check its runtime
     * type before casting; the setter accepts any value, including null.
     */
    private Object pickupTime;
    private double alcoholLevel;
    private String fragrance;
    /**
     * makeYear, makeMonth and makeDay feed getMakeDate only when StringUtils.isNotEmpty rejects
     * vintage; a month or day of 0 or below is left out of the label.
     */
    private int makeYear;
    private int makeMonth;
    private int makeDay;
    private String makeDate;
    /**
     * When StringUtils.isNotEmpty accepts it, vintage takes priority over the numeric make date in
     * getMakeDate and makes isShowVintageYear true.
     */
    private String vintage;
    private String tokenName;
    private String tokenType;

    public String getOrderNo() {
        return orderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public String getAreaNames() {
        return areaNames;
    }

    public String getStreet() {
        return street;
    }

    public String getPhone() {
        return phone;
    }

    public String getChainAddress() {
        return chainAddress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public int getType() {
        return type;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getNum() {
        return num;
    }

    public int getState() {
        return state;
    }

    public String getSkuBrand() {
        return skuBrand;
    }

    public String getSkuImageUrl() {
        return skuImageUrl;
    }

    public Object getPickupTime() {
        return pickupTime;
    }

    public double getAlcoholLevel() {
        return alcoholLevel;
    }

    public String getFragrance() {
        return fragrance;
    }

    public int getMakeYear() {
        return makeYear;
    }

    public int getMakeMonth() {
        return makeMonth;
    }

    public int getMakeDay() {
        return makeDay;
    }

    /**
     * Returns vintage if StringUtils.isNotEmpty accepts it. Otherwise it appends the year, then
     * the month only if positive, then the day only if month and day are both positive, each
     * followed by its Chinese unit character. Example: 2015, 6, 8 gives 2015年6月8日, while 2015, 0,
     * 8 gives 2015年 because the day is checked only inside the month branch.
     */
    public String getMakeDate() {
        if (com.seldelin.wlyt.util.StringUtils.isNotEmpty(vintage)) {
            return vintage;
        }

        StringBuilder builder = new StringBuilder();
        // The year is appended unconditionally, so a makeYear of 0 still yields 0年 rather than an
        // empty string.
        builder.append(makeYear).append("年");

        if (makeMonth > 0) {
            builder.append(makeMonth).append("月");
            // Nested inside the month check so a day is never shown without its month.
            if (makeDay > 0) {
                builder.append(makeDay).append("日");
            }
        }

        return builder.toString();
    }

    public String getVintage() {
        return vintage;
    }

    public String getTokenName() {
        return tokenName;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setAreaNames(String areaNames) {
        this.areaNames = areaNames;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setChainAddress(String chainAddress) {
        this.chainAddress = chainAddress;
    }

    public void setExpressNo(String expressNo) {
        this.expressNo = expressNo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSkuBrand(String skuBrand) {
        this.skuBrand = skuBrand;
    }

    public void setSkuImageUrl(String skuImageUrl) {
        this.skuImageUrl = skuImageUrl;
    }

    public void setPickupTime(Object pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setAlcoholLevel(double alcoholLevel) {
        this.alcoholLevel = alcoholLevel;
    }

    public void setFragrance(String fragrance) {
        this.fragrance = fragrance;
    }

    public void setMakeYear(int makeYear) {
        this.makeYear = makeYear;
    }

    public void setMakeMonth(int makeMonth) {
        this.makeMonth = makeMonth;
    }

    public void setMakeDay(int makeDay) {
        this.makeDay = makeDay;
    }

    public void setVintage(String vintage) {
        this.vintage = vintage;
    }

    public void setTokenName(String tokenName) {
        this.tokenName = tokenName;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Uses the same test as the first branch of getMakeDate, so a caller can tell whether the
     * label it gets is vintage or a built date.
     */
    public boolean isShowVintageYear() {
        return com.seldelin.wlyt.util.StringUtils.isNotEmpty(vintage);
    }

    /**
     * A typed breakdown of a date-time: numeric year, monthValue, dayOfMonth, dayOfYear, hour,
     * minute, second and nano, with month and dayOfWeek as strings. The property names match the
     * getters of java.time.LocalDateTime, so it fits the shape such a value takes when serialized
     * as a bean. It holds no logic and does not check that the parts form a valid date.
     */
    public static class PickupTimeBean {

        private ChronologyBean chronology;
        private int dayOfMonth;
        private String dayOfWeek;
        private int dayOfYear;
        private int hour;
        private int minute;
        private String month;
        /**
         * monthValue is the numeric month and month holds it as text; the two are set
         * independently, and nothing keeps them in agreement.
         */
        private int monthValue;
        private int nano;
        private int second;
        private int year;

        public ChronologyBean getChronology() {
            return chronology;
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

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public String getMonth() {
            return month;
        }

        public int getMonthValue() {
            return monthValue;
        }

        public int getNano() {
            return nano;
        }

        public int getSecond() {
            return second;
        }

        public int getYear() {
            return year;
        }

        public void setChronology(ChronologyBean chronology) {
            this.chronology = chronology;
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

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public void setMonthValue(int monthValue) {
            this.monthValue = monthValue;
        }

        public void setNano(int nano) {
            this.nano = nano;
        }

        public void setSecond(int second) {
            this.second = second;
        }

        public void setYear(int year) {
            this.year = year;
        }

        /**
         * Holds the calendar system as two strings, calendarType and id, matching the two
         * properties of a java.time Chronology; no validation is done.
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
