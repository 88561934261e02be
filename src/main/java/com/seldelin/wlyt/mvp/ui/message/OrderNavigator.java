/*
 * Opens the detail screen for an order, given its order type and order number, and builds the
 * extras each target screen reads. Order types 1 to 8 and 10 each map to one screen. Any other
 * type, including 9, falls through the switch and opens nothing.
 */
package com.seldelin.wlyt.mvp.ui.message;

import android.app.Activity;
import android.os.Bundle;

import com.seldelin.wlyt.mvp.ui.business.MyTransferDetailActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.give.GiveGoodDetailActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.shop.OrderDetailActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodDetailActivity;
import com.seldelin.wlyt.util.AppUtils;

public class OrderNavigator {
    public static void openOrderDetail(Activity activity, int orderType,String orderNo) {
        Bundle bundle = new Bundle();
        switch (orderType) {
            case 1:
            case 2:
                //订单
                bundle = new Bundle();
                // Types 1 and 2 share one screen and pass the number as an int under "order_id".
                // orderNo must therefore be a decimal integer, or parseInt throws
                // NumberFormatException; for example, "1024" becomes 1024.
                bundle.putInt("whereFrom", 6002);
                bundle.putInt("order_id",Integer.parseInt(orderNo));
                AppUtils.startActivityWithBundle(activity, OrderDetailActivity.class, bundle);
                break;
            // Type 3 reuses the empty bundle created before the switch, while the other cases
            // build a fresh one.
            case 3:
                // 转让详情
                bundle.putString("orderNo", orderNo);
                AppUtils.startActivityWithBundle(activity, TransferOrderDetailActivity.class, bundle);
                break;
            case 4:
                // 我的转让详情
                bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                AppUtils.startActivityWithBundle(activity, MyTransferDetailActivity.class, bundle);
                break;
            case 5:
                //提货详情
                bundle = new Bundle();
                bundle.putString("order_no",orderNo);
                // The pick-up and gift screens read the number under "order_no" rather than
                // "orderNo".
                bundle.putInt("whereFrom",0);
                AppUtils.startActivityWithBundle(activity, PickUpGoodDetailActivity.class, bundle);
                break;
            case 6:
                //赠送详情
                bundle = new Bundle();
                // Types 6 and 7 open the same gift screen and differ only in the "type" extra: 0
                // for 6 and 1 for 7.
                bundle.putInt("type",0);
                bundle.putString("order_no",orderNo);
                AppUtils.startActivityWithBundle(activity, GiveGoodDetailActivity.class, bundle);
                break;
            case 7:
                //赠送详情
                bundle = new Bundle();
                bundle.putInt("type",1);
                bundle.putString("order_no",orderNo);
                AppUtils.startActivityWithBundle(activity, GiveGoodDetailActivity.class, bundle);
                break;
            case 8:
                //质押订单详情
                bundle = new Bundle();
                // The number is stored with putSerializable, so the pledge screen receives the
                // String as a Serializable under "order_no".
                bundle.putSerializable("order_no",orderNo);
                AppUtils.startActivityWithBundle(activity, PledgeOrderDetailActivity.class, bundle);
                break;
            // orderNo is ignored here, and the screen is opened with an empty bundle.
            case 10:
                // 仓储费
                AppUtils.startActivityWithBundle(activity, OutTokensFeeActivity.class, new Bundle());
                break;
        }
    }
}
