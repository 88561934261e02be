/*
 * Lets the user pick pledge tokens from a paged list and shows how many are chosen and what they
 * would lend, checked against the maximum loan amount. The user moves on to the first loan step
 * only when something is chosen and the amount is within the limit. CustomRecyclerView refresh and
 * load-more callbacks ask LoanPresenter for pages, which come back through showPledgeTokens.
 * loadMaxAmount answers through showLoanAmount, and each selection change from the adapter calls
 * calculateAmount, whose answer arrives in showMaxLoan. The activity adds itself to the App's
 * activity list in initViews and removes itself in onDestroy.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.LoanView;
import com.seldelin.wlyt.presenter.LoanPresenter;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.bean.loan.SelectToken;
import com.seldelin.wlyt.mvp.ui.adapter.PledgeItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PledgeSelectTokenActivity extends BaseActivity implements LoanView, CustomRecyclerView.LoadListener {

    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.recyclerview)
    CustomRecyclerView recyclerview;

    /**
     * Set only by showLoanAmount and 0 until then, so any positive selection counts as over the
     * limit before the maximum arrives.
     */
    public float maxLoanPrice;
    /**
     * Last amount returned for the current selection; the adapter's init callback resets it to 0.
     */
    public float selectedLoanPrice;
    // Tokens currently chosen in the list, shared with the following loan steps
    public static List<SelectToken> selectedTokens = new ArrayList<>();

    @Inject
    LoanPresenter pledgePresenter;
    PledgeItemAdapter adapter;

    private int pageSize = 15;
    /**
     * Paging starts at 1. Refresh resets it to 1, and load-more advances it when the page arrives.
     */
    private int pageNum = 1;
    /**
     * Page requested but not yet shown; it becomes pageNum only when a page arrives, so a failed
     * load-more leaves pageNum alone. For example, with pageNum 2 a load-more asks for page 3; if
     * that fails, the next load-more asks for 3 again.
     */
    private int loadingPageNum = 1;
    /**
     * Set when an arriving page is empty, read by onLoadMore and cleared by onRefreshData.
     */
    private boolean noMoreData;

    @Override
    public void showLoanAmount(LoanAmount loanAmount) {
        maxLoanPrice = loanAmount.getLoanPrice();
        tvAllMoney.setText("可贷款额度： ¥" + CommonUtils.formatMoney(maxLoanPrice));
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return pledgePresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_select_token;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // At the end of the list only the spinner is stopped and no request is sent.
        if (noMoreData) {
            recyclerview.stopRefreshLater();
        } else {
            loadingPageNum = pageNum + 1;
            pledgePresenter.loadPledgeTokens(loadingPageNum, pageSize);
        }
    }

    @Override
    public void showPledgeTokens(List<PledgeToken> pledgeTokens) {
        recyclerview.stopRefreshLater();
        // Commit the page now that its data is here, so pageNum always matches what the adapter
        // holds.
        pageNum = loadingPageNum;
        if (pageNum == 1) {
            // An empty first page shows the empty view, and setData still runs so items from an
            // earlier refresh are cleared.
            if (ListUtils.isEmpty(pledgeTokens)) {
                recyclerview.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            adapter.setData(pledgeTokens);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(pledgeTokens);
            adapter.notifyDataSetChanged();
        }
        // Only an empty page ends paging: a short page, say 10 of 15, still lets the next
        // load-more ask for the following page.
        noMoreData = ListUtils.isEmpty(pledgeTokens);
    }

    @Override
    public void showMaxLoan(LoanAmount loanAmount) {
        int num = 0;
        // Adds up each token's quantity rather than counting entries, so entries with num 2 and 3
        // show 5.
        for (SelectToken selectToken : selectedTokens) {
            num += selectToken.getNum();
        }
        selectedLoanPrice = loanAmount.getLoanPrice();
        // Over the limit only warns; the amount is still shown and the Next button checks again.
        if (selectedLoanPrice > maxLoanPrice) {
            ToastHelper.showToast("超过可贷款额度");
        }
        tvAllNum.setText("已选酒证：" + num + "个");
        tvMoney.setText("¥" + CommonUtils.formatMoney(selectedLoanPrice));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Right text of the title bar opens the protocol page
        titleBar.setOnRightTextClickListener(view -> {
            // The protocol page opens only once PledgeAmountActivity.protocolDesc is non-null;
            // otherwise the click does nothing.
            if (PledgeAmountActivity.protocolDesc != null) {
                AppUtils.startWebActivity(this, WebActivity.class, "https://h5.service.example/protocol?id=419&ispage=1&version=v2");
            }
        });
        adapter = new PledgeItemAdapter(this);
        recyclerview.setAdapter(adapter);
        // The listener is set before refreshNow so the refresh it starts can reach onRefreshData.
        recyclerview.setListener(this);
        recyclerview.refreshNow();
        pledgePresenter.loadMaxAmount();
        adapter.setOnSelectTokenListener(new PledgeItemAdapter.SelectTokenListener() {
            @Override
            public void onSelectTokens(List<SelectToken> tokens) {
                // The shared selection becomes the adapter's list, and the amount for it comes
                // back later through showMaxLoan.
                selectedTokens = tokens;
                pledgePresenter.calculateAmount(tokens);
            }

            @Override
            public void init() {
                // Resets the selection and both labels locally, with no presenter call.
                selectedTokens.clear();
                selectedLoanPrice = 0;
                tvAllNum.setText("已选酒证：0个");
                tvMoney.setText("¥0.00");
            }
        });
        btnNext.setOnClickListener(view -> {
            // An empty selection makes the click do nothing.
            if (ListUtils.isEmpty(selectedTokens)) return;
            // An amount equal to the maximum is allowed; only a strictly larger one is refused.
            if (selectedLoanPrice > maxLoanPrice) {
                ToastHelper.showToast("超过可贷款额度");
            } else {
                AppUtils.startActivityTo(this, LoanStep01Activity.class);
            }
        });
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void showMsg(String message) {
        super.showMsg(message);
        // Stops the spinner after an error; page numbers stay as they were, so the same page can
        // be asked for again.
        recyclerview.stopRefreshLater();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // A refresh starts paging over from page 1 and re-enables load-more.
        pageNum = 1;
        loadingPageNum = 1;
        noMoreData = false;
        pledgePresenter.loadPledgeTokens(pageNum, pageSize);
    }
}
