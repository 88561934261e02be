/*
 * View contract that receives the list of HomeCoupon items for the home screen.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;

import java.util.List;

public interface HomeCouponView extends BaseView {
    void showHomeCoupons(List<HomeCoupon> data);
}
