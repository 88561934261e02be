/*
 * Shows the result screen after a receipt is created. On the finish button it posts refresh events
 * over RxBus and asks App to close every activity it tracks. The activity registers itself with
 * App at the end of initViews and removes itself in onDestroy, so App's list includes it only
 * while it exists. The hint text depends on the integer "type" extra, and a RefreshOrder event is
 * added only when "whereFrom" is 35.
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
import com.seldelin.wlyt.mvp.bean.event.RefreshOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;

public class CreateReceiptResultActivity extends BaseActivity {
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
    private int whereFrom;

    private int receiptType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_receipt_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Defaults are -1 and 0 when the extras are missing. A type other than 1, 2 or 3,
        // including the default 0, leaves the hint at its layout text.
        whereFrom = getIntent().getIntExtra("whereFrom", -1);
        receiptType = getIntent().getIntExtra("type", 0);

        if (receiptType == 1) {
            tvHint.setText("开票完成时将短信通知您，请注意查收");
        } else if (receiptType == 2 || receiptType == 3) {
            tvHint.setText("发票寄出时将短信通知您，请注意查收");
        }

        // RefreshList is always posted. RefreshOrder is posted after it only when whereFrom is 35,
        // and both are posted before the activities are closed.
        btnFinish.setOnClickListener(view -> {
            RxBus.getInstance().post(new RefreshList());
            if (whereFrom == 35) {
                RxBus.getInstance().post(new RefreshOrder());
            }
            ((App) getApplication()).finishAllActivities();
        });

        ((App) getApplication()).addActivity(this);
    }

    /**
     * No dependencies are injected, and createPresenter returns null, so this screen runs without
     * a presenter.
     */
    @Override
    public void initInjector() {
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
