/*
 * Shows the outcome screen after a payment, with its button label, hint and click action chosen by
 * the integer "whereFrom" intent extra. initViews reads the extras, sets up the button, starts an
 * OutTokensNumPresenter load and registers the activity with App; onDestroy unregisters it. The
 * button opens an order detail screen or posts refresh events, then closes every activity App
 * tracks. Pressing back also closes every tracked activity.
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
import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.event.RefreshOrder;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.shop.OutTokensOrderDetailActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class PayResultActivity extends BaseActivity implements UserView, OutTokensView {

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
     * Read from the "orderNo" extra and only passed on in the default click branch; null when the
     * extra is absent.
     */
    private String orderNo;

    /**
     * Defaults to 0 when the extra is missing, which takes the default branch in the click handler
     * and opens TransferOrderDetailActivity.
     */
    private int whereFrom;

    OutTokensNumPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        orderNo = getIntent().getStringExtra("orderNo");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // Only 456 and 502 replace the button label; any other value keeps the label from the
        // layout.
        if (whereFrom == 456) {
            btnFinish.setText("完成");
        } else if (whereFrom == 502) {
            btnFinish.setText("查询订单");
            final int result = getIntent().getIntExtra("result", 0);
            // Kept in a field rather than a local because the click lambda reads it later; it is 0
            // if the extra is missing.
            orderId = getIntent().getIntExtra("order_id", 0);
            // The hint is replaced only when "result" is exactly 1; otherwise the layout's hint
            // stays.
            if (result == 1) {
                tvHint.setText("仓储有效期已续期");
            }

        }

        // Every branch ends in finishAllActivities, so this screen and the ones below it close
        // together.
        btnFinish.setOnClickListener(v -> {
            if (whereFrom == 502) {
                Bundle bundle = new Bundle();
                bundle.putInt("order_id", orderId);
                AppUtils.startActivityWithBundle(this, OutTokensOrderDetailActivity.class, bundle);
                finish();
            } else {
                // Posted for every whereFrom except 502, before any further navigation.
                RxBus.getInstance().post(new RefreshList());
                if (whereFrom == 456) {
                    RxBus.getInstance().post(new RefreshOrder());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    AppUtils.startActivityWithBundle(this, TransferOrderDetailActivity.class, bundle);
                }
            }
            ((App) getApplication()).finishAllActivities();
        });

        // The presenter is built here because createPresenter returns null; attachView must come
        // before loadOutTokensNum so that the result has a view to reach.
        presenter = new OutTokensNumPresenter(new StorageTokenApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        presenter.loadOutTokensNum();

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
     * Set only in the 502 branch of initViews and read by the click handler.
     */
    int orderId;

    @Override
    public void showOutTokensNum(OutTokensNum outTokensNum) {
    }


    /**
     * Back closes every tracked activity as well, so the user is not returned to the screens of
     * the finished payment flow.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ((App) getApplication()).finishAllActivities();
    }

    /**
     * Pairs with addActivity in initViews, so this instance is removed from App's tracked set
     * however it ends.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
