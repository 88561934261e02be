/*
 * View contract that receives shops either as a ShopListV3 or as a plain list of Shop.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.bean.ShopListV3;

import java.util.List;

public interface ShopView extends BaseView {
    void showShopList(ShopListV3 shopList);

    void showShops(List<Shop> shops);
}
