package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.CertifyView;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.mvp.view.IdentifyView;
import com.seldelin.wlyt.presenter.CertifyPresenter;
import com.seldelin.wlyt.presenter.IdentifyPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.api.ProfileVerifyRequest;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.CertifyUrl;
import com.seldelin.wlyt.mvp.bean.IdentifyToken;
import com.seldelin.wlyt.mvp.bean.IsPass;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.setting.ForgetPayPwdActivity;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.net.URLEncoder;

import javax.inject.Inject;

/**
 * Implements three view interfaces so that the injected presenter and the two hand-built
 * presenters can all deliver their results to this screen.
 */
public class ValidateIndentityActivity extends BaseActivity implements CertifyView, UserView, IdentifyView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_person_info)
    LinearLayout llPersonInfo;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.et_company_person)
    EditText etCompanyPerson;
    @BindView(R.id.ll_company_info)
    LinearLayout llCompanyInfo;

    /**
     * Filled by ValidateIndentityActivity_MembersInjector during initInjector; createPresenter
     * also hands it back to the base class.
     */
    @Inject
    CertifyPresenter presenter;

    /**
     * Holds whichever form was last submitted: for a company user these are the company name and
     * credit code rather than a person's name and ID.
     */
    String realName;
    String realId;
    /**
     * Only assigned for company users, so for person users it stays null and that null is passed
     * to checkPass and into the intent extras.
     */
    private String personName;
    /**
     * Defaults to 0 when the extra is absent, which matches none of the routes in submit.
     */
    private int whereFrom;
    /**
     * Built by hand rather than injected, and attached in initViews so its results arrive at
     * showUser and showIdentifyToken.
     */
    ProfilePresenter verifyPresenter;
    IdentifyPresenter companyPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_checkidentity;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setVisibility(View.VISIBLE);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        User user = UserSession.getUser();
        // If the type is neither person nor company, both layouts keep the visibility set in the
        // layout XML.
        if (user.getType() == User._PERSON) {
            if (StringUtils.isNotEmpty(user.getMaskName())) {
                etName.setHint(user.getMaskName() + "（请输入完整姓名）");
            } else {
                etName.setHint("请输入完整姓名");
            }
            llPersonInfo.setVisibility(View.VISIBLE);
            llCompanyInfo.setVisibility(View.GONE);
        } else if (user.getType() == User._COMPANY) {
            llCompanyInfo.setVisibility(View.VISIBLE);
            llPersonInfo.setVisibility(View.GONE);
        }
        if (whereFrom == 209) {
            titleBar.setTitleText("实名认证");
        } else {
            titleBar.setTitleText("实名认证");
        }

        // The lambda captures the user read above, so submit works from that snapshot, not from a
        // fresh session lookup.
        btnNext.setOnClickListener(v -> submit(user, v));
        verifyPresenter = new ProfilePresenter(new ProfileService(ApiClient.getInstance().getApiService()));
        verifyPresenter.attachView(this);

        companyPresenter = new IdentifyPresenter(new ProfileVerifyRequest(ApiClient.getInstance().getApiService()));
        companyPresenter.attachView(this);
        // Events are delivered on the main thread because onBaseResult touches the UI; adding the
        // disposable to the composite lets onDestroy stop delivery.
        Disposable verifySub = RxBus.getInstance().toObservable(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBaseResult);
        mCompositeSubscription.add(verifySub);
        ((App) getApplication()).addActivity(this);
    }

    /**
     * Only checks that fields are non-empty, with no length or format check; the first empty field
     * shows a toast and returns before any progress is shown.
     */
    private void submit(User user, View v) {
        if (user.getType() == User._PERSON) {
            realId = etCode.getText().toString();
            realName = etName.getText().toString();
            if (StringUtils.isEmpty(realName)) {
                ToastHelper.showToast("请输入完整姓名");
                return;
            }
            if (StringUtils.isEmpty(realId)) {
                ToastHelper.showToast("请输入18位身份证号码");
                return;
            }
        } else {
            if (user.getType() == User._COMPANY) {
                realName = etCompanyName.getText().toString();
                realId = etCompanyId.getText().toString();
                personName = etCompanyPerson.getText().toString();
                if (StringUtils.isEmpty(realName)) {
                    ToastHelper.showToast("请输入完整的企业名称");
                    return;
                }
                if (StringUtils.isEmpty(realId)) {
                    ToastHelper.showToast("请输入统一社会信用代码");
                    return;
                }
                if (StringUtils.isEmpty(personName)) {
                    ToastHelper.showToast("请输入法定代表人姓名");
                    return;
                }
            }
        }
        showProgress("");
        if (whereFrom == 209) {
            // The "verify" preference picks between a direct server check and the SDK flow that
            // starts in showIdentifyToken.
            if (ConfigPrefs.getInstance().getBoolean("verify")) {
                presenter.checkPass(user.getType(), realName, realId, personName);
            } else {
                companyPresenter.fetchIdentifyToken(0, realName, realId, 2);
            }
        } else if(whereFrom== 1062) {
            // The two face routes differ only in the method string sent with the name and ID.
            presenter.getCertifyUrl(realName, realId, "SMART_FACE");
        } else if (whereFrom == 1061) {
            presenter.getCertifyUrl(realName, realId, "FACE");
        }
    }

    /**
     * A null event or any code other than 200 only hides the progress indicator and leaves the
     * screen open.
     */
    private void onBaseResult(BaseBean base) throws Exception {
        hideProgress();
        if (base != null) {
            if (base.errorCode == 200) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the composite disposes the RxBus subscription so no event reaches this activity
        // after it is destroyed.
        mCompositeSubscription.clear();
        ((App) getApplication()).removeActivity(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void fail() {

    }

    @Override
    public void showCertifyUrl(CertifyUrl certifyUrl) {
        hideProgress();
        if (whereFrom == 1062 || whereFrom == 1061) {
            // Encoding keeps the certify URL as a single query value: for example "?" and "&"
            // inside it become "%3F" and "%26". The one-argument encode uses the platform default
            // charset.
            String url = "alipays://platformapi/startapp?appId=20000067&url=" + URLEncoder.encode(certifyUrl.getCertifyUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void showPassResult(IsPass base) {
        hideProgress();
        // A pass only navigates for route 209 with the "verify" flag on; on other routes it just
        // hides progress.
        if (base.isIsPassed()) {
            if (whereFrom == 209) {
                if (ConfigPrefs.getInstance().getBoolean("verify")) {
                    Intent intent = new Intent(this, ForgetPayPwdActivity.class);
                    intent.putExtra("realId", realId);
                    intent.putExtra("realName", realName);
                    intent.putExtra("person", personName);
                    intent.putExtra("whereFrom", whereFrom);
                    this.startActivity(intent);
                }
            }

        } else {
            ToastHelper.showToast("验证未通过");
        }
    }

    @Override
    public void showUser(User user) {
        // Reached after onResume reloads the user; the loaded user itself is not read, only the
        // route and the "verify" flag.
        if (whereFrom == 1062 || whereFrom == 1061) {
            if(ConfigPrefs.getInstance().getBoolean("verify")) {
                ((App) getApplication()).finishAllActivities();
            }
        }
    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void onIdentified() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the user comes back from the external certification app, so the
        // reload picks up the new state.
        if (whereFrom == 1062 || whereFrom == 1061) {
            // 刷新用户信息
            verifyPresenter.loadUser();
        }
    }

    @Override
    public void showIdentifyToken(IdentifyToken token) {
        hideProgress();
        // The SDK reports its outcome through this callback; on a pass with route 209 it opens
        // ForgetPayPwdActivity with the same extras as showPassResult.
        CloudRealIdentityTrigger.start(this, token.getCertifyToken(), new ALRealIdentityCallback() {
            @Override
            public void onAuditResult(ALRealIdentityResult auditResult, String s) {
                if (auditResult == ALRealIdentityResult.AUDIT_PASS) {

                    if (whereFrom == 209) {
                        Intent intent = new Intent(ValidateIndentityActivity.this, ForgetPayPwdActivity.class);
                        intent.putExtra("realId", realId);
                        intent.putExtra("realName", realName);
                        intent.putExtra("person", personName);
                        intent.putExtra("whereFrom", whereFrom);
                        ValidateIndentityActivity.this.startActivity(intent);
                    }
                } else if (auditResult == ALRealIdentityResult.AUDIT_FAIL) {
                    ToastHelper.showToast("认证失败");
                } else if (auditResult == ALRealIdentityResult.AUDIT_NOT) {
                }
            }
        });
    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }
}
