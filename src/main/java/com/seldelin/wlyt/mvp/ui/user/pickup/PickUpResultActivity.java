/*
 * Shows the outcome after a pick-up, with the text and the button chosen by the "whereFrom" extra.
 * A value of 0, which is also the default when the extra is absent, means a completed pick-up: its
 * button opens the order detail. Any other value means a voucher was created, and its button opens
 * the share screen. Either way the button posts a Finish event on RxBus and closes this page.
 * There is no presenter and nothing to inject.
 */
package com.seldelin.wlyt.mvp.ui.user.pickup;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.Finish;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

/**
 * 提货成功页面
 */

public class PickUpResultActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.tv_result)
    TextView tvResult;

    private String orderNo;
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_result;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState){
        // The same order number is passed on as "order_no" to the detail screen or as "bid" to the
        // share screen.
        orderNo = getIntent().getStringExtra("order_no");
        whereFrom = getIntent().getIntExtra("whereFrom",0);
        // Only 0 selects the pick-up texts; every other value, positive or negative, selects the
        // voucher texts.
        if(whereFrom == 0) {
            tvResult.setText("提货成功");
            btnFinish.setText("查看提货单详情");
        }else {
            tvResult.setText("提货券创建成功");
            btnFinish.setText("发送提货券");
        }
        btnFinish.setOnClickListener(v -> {
            if(whereFrom == 0) {
                Bundle budle = new Bundle();
                budle.putString("order_no", orderNo);
                budle.putInt("whereFrom", 0);
                AppUtils.startActivityWithBundle(PickUpResultActivity.this, PickUpGoodDetailActivity.class, budle);
                // Posted after the next screen is started so that any Finish subscriber can react
                // before this page closes.
                RxBus.getInstance().post(new Finish());
                finish();
            }else{
                Bundle budle = new Bundle();
                budle.putString("bid", orderNo);
                budle.putString("code", "GIFTPICKUP");
                AppUtils.startActivityWithBundle(PickUpResultActivity.this, ShareResultDialogActivity.class, budle);
                RxBus.getInstance().post(new Finish());
                finish();
            }
        });
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
