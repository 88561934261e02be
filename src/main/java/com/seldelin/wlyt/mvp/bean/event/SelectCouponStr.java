/*
 * Carries a list of SelectCoupon entries, keeping the caller's list reference rather than copying
 * it.
 */
package com.seldelin.wlyt.mvp.bean.event;

import com.seldelin.wlyt.mvp.bean.SelectCoupon;

import java.util.List;

/**
 * 选择的优惠券
 */
public class SelectCouponStr {

    public List<SelectCoupon> couponList;

    public SelectCouponStr(List<SelectCoupon> couponList) {
        this.couponList = couponList;
    }
}
