/*
 * View contract with two outcomes: a HomeNotice to show, or a no-argument empty-notice case.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.HomeNotice;

public interface HomeNoticeView extends BaseView {
    void showNotice(HomeNotice homeNotice);

    void showEmptyNotice();
}
