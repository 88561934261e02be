/*
 * Shows the largest amount the user can pledge and leads into the pledge flow. initViews starts
 * two requests. The injected LoanPresenter loads the amount, which showLoanAmount displays and
 * uses to enable the next button. A hand-built AboutPresenter fetches the protocol description,
 * which showAboutDesc stores in the static protocolDesc. Next opens LoanProtocolActivity once that
 * description exists, and an AgreePledgeProtocol event with isAgree set then opens
 * PledgeSelectTokenActivity.
 */
package com.seldelin.wlyt.mvp.ui.pledge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.rx.RxSchedulers;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.LoanView;
import com.seldelin.wlyt.mvp.view.AboutView;
import com.seldelin.wlyt.presenter.LoanPresenter;
import com.seldelin.wlyt.presenter.AboutPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.AboutDesc;
import com.seldelin.wlyt.mvp.bean.event.AgreePledgeProtocol;
import com.seldelin.wlyt.mvp.bean.loan.LoanAmount;
import com.seldelin.wlyt.mvp.bean.loan.PledgeToken;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class PledgeAmountActivity extends BaseActivity implements LoanView, AboutView {

    @Inject
    LoanPresenter pledgePresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_load_protocol)
    TextView tvLoadProtocol;

    /**
     * Built and attached by hand instead of injected, so onDestroy must release it here.
     */
    AboutPresenter walletPresenter;

    /**
     * Public static, so the last fetched description outlives this activity and is visible to
     * other classes. It stays null until the fetch answers.
     */
    public static AboutDesc protocolDesc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pledge_amount;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnNext.setOnClickListener(v -> {
            // Until the about request answers, protocolDesc is null and tapping next does nothing.
            if (protocolDesc != null) {
                AppUtils.startActivityTo(this, LoanProtocolActivity.class);
            }
        });
        tvLoadProtocol.setOnClickListener(v -> AppUtils.startWebActivity(
                PledgeAmountActivity.this, WebActivity.class, "https://h5.example/protocol?id=419&ispage=1&version=v2"));
        walletPresenter = new AboutPresenter(ApiClient.getInstance().getApiService());
        walletPresenter.attachView(this);
        walletPresenter.fetchAboutDesc();
        pledgePresenter.loadMaxAmount();

        Disposable disposable = RxBus.getInstance()
                .toObservable(AgreePledgeProtocol.class)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(this::onAgreePledgeProtocol);
        mCompositeSubscription.add(disposable);
        ((App) getApplication()).addActivity(this);
    }

    /**
     * Events with isAgree false are ignored. Each true event opens the token selection screen, so
     * two events start it twice.
     */
    private void onAgreePledgeProtocol(AgreePledgeProtocol protocol) throws Exception {
        if (protocol.isAgree) {
            AppUtils.startActivityTo(this, PledgeSelectTokenActivity.class);
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return pledgePresenter;
    }

    @Override
    public void showMaxLoan(LoanAmount amount) {
    }

    @Override
    public void showAboutDesc(AboutDesc aboutDesc) {
        // Stores the description for the next-button check; nothing is shown on screen.
        protocolDesc = aboutDesc;
    }

    @Override
    public void showPledgeTokens(List<PledgeToken> tokenList) {
    }


    @Override
    public void showLoanAmount(LoanAmount amount) {
        // A price of 0 or below disables the button. For example, 0 disables it and 1500 enables
        // it. Either way the balance shows "¥ " followed by the formatted amount.
        if(amount.getLoanPrice()>0){
            btnNext.setEnabled(true);
        }else {
            btnNext.setEnabled(false);
        }
        tvBalance.setText("¥ " + CommonUtils.formatMoney(amount.getLoanPrice()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the hand-made walletPresenter is destroyed here; the injected pledgePresenter is
        // the one returned from createPresenter.
        walletPresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }
}
