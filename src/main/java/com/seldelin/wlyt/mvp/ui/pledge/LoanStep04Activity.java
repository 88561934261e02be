/*
 * Final loan step: shows the fourth contract page in a WebView and opens a password dialog once
 * the agreement box is ticked. The address, bank card, two ID pictures and the contract arrive in
 * the intent extras and are kept in fields. An SmsCode posted on RxBus reaches onSmsCodeReceived,
 * which sends those fields to the injected presenter with the tokens in
 * PledgeSelectTokenActivity.selectedTokens. showPledgeOrder then opens the result screen with the
 * new order number, and onDestroy clears the bus subscription.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.PledgeOrderView;
import com.seldelin.wlyt.presenter.PledgeOrderPresenter;
import com.seldelin.wlyt.mvp.bean.event.SmsCode;
import com.seldelin.wlyt.mvp.bean.loan.Contract;
import com.seldelin.wlyt.mvp.bean.loan.PledgeOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.InputPwdForPledgeDialogFragment;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoanStep04Activity extends BaseActivity implements PledgeOrderView {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.cbx_set_default)
    CheckBox cbxSetDefault;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    PledgeOrderPresenter presenter;

    /**
     * Contract read from the extras. Its URL list picks the page shown, and its number goes into
     * the submit call.
     */
    Contract contract;

    /**
     * Copied from the launching bundle in initViews and read again only when an SMS code arrives.
     */
    String street;
    String areaCode;
    String area;
    String cardId;
    String cardBank;
    String idPic01;
    String idPic02;

    @Override
    public int getLayoutId() {
        return R.layout.activity_loan_step04;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The right-hand title text opens a fixed protocol page in WebActivity.
        titleBar.setOnRightTextClickListener(v -> AppUtils.startWebActivity(LoanStep04Activity.this, WebActivity.class, "https://h5.example/protocol?id=419&ispage=1&version=v2"));

        // 支持javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);

        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        // 设置此属性，可以自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        //如果不设置WebViewClient，请求会跳转系统浏览器
        webView.setWebViewClient(new WebViewClient());

        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);

        // getExtras returns null when the intent has no extras, so this screen must be started
        // with a bundle that holds these keys.
        Bundle bundle = getIntent().getExtras();
        street = bundle.getString("street");
        cardId = bundle.getString("cardId");
        cardBank = bundle.getString("cardBank");
        area = bundle.getString("area");
        areaCode = bundle.getString("areaCode");
        idPic01 = bundle.getString("idPic01");
        idPic02 = bundle.getString("idPic02");

        contract = (Contract) bundle.getSerializable("contract");
        List<String> contractUrls = contract.getContractUrls();
        // The page loads only when exactly four URLs exist, and then the fourth one (index 3) is
        // shown. For example, a list of three or five URLs leaves the WebView blank.
        if (ListUtils.isNotEmpty(contractUrls) && contractUrls.size() == 4) {
            webView.loadUrl(contract.getContractUrls().get(3));
        }


        btnNext.setOnClickListener(v -> {
            // With the box unticked only a toast appears; the password dialog opens only after the
            // user agrees.
            if (!cbxSetDefault.isChecked()) {
                ToastHelper.showToast("请阅读并同意《保证合同》");
            } else {
                InputPwdForPledgeDialogFragment.newInstance().show(getSupportFragmentManager(), "InputPwdForPledgeDialogFragment");

            }
        });

        // observeOn moves delivery to the main thread, because the handler shows progress and
        // calls the presenter from UI code. The disposable joins mCompositeSubscription so that
        // onDestroy can end it.
        Disposable disposable = RxBus.getInstance()
                .toObservable(SmsCode.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(smsCode -> {
                    onSmsCodeReceived(smsCode);
                });
        mCompositeSubscription.add(disposable);
        ((App) getApplication()).addActivity(this);
    }

    /**
     * A null or empty code is ignored, so nothing is submitted and no progress is shown.
     */
    private void onSmsCodeReceived(SmsCode smsCode) throws Exception {
        if (StringUtils.isNotEmpty(smsCode.code)) {
            showProgress("");
            // The two ID pictures are sent as a list in fixed order, idPic01 then idPic02.
            List<String> pics = new ArrayList<>();
            pics.add(idPic01);
            pics.add(idPic02);
            presenter.submitPledgeOrder(PledgeSelectTokenActivity.selectedTokens, UserSession.getPhone(), pics, areaCode, street, cardId, cardBank, smsCode.code,contract.getContractNo());
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void showContract(Contract contract) {

    }

    /**
     * Receives the created order, hides the progress started in onSmsCodeReceived and passes the
     * order number under "order_no".
     */
    @Override
    public void showPledgeOrder(PledgeOrder order) {
        hideProgress();
        Bundle bundle = new Bundle();
        bundle.putString("order_no",order.getOrderNo());
        AppUtils.startActivityWithBundle(LoanStep04Activity.this, CreatePledgeResultActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the RxBus subscription, so a later SmsCode cannot reach this destroyed
        // activity.
        mCompositeSubscription.clear();
        ((App) getApplication()).removeActivity(this);
    }
}
