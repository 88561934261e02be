/*
 * View contract that receives a SkusList result for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.token.SkusList;

public interface SkusListView extends BaseView {
    void showSkus(SkusList skus);
}
