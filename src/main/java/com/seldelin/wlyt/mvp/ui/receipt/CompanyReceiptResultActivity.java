/*
 * Shows the outcome screen after a company invoice request and lets the user close the whole flow
 * from it. initViews picks the hint text from the whereFrom extra, wires the finish button and
 * registers the activity with App. onDestroy posts a RefreshList event and unregisters the
 * activity.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * 企业开票申请结果
 */
public class CompanyReceiptResultActivity extends BaseActivity {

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
     * Set from the intent: 801 and 802 each pick a hint text, while the default -1 for a missing
     * extra, or any other value, leaves the layout's hint as it is.
     */
    private int whereFrom;

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", -1);
        if (whereFrom == 801) {
            tvHint.setText("开票信息已提交平台审核，预计时间2-3个工作日");
        } else if (whereFrom == 802) {
            tvHint.setText("变更开票信息将重新审核，预计时间2-3个工作日");
        }

        // Hands closing over to App's finishAllActivities instead of finishing this screen alone.
        btnFinish.setOnClickListener(v -> {
            App app = (App) getApplication();
            app.finishAllActivities();
        });

        App app = (App) getApplication();
        app.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every destroy, whatever the cause, so RefreshList subscribers are notified
        // even when the user leaves by back instead of the button.
        RxBus.getInstance().post(new RefreshList());
        App app = (App) getApplication();
        app.removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_receipt_result;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // No presenter is created, and initInjector injects nothing.
        return null;
    }
}
