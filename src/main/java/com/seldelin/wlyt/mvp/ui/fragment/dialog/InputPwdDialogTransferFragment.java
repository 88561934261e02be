/*
 * Publishes a transfer listing from a bottom sheet dialog. onCreateDialog builds and binds the
 * layout, then initData reads the arguments from newInstance, creates a MarketPresenter and wires
 * the three click handlers. The code button calls loadVerifyPhone with the password, and the
 * answer arrives in showVerifyPhone, which stores outId and starts the timer. OK then sends outId,
 * code, password and the listing values to createMarketSku, under a progress dialog that
 * showMarketSku or showMsg closes. The presenter lives until onDestroy, while the bound views are
 * released in onDestroyView.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.MarketTransferApi;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.business.MarketSku;
import com.seldelin.wlyt.mvp.ui.business.PublishResultActivity;
import com.seldelin.wlyt.mvp.view.MarketSkuView;
import com.seldelin.wlyt.presenter.MarketPresenter;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TimerLayout;

/**
 * Bottom dialog that publishes a transfer listing. The user enters a password, requests an SMS
 * code, then submits both with the plan, quantity and unit price.
 */
public class InputPwdDialogTransferFragment extends DialogFragment implements MarketSkuView {

    Unbinder unbinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_ok)
    Button btnOK;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    /**
     * shelvesPlanId, num and price come only from the arguments and are passed unchanged to
     * createMarketSku.
     */
    int shelvesPlanId;
    int num;
    double price;
    /**
     * Built by hand in initData, where attachView makes this fragment the receiver of its
     * callbacks.
     */
    MarketPresenter presenter;
    /**
     * Set by showVerifyPhone; stays null until a code was requested.
     */
    private String outId;
    private ProgressDialog progressDialog;

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Both code and password must be non-empty. Otherwise the tap is ignored silently.
     */
    private void onConfirmClicked(View view) {
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        if (!StringUtils.isEmpty(code) && !StringUtils.isEmpty(pwd)) {
            showProgress(null);
            // outId is still null here if no code was requested in this dialog, and it is sent as
            // it is.
            presenter.createMarketSku(outId, code, shelvesPlanId, num, pwd, price);
        }
    }

    private void onGetCodeClicked(View view) {
        // While the countdown runs, further taps do not request another code.
        if (tlCode.isRunning()) {
            return;
        }
        String pwd = etPwd.getText().toString();
        // An empty password sends nothing, because the code request carries it.
        if (StringUtils.isNotEmpty(pwd)) {
            presenter.loadVerifyPhone(pwd);
        }
    }

    /**
     * The values go through the arguments Bundle so initData can read them back, also after the
     * fragment is recreated.
     */
    public static InputPwdDialogTransferFragment newInstance(int shelvesPlanId, int num, double price) {
        InputPwdDialogTransferFragment dialog = new InputPwdDialogTransferFragment();
        Bundle arg = new Bundle();
        arg.putInt("shelvesPlanId", shelvesPlanId);
        arg.putInt("num", num);
        arg.putDouble("price", price);
        dialog.setArguments(arg);
        return dialog;
    }

    private void initData() {
        // getArguments must be set; a fragment created without newInstance has no arguments and
        // fails here.
        shelvesPlanId = getArguments().getInt("shelvesPlanId");
        num = getArguments().getInt("num");
        price = getArguments().getDouble("price");
        presenter = new MarketPresenter(new MarketTransferApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        ivClose.setOnClickListener(this::onCloseClicked);
        tlCode.setOnClickListener(this::onGetCodeClicked);
        btnOK.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enter_pwd);
        dialog.setCanceledOnTouchOutside(true);
        // Binding targets the Dialog rather than a fragment view because the content is set on the
        // Dialog; the views exist only after setContentView.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchors the window to the bottom edge at full width, which gives the sheet layout.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // initData needs the bound views for its listeners, so it runs after bind.
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view lifecycle; the binding throws if it is unbound twice.
        unbinder.unbind();
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog == null) {
            // Theme 0 lets the dialog take its theme from the activity.
            progressDialog = new ProgressDialog(getActivity(), 0);
        }
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.loading) : msg);
        progressDialog.setCancelable(true);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * A failed submit (wrong password or code) is shown as a toast.
     */
    @Override
    public void showMsg(String msg) {
        hideProgress();
        ToastHelper.showToast(msg);
    }

    @Override
    public void showVerifyPhone(VerifyPhone verifyPhone) {
        // The countdown starts only once the server answered. Focus then moves to the code field.
        tlCode.startCountdown();
        outId = verifyPhone.getOutId();
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
    }

    /**
     * The result screen opens the new listing by its transfer market number.
     */
    @Override
    public void showMarketSku(MarketSku marketSku) {
        hideProgress();
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", marketSku.getTransferMarketNo());
        // The activity is started before dismiss, while getActivity still returns the host.
        AppUtils.startActivityWithBundle(getActivity(), PublishResultActivity.class, bundle);
        dismiss();
    }
}
