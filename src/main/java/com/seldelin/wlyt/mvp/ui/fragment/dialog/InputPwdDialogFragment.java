/*
 * Runs a two-step confirmation for a pick-up order in a bottom dialog: the user enters a password,
 * requests a verification code, then submits the password and the code together. newInstance
 * stores the SKU detail, quantity and delivery address in the arguments; initData reads them,
 * creates a PickUpVerifyPresenter and wires the close, code and confirm clicks. loadVerifyPhone
 * answers in showPickUpVerifyPhone, which starts the countdown and keeps the returned outId.
 * loadPickUpDetail sends that outId with the code and answers in showPickUpDetail, which opens the
 * result screen and closes the dialog. Progress is shown through a ProgressDialog created on first
 * use.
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
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.api.PickUpOrderRequest;
import com.seldelin.wlyt.presenter.PickUpVerifyPresenter;
import com.seldelin.wlyt.mvp.view.PickUpDetailView;
import com.seldelin.wlyt.mvp.bean.Address;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.pickup.PickUpDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpResultActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.widget.TimerLayout;

public class InputPwdDialogFragment extends DialogFragment implements PickUpDetailView{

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
     * Order inputs read from the arguments in initData; both requests send the address phone,
     * receiver, area names and codes, street, the plan id of skusDetail, and num.
     */
    SkusDetail skusDetail;
    int num;
    Address address;
    PickUpVerifyPresenter presenter;
    /**
     * Id returned with the code response; null until showPickUpVerifyPhone runs, and sent with the
     * confirm request.
     */
    private String outId;
    private ProgressDialog progressDialog;

    private void onCloseClicked(View view){
        dismiss();
    }

    /**
     * Submits only when both code and password are non-empty; otherwise the click does nothing and
     * shows no message. outId is the one from the latest code response, or null if no code was
     * requested.
     */
    private void onConfirmClicked(View view){
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        if(!StringUtils.isEmpty(code) && !StringUtils.isEmpty(pwd)){
            //验证验证码
            presenter.loadPickUpDetail(address.getPhone(),address.getReceiver(),skusDetail.getShelvesPlanId()
                    ,num,address.getAreaNames(),address.getAreaCodes(),address.getStreet(),pwd,outId,code);
        }
    }

    /**
     * Does nothing while the countdown runs, which blocks repeated code requests; a password must
     * be entered first because it is sent with this request too.
     */
    private void onGetCodeClicked(View view){
        if(tlCode.isRunning()){
            return;
        }
        String pwd = etPwd.getText().toString();
        if(StringUtils.isNotEmpty(pwd)){

            presenter.loadVerifyPhone(address.getPhone(),address.getReceiver(), skusDetail.getShelvesPlanId(),
                    num,address.getAreaNames(),address.getAreaCodes(),address.getStreet(),pwd);

        }
    }

    public static InputPwdDialogFragment newInstance(SkusDetail skusDetail, int num, Address address){
        InputPwdDialogFragment inputPwdDialog = new InputPwdDialogFragment();
        Bundle arg = new Bundle();
        arg.putInt("num",num);
        arg.putSerializable("mine_skus",skusDetail);
        arg.putSerializable("address",address);
        inputPwdDialog.setArguments(arg);
        return inputPwdDialog;
    }

    private void initData(){
        skusDetail = (SkusDetail)getArguments().getSerializable("mine_skus");
        num = getArguments().getInt("num");
        address =(Address) getArguments().getSerializable("address");
        presenter = new PickUpVerifyPresenter(new PickUpOrderRequest(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        ivClose.setOnClickListener(this::onCloseClicked);
        tlCode.setOnClickListener(this::onGetCodeClicked);
        btnOK.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Does nothing unless the progress dialog exists and is showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates the ProgressDialog once and reuses it; a null or empty message falls back to the
     * loading string. The message is updated even while the dialog is visible, but show is called
     * only when it is hidden.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity(),
                    0);
        }
        String msg = TextUtils.isEmpty(message) ? getString(R.string.loading) : message;
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(true);
        if (progressDialog.isShowing()) return;
        progressDialog.show();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Title-less dialog from dialog_enter_pwd, anchored to the bottom at full width; binding
        // must come before initData, which sets listeners on the bound views.
        Dialog dialog = new Dialog(getActivity(),R.style.MenuDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_enter_pwd);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this,dialog);
        Window window = dialog.getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width =WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        initData();
        return dialog;
    }

    @Override
    public void onDestroy() {
        // The presenter is released in onDestroy, after onDestroyView has already unbound the
        // views.
        super.onDestroy();
        presenter.onDestroy();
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
    public void showProgress(String msg) {
        showProgressDialog("正在请求...");
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showMsg(String msg) {
    }

    @Override
    public void showPickUpVerifyPhone(VerifyPhone verifyPhone) {
        tlCode.startCountdown();
        outId = verifyPhone.getOutId();
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
    }

    @Override
    public void showPickUpDetail(PickUpDetail pickUpDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("order_no",pickUpDetail.getOrderNo());
        bundle.putInt("whereFrom",0);
        AppUtils.startActivityWithBundle(getActivity(), PickUpResultActivity.class,bundle);
        dismiss();
    }
}
