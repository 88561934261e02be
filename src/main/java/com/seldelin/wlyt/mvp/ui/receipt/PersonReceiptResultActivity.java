/*
 * Shows the result after a person's receipt details are edited, and reports those details back
 * over RxBus when the screen goes away. The "name" and "readId" extras are read in initViews and
 * posted as a PersonReceiptInfo event in onDestroy. The event is therefore sent on every
 * destruction of the activity, whether the finish button or some other route closes it.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.PersonReceiptInfo;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;

public class PersonReceiptResultActivity extends BaseActivity {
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
     * Kept as fields because onDestroy posts them long after initViews has read them.
     */
    String personName;
    String readId;
    private int whereFrom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_receipt_info_result;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", -1);

        titleBar.setTitleText("编辑开票信息");
        
        // getStringExtra returns null for a missing extra, so the posted event can carry nulls.
        personName = getIntent().getStringExtra("name");
        readId = getIntent().getStringExtra("readId");

        btnFinish.setOnClickListener(view -> finish());
    }

    /**
     * super.onDestroy runs first, and only then is the event posted. This happens on every
     * destroy, including ones the activity did not start itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().post(new PersonReceiptInfo(personName, readId));
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }
}
