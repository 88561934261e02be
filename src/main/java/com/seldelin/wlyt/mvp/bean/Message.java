/*
 * Extends MessageType with a contentDetail text, which getExtraBean parses with Gson into an
 * ExtrasBean of trade object, pay method, total price, token name and account strings. Message
 * inherits every MessageType field, and both classes are Serializable, so a serialized Message
 * carries all of them.
 */
package com.seldelin.wlyt.mvp.bean;

import com.google.gson.Gson;

import com.seldelin.wlyt.util.StringUtils;

import java.io.Serializable;

public class Message extends MessageType implements Serializable {

    private ExtrasBean extraBean;
    private String contentDetail;

    public String getContentDetail() {
        return contentDetail;
    }

    // Parses the JSON detail text on each call
    public ExtrasBean getExtraBean() {
        // When StringUtils.isNotEmpty rejects contentDetail, the method returns null instead of
        // parsing, so callers must check for null.
        if (StringUtils.isNotEmpty(contentDetail)) {
            Gson jsonParser = new Gson();
            // Each call returns a new ExtrasBean, so edits to a returned object are not kept;
            // malformed JSON makes Gson throw JsonSyntaxException.
            return jsonParser.fromJson(contentDetail, ExtrasBean.class);
        }
        return null;
    }

    public void setContentDetail(String contentDetail) {
        this.contentDetail = contentDetail;
    }

    public static class ExtrasBean implements Serializable {

        private String tradeObject;
        private String payMethod;
        /**
         * The total price is kept as the parsed string, so no numeric conversion or rounding
         * happens here.
         */
        private String totalPrice;
        private String tokenName;
        private String account;

        public String getAccount() {
            return account;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getTokenName() {
            return tokenName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTradeObject() {
            return tradeObject;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setTradeObject(String tradeObject) {
            this.tradeObject = tradeObject;
        }
    }
}
