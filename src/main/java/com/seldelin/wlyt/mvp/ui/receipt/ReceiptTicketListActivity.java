/*
 * Shows a read-only list of the receipt's vouchers, taken from the intent extra "receipt_money",
 * under a header with the voucher count and the total amount. initViews reads the extra, fills the
 * two header texts, then sets up the list and hands it all vouchers in one call. No presenter or
 * injection is used.
 */
package com.seldelin.wlyt.mvp.ui.receipt;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.ReceiptMoney;
import com.seldelin.wlyt.mvp.ui.adapter.ReceiptMoneyAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

public class ReceiptTicketListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.receipt_money)
    TextView tvMoney;
    @BindView(R.id.ticket_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    CustomRecyclerView recyclerView;
    ReceiptMoneyAdapter adapter;

    ReceiptMoney receiptMoney;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The extra must be present, because the next line calls getCount on it with no null
        // check.
        this.receiptMoney = (ReceiptMoney)getIntent().getSerializableExtra("receipt_money");
        tvNum.setText("发票共" + this.receiptMoney.getCount() + "张");
        // The total is divided by 100 as a float before formatting. For example, 12345 becomes
        // 123.45 and shows as "¥" followed by the formatted value.
        tvMoney.setText("¥" + CommonUtils.formatMoney(this.receiptMoney.getTotal_amount()/100f));
        adapter = new ReceiptMoneyAdapter(this);
        // Swipe and load-more are turned off because the whole voucher list arrives at once in the
        // intent.
        recyclerView.setSwipeEable(false);
        recyclerView.setLoadMoreEable(false);
        recyclerView.setAdapter(adapter);
        // The adapter gets its data after it is attached, so notifyDataSetChanged is needed to
        // draw the rows.
        adapter.setData(this.receiptMoney.getVouchers());
        adapter.notifyDataSetChanged();
    }



    @Nullable
    @Override
    public Presenter createPresenter() {
        // Returning null means this screen runs without a presenter.
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receipt_ticket_list;
    }
}
