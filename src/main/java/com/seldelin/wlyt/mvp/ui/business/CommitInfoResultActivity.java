/*
 * Result screen shown after profile information is submitted. initViews wires the finish button,
 * which closes this screen and opens OpenTransferStep02Activity. It also requests the current user
 * through a ProfilePresenter built directly from the shared ApiClient rather than through
 * injection. The activity registers itself with App so that pressing Back can close every tracked
 * activity at once.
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
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.api.ProfileService;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * 信息修改结果
 */
public class CommitInfoResultActivity extends BaseActivity implements UserView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    /**
     * Not injected: built and attached in initViews, since initInjector is empty and
     * createPresenter returns null.
     */
    ProfilePresenter presenter;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.btn_finish)
    Button btnFinish;


    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_info_result;
    }

    @Override
    public void initInjector() {
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        btnFinish.setOnClickListener(v -> AppUtils.finishAndStartActivity(this, OpenTransferStep02Activity.class));

        presenter = new ProfilePresenter(new ProfileService(ApiClient.getInstance().getApiService()));
        // The view is attached before loadUser so the result has a target.
        presenter.attachView(this);
        presenter.loadUser();
        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back first finishes this screen normally, then App closes every activity registered
        // through addActivity.
        super.onBackPressed();
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void fail() {

    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }
}
