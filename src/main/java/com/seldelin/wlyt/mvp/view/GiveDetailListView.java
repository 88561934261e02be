/*
 * View contract that receives a whole list of GiveDetail entries to display at once.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;

import java.util.List;

public interface GiveDetailListView extends BaseView {
    void showGiveDetails(List<GiveDetail> giveDetails);
}
