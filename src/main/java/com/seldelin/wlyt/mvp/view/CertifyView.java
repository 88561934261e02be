/*
 * View contract with separate callbacks for an IsPass result and a CertifyUrl result.
 */
package com.seldelin.wlyt.mvp.view;

import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.bean.CertifyUrl;
import com.seldelin.wlyt.mvp.bean.IsPass;

public interface CertifyView extends BaseView {
    void showPassResult(IsPass isPass);
    void showCertifyUrl(CertifyUrl certifyUrl);
}
