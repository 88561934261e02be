/*
 * Shows a fixed "published" result screen after a transfer order is posted, with a button that
 * opens that order's details. initViews fills in the texts, wires the button and registers the
 * activity with App. The button and back press both close every activity App tracks. onDestroy
 * posts a RefreshRepertoryList event and unregisters the activity.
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
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.event.RefreshRepertoryList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class PublishResultActivity extends BaseActivity implements UserView {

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


    /**
     * Comes from the "orderNo" extra and is forwarded unchanged to MyTransferDetailActivity.
     */
    private String orderNo;


    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        // All texts are set in code, so this screen looks the same whatever the caller passes.
        titleBar.setTitleText("转让结果");
        tvResult.setText("发布成功");
        tvHint.setText("您的转让订单已发布在酒证转让市场");
        btnFinish.setText("查看转让单详情");

        // The detail screen is started first, then every tracked activity is finished, which also
        // closes this one.
        btnFinish.setOnClickListener(v -> {

            Bundle bundle = new Bundle();
            bundle.putString("orderNo", orderNo);
            AppUtils.startActivityWithBundle(this, MyTransferDetailActivity.class, bundle);
            ((App) getApplication()).finishAllActivities();

        });

        ((App) getApplication()).addActivity(this);
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void onUserUpdated() {

    }

    @Override
    public void showUser(User user) {

    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    @Override
    public void fail() {

    }

    /**
     * Back closes the whole tracked flow, just like the button.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((App) getApplication()).finishAllActivities();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted in onDestroy, so listeners refresh whether the screen closes by button, back
        // press or finishAllActivities.
        RxBus.getInstance().post(new RefreshRepertoryList());
        ((App) getApplication()).removeActivity(this);

    }
}
