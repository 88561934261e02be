/*
 * Lets the user pick a way to verify identity and runs the Alibaba-account path in place. Tapping
 * that row shows progress and asks the injected IdentifyPresenter for a certify token.
 * showIdentifyToken starts RPVerify with it, and on AUDIT_PASS the presenter confirms the result.
 * onIdentified then reloads the user through a second, hand-built ProfilePresenter, whose showUser
 * closes this screen. The other rows open the manual, company or face screens, passing the face
 * screen whereFrom 1061.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.security.realidentity.RPEventListener;
import com.alibaba.security.realidentity.RPResult;
import com.alibaba.security.realidentity.RPVerify;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.mvp.view.IdentifyView;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.presenter.IdentifyPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class IdentifySelectActivity extends BaseActivity implements IdentifyView, UserView {

    @Inject
    IdentifyPresenter identifyAuthPresenter;

    /**
     * Not injected: it is built in initViews from ApiClient's service and attached with this
     * activity as its UserView, so it is null until initViews has run.
     */
    ProfilePresenter userInfoPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.ll_ali_face)
    LinearLayout llAliFace;
    @BindView(R.id.ll_ali_account)
    RelativeLayout llAliAccount;
    @BindView(R.id.ll_ali_company)
    RelativeLayout llAliCompany;
    @BindView(R.id.rl_manual_identify)
    RelativeLayout rlManualIdentify;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identify_select;
    }

    @Override
    public void showIdentifyToken(IdentifyToken identifyToken) {
        hideProgress();
        // The listener runs when verification ends. Non-pass outcomes show the code and message
        // from the library, AUDIT_FAIL adds a failure toast first, and any other RPResult value is
        // ignored.
        RPVerify.start(this, identifyToken.getCertifyToken(), new RPEventListener() {
            @Override
            public void onFinish(RPResult auditResult, String code, String alipayMsg) {
                if (auditResult == RPResult.AUDIT_PASS) {  //认证通过
                    // Reports the pass through the presenter with an empty string and 1; success
                    // comes back in onIdentified.
                    identifyAuthPresenter.verifyAliIdentify("", 1);
                } else if (auditResult == RPResult.AUDIT_FAIL) {   //认证不通过
                    ToastHelper.showToast("认证失败");
                    ToastHelper.showToast("ALI_" + code + "|||" + alipayMsg);
                } else if (auditResult == RPResult.AUDIT_NOT) {  //认证未完成
                    ToastHelper.showToast("ALI_" + code + "|||" + alipayMsg);
                }
            }
        });
    }

    @Override
    public void onIdentified() {
        ToastHelper.showToast("认证成功");
        // Reloading the user is what closes this screen, because showUser calls finish.
        userInfoPresenter.loadUser();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return identifyAuthPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        llAliAccount.setOnClickListener(v -> {
            showProgress("请求中...");
            // The progress stays up until showIdentifyToken or showMsg hides it.
            identifyAuthPresenter.fetchIdentifyToken(0, "", "", 0);
        });
        rlManualIdentify.setOnClickListener(v -> {
            AppUtils.startActivityTo(this, ManualIdentifyActivity.class);
        });
        llAliCompany.setOnClickListener(v -> AppUtils.startActivityTo(this, IndentifyCompanyActivity.class));

        llAliFace.setOnClickListener(v -> {
            Intent intent = new Intent(IdentifySelectActivity.this, ValidateIndentityActivity.class);
            intent.putExtra("whereFrom", 1061);
            startActivity(intent);
        });
        userInfoPresenter = new ProfilePresenter(new ProfileService(ApiClient.getInstance().getApiService()));
        userInfoPresenter.attachView(this);

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ((App) getApplication()).removeActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        // A presenter message also ends the progress shown for the token request, so a failed
        // request does not leave it spinning.
        hideProgress();
    }

    @Override
    public void showUser(User user) {
        // Runs after the reload started in onIdentified and ends this screen once the user data
        // arrives.
        finish();
    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void fail() {

    }
}
