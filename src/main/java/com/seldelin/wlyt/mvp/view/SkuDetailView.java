/*
 * View contract that receives a SkusDetail, or a SkusDetailForOrder for the order flow, each
 * through its own callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;

public interface SkuDetailView extends BaseView {
    void showSkuDetail(SkusDetail skusDetail);

    void showSkuDetailForOrder(SkusDetailForOrder skusDetailForOrder);
}
