/*
 * Takes a payment password typed into an edit field, mirrors its length onto a grid view, and
 * sends it to the injected presenter once six characters are present, either automatically as the
 * text changes or on the keyboard's Done action. The presenter answers through the PayView
 * callbacks: showPayMessage shows the failure panel and lets the user type again, while onPayStart
 * shows success, records the result on the owning OrderPayActivity and closes it one second later.
 * The submitting flag is shared by submitPassword and both callbacks, so only one request is
 * outstanding at a time. onCreate reads orderId and payType from the arguments that newInstance
 * stores, and submitPassword sends them with the password.
 */
package com.seldelin.wlyt.mvp.ui.pay;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PayView;
import com.seldelin.wlyt.presenter.PayOrderPresenter2;
import com.seldelin.wlyt.mvp.bean.pay.AliOrder;
import com.seldelin.wlyt.mvp.bean.pay.Order;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.gridpasswordview.NewGridPasswordView;

import javax.inject.Inject;

/**
 * Collects a six-digit payment password, submits it through payOrderPresenter, and then turns the same
 * screen into a result view. The back button's tag holds a Boolean: true after a successful
 * payment, so close finishes the activity; false means close goes back instead.
 */
public class CommitPasswordFragment extends BaseFragment implements View.OnClickListener, PayView {

    private String orderId;
    private int payType;
    private ImageView backButton;
    private EditText passwordEdit;
    private NewGridPasswordView passwordView;
    private TextView titleView;
    private OrderPayActivity activity;
    private RelativeLayout resultLayout;
    private ImageView resultIcon;
    private TextView resultTitle;
    private TextView resultMessage;
    /**
     * Cached on every text change so the Done action can check the length without measuring the
     * field again.
     */
    private int passwordLength;

    /**
     * Set by submitPassword and cleared only by showPayMessage or onPayStart; while true, any
     * further six-character input is ignored.
     */
    boolean submitting = false;

    @Inject
    PayOrderPresenter2 payOrderPresenter;


    /**
     * The keys "orderId" and "payType" must match the ones onCreate reads back.
     */
    public static CommitPasswordFragment newInstance(String orderId, int payType) {
        CommitPasswordFragment fragment = new CommitPasswordFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putInt("payType", payType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The guard matters because afterTextChanged and the Done action can both fire at length six,
     * which would otherwise send the same password twice. Before the request goes out, the result
     * title and icon are switched to a waiting state.
     */
    private void submitPassword(String password) {
        if (submitting) {
            return;
        }
        submitting = true;
        AppUtils.hideKeyboardForView(getActivity(), passwordEdit);
        resultTitle.setText("正在支付");
        resultIcon.setImageResource(R.mipmap.integral_bank_wait);
        payOrderPresenter.payWithPassword(password, orderId, payType);
    }

    /**
     * Shared by both presenter callbacks. On success the message line is hidden; on failure it is
     * shown with msg, which showPayMessage passes as an empty string.
     */
    private void showResult(boolean success, String msg) {
        resultLayout.setVisibility(View.VISIBLE);
        titleView.setText("支付结果");
        if (success) {
            resultIcon.setImageResource(R.mipmap.integral_bank_success);
            resultTitle.setText("支付成功");
            resultMessage.setVisibility(View.GONE);
        } else {
            resultIcon.setImageResource(R.mipmap.integral_bank_fail);
            resultTitle.setText("支付失败");
            resultMessage.setVisibility(View.VISIBLE);
            resultMessage.setText(msg);
        }
    }


    /**
     * new Handler() binds to the calling thread's looper, so the toast and finish run 1000 ms
     * later on that thread. The activity field must still be set when they run.
     */
    private void finishAfterDelay() {
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ToastHelper.showToast("支付成功");
                activity.finish();
            }
        };
        handler.postDelayed(runnable, 1000); //1s后执行
    }

    @Override
    public Presenter createPresenter() {
        return payOrderPresenter;
    }

    @Override
    public void inject() {
        component.injectCommitPasswordFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commit_password;
    }

    /**
     * Binds the views and marks the close button with tag false ("not yet paid") before its
     * listener is attached, so onClick's Boolean cast never sees a null tag. It then wires the
     * input listeners, focuses the field and opens the soft keyboard.
     */
    @Override
    public void initView(View view) {
        backButton = view.findViewById(R.id.btn_close);
        backButton.setTag(false);
        passwordView = view.findViewById(R.id.password);
        passwordEdit = view.findViewById(R.id.et_password);
        titleView = view.findViewById(R.id.tv_title);
        resultLayout = view.findViewById(R.id.rl_result);
        resultIcon = view.findViewById(R.id.iv_result);
        resultTitle = view.findViewById(R.id.tv_result_title);
        resultMessage = view.findViewById(R.id.tv_result_message);
        // The host must be an OrderPayActivity or this cast throws; both callbacks later write
        // payResult on it.
        activity = (OrderPayActivity)getActivity();
        backButton.setOnClickListener(this);
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing the sixth digit gives length 6, so the grid shows six filled
                // cells and the password is submitted. Deleting back to 5 only updates the grid.
                passwordLength = s.toString().length();
                passwordView.setPassword(passwordLength);
                if (passwordLength == 6) {
                    String pwd = passwordEdit.getText().toString();
                    submitPassword(pwd);
                }
            }
        });
        passwordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes Done even when fewer than six characters are typed; in
                // that case nothing is submitted.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (passwordLength == 6) {
                        String pwd = passwordEdit.getText().toString();
                        submitPassword(pwd);
                    }
                    return true;
                }
                return false;
            }
        });
        passwordEdit.setFocusable(true);
        passwordEdit.setFocusableInTouchMode(true);
        passwordEdit.requestFocus();
        AppUtils.showInputMethodDelayed(getActivity());
    }

    @Override
    public void showOrder(Order order) {

    }

    @Override
    public void showAliOrder(AliOrder aliOrder) {

    }

    /**
     * Failure path: resets submitting, clears the typed password, sets payResult to 0, shows the
     * failure panel and keeps the close button in back mode with the back icon.
     */
    @Override
    public void showPayMessage(String msg) {
        submitting = false;
        AppUtils.hideKeyboardForView(getActivity(), passwordEdit);
        // Clearing the text fires afterTextChanged with length 0, which empties the grid. Because
        // submitting was already reset, the next six digits submit again.
        passwordEdit.setText("");
        this.activity.payResult = 0;
        showResult(false, "");
        backButton.setTag(false);
        backButton.setImageDrawable(activity.getResources().getDrawable(R.mipmap.nav_back));
    }

    /**
     * Handles a successful payment: hides the input area, switches the close button to finish
     * mode, and sets payResult 1 and RESULT_OK before the delayed finish.
     */
    @Override
    public void onPayStart() {
        submitting = false;
        AppUtils.hideKeyboardForView(getActivity(), passwordEdit);
        passwordEdit.setText("");
        ((ViewGroup) passwordEdit.getParent()).setVisibility(View.GONE);
        showResult(true, null);
        backButton.setTag(true);
        // payResult and RESULT_OK are set before finishAfterDelay, so both are in place if the
        // user closes the screen during the one-second wait.
        this.activity.payResult = 1;
        this.activity.setResult(Activity.RESULT_OK);
        backButton.setImageDrawable(activity.getResources().getDrawable(R.mipmap.pop_close));
        finishAfterDelay();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_close) {
            if ((Boolean) backButton.getTag()) {
                activity.finish();
            } else {
                activity.onBackPressed();
            }
        }
    }

    /**
     * With no arguments, orderId stays null and payType stays 0, and those are the values
     * submitPassword sends.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
            payType = bundle.getInt("payType");
        }
    }

}
