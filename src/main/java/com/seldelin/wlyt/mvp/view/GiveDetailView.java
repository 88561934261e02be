package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;

/**
 * Gift detail screen; showEmpty is the separate path when there is no detail.
 */
public interface GiveDetailView extends BaseView {
    void showGiveDetail(GiveDetail detail);

    void showEmpty();
}
