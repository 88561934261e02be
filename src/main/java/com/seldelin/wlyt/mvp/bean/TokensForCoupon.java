/*
 * Holds a token type label and a list of token entries, each carrying only a token name.
 */
package com.seldelin.wlyt.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TokensForCoupon implements Serializable {

    private String tokenType;
    private List<TokensBean> tokens;

    public String getTokenType() {
        return tokenType;
    }

    public List<TokensBean> getTokens() {
        return tokens;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setTokens(List<TokensBean> tokens) {
        this.tokens = tokens;
    }

    /**
     * Also Serializable, because Java serialization of a TokensForCoupon writes every element of
     * tokens, and a non-serializable element would make it fail.
     */
    public static class TokensBean implements Serializable {

        private String tokenName;

        public String getTokenName() {
            return tokenName;
        }

        public void setTokenName(String tokenName) {
            this.tokenName = tokenName;
        }
    }
}
