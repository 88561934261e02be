/*
 * Confirms a pick-up for the voucher in a bottom sheet dialog. onCreateDialog binds the layout,
 * and initData restores the SkusDetail and the count from the arguments and sets up a
 * PickUpDetailPresenter with the click handlers. The code button sends plan id, count and password
 * to loadVerifyPhone; showStatusVerifyPhone keeps the returned outId and starts the timer. OK
 * sends plan id, count, password, outId and code to loadPickUpDetail, and showStatusPickUp opens
 * the result screen and closes the dialog. The presenter lasts until onDestroy, and the views are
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
import com.seldelin.wlyt.api.GiftPickupRequest;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpResultActivity;
import com.seldelin.wlyt.mvp.view.PickUpStatusView;
import com.seldelin.wlyt.presenter.PickUpDetailPresenter;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TimerLayout;

/**
 * Bottom dialog for a pick-up voucher (pick-up by someone else). The user enters a password,
 * requests an SMS code, then submits with both; no address is needed.
 */
public class InputPwdForPickGiftDialogFragment extends DialogFragment implements PickUpStatusView {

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
     * Read back from the arguments; only its shelves plan id is used, for both requests.
     */
    SkusDetail skusDetail;
    /**
     * The count passed in by newInstance, sent unchanged with the code request and with the
     * submit.
     */
    int num;
    PickUpDetailPresenter presenter;
    /**
     * Set by showStatusVerifyPhone; stays null until a code was requested.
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
            // No progress dialog is shown for the submit. The outId sent is whatever the last code
            // answer set, or null if none came.
            presenter.loadPickUpDetail(skusDetail.getShelvesPlanId(), num, pwd, outId, code);
        }
    }

    private void onGetCodeClicked(View view) {
        // While the countdown runs, further taps do not request another code.
        if (tlCode.isRunning()) {
            return;
        }
        String pwd = etPwd.getText().toString();
        // An empty password sends nothing, because the code request includes it.
        if (StringUtils.isNotEmpty(pwd)) {
            presenter.loadVerifyPhone(skusDetail.getShelvesPlanId(), num, pwd);
        }
    }

    /**
     * SkusDetail goes into the Bundle as a Serializable so initData can read it back, also after
     * the fragment is recreated.
     */
    public static InputPwdForPickGiftDialogFragment newInstance(SkusDetail skusDetail, int num) {
        InputPwdForPickGiftDialogFragment dialog = new InputPwdForPickGiftDialogFragment();
        Bundle arg = new Bundle();
        arg.putInt("num", num);
        arg.putSerializable("mine_skus", skusDetail);
        dialog.setArguments(arg);
        return dialog;
    }

    private void initData() {
        // A fragment not built by newInstance has no arguments, so this line depends on
        // newInstance having run.
        skusDetail = (SkusDetail) getArguments().getSerializable("mine_skus");
        num = getArguments().getInt("num");
        presenter = new PickUpDetailPresenter(new GiftPickupRequest(ApiClient.getInstance().getApiService()));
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
        // Binds against the Dialog because the content is set on it rather than on a fragment
        // view.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity plus full width gives the sheet placement.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // Needs the bound views for the listeners, so it follows bind.
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per view; a second unbind throws.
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
     * Presenter messages are not shown in this dialog.
     */
    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void showStatusVerifyPhone(VerifyPhone verifyPhone) {
        // The countdown starts only once the server answered. Focus then moves to the code field.
        tlCode.startCountdown();
        outId = verifyPhone.getOutId();
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
    }

    /**
     * whereFrom 1 makes the result screen offer sending the voucher instead of the order detail.
     */
    @Override
    public void showStatusPickUp(PickUpDetail pickUpDetail) {
        Bundle bundle = new Bundle();
        // The order number from the answer identifies the pick-up order on the next screen.
        bundle.putString("order_no", pickUpDetail.getOrderNo());
        bundle.putInt("whereFrom", 1);
        AppUtils.startActivityWithBundle(getActivity(), PickUpResultActivity.class, bundle);
        // Dismissed after the start call, while getActivity still returns the host.
        dismiss();
    }
}
