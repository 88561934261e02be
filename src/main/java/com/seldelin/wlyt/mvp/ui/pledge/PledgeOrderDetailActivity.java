/*
 * Shows one pledge order: initViews reads the order number from the intent and asks the presenter
 * to load it, and the presenter answers through showPledgeDetail. showPledgeDetail fills the text
 * views, picks the state background and bottom-button setup, and stores the two contract preview
 * URLs. The two click listeners depend on that state: the tokens button branches on the label
 * showPledgeDetail gave it, and the protocol button forwards the stored URLs, which stay null
 * until a detail has arrived.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PledgeView;
import com.seldelin.wlyt.presenter.PledgePresenter;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetail;
import com.seldelin.wlyt.mvp.bean.loan.PledgeDetailList;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrderState;
import com.seldelin.wlyt.mvp.bean.loan.PledgeTokenList;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class PledgeOrderDetailActivity extends BaseActivity implements PledgeView {

    @Inject
    PledgePresenter presenter;
    /**
     * Holds the most recent audit-failure dialog; each detail with a failure message builds a new
     * one and replaces this reference.
     */
    private AlertDialog dialog;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.rl_state)
    RelativeLayout rlState;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_loan_amount)
    TextView tvLoanAmount;
    @BindView(R.id.tv_loan_date)
    TextView tvLoanDate;
    @BindView(R.id.tv_load_rate)
    TextView tvLoadRate;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.tv_provide_date)
    TextView tvProvideDate;
    @BindView(R.id.rl_provide_time)
    RelativeLayout rlProvideTime;
    @BindView(R.id.tv_return_date)
    TextView tvReturnDate;
    @BindView(R.id.rl_return_time)
    RelativeLayout rlReturnTime;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_protocol)
    Button btnProtocol;

    @Override
    @Nullable
    public Presenter createPresenter() {
        return presenter;
    }

    /**
     * Read once in initViews; used both for the detail request and as the extra handed to the
     * token list screen.
     */
    String orderNo;
    @BindView(R.id.btn_tokens)
    Button btnTokens;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_order_detail;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getStringExtra returns null when the "order_no" extra is absent, and that null is then
        // passed straight to the presenter.
        orderNo = getIntent().getStringExtra("order_no");

        presenter.loadPledgeDetail(orderNo);

        // Routing follows the button's current text as set in showPledgeDetail: the label used for
        // verify-pending and other states opens the token list for this order, the I_NO_PASS label
        // opens PledgeAmountActivity, and any other text does nothing.
        btnTokens.setOnClickListener(v -> {
            if (btnTokens.getText().toString().equals("查看质押的酒证")) {
                Bundle bundle = new Bundle();
                bundle.putString("order_no", orderNo);
                AppUtils.startActivityWithBundle(this, PledgeTokenListActivity.class, bundle);
            } else if (btnTokens.getText().toString().equals("重新申请贷款")) {
                //　重新申请贷款
                AppUtils.startActivityTo(this, PledgeAmountActivity.class);
            }
        });

        // The keys "protocol1" and "protocol2" are what PledgeProtocolTypeActivity reads as its
        // loan and guarantee contract URLs, so the names must match on both sides.
        btnProtocol.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("protocol1", contractPreviewUrl);
            bundle.putString("protocol2", tripartitePreviewUrl);
            AppUtils.startActivityWithBundle(this, PledgeProtocolTypeActivity.class, bundle);
        });
    }

    /**
     * Both URLs are written only in showPledgeDetail and read only by the protocol button
     * listener.
     */
    private String contractPreviewUrl;
    private String tripartitePreviewUrl;
    @Override
    public void showPledgeDetail(PledgeDetail pledgeDetail) {
        // A null detail leaves every view exactly as it was.
        if (pledgeDetail != null) {
            // The failure dialog depends only on the message being non-empty, not on the order
            // state, so it can appear together with any state background.
            if (StringUtils.isNotEmpty(pledgeDetail.getAuditFailMsg())) {
                dialog = new AlertDialog.Builder(this)
                        .setTitle("审核未通过")
                        .setMessage(pledgeDetail.getAuditFailMsg())
                        .setPositiveButton("知道了", null)
                        .create();
                dialog.show();
            }

            tvState.setText(PledgeOrderState.getValueByKey(pledgeDetail.getState()));
            // I_HAD_LOAN, I_WAIT_LOAN and I_WAIT_VERIFY share the waiting background, I_RETURN
            // gets finished, I_NO_PASS gets failed, and every other state value falls through to
            // canceled.
            if (pledgeDetail.getState() == PledgeOrderState.I_HAD_LOAN ||
                    pledgeDetail.getState() == PledgeOrderState.I_WAIT_LOAN ||
                    pledgeDetail.getState() == PledgeOrderState.I_WAIT_VERIFY) {
                rlState.setBackgroundResource(R.mipmap.bg_state_waiting);

            } else if (pledgeDetail.getState() == PledgeOrderState.I_RETURN) {
                rlState.setBackgroundResource(R.mipmap.bg_state_finished);

            } else if (pledgeDetail.getState() == PledgeOrderState.I_NO_PASS) {
                rlState.setBackgroundResource(R.mipmap.bg_state_failed);

            } else {
                rlState.setBackgroundResource(R.mipmap.bg_state_canceled);
            }

            // These branches only switch views on or set text; tvState1 is never hidden here, so a
            // later call with another state keeps whatever an earlier call made visible.
            if (pledgeDetail.getState() == PledgeOrderState.I_NO_PASS) {
                btnProtocol.setVisibility(View.GONE);
                btnTokens.setVisibility(View.VISIBLE);
                btnTokens.setText("重新申请贷款");
            }else if (pledgeDetail.getState() == PledgeOrderState.I_WAIT_VERIFY) {
                tvState1.setVisibility(View.VISIBLE);
                btnProtocol.setVisibility(View.GONE);
                btnTokens.setVisibility(View.VISIBLE);
                btnTokens.setText("查看质押的酒证");

            } else {
                btnProtocol.setVisibility(View.VISIBLE);
                btnTokens.setVisibility(View.VISIBLE);
                btnTokens.setText("查看质押的酒证");
            }

            tvOrderId.setText(pledgeDetail.getOrderNo());
            tvApplyTime.setText(pledgeDetail.getCreateTime());
            tvCardNo.setText(pledgeDetail.getBankCardNo());
            // The count gets a unit suffix appended to it.
            tvNum.setText(pledgeDetail.getNum() + "个");
            // The stored rate is multiplied by 100 to show a percentage per day; the float cast
            // keeps the printed digits short, e.g. 0.001 gives 0.1 and the label ends in "0.1%".
            tvLoadRate.setText("每日" + (float) (pledgeDetail.getPledgeInterestRate() * 100.0) + "%");
            // The amount is formatted by CommonUtils.formatMoney and prefixed with the yuan sign.
            tvLoanAmount.setText("¥" + CommonUtils.formatMoney(pledgeDetail.getTotalAmount()));
            tvLoanDate.setText(pledgeDetail.getPledgeCycle() + "个月");
            // The issue-time and redemption-time rows are shown only when the matching time is
            // non-empty; once shown, they are not hidden again.
            if (StringUtils.isNotEmpty(pledgeDetail.getLoanIssueTime())) {
                rlProvideTime.setVisibility(View.VISIBLE);
                tvProvideDate.setText(pledgeDetail.getLoanIssueTime());
            }
            if (StringUtils.isNotEmpty(pledgeDetail.getTokenRedemptionTime())) {
                rlReturnTime.setVisibility(View.VISIBLE);
                tvReturnDate.setText(pledgeDetail.getTokenRedemptionTime());
            }

            // The URLs are saved for the protocol button listener; a detail without them leaves
            // null here.
            contractPreviewUrl = pledgeDetail.getContractPreviewUrl();
            tripartitePreviewUrl = pledgeDetail.getTripartitePreviewUrl();
        }
    }

    /**
     * Required by PledgeView; this screen only calls loadPledgeDetail, so the list callback has
     * nothing to do.
     */
    @Override
    public void showPledgeDetailList(PledgeDetailList pledgeDetailsList) {

    }

    /**
     * Also a PledgeView requirement with no use on this screen.
     */
    @Override
    public void showPledgeTokenList(PledgeTokenList pledgeTokenList) {

    }
}
