/*
 * View contract that receives a PickUpList for the pickup list screen.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpList;

public interface PickUpListView extends BaseView {
    void showPickUpList(PickUpList pickUpList);
}
