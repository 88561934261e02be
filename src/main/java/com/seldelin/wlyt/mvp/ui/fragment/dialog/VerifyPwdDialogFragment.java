/*
 * Shows a bottom dialog that asks for a password and checks it through VerifyPresenter. Confirm
 * sends a non-empty password and shows a progress dialog. The presenter answers with onPassed,
 * which closes the dialog and opens OpenTransferStep01Activity, or with showMsg, which closes the
 * progress and shows a toast. The forgot-password link opens ValidateIndentityActivity instead. Of
 * the view callbacks, only showMsg and onPassed act; the others have empty bodies.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.api.SecurityCodeApi;
import com.seldelin.wlyt.presenter.VerifyPresenter;
import com.seldelin.wlyt.mvp.view.ConditionView;
import com.seldelin.wlyt.mvp.bean.Condition;
import com.seldelin.wlyt.mvp.ui.business.OpenTransferStep01Activity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.ValidateIndentityActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;

/**
 * 身份信息验证alert
 */

public class VerifyPwdDialogFragment extends DialogFragment implements ConditionView {
    Unbinder unbinder;
    /**
     * Created and attached in setupViews, and released in onDestroy rather than together with the
     * views.
     */
    VerifyPresenter presenter;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.btn_ok)
    Button btnOK;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;

    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomSheetDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_verify_pwd);
        dialog.setCanceledOnTouchOutside(true);
        // Binding comes before setupViews, which uses the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();

        WindowManager.LayoutParams layoutParams;
        if (window != null) {
            layoutParams = window.getAttributes();
            // 设置显示位置在底部
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;

            dialog.getWindow().setAttributes(layoutParams);
        }
        // Clearing this flag lets the soft keyboard show over the dialog for etPwd.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


        setupViews();
        return dialog;
    }

    private void setupViews() {
        presenter = new VerifyPresenter(new SecurityCodeApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        ivClose.setOnClickListener(view -> onCloseClicked(view));
        tvForgetPwd.setOnClickListener(view -> onForgetPwdClicked(view));
        btnOK.setOnClickListener(view -> onConfirmClicked(view));

        // Focus is taken at once, but the keyboard call waits 100 ms because the dialog window is
        // not yet shown while onCreateDialog runs.
        etPwd.setFocusableInTouchMode(true);
        etPwd.requestFocus();
        etPwd.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) etPwd.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etPwd, 0);
            }
        }, 100);

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onForgetPwdClicked(View view) {
        Intent intent = new Intent(getActivity(), ValidateIndentityActivity.class);
        // whereFrom 209 is passed for the target activity to read; this dialog closes right after
        // starting it.
        intent.putExtra("whereFrom", 209);
        startActivity(intent);
        dismiss();
    }

    private void onConfirmClicked(View view) {
        String password = etPwd.getText().toString();
        // An empty password does nothing and shows no message.
        if (StringUtils.isEmpty(password))
            return;
        // hideProgress is empty in this class, so showMsg and onPassed close this progress through
        // dismissProgress.
        showLoading("正在请求...");
        presenter.checkPass(password);
    }

    /**
     * The bundle is empty; this class reads no argument.
     */
    public static VerifyPwdDialogFragment newInstance() {
        VerifyPwdDialogFragment verifyPwdDialogFragment = new VerifyPwdDialogFragment();
        Bundle bundle = new Bundle();
        verifyPwdDialogFragment.setArguments(bundle);
        return verifyPwdDialogFragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void showMsg(String msg) {
        // Called when the check fails; the dialog stays open so the user can retry.
        dismissProgress();
        ToastHelper.showToast(msg);
    }

    @Override
    public void showCondition(Condition condition) {

    }

    /**
     * Reuses one ProgressDialog; an empty tip shows the loading string, and a dialog that is
     * already showing only gets the new message.
     */
    public void showLoading(String tip) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this.getActivity(), 0);
        }
        String mes = TextUtils.isEmpty(tip) ? getString(R.string.loading) : tip;
        progressDialog.setMessage(mes);
        progressDialog.setCancelable(true);
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onSecurityCodeReset() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showProgress(String status) {

    }

    /**
     * Does nothing when no progress dialog exists or it is hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPassed() {// 关闭弹窗并进入开通转让流程
        // The progress closes first, then this dialog, before the next activity starts;
        // getActivity is still set here because dismiss does not detach the fragment at once.
        dismissProgress();
        dismiss();
        AppUtils.startActivityTo(getActivity(), OpenTransferStep01Activity.class);
    }
}
