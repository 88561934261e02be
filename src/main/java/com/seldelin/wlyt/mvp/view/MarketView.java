/*
 * View contract for market screens. It receives a MarketSku, a BaseBean outcome of a market
 * action, or a TransferOrderItem, each through its own callback.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.TransferOrderItem;

public interface MarketView extends BaseView {
    void showMarketSku(MarketSku marketSku);

    void showMarketResult(BaseBean baseBean);

    void showTransferOrderItem(TransferOrderItem transferOrderItem);
}
