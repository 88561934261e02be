/*
 * Shows a bottom-sheet payment dialog for a booking: it displays the amount and the user's phone,
 * loads the payment methods and, for a new booking, the booker's name, then creates a pay order
 * and hands it to WeChat Pay or Alipay. With a bookId, the confirm button goes straight to
 * createPayOrder. Without one, it first calls loadBookOrder, and showBookOrder then calls
 * createPayOrder with the returned id. showBookPayOrder stores queryOrder on the App before
 * starting either payment. Alipay runs on a worker thread and reports back through
 * PayResultHandler, and any IntHolder posted on RxBus closes the dialog through DismissHandler.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.api.BookOrderApi;
import com.seldelin.wlyt.presenter.BookerNamePresenter;
import com.seldelin.wlyt.presenter.OrderPresenter;
import com.seldelin.wlyt.presenter.PayMethodsPresenter;
import com.seldelin.wlyt.mvp.view.BookPayView;
import com.seldelin.wlyt.mvp.view.BookerNameView;
import com.seldelin.wlyt.mvp.view.PayMethodView2;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BookerName;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.bean.PayResult;
import com.seldelin.wlyt.mvp.bean.order.BookOrder;
import com.seldelin.wlyt.mvp.bean.order.BookPayOrder;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.bean.pay.NewOrderWechatBean;
import com.seldelin.wlyt.mvp.ui.adapter.PayMethodAdapter;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

public class PayBookWayDialogFragment extends DialogFragment implements PayMethodView2, BookPayView,BookerNameView {
    /**
     * Amount as passed in under "param". initView divides it by 100 for display, and
     * showBookPayOrder copies it unchanged into queryOrder.payAmount.
     */
    private int price;
    @BindView(R.id.tv_price)
    TextView tvPrice;//总金额
    @BindView(R.id.btn_ok)
    Button btnOK;//确定
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_name)
    EditText etName;
    Unbinder unbinder;
    PayMethodAdapter payMethodAdapter;
    OnPayBookSelectListener selectListener;
    PayMethodsPresenter payMethodPresenter;
    OrderPresenter bookPresenter;
    BookerNamePresenter bookerNamePresenter;
    /**
     * Null until showPayMethods preselects the first row or a row is tapped. onConfirmClick does
     * nothing while it is null, and showBookOrder reads its type.
     */
    PayMethod selectedPayMethod;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    DismissHandler dismissHandler;
    /**
     * Set only by showBookOrder. showBookPayOrder copies it into queryOrder when there is no
     * bookId.
     */
    private int orderId;//订单id
    private ProgressDialog progressDialog;
    private int activityId;
    /**
     * A non-empty value selects the existing-booking path: the name field is locked and confirm
     * pays this id directly.
     */
    private String bookId;
    private String bookerName;
    private PayResultHandler payResultHandler;
    protected CompositeDisposable disposables = new CompositeDisposable(); // 管理RxJava中订阅后的Disposable对象
    /**
     * Shared by both pay paths and handed to the App through setQueryOrder. Its fields are filled
     * in onConfirmClick and showBookPayOrder.
     */
    QueryOrder queryOrder = new QueryOrder();

    /**
     * Builds a WeChat PayReq from the server-supplied fields and sends it through the WeChat SDK,
     * registering the app id first. A null bean sends nothing.
     */
    private void startWechatPay(NewOrderWechatBean wechatBean) {
        if (wechatBean == null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), null);
        api.registerApp(wechatBean.getAppid());
        PayReq request = new PayReq();
        request.appId = wechatBean.getAppid();
        request.partnerId = wechatBean.getPartnerid();
        request.prepayId = wechatBean.getPrepayid();
        // Fixed package value, not taken from the bean.
        request.packageValue = "Sign=WXPay";
        request.nonceStr = wechatBean.getNoncestr();
        request.timeStamp = wechatBean.getTimestamp();
        request.sign = wechatBean.getSign();
        api.sendReq(request);
    }


    private void initView() {
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);

        tvPhone.setText(UserSession.getPhone());//设置当前用户手机号
        // For example, a price of 1250 is passed to formatMoney as 12.5. The float cast keeps the
        // fraction that integer division would drop.
        tvPrice.setText("¥" + CommonUtils.formatMoney((float) price / 100));//设置金额
        // A known bookId shows the stored name read-only. Otherwise the user types it, though
        // showBookerName may lock the field later.
        if (StringUtils.isNotEmpty(bookId)) {
            etName.setText(bookerName);
            etName.setEnabled(false);
        } else {
            etName.setEnabled(true);
        }
        payMethodAdapter = new PayMethodAdapter(getActivity());
        customRecyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this::onPayMethodSelected);
        btnOK.setOnClickListener(this::onConfirmClick);
        ivClose.setOnClickListener(this::onCloseClick);

        // Both handlers are created here, on the thread running onCreateDialog, so their messages
        // are handled on that thread's looper.
        payResultHandler = new PayResultHandler(getActivity());
        dismissHandler = new DismissHandler(getActivity());
        // Any IntHolder on RxBus closes this dialog, whatever its value. The subscription is kept
        // in disposables, which onDestroyView clears.
        Disposable subscribe = RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPayEventReceived);
        disposables.add(subscribe);
    }

    /**
     * Updates the selection both here and in the adapter, then redraws all rows so the chosen one
     * is shown as selected.
     */
    private void onPayMethodSelected(int position) {
        selectedPayMethod = (PayMethod) payMethodAdapter.getData().get(position);
        payMethodAdapter.selectedPosition = position;
        payMethodAdapter.notifyDataSetChanged();
    }

    private void onConfirmClick(View view) {
        if (selectedPayMethod == null) {
            return;
        }
        // Existing booking: queryOrder gets type 2 and the booking id before the pay order is
        // requested. Integer.parseInt throws if bookId is not numeric.
        if (StringUtils.isNotEmpty(bookId)) {
            showProgress("生成订单...");
            queryOrder.type = 2;
            queryOrder.id = Integer.parseInt(bookId);
            ((App) getActivity().getApplication()).setQueryOrder(queryOrder);
            bookPresenter.createPayOrder(bookId, selectedPayMethod.getType());
        } else {
            // This local shadows the field. An empty name stops here with a toast and sends no
            // request.
            String bookerName = etName.getText().toString();
            if (StringUtils.isEmpty(bookerName)) {
                ToastHelper.showToast("请输入您的姓名");
                return;
            }
            showProgress("生成订单...");
            // The result arrives in showBookOrder, which continues with createPayOrder.
            bookPresenter.loadBookOrder(activityId, bookerName);
        }

    }

    private void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * The IntHolder's value is ignored. Posting to dismissHandler defers the close to a later pass
     * of the handler's looper.
     */
    private void onPayEventReceived(IntHolder holder) throws Exception {
        dismissHandler.sendEmptyMessage(0);
    }


    /**
     * The first argument is stored under "activityId", which onCreateDialog reads back. When it is
     * nonzero, it triggers the booker-name lookup, and it is the value passed to loadBookOrder.
     */
    public static PayBookWayDialogFragment newInstanceWithActivity(int orderId, Integer money) {

        PayBookWayDialogFragment fragment = new PayBookWayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param", money);
        bundle.putInt("activityId", orderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only the amount is set, so activityId reads as 0 and bookId as null. This selects the
     * new-booking path with no name lookup.
     */
    public static PayBookWayDialogFragment newInstanceWithParam(Integer money) {

        PayBookWayDialogFragment fragment = new PayBookWayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param", money);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Supplies an existing booking id and name, so confirm pays that booking without creating a
     * new order.
     */
    public static PayBookWayDialogFragment newInstanceWithBook(String bookId, String bookerName, Integer money) {

        PayBookWayDialogFragment fragment = new PayBookWayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("param", money);
        bundle.putString("bookId", bookId);
        bundle.putString("name", bookerName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read here, before initView uses them. getInt returns 0 and getString
        // returns null for keys a factory did not set.
        price = getArguments().getInt("param");
        activityId = getArguments().getInt("activityId");
        bookId = getArguments().getString("bookId");
        bookerName = getArguments().getString("name");
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pay_bill_layout);
        dialog.setCanceledOnTouchOutside(true);
        // Views exist only after setContentView above, and initView needs them bound.
        unbinder = ButterKnife.bind(this, dialog);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        payMethodPresenter = new PayMethodsPresenter(ApiClient.getInstance().getApiService());
        payMethodPresenter.attachView(this);
        // Requests the payment method list. The results come back through showPayMethods.
        payMethodPresenter.loadPayMethods(0, 0, 1, "");
        bookPresenter = new OrderPresenter(new BookOrderApi(ApiClient.getInstance().getApiService()));
        bookPresenter.attachView(this);
        bookerNamePresenter = new BookerNamePresenter(ApiClient.getInstance().getApiService());
        bookerNamePresenter.attachView(this);
        // The booker-name lookup runs only for a nonzero activity id.
        if (activityId != 0) {
            bookerNamePresenter.loadBookerName(activityId);
        }
        initView();
        return dialog;
    }

    /**
     * Tears down in reverse of setup: the three presenters, then the RxBus subscription, then the
     * view bindings, which set the bound view fields to null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        payMethodPresenter.onDestroy();
        bookPresenter.onDestroy();
        bookerNamePresenter.onDestroy();
        disposables.clear();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    public void setSelectPayListener(OnPayBookSelectListener listener) {
        this.selectListener = listener;
    }


    /**
     * A non-empty returned name is shown and locked. A null result or an empty name leaves the
     * field editable.
     */
    @Override
    public void showBookerName(BookerName bookerName) {
        if (bookerName != null && StringUtils.isNotEmpty(bookerName.getName())) {
            etName.setEnabled(false);
            etName.setText(bookerName.getName());
        } else {
            etName.setEnabled(true);
        }
    }

    /**
     * Second step of the new-booking path: it keeps the order id and requests a pay order for it,
     * using the method chosen at confirm time.
     */
    @Override
    public void showBookOrder(BookOrder bookOrder) {
        orderId = bookOrder.getId();
        bookPresenter.createPayOrder(String.valueOf(orderId), selectedPayMethod.getType());
    }

    /**
     * The first method is preselected so confirm works without a tap. An empty list changes
     * nothing and leaves selectedPayMethod as it was.
     */
    @Override
    public void showPayMethods(List<PayMethod> data) {
        if (ListUtils.isNotEmpty(data)) {
            payMethodAdapter.setData(data);
            payMethodAdapter.selectedPosition = 0;
            selectedPayMethod = data.get(0);
            payMethodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showBookObject(Object object) {

    }

    /**
     * Final step of both paths: it saves queryOrder on the App, then starts WeChat Pay when
     * pay_info is present, or else Alipay when alipay_info is non-empty.
     */
    @Override
    public void showBookPayOrder(BookPayOrder bookPayOrder) {
        hideProgress();
        // With a bookId, id was already set in onConfirmClick. Otherwise it comes from
        // showBookOrder.
        if (StringUtils.isEmpty(bookId)) {
            queryOrder.id = orderId;
        }
        queryOrder.type = 2;
        queryOrder.payAmount = price;
        ((App) getActivity().getApplication()).setQueryOrder(queryOrder);
        NewOrderWechatBean wechatBean = bookPayOrder.getPay_info();
        if (wechatBean != null) {
            startWechatPay(wechatBean);
        } else {
            String alipayInfo = bookPayOrder.getAlipay_info();
            if(!alipayInfo.isEmpty()){
                startAlipay(alipayInfo);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }

    /**
     * Reuses one ProgressDialog. An empty tip falls back to the loading string, and a dialog
     * already showing only gets its message updated.
     */
    @Override
    public void showProgress(String tips) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), 0); //设置对话框风格
        }
        if (TextUtils.isEmpty(tips)) {
            tips = getString(R.string.loading);
        }
        progressDialog.setMessage(tips);
        progressDialog.setCancelable(true);
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * payV2 blocks, so it runs on a new thread. The result map goes to payResultHandler with what
     * 1000, so it is handled on the handler's thread rather than the worker.
     */
    private void startAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1000;
                msg.obj = result;
                payResultHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 返回结果
     */
    public class PayResultHandler extends Handler {
        private Context context;

        public PayResultHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ToastHelper.showToast("取消支付");
                    break;
                case 1000: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.SUCCESS));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastHelper.showToast("取消支付");
                        } else {
                            startActivity(new Intent(getActivity(), WXPayEntryActivity.class).putExtra("whereFrom", 50).putExtra("result", WXPayEntryActivity.FAIL));
                        }
                    }
                    break;
                }

            }
        }

    }

    public interface OnPayBookSelectListener {
    }

    /**
     * Closes the dialog on any message it receives.
     */
    private class DismissHandler extends Handler {
        private Context context;

        DismissHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // dismissAllowingStateLoss lets the close go ahead even after the host's state has
            // been saved, where a plain dismiss would throw.
            PayBookWayDialogFragment.this.dismissAllowingStateLoss();
        }
    }
}
