/*
 * Collects the password and SMS code for a pledge loan in a bottom sheet dialog. initData creates
 * a ResetPasswordPresenter over a PledgeLoanRequest and wires the handlers. The code button sends
 * the password through submitRequest, and showBaseResult either starts the timer or shows the
 * server error. OK does not call the server: it posts the code on RxBus and closes, leaving the
 * submit to whatever listens for SmsCode. The progress callbacks do nothing, so no loading dialog
 * appears.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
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
import com.seldelin.wlyt.api.PledgeLoanRequest;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.BaseBean;
import com.seldelin.wlyt.mvp.bean.event.SmsCode;
import com.seldelin.wlyt.mvp.view.BaseResultView;
import com.seldelin.wlyt.presenter.ResetPasswordPresenter;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TimerLayout;

/**
 * Bottom dialog of the last pledge loan step. The password is sent with the SMS code request; the
 * typed code goes back to LoanStep04Activity as an SmsCode event, which submits the order.
 */
public class InputPwdForPledgeDialogFragment extends DialogFragment implements BaseResultView {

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
     * Created in initData; it needs no arguments, because newInstance passes none.
     */
    ResetPasswordPresenter presenter;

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
            // Only the code is posted; the typed password is not part of the event.
            RxBus.getInstance().post(new SmsCode(code));
            dismiss();
        }
    }

    private void onGetCodeClicked(View view) {
        // While the countdown runs, further taps do not request another code.
        if (tlCode.isRunning()) {
            return;
        }
        String pwd = etPwd.getText().toString();
        if (StringUtils.isNotEmpty(pwd)) {
            // submitRequest takes only the password, and its answer comes back through
            // showBaseResult.
            presenter.submitRequest(pwd);
        }
    }

    /**
     * No arguments are needed; all input comes from the dialog fields.
     */
    public static InputPwdForPledgeDialogFragment newInstance() {
        return new InputPwdForPledgeDialogFragment();
    }

    private void initData() {
        presenter = new ResetPasswordPresenter(new PledgeLoanRequest(ApiClient.getInstance().getApiService()));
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
        // Binding uses the Dialog because the content is set on it; initData below needs these
        // views.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity and full width place the dialog as a sheet.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initData; it runs after onDestroyView.
        presenter.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must run once per view; the binding throws on a second unbind.
        unbinder.unbind();
    }

    @Override
    public void showProgress(String msg) {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages are shown as toasts; nothing else reacts to them.
        ToastHelper.showToast(msg);
    }

    /**
     * The reply is not unwrapped, so errorCode tells whether the code was sent (200) or the
     * password was refused.
     */
    @Override
    public void showBaseResult(BaseBean baseBean) {
        // For example, errorCode 401 shows baseBean.error and leaves the timer idle, so the code
        // button can be tapped again.
        if (baseBean.errorCode == 200) {
            tlCode.startCountdown();
            etCode.setFocusable(true);
            etCode.setFocusableInTouchMode(true);
            etCode.requestFocus();
        } else {
            ToastHelper.showToast(baseBean.error);
        }
    }
}
