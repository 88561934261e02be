/*
 * Shows the outcome screen after a pledge is created and leads on to that order's details. The
 * order number comes in as the "order_no" extra. The finish button and the back key both end with
 * App.finishAllActivities. No presenter is used, and the activity is handed to App.addActivity
 * here and to removeActivity in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class CreatePledgeResultActivity extends BaseActivity {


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


    /**
     * Read from the "order_no" string extra; it is null if the caller omitted it, and it is
     * forwarded unchanged.
     */
    private String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_pledge_result;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("order_no");
        btnFinish.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
           // Forwards the number under the same "order_no" key it was read from. The detail screen
           // is started before finishAllActivities is called.
           bundle.putSerializable("order_no",orderNo);
            AppUtils.startActivityWithBundle(this,PledgeOrderDetailActivity.class,bundle);
            ((App) getApplication()).finishAllActivities();
        });

        ((App) getApplication()).addActivity(this);
    }
    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the same finishAllActivities call that the finish
        // button makes.
        super.onBackPressed();
        ((App) getApplication()).finishAllActivities();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
