/*
 * View contract through which a presenter delivers a MarketSkuList.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.business.MarketSkuList;

public interface MarketSkuListView extends BaseView {
    void showMarketSkus(MarketSkuList marketSkuList);
}
