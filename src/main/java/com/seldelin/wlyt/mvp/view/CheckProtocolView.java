/*
 * View contract that receives one CheckProtocol object from its presenter.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.CheckProtocol;

public interface CheckProtocolView extends BaseView {
    void showCheckProtocol(CheckProtocol protocolList);
}
