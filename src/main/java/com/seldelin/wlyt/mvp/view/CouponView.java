package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;

import java.util.List;

/**
 * Recommended coupons, the full coupon list and the eligible tokens arrive separately. A coupon
 * claim has its own callback.
 */
public interface CouponView extends BaseView {
    void showRecommendCoupons(RecommendCouponLst coupons);
    void showCoupons(CouponList couponList);
    void showCouponTokens(List<TokensForCoupon> tokensForCoupon);
    void onCouponClaimed();
}
