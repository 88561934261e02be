/*
 * View contract through which a presenter delivers a PublicKey.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.PublicKey;

public interface PublicKeyView extends BaseView {
    void showPublicKey(PublicKey publicKey);
}
