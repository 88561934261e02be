/*
 * Result screen of the transfer-opening flow: it shows fixed success texts and lets the user leave
 * the whole flow. It builds its own ProfilePresenter, attaches itself as the UserView and starts a
 * user load. It registers with the App's activity list so that the finish button or a back press
 * can close every tracked activity, and it removes itself when destroyed.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.widget.TitleBarView;

public class OpenTransferResultActivity extends BaseActivity implements UserView {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    private ProfilePresenter resultPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_transfer_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setTitleText("开通转让功能");
        tvResult.setText("支付宝签约成功");
        tvHint.setText("恭喜您已开通转让功能，可以前往“仓库”发布酒证转让了");
        btnFinish.setText("完成");
        // Created directly from the ApiClient singleton's API service rather than injected;
        // initInjector is empty and createPresenter returns null, so nothing else supplies it.
        resultPresenter = new ProfilePresenter(new ProfileService(ApiClient.getInstance().getApiService()));
        resultPresenter.attachView(this);
        resultPresenter.loadUser();
        btnFinish.setOnClickListener(v -> {
            ((App) getApplication()).finishAllActivities();
        });
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back first finishes this screen through the default handling, then closes every other
        // registered activity, so it has the same effect as the finish button.
        super.onBackPressed();
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    @Override
    public void fail() {

    }
}
