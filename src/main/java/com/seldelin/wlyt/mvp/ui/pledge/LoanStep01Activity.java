/*
 * Gates the move to LoanStep02Activity behind a real-name identity check. Next shows progress and
 * asks the injected IdentifyPresenter for a token. The token arrives through the IdentifyView
 * callback showIdentifyToken, which hides the progress and passes the certify token to the
 * identity SDK. The SDK's callback opens step two only on AUDIT_PASS and shows a toast on
 * AUDIT_FAIL. The title bar's right text opens a protocol page in WebActivity.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.mvp.view.IdentifyView;
import com.seldelin.wlyt.presenter.IdentifyPresenter;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class LoanStep01Activity extends BaseActivity implements IdentifyView {


    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;

    /**
     * createPresenter returns this field, so it is null until mActivityComponent.inject has run in
     * initInjector.
     */
    @Inject
    IdentifyPresenter identifyAuthPresenter;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return identifyAuthPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_step_01;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnNext.setOnClickListener(v -> {
            // The progress stays up until showIdentifyToken hides it.
            showProgress("请求中...");
            identifyAuthPresenter.fetchIdentifyToken(1, "", "", 0);
        });
        titleBar.setOnRightTextClickListener(v -> {
            AppUtils.startWebActivity(this, WebActivity.class, "https://h5.service.example/protocol?id=419&ispage=1&version=v2");
        });

        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void showIdentifyToken(IdentifyToken identifyToken) {
        hideProgress();
        startRealIdentity(identifyToken.getCertifyToken());
    }

    @Override
    public void onIdentified() {

    }


    /**
     * Starts the SDK's verification with this activity as context. The result comes back later in
     * onAuditResult, not as a return value.
     */
    private void startRealIdentity(String token) {

        CloudRealIdentityTrigger.start(this, token, new ALRealIdentityCallback() {

            @Override
            public void onAuditResult(ALRealIdentityResult auditResult, String certifyId) {
                //处理认证完成结果
                if (auditResult == ALRealIdentityResult.AUDIT_PASS) {
                    AppUtils.startActivityTo(LoanStep01Activity.this, LoanStep02Activity.class);
                } else if (auditResult == ALRealIdentityResult.AUDIT_FAIL) {
                    ToastHelper.showToast("认证失败");
                } else if (auditResult == ALRealIdentityResult.AUDIT_NOT) {
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

}
