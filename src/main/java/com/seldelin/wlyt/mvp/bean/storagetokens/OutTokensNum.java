/*
 * Holds four token counts: all, expired and two later-expiry groups, each an int with a getter and
 * setter. Nothing here checks that the group counts add up to allNum. A count missing from the
 * JSON stays at 0, and a fractional JSON number fails Gson's int parsing.
 */
package com.seldelin.wlyt.mvp.bean.storagetokens;

public class OutTokensNum {

    /**
     * allNum : 1
     * expireNum : 0
     * halfYearAfterExpireNum : 1
     * monthAfterExpireNum : 0
     */

    private int allNum;
    private int expireNum;
    private int halfYearAfterExpireNum;
    private int monthAfterExpireNum;

    public int getAllNum() {
        return allNum;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public int getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public int getHalfYearAfterExpireNum() {
        return halfYearAfterExpireNum;
    }

    public void setHalfYearAfterExpireNum(int halfYearAfterExpireNum) {
        this.halfYearAfterExpireNum = halfYearAfterExpireNum;
    }

    public int getMonthAfterExpireNum() {
        return monthAfterExpireNum;
    }

    public void setMonthAfterExpireNum(int monthAfterExpireNum) {
        this.monthAfterExpireNum = monthAfterExpireNum;
    }
}
