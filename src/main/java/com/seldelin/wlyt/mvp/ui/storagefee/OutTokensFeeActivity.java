/*
 * Lets the user pay storage fees for one group of tokens: expired, under 30 days, under half a
 * year, or all. The user also picks a number of years, sees the quoted price and pays through
 * Alipay. OutTokensNumPresenter supplies the count per group, and loadFeeOptions turns those
 * counts into TokensFee entries and asks AmountOutTokensPresenter for a quote, which
 * showAmountOutTokens stores in amount. The OK button sends group type, count, years and amount to
 * PayPresenter. showPayOrder then runs Alipay on a worker thread, and PayHandler handles the
 * result on the main thread.
 */
package com.seldelin.wlyt.mvp.ui.storagefee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AmountOutTokensView;
import com.seldelin.wlyt.mvp.view.PayOrderView;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.presenter.AmountOutTokensPresenter;
import com.seldelin.wlyt.presenter.PayPresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.event.RefreshList;
import com.seldelin.wlyt.mvp.bean.event.SelectYear;
import com.seldelin.wlyt.mvp.bean.pay.PayOrder;
import com.seldelin.wlyt.mvp.bean.storagetokens.AmountOutTokens;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.bean.storagetokens.TokensFee;
import com.seldelin.wlyt.mvp.ui.adapter.SelectOutTokensItemAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.business.PayResultActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.SelectTimeFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.FileHelper;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OutTokensFeeActivity extends BaseActivity implements OutTokensView, AmountOutTokensView, PayOrderView {
    @Inject
    OutTokensNumPresenter numPresenter;
    @Inject
    AmountOutTokensPresenter feePresenter;
    @Inject
    PayPresenter orderPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.tv_book_money)
    TextView tvBookMoney;
    @BindView(R.id.btn_all)
    Button btnAll;
    @BindView(R.id.tv_fee_long)
    TextView tvFeeLong;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_ok)
    Button btnOk;

    SelectOutTokensItemAdapter feeAdapter;
    /**
     * Number of years, starting at 1. onYearSelected uses it as a 1-based index into the
     * select_year2 array, so year 2 shows that array's second entry.
     */
    int selectedYear = 1;
    /**
     * Always one of the feeList entries, set by loadFeeOptions and onFeeSelected and read by the
     * OK button.
     */
    TokensFee selectedFee;
    private PayHandler payHandler;
    /**
     * Cleared and refilled in place by loadFeeOptions, always in the same four-entry order.
     */
    List<TokensFee> feeList = new ArrayList<>();

    /**
     * The quoted fee in cents. It is 0 until a quote for the current choice arrives, and while it
     * is 0 no order is created.
     */
    int amount;
    /**
     * Taken from the pay order and passed to PayResultActivity after a successful payment.
     */
    int orderId;

    @Override
    public void showOutTokensNum(OutTokensNum outTokensNum) {
        customRecyclerView.stopRefreshLater();
        // Rebuilds the options from the server counts, which also resets the selection and
        // requests a new quote.
        loadFeeOptions(outTokensNum);
        feeAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return numPresenter;
    }

    @Override
    public void showPayOrder(PayOrder payOrder) {
        hideProgress();
        orderId = payOrder.getOrder_id();
        // Alipay is started only when the order carries non-empty payment info. Otherwise only the
        // progress is hidden.
        if (!payOrder.getAlipay_info().isEmpty()) {
            payByAlipay(payOrder.getAlipay_info());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_token_fee;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Year changes come back as SelectYear events through the subscription below.
        tvFeeLong.setOnClickListener(v -> SelectTimeFragment.show2(OutTokensFeeActivity.this));

        // These two presenters are attached by hand; only numPresenter is returned from
        // createPresenter.
        orderPresenter.attachView(this);
        feePresenter.attachView(this);

        customRecyclerView.setLoadMoreEable(false);
        feeAdapter = new SelectOutTokensItemAdapter(this);
        customRecyclerView.setAdapter(feeAdapter);

        numPresenter.loadOutTokensNum();

        // Pull-to-refresh and load-more only stop the indicator. Data comes from numPresenter, not
        // from the list widget.
        customRecyclerView.setListener(new CustomRecyclerView.LoadListener() {
            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                customRecyclerView.stopRefreshLater();
            }

            @Override
            public void onRefreshData(RecyclerView recyclerView) {
                customRecyclerView.stopRefreshLater();
            }
        });

        feeAdapter.setOnItemClickListener(position -> onFeeSelected(position));

        btnOk.setOnClickListener(v -> {
            // A zero-count group and a missing quote both block the order. Example: after a year
            // change amount is 0 until showAmountOutTokens stores the new quote, so a tap in
            // between only shows the toast.
            if (selectedFee.getNum() == 0) {
                ToastHelper.showToast("请选择要续期的酒证");
                return;
            }
            if (amount == 0) {
                ToastHelper.showToast("请选择要续期的酒证");
                return;
            }
            showProgress("生成订单...");
            orderPresenter.createPayOrder(selectedFee.getType(), selectedFee.getNum(), selectedYear, 2, amount);
        });

        payHandler = new PayHandler(this);

        Disposable subscribe = RxBus.getInstance().toObservable(SelectYear.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectYear -> onYearSelected(selectYear));
        mCompositeSubscription.add(subscribe);

        Disposable subscribe1 = RxBus.getInstance().toObservable(RefreshList.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshList -> refreshOnEvent(refreshList));
        mCompositeSubscription.add(subscribe1);

        // Fills feeList with zero counts so the four options show before the real counts arrive.
        // With every count 0, entry 0 becomes selectedFee, no row is marked selected and no quote
        // is requested.
        loadFeeOptions(new OutTokensNum());
        feeAdapter.setData(feeList);
    }

    @Override
    public void showAmountOutTokens(AmountOutTokens amountOutTokens) {
        // amount is in cents: 12345 is divided by 100 and shown as ¥ plus formatMoney(123.45).
        amount = amountOutTokens.getAmount();
        tvGoodsPrice.setText("¥" + CommonUtils.formatMoney(((float) amount) / 100));
    }

    private void payByAlipay(String alipayInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // The Alipay call runs on this new thread. Its result map goes to payHandler so
                // the follow-up work runs on the main thread.
                PayTask alipay = new PayTask(OutTokensFeeActivity.this);
                Map<String, String> result = alipay.payV2(alipayInfo, true);

                Message msg = new Message();
                // 支付宝支付结果交给主线程处理
                msg.what = 1000;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created in initViews on the main thread, so handleMessage runs there. Message 1000 carries
     * the Alipay result map; message 1 shows a cancel toast and posts IntHolder(-1).
     */
    public class PayHandler extends Handler {
        private Context context;

        public PayHandler(Context context) {
            this.context = context;
        }


        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 1000: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String payRes = payResult.getResult();
                    FileHelper.log(payRes);

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The order id stored by showPayOrder is passed along with the fixed
                        // extras.
                        startActivity(new Intent(OutTokensFeeActivity.this, PayResultActivity.class)
                                .putExtra("whereFrom", 502)
                                .putExtra("order_id", orderId)
                                .putExtra("result", 1)
                        );
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 gets the same cancel toast as message 1. Every other
                        // non-success status gets the failure toast.
                        ToastHelper.showToast("取消支付");
                    } else {
                        ToastHelper.showToast("支付失败");
                    }
                    break;
                }
                case 1:
                    ToastHelper.showToast("取消支付");
                    // Case 1 has no break and runs into default, which does nothing.
                    RxBus.getInstance().post(new IntHolder(-1));
                default:
                    break;
            }
        }
    }

    /**
     * Builds four new entries with types 1 to 4 and their counts, marks the first with a positive
     * count and requests its quote. Example: counts 0, 3, 5, 9 select index 1, and a quote is
     * requested for type 2, 3 tokens and selectedYear years.
     */
    private void loadFeeOptions(OutTokensNum num) {
        feeList.clear();

        TokensFee expiredFee = new TokensFee();
        expiredFee.setName("已过期的");
        expiredFee.setType(1);
        expiredFee.setNum(num.getExpireNum());

        TokensFee underMonthFee = new TokensFee();
        underMonthFee.setName("仓储有效期不足30天（含已过期）");
        underMonthFee.setType(2);
        underMonthFee.setNum(num.getMonthAfterExpireNum());

        TokensFee underHalfYearFee = new TokensFee();
        underHalfYearFee.setName("仓储有效期不足半年（含已过期）");
        underHalfYearFee.setType(3);
        underHalfYearFee.setNum(num.getHalfYearAfterExpireNum());


        TokensFee allFee = new TokensFee();
        allFee.setName("全部酒证");
        allFee.setType(4);
        allFee.setNum(num.getAllNum());

        feeList.add(expiredFee);
        feeList.add(underMonthFee);
        feeList.add(underHalfYearFee);
        feeList.add(allFee);

        // 默认选中第一个数量大于0的选项
        int selected = 0;
        // Only this loop sets a flag to true here. The entries are fresh objects, so no earlier
        // selection carries over.
        for (int i = 0; i < feeList.size(); i++) {
            TokensFee tokensFee = feeList.get(i);
            if (tokensFee.getNum() > 0) {
                selected = i;
                tokensFee.setSelect(true);
                break;
            }
        }

        selectedFee = feeList.get(selected);
        // Clearing amount before the request means the OK button refuses until the quote for this
        // choice arrives.
        amount = 0;
        if (selectedFee.getNum() > 0)
            feePresenter.loadAmountOutTokens(selectedFee.getType(), selectedFee.getNum(), selectedYear);
    }

    /**
     * Marks only the tapped row as selected and requests a quote even when its count is 0. With a
     * zero count the OK button still refuses.
     */
    private void onFeeSelected(int position) {
        for (int i = 0; i < feeList.size(); i++) {
            TokensFee tokensFee = feeList.get(i);
            if (i == position) {
                tokensFee.setSelect(true);
            } else {
                tokensFee.setSelect(false);
            }
            feeList.set(i, tokensFee);
        }
        feeAdapter.notifyDataSetChanged();
        selectedFee = feeList.get(position);
        amount = 0;
        feePresenter.loadAmountOutTokens(selectedFee.getType(), selectedFee.getNum(), selectedYear);
    }

    private void onYearSelected(SelectYear selectYear) throws Exception {
        // The index is year minus 1, so the year must be between 1 and the array length.
        String[] yearList = getResources().getStringArray(R.array.select_year2);
        selectedYear = selectYear.year;
        amount = 0;
        tvFeeLong.setText(yearList[selectedYear - 1]);
        // Quotes again for the current group with the new number of years.
        feePresenter.loadAmountOutTokens(selectedFee.getType(), selectedFee.getNum(), selectedYear);
    }

    /**
     * Reloads the counts, and their arrival rebuilds the options through showOutTokensNum.
     */
    private void refreshOnEvent(RefreshList refreshList) throws Exception {
        customRecyclerView.refreshNow();
        numPresenter.loadOutTokensNum();
    }
}
