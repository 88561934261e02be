/*
 * View contract through which a presenter delivers a BookResult.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BookResult;

public interface BookView extends BaseView {
    void showBookResult(BookResult bookResult);
}
