/*
 * Lets the user pick a payment method from a bottom-sheet list and reports the choice when the
 * dialog closes. initView reads the arguments from newInstance, and the method list is then
 * requested with the amount, platform type and shelves id. Tapping a row records it and dismisses
 * at once, and onDismiss passes the chosen method and the adapter's selected position to the
 * listener. Closing with the close icon or a touch outside also reports, using whatever was last
 * tapped or preselected.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.presenter.PayMethodsPresenter;
import com.seldelin.wlyt.mvp.view.PayMethodView2;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.PayMethod;
import com.seldelin.wlyt.mvp.ui.adapter.PayMethodAdapter;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

public class PayWayDialogFragment extends DialogFragment implements PayMethodView2 {
    @BindView(R.id.btn_ok)
    Button btnOK;//确定
    @BindView(R.id.customRecyclerView)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    Unbinder unbinder;
    PayMethodAdapter payMethodAdapter;
    OnPaySelectListener selectListener;
    PayMethodsPresenter payMethodPresenter;
    PayMethod selectedPayMethod;
    private ProgressDialog progressDialog;
    private int money;
    /**
     * Position to preselect once the methods load, see showPayMethods.
     */
    private int index;
    private int platformType;
    private String shelvesId;

    /**
     * Arguments missing from the bundle read as 0, or null for shelves_id.
     */
    private void initView() {
        money = getArguments().getInt("money");
        index = getArguments().getInt("index");
        platformType = getArguments().getInt("platform_type");
        shelvesId = getArguments().getString("shelves_id");
        customRecyclerView.setSwipeEable(false);
        customRecyclerView.setLoadMoreEable(false);
        payMethodAdapter = new PayMethodAdapter(getActivity());
        payMethodAdapter.setLogoMode(2);
        customRecyclerView.setAdapter(payMethodAdapter);
        payMethodAdapter.setOnItemClickListener(this::onPayMethodSelected);
        btnOK.setOnClickListener(view -> {

        });
        ivClose.setOnClickListener(this::onCloseClick);
    }


    private void onCloseClick(View view) {
        this.dismiss();
    }

    public static PayWayDialogFragment newInstance(int money, int index, int platform_type, String shelves_id) {
        PayWayDialogFragment fragment = new PayWayDialogFragment();
        Bundle args = new Bundle();
        args.putInt("money", money);
        args.putInt("index", index);
        args.putInt("platform_type", platform_type);
        args.putString("shelves_id", shelves_id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records the tapped row and closes the dialog. onDismiss then delivers this choice to the
     * listener.
     */
    private void onPayMethodSelected(int position) {
        selectedPayMethod = (PayMethod) this.payMethodAdapter.getData().get(position);
        this.payMethodAdapter.selectedPosition = position;
        this.payMethodAdapter.notifyDataSetChanged();
        this.dismiss();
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
        Dialog dialog = new Dialog(getActivity(), R.style.DialogFragmentTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pay_way2_layout);
        dialog.setCanceledOnTouchOutside(true);
        this.unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the sheet spans the
            // window width.
            params.width = -1;
            window.setAttributes(params);
        }
        // initView must run before loadPayMethods below, so that money, platformType and shelvesId
        // are already read from the arguments.
        initView();
        this.payMethodPresenter = new PayMethodsPresenter(ApiClient.getInstance().getApiService());
        this.payMethodPresenter.attachView(this);
        this.payMethodPresenter.loadPayMethods(1, money, platformType, shelvesId);
        return dialog;
    }

    /**
     * Unbinding sets the bound view fields to null. A second unbind would throw.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.payMethodPresenter.onDestroy();
        this.unbinder.unbind();
    }

    /**
     * Reports on dismissal whether it came from a row tap, the close icon or an outside touch. The
     * listener gets a null method if nothing was preselected or tapped.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.selectListener != null) {
            this.selectListener.onPayMethodPicked(this.selectedPayMethod, this.payMethodAdapter.selectedPosition);
        }
    }


    public void setSelectPayListener(OnPaySelectListener listener) {
        this.selectListener = listener;
    }


    @Override
    public void showPayMethods(List<PayMethod> data) {
        // index reselects the earlier choice, e.g. 2 marks the third row. An index at or past
        // the list size reselects nothing.
        if (ListUtils.isNotEmpty(data)) {
            this.payMethodAdapter.setData(data);
            // platformType is also passed to the adapter as its display mode.
            this.payMethodAdapter.setMode(this.platformType);
            if (this.index < data.size()) {
                this.payMethodAdapter.selectedPosition = this.index;
                this.selectedPayMethod = data.get(this.index);
            }
            this.payMethodAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }

    /**
     * Reuses one ProgressDialog. An empty tip falls back to the loading string, and the dialog is
     * shown only if it is not already showing.
     */
    @Override
    public void showProgress(String tip) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(getActivity(), 0);
        }
        if (TextUtils.isEmpty(tip)) {
            tip = getString(R.string.loading);
        }
        this.progressDialog.setMessage(tip);
        this.progressDialog.setCancelable(true);
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
    }

    /**
     * Receives the picked method and its row position from onDismiss.
     */
    public interface OnPaySelectListener {
        void onPayMethodPicked(PayMethod payMethod, int i);
    }
}
