package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.give.GiveList;

/**
 * Gift record list; onGiveCancelled reports a successful cancel, separately from the GiveList
 * result.
 */
public interface GiveRecordView extends BaseView {
    void showGiveList(GiveList list);

    void onGiveCancelled();
}
