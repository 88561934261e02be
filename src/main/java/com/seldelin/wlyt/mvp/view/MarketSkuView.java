/*
 * View contract with one callback for a MarketSku and another for a VerifyPhone result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;

public interface MarketSkuView extends BaseView {
    void showMarketSku(MarketSku marketSku);
    void showVerifyPhone(VerifyPhone verifyPhone);
}
