/*
 * View contract through which a presenter delivers a ProtocolDate object.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.ProtocolDate;

public interface ProtocolView extends BaseView {
    void showProtocolDate(ProtocolDate protocolDate);
}
