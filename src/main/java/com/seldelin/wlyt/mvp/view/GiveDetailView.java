package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;

/**
 * Gift detail screen; onGiftReceived reports a confirmed receipt, separately from the detail.
 */
public interface GiveDetailView extends BaseView {
    void showGiveDetail(GiveDetail detail);

    void onGiftReceived();
}
