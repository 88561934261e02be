/*
 * Shows a market listing passed in under the "bean" extra and lets a signed-in buyer purchase it.
 * initViews fills the header from the MarketSku and wires navigation to the record list and the
 * goods detail. It also starts loading transfer records, which come back through
 * showTransferRecords into the adapter. Buying runs through a login check, an age confirmation,
 * then TransferBuyDialogFragment. The Alipay order later arrives in showAlipayTransfer, which runs
 * PayTask on a worker thread and hands the result to OrderPayHandler on the main thread. orderNo
 * is shared between that callback and the handler, which opens a result screen or an order-detail
 * screen.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.AlipayTransferView;
import com.seldelin.wlyt.mvp.view.TransferRecordView;
import com.seldelin.wlyt.presenter.AlipayTransferPresenter;
import com.seldelin.wlyt.presenter.TransferRecordPresenter;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.bean.business.RecordPriceList;
import com.seldelin.wlyt.mvp.bean.business.TransferRecordList;
import com.seldelin.wlyt.mvp.bean.pay.AlipayTransferOrder;
import com.seldelin.wlyt.mvp.ui.adapter.KeyValueRecordAdapter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TransferBuyDialogFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ImageLoader;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import java.util.Map;

import javax.inject.Inject;

public class BusinessConfirmOrderActivity extends BaseActivity implements AlipayTransferView, TransferRecordView {
    /**
     * Listing being bought; set once in initViews and read by every click handler and by the
     * record load.
     */
    MarketSku sku;

    @Inject
    AlipayTransferPresenter orderPresenter;
    @Inject
    TransferRecordPresenter recordListPresenter;

    int pageIndex = 1;
    /**
     * Order number of the Alipay order in progress; set in showAlipayTransfer before payment
     * starts so OrderPayHandler can pass it on whatever the outcome.
     */
    private String orderNo;
    /**
     * Created in initViews on the main thread, so messages posted from the payment thread are
     * handled on that thread.
     */
    private OrderPayHandler handler;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_sku_name)
    TextView tvSkuName;
    @BindView(R.id.tv_product_year)
    TextView tvProductYear;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_flag)
    TextView tvFlag;
    @BindView(R.id.tv_transfer_owner)
    TextView tvTransferOwner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.btn_next)
    Button btnNext;

    @BindView(R.id.recy_list)
    CustomRecyclerView recyclerView;
    @BindView(R.id.layout_record)
    LinearLayout layoutRecord;
    @BindView(R.id.tv_more)
    TextView tvMore;
    KeyValueRecordAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_order_new;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // getSerializableExtra returns null when the "bean" extra is missing, and the next line
        // would then throw, so callers must always supply it.
        sku = (MarketSku) getIntent().getSerializableExtra("bean");
        tvTitle.setText(sku.getTokenType());
        ImageLoader.loadDefaultImage(imageView, sku.getShelvesCoverImage());
        tvSecondTitle.setText(sku.getTokenName());
        tvSkuName.setText("锚定商品：" + sku.getSkuName());
        // Only the label switches with isShowVintageYear; the value shown is getMakeDate either
        // way.
        tvProductYear.setText(sku.isShowVintageYear() ? "年份：" + sku.getMakeDate() : "生产时期：" + sku.getMakeDate());
        tvTransferOwner.setText(sku.getSellerNick());
        tvAllNum.setText(sku.getTotalNum() + "个");
        tvPrice.setText("¥" + CommonUtils.formatMoney(sku.getPrice()));
        // Opens the full record list keyed by the listing's transfer market number, the same key
        // used for the record load below.
        tvMore.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("order_no", sku.getTransferMarketNo());
            AppUtils.startActivityWithBundle(this, TransferRecordForOrderActivity.class, bundle);
        });
        tvDetail.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("skuNo", sku.getSkuNo());
            AppUtils.startActivityWithBundle(this, TransferGoodsInfoActivity.class, bundle);
        });
        btnNext.setOnClickListener(v -> {
            // An empty token means no signed-in user: the login screen opens and no purchase
            // dialog is shown.
            if (UserSession.getToken().isEmpty()) {
                App.startLogin(this);
                return;
            }
            //酒龄校验
            DialogUtils.showAlcoholAgeDialog(BusinessConfirmOrderActivity.this, new DialogUtils.OperateListener() {
                // Confirming the age prompt is the only way to reach TransferBuyDialogFragment,
                // which receives the whole listing; onCancel does nothing.
                @Override
                public void onConfirm() {
                    TransferBuyDialogFragment dialogFragment = TransferBuyDialogFragment.newInstance(sku);
                    dialogFragment.show(getSupportFragmentManager(), "TransferBuyDialogFragment");
                }

                @Override
                public void onCancel() {

                }
            });

        });
        // Must exist before any payment result is posted, because startAlipayPay sends through
        // this field from another thread.
        handler = new OrderPayHandler(this);

        // recordListPresenter is not the one returned by createPresenter, so its lifecycle is
        // driven by hand: onCreate and attachView before loading, onDestroy in onDestroy.
        recordListPresenter.onCreate();
        recordListPresenter.attachView(this);

        // Results return through showTransferRecords.
        recordListPresenter.loadTransferRecords(1, 3, sku.getTransferMarketNo());

        // Paging and swipe refresh are switched off; the only load is the one requested above.
        recyclerView.setLoadMoreEable(false);
        recyclerView.setSwipeEable(false);
        adapter = new KeyValueRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the onCreate call in initViews.
        recordListPresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * 转让信息
     */
    @Override
    public void showTransferRecords(TransferRecordList list) {
        // An empty page hides the whole record section rather than showing an empty list; a
        // non-empty page replaces the adapter's data and redraws all rows.
        if (ListUtils.isNotEmpty(list.getPageData())) {
            layoutRecord.setVisibility(View.VISIBLE);
            adapter.setData(list.getPageData());
            adapter.notifyDataSetChanged();
        } else {
            layoutRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 转让价格
     */
    @Override
    public void showRecordPrices(RecordPriceList list) {
    }

    @Override
    @Nullable
    public Presenter createPresenter() {
        // Only orderPresenter is given to the base class, which is why the record presenter is
        // managed manually in initViews and onDestroy.
        return orderPresenter;
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; with the second
     * argument true the SDK shows its loading view. The raw result map travels in a Message with
     * what 1000, the case that OrderPayHandler decodes.
     */
    private void startAlipayPay(final String payParams) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BusinessConfirmOrderActivity.this);
                Map<String, String> result = alipay.payV2(payParams, true);
                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                BusinessConfirmOrderActivity.this.handler.sendMessage(msg);
            }
        };
        // 在子线程中调用支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public void showAlipayTransfer(AlipayTransferOrder order) {
        hideProgress();
        // Stored before the payment thread starts, so the handler sees this order's number when
        // the result arrives.
        orderNo = order.getTransferOrderNo();
        startAlipayPay(order.getPayParams());
    }


    /**
     * Inner, non-static class: it calls startActivity and finish on the enclosing activity and
     * reads its orderNo. context is that same activity, as passed in initViews.
     */
    public class OrderPayHandler extends Handler {
        private Context context;

        public OrderPayHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1000: // 支付
                    // Unchecked cast: msg.obj is the Map posted by startAlipayPay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // On success the confirm screen stays open underneath PayResultActivity.
                        startActivity(new Intent(BusinessConfirmOrderActivity.this, PayResultActivity.class).putExtra("orderNo", orderNo));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "6001"为用户中途取消
                        if (TextUtils.equals(resultStatus, "6001")) {

                            ToastHelper.showToast("取消支付");
                            Bundle bundle = new Bundle();
                            bundle.putString("orderNo", orderNo);
                            bundle.putInt("whereFrom", 457);

                            // After a cancel the user lands on the order's detail screen and this
                            // activity is closed, so Back does not return to the purchase page.
                            AppUtils.startActivityWithBundle(context, TransferOrderDetailActivity.class, bundle);
                            finish();
                        } else {

                            // Any other status, including an empty one, only shows a toast and
                            // keeps the user on this screen.
                            ToastHelper.showToast("支付失败");
                        }
                    }
                    break;
                case 1:
                    ToastHelper.showToast("取消支付");
                    break;
                default:
                    break;
            }
        }

        ;
    }

}
