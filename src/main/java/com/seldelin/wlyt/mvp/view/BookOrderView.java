/*
 * View contract with a success callback that carries a BooksBean and a failure callback with no
 * payload.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.order.BookOrderList;

public interface BookOrderView extends BaseView {
    void success(BookOrderList.BooksBean bookOrder);
    void fail();
}
