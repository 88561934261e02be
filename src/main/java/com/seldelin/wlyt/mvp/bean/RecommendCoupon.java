/*
 * Plain mutable holder for the thirteen values of one recommended coupon. Each value is read and
 * written only through a matching getter and setter, with no checks and no derived values.
 * RecommendCouponLst groups instances in its details list. This class does not implement
 * Serializable, while SelectCoupon does, so it cannot go through Java serialization as it stands.
 */
package com.seldelin.wlyt.mvp.bean;

/**
 * description：优惠卷
 */

public class RecommendCoupon {

        /**
         * The identifier and name strings stay null until their setters run, and they are stored
         * exactly as given.
         */
        private String couponActivityNo;
        private String couponName;
        private String couponNo;
        private int couponRuleId;
        /**
         * discountAmount and discountPrice are separate doubles. Neither is computed from the
         * other or from needPrice, so each must be set on its own.
         */
        private double discountAmount;
        private double discountPrice;
        /**
         * couponRuleId, exclusionType, id, relativeDays and type are plain ints that default to 0.
         * A value of 0 therefore cannot be told apart from a value that was never set.
         */
        private int exclusionType;
        private int id;
        /**
         * needPrice is a float while the two discount fields are doubles. Comparing them widens it
         * to double and exposes float rounding: for example, 0.1f reads back as about
         * 0.10000000149.
         */
        private float needPrice;
        private int relativeDays;
        private int type;
        /**
         * The start and end times are kept as raw strings. Nothing here parses them or checks that
         * the start comes before the end.
         */
        private String useEndTimeStr;
        private String useStartTimeStr;

        public String getCouponActivityNo() {
            return couponActivityNo;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponNo() {
            return couponNo;
        }

        public int getCouponRuleId() {
            return couponRuleId;
        }

        public double getDiscountAmount() {
            return discountAmount;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public int getExclusionType() {
            return exclusionType;
        }

        public int getId() {
            return id;
        }

        public float getNeedPrice() {
            return needPrice;
        }

        public int getRelativeDays() {
            return relativeDays;
        }

        public int getType() {
            return type;
        }

        public String getUseEndTimeStr() {
            return useEndTimeStr;
        }

        public String getUseStartTimeStr() {
            return useStartTimeStr;
        }

        public void setCouponActivityNo(String couponActivityNo) {
            this.couponActivityNo = couponActivityNo;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public void setCouponRuleId(int couponRuleId) {
            this.couponRuleId = couponRuleId;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setExclusionType(int exclusionType) {
            this.exclusionType = exclusionType;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNeedPrice(float needPrice) {
            this.needPrice = needPrice;
        }

        public void setRelativeDays(int relativeDays) {
            this.relativeDays = relativeDays;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUseEndTimeStr(String useEndTimeStr) {
            this.useEndTimeStr = useEndTimeStr;
        }

        public void setUseStartTimeStr(String useStartTimeStr) {
            this.useStartTimeStr = useStartTimeStr;
        }
    }
