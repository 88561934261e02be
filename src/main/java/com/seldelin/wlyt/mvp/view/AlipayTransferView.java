/*
 * View contract to which a presenter delivers an AlipayTransferOrder result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;

public interface AlipayTransferView extends BaseView {
    void showAlipayTransfer(AlipayTransferOrder alipayTransferOrder);
}
