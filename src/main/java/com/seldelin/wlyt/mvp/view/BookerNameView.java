/*
 * View contract that receives a BookerName result for display.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.BookerName;

public interface BookerNameView extends BaseView {
    void showBookerName(BookerName bookerName);
}
