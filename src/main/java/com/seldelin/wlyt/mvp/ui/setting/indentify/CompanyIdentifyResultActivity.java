/*
 * Shows the result screen after an identity submission. It reads the int extra "whereFrom", and
 * only the value 57 swaps the icon, result text and title; any other value, including the default
 * 0 when the extra is absent, keeps the layout's own content. The finish button asks the App to
 * finish every activity it tracks. This screen joins that list in initViews and leaves it in
 * onDestroy. It also asks the injected presenter to reload the user, and all four UserView
 * callbacks are empty.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class CompanyIdentifyResultActivity extends BaseActivity implements UserView {

    /**
     * Filled by mActivityComponent.inject in initInjector and returned from createPresenter, so it
     * is null until injection has run.
     */
    @Inject
    ProfilePresenter userInfoPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_identify_result;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return userInfoPresenter;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra yields 0, which skips the branch below.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if(whereFrom == 57){
            ivResult.setImageResource(R.mipmap.icon_submitted);
            tvResult.setText("认证信息已提交");
            // Only the title is changed here, so tvHint keeps its layout text in both cases.
            titleBar.setTitleText("个人实名认证-人工");
        }

        // finishAllActivities works on the App's activity list, which this screen joins at the end
        // of initViews.
        btnFinish.setOnClickListener(v -> ((App) getApplication()).finishAllActivities());

        // Results arrive through the UserView callbacks below, which leave this screen as it is.
        userInfoPresenter.loadUser();

        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showUser(User user) {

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
