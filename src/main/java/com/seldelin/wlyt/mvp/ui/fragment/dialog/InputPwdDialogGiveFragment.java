/*
 * Confirms a gift order with a password and a verification code in a bottom dialog, using the same
 * layout and two-step flow as the pick-up password dialog. newInstance packs the plan id,
 * quantity, receiver phone, gift message, gift card id and call name into the arguments; initData
 * reads them back, creates a GiveOrderPresenter and wires the clicks. verifyPhone answers in
 * showGiveVerifyPhone, which starts the countdown and keeps outId. submitGiveOrder sends that
 * outId with the code and answers in showGiveOrderDetail. That method opens the share result
 * screen, posts a RefreshRepertoryList event on RxBus and dismisses the dialog.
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
import com.seldelin.wlyt.api.GiftOrderApi2;
import com.seldelin.wlyt.presenter.GiveOrderPresenter;
import com.seldelin.wlyt.mvp.view.GiveOrderView;
import com.seldelin.wlyt.mvp.bean.VerifyPhone;
import com.seldelin.wlyt.mvp.bean.event.RefreshRepertoryList;
import com.seldelin.wlyt.mvp.bean.give.GiveOrderDetail;
import com.seldelin.wlyt.mvp.ui.give.ShareResultDialogActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TimerLayout;

public class InputPwdDialogGiveFragment extends DialogFragment implements GiveOrderView {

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
     * Gift order inputs taken from the arguments in initData and forwarded unchanged to the
     * presenter; callName goes only with the final submit, not with the code request.
     */
    int shelvesPlanId;
    GiveOrderPresenter presenter;
    int num;
    String receiverPhone;
    String giftMessage;
    int giftCardId;
    String callName;
    /**
     * Set from the code response; null until a code has been requested, and sent with
     * submitGiveOrder.
     */
    private String outId;
    private ProgressDialog progressDialog;

    private void onCloseClicked(View view){
        dismiss();
    }

    /**
     * Both code and password must be non-empty, otherwise nothing happens; the submitted order
     * carries the outId of the latest code response.
     */
    private void onConfirmClicked(View view){
        String code = etCode.getText().toString();
        String pwd = etPwd.getText().toString();
        if(!StringUtils.isEmpty(code) && !StringUtils.isEmpty(pwd)){
            //验证验证码
            presenter.submitGiveOrder(outId,code,shelvesPlanId,num,receiverPhone,pwd,giftMessage,giftCardId,callName);
        }
    }

    /**
     * No request while the countdown runs; a password is required because verifyPhone sends it
     * along with the gift details.
     */
    private void onGetCodeClicked(View view){
        if(tlCode.isRunning()){
            return;
        }
        String pwd = etPwd.getText().toString();
        if(StringUtils.isNotEmpty(pwd)){

            presenter.verifyPhone(shelvesPlanId,num,receiverPhone,pwd,giftMessage,giftCardId);

        }
    }

    /**
     * All six values travel under fixed keys that initData reads back; a key changed on only one
     * side would read back as 0 or null.
     */
    public static InputPwdDialogGiveFragment newInstance(int shelvesPlanId, int num, String receiverPhone, String giftMessage, int giftCardId,String callName){
        InputPwdDialogGiveFragment inputPwdDialog = new InputPwdDialogGiveFragment();
        Bundle arg = new Bundle();
        arg.putInt("shelvesPlanId",shelvesPlanId);
        arg.putInt("num",num);
        arg.putString("receiverPhone",receiverPhone);
        arg.putString("giftMessage",giftMessage);
        arg.putInt("giftCardId",giftCardId);
        arg.putString("call_name",callName);
        inputPwdDialog.setArguments(arg);
        return inputPwdDialog;
    }

    private void initData(){
        shelvesPlanId = getArguments().getInt("shelvesPlanId");
        num = getArguments().getInt("num");
        receiverPhone = getArguments().getString("receiverPhone");
        giftMessage = getArguments().getString("giftMessage");
        giftCardId = getArguments().getInt("giftCardId");
        callName = getArguments().getString("call_name");
        presenter = new GiveOrderPresenter(new GiftOrderApi2(ApiClient.getInstance().getApiService()));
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
     * Created on first use and reused; a null or empty message falls back to the loading string,
     * and show is called only when the dialog is not already visible.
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
        // Title-less dialog from dialog_enter_pwd at the bottom, full width, closable by a tap
        // outside; binding must come before initData, which attaches click listeners to the bound
        // views.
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
        super.onDestroy();
        // The presenter lives until the fragment is destroyed, longer than the view.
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
        // The incoming msg is not shown; a fixed text is used instead.
        showProgressDialog("正在请求...");
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void showMsg(String msg) {
        // Presenter messages appear as toasts.
        ToastHelper.showToast(msg);
    }

    @Override
    public void showGiveVerifyPhone(VerifyPhone verifyPhone) {
        // The countdown started here also blocks further code requests through the isRunning check
        // in onGetCodeClicked; the returned outId is kept for the submit, and focus moves to the
        // code field.
        tlCode.startCountdown();
        outId = verifyPhone.getOutId();
        etCode.setFocusable(true);
        etCode.setFocusableInTouchMode(true);
        etCode.requestFocus();
    }

    @Override
    public void showGiveOrderDetail(GiveOrderDetail giveOrderDetail) {
        Bundle bundle = new Bundle();
        bundle.putString("bid",giveOrderDetail.getOrderNo());
        bundle.putString("code",giveOrderDetail.getGiftCardCode());
        AppUtils.startActivityWithBundle(getActivity(),ShareResultDialogActivity.class,bundle);
        RxBus.getInstance().post(new RefreshRepertoryList());
        dismiss();
    }
}
