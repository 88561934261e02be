/*
 * Bottom-anchored purchase dialog created with a Shop passed as a Serializable argument.
 * onCreateDialog builds the window, binds the views and calls initView, which wires the close, buy
 * and pay-way clicks and creates and attaches a ListLoadPresenter. A buy click asks the presenter
 * to refresh; the presenter reports back through showProgress, hideProgress and showResult. A
 * pay-way click opens a separate pay-method picker and registers a BuyStoreFragmentRef built on
 * this fragment as the picker's listener. onDestroyView closes the spinner, destroys the presenter
 * and unbinds the views.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.presenter.ListLoadPresenter;
import com.seldelin.wlyt.mvp.view.ResultView;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.ui.shop.StoreOrderDetailActivity;
import com.seldelin.wlyt.util.AppUtils;

public class BuyStoreDialogFragment extends DialogFragment implements ResultView {


    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_pay_way)
    TextView tvPayWay;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Created in initView, so it is null until onCreateDialog has run.
     */
    ListLoadPresenter presenter;
    private ProgressDialog progressDialog;

    private int payType = 1;

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Sends no order data of its own; it only triggers the presenter's refresh.
     */
    private void onBuyClick(View v) {
        presenter.refresh();
    }

    private void onPayWayClick(View v) {
        // getActivity() must be non-null here, which holds only while the fragment is attached.
        PayBookWayDialogFragment dialog = PayBookWayDialogFragment.newInstanceWithParam(1);
        dialog.show(getActivity().getSupportFragmentManager(), "PayBookWayDialogFragment");
        // Sets the listener on the same picker instance right after show. The show is committed
        // through the fragment manager and does not run synchronously.
        dialog.setSelectPayListener(new BuyStoreFragmentRef(this));
    }

    public static BuyStoreDialogFragment newInstance(Shop shop) {
        BuyStoreDialogFragment fragment = new BuyStoreDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", shop);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound views.
     */
    private void initView() {
        ivClose.setOnClickListener(this::onCloseClick);
        tvProtocol.setText(Html.fromHtml("<u>交易条款<u/>"));
        btnOk.setOnClickListener(this::onBuyClick);
        tvPayWay.setOnClickListener(this::onPayWayClick);

        // A new presenter is made each time the dialog is created; the old one is destroyed in
        // onDestroyView.
        presenter = new ListLoadPresenter();
        presenter.attachView(this);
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
        // The style resource styles the dialog; the layout params below pin it to the bottom edge
        // at full width.
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置View
        dialog.setContentView(R.layout.fragment_pay_goods);
        dialog.setCanceledOnTouchOutside(true);
        //绑定UI
        unbinder = ButterKnife.bind(this, dialog);

        //设置dialog属性
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //窗口和控件属性
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

        //Logic init
        initView();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open spinner before the presenter and views are released, so no progress
        // window outlives this view.
        dismissProgress();
        presenter.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * 显示进度对话框
     */
    public void showProgressDialog(String msg) {
        // The spinner is created once and reused. An empty message falls back to the loading
        // string resource.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(), ProgressDialog.STYLE_SPINNER);
        }
        if (TextUtils.isEmpty(msg)) {
            msg = getString(R.string.loading_content);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        // A spinner that is already showing only has its message updated.
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    /**
     * 隐藏进度对话框
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void showProgress(String msg) {
        // Ignores the presenter's text and always shows the same fixed request message.
        showProgressDialog("正在请求...");
    }

    @Override
    public void hideProgress() {
        // Delegates to dismissProgress, which does nothing if no spinner exists or it is already
        // hidden.
        dismissProgress();
    }

    @Override
    public void showResult(Object result) {
        // The result argument is not used; the detail screen starts with an empty bundle.
        Bundle bundle = new Bundle();
        AppUtils.startActivityWithBundle(getActivity(), StoreOrderDetailActivity.class, bundle);
    }
}
