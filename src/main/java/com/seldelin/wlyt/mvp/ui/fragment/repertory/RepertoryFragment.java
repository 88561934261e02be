/*
 * Shows the logged-in user's warehouse holdings as a paged list, under a header with total value
 * and count, or a login prompt when there is no session token. The injected SkusPresenter loads
 * pages and calls back showSkus, which caches the totals in UserSession and fills the
 * HomeItemAdapter. CustomRecyclerView drives refresh and load-more through the LoadListener
 * methods. pageIndex and noMoreData are shared by onRefreshData, onLoadMore and showSkus, and are
 * reset together before each first-page load. RxBus events and becoming visible again trigger a
 * fresh first-page load when a token exists.
 */
package com.seldelin.wlyt.mvp.ui.fragment.repertory;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.presenter.SkusPresenter;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.mvp.view.SkusListView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.bean.event.RefreshRepertoryList;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.mvp.bean.token.SkusList;
import com.seldelin.wlyt.mvp.ui.adapter.HomeItemAdapter;
import com.seldelin.wlyt.mvp.ui.business.TransferDialogHelper;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CustomRecyclerView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class RepertoryFragment extends BaseFragment implements CustomRecyclerView.LoadListener, SkusListView, OutTokensView {

    @BindView(R.id.ll_brand)
    LinearLayout llBrand;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @Inject
    SkusPresenter skusPresenter;
    @BindView(R.id.recyclerview)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.titleBar)
    TitleBarView titleBar;
    HomeItemAdapter adapter;

    OutTokensNumPresenter tokenPresenter;

    /**
     * Set from whether the last returned list was empty. While it is true, load-more only stops
     * the loading indicator.
     */
    private boolean noMoreData;

    private int pageSize = 10;
    /**
     * 1-based number of the most recently requested page. onLoadMore advances it before
     * requesting.
     */
    private int pageIndex = 1;
    private boolean isFirstLoad = true;

    private void shareRepertory(View view) {
        CustomerServiceHelper.openConsult(getActivity(), getString(R.string.app_name) + "APP-仓库", 2892503);
    }

    private void goLogin(View view) {
        //跳转登录页面
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("whereFrom", 10002);
        // CLEAR_TOP reuses an existing LoginActivity on the back stack and finishes the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void onTransferClick() {
        // Three gates run in order before the tax tip dialog. Pending out-tokens open
        // OutTokensHintActivity. Then the confirm-dialog call must return true. Then
        // checkRealNameAndPayPwd must return false.
        if (UserSession.getOutTokens() > 0) {
            AppUtils.startActivityTo(getActivity(), OutTokensHintActivity.class);
            return;
        }
        // Only a false return stops here; the dialog's confirm button separately opens
        // IdentifySelectActivity.
        if (!DialogUtils.showConfirmDialog(getActivity(), "酒证为数字资产，转让须完成实名认证", "开始实名认证", "取消", new DialogUtils.OperateListener() {

            @Override
            public void onConfirm() {
                AppUtils.startActivityTo(getActivity(), IdentifySelectActivity.class);
            }

            @Override
            public void onCancel() {

            }
        })) {
            return;
        }
        if (DialogUtils.checkRealNameAndPayPwd(getActivity(), false, true, "", "")) {
            return;
        }
        TransferDialogHelper.showTaxTipDialog(getActivity(), 87, null);
    }

    /**
     * Acts only when a token is present. The totals are redrawn from the cached UserSession
     * values, then page 1 is reloaded.
     */
    private void onLogout(LogouIn bean) throws Exception {
        if (!UserSession.getToken().isEmpty()) {
            showSummary();
            onRefreshData(customRecyclerView.getmRecycler());
        }
    }

    /**
     * Same path as onLogout, run for RefreshRepertoryList events posted on RxBus.
     */
    private void onRefreshEvent(RefreshRepertoryList bean) throws Exception {
        if (!UserSession.getToken().isEmpty()) {
            showSummary();
            onRefreshData(customRecyclerView.getmRecycler());
        }
    }

    /**
     * Fills the header from cached UserSession values, so it shows before the server answers;
     * showSkus later overwrites both texts. Example: 5 tokens with 3 active gives "(5个酒证，3个可用)".
     */
    private void showSummary() {
        tvAllMoney.setText("¥ " + CommonUtils.formatMoney(UserSession.getBalance()));
        tvAllNum.setText("(" + UserSession.getTNum() + "个酒证，" + UserSession.getActiveNum() + "个可用)");
        btnLogin.setVisibility(View.GONE);
        customRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Presenter createPresenter() {
        // BaseFragment receives the injected presenter, so inject must have run before this is
        // called, or null is returned.
        return skusPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_repertory;
    }

    @Override
    public void inject() {
        component.injectRepertoryFragment(this);
    }


    @Override
    public void initView(View view) {
        customRecyclerView.setListener(this);
        customRecyclerView.setFloatRefresh(true);
        adapter = new HomeItemAdapter(getContext());
        customRecyclerView.setAdapter(adapter);
        adapter.setAnimationEnabled(false);
        adapter.setActivity(getActivity());
        // With a token, the cached header is shown, lazyLoad starts a refresh, and a separately
        // built presenter requests the out-token count. Without a token, the login screen opens at
        // once, the header is zeroed, and the list is hidden behind the login button.
        if (!UserSession.getToken().isEmpty()) {
            showSummary();
            lazyLoad();
            tokenPresenter = new OutTokensNumPresenter(new StorageTokenApi(ApiClient.getInstance().getApiService()));
            tokenPresenter.attachView(this);
            tokenPresenter.loadOutTokensNum();
        } else {
            App.startLogin(getActivity());
            tvAllMoney.setText("¥ 0.00");
            tvAllNum.setText("(0个酒证，0个可用)");
            btnLogin.setVisibility(View.VISIBLE);
            customRecyclerView.setVisibility(View.GONE);
        }
        titleBar.setOnRightBtnClickListener(v -> shareRepertory(v));
        btnLogin.setOnClickListener(v -> goLogin(v));
        adapter.setOnOpenTransferListener(this::onTransferClick);
        // Both subscriptions observe on the main thread because their handlers touch views. They
        // are added to disposables so they can be disposed along with the fragment's other
        // subscriptions.
        Disposable logoutDisposable = RxBus.getInstance().toObservable(LogouIn.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onLogout);
        Disposable refreshDisposable = RxBus.getInstance().toObservable(RefreshRepertoryList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onRefreshEvent);
        disposables.add(refreshDisposable);
        disposables.add(logoutDisposable);
    }

    @Override
    public void lazyLoad() {
        // The null check covers calls that arrive before the views are bound or after they are
        // unbound.
        if (customRecyclerView != null) {
            customRecyclerView.scrollToTopAndRefresh();
        }
    }

    public void showSetPasswordDialog() {
        DialogUtils.checkRealNameAndPayPwd(getActivity(), false, true, "", "为了您的资产安全,请设置仓库密码");
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // Example: if page 3 came back empty, noMoreData is true, and the next scroll to the
        // bottom only stops the indicator instead of requesting page 4.
        if (noMoreData) {
            customRecyclerView.stopRefreshLater();
        } else {
            // pageIndex is incremented before the request, so showSkus sees a page number above 1
            // and appends.
            skusPresenter.loadSkus(++pageIndex, pageSize);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again with a token, the totals are redrawn, the
        // set-password check runs and page 1 reloads. Without a token, it mirrors the logged-out
        // state of initView.
        if (!hidden) {
            if (!UserSession.getToken().isEmpty()) {
                showSummary();
                showSetPasswordDialog();
                onRefreshData(customRecyclerView.getmRecycler());
            } else {
                App.startLogin(getActivity());
                tvAllMoney.setText("¥ 0.00");
                tvAllNum.setText("(0个酒证，0个可用)");
                btnLogin.setVisibility(View.VISIBLE);
                customRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showSkus(SkusList skus) {
        // Caching the totals lets later showSummary calls fill the header before the next load
        // returns.
        UserSession.setBalance(skus.getTokenTotalFee());
        UserSession.setTNum(skus.getTokenTotalNum());
        UserSession.setActiveNum(skus.getTokenActiveNum());
        tvAllMoney.setText("¥ " + CommonUtils.formatMoney(skus.getTokenTotalFee()));
        tvAllNum.setText("(" + skus.getTokenTotalNum() + "个酒证，" + skus.getTokenActiveNum() + "个可用)");
        List<MineSkus> skuses = skus.getList();
        // On page 1 the list replaces the adapter data; later pages are appended.
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(skuses)) {
                customRecyclerView.showRetry("暂无数据", getResources().getDrawable(R.mipmap.notify_empty));
            }
            // A placeholder MineSkus with token type "header" is inserted at index 0 of the
            // presenter's list, so 3 items become 4, with the header row first.
            if (ListUtils.isNotEmpty(skuses)) {//有数据时添加头布局
                MineSkus header = new MineSkus();
                header.setTokenType("header");
                skuses.add(0, header);
            }
            adapter.setData(skuses);
            adapter.notifyDataSetChanged();
        } else {
            adapter.addData(skuses);
            adapter.notifyDataSetChanged();
        }
        // noMoreData is computed after the header insert, so a non-empty first page never sets it.
        noMoreData = ListUtils.isEmpty(skuses);
        customRecyclerView.stopRefreshLater();
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Resetting both before the call makes the page 1 reply replace the list rather than being
        // appended after an earlier load-more.
        noMoreData = false;
        pageIndex = 1;
        skusPresenter.loadSkus(1, pageSize);
    }

    @Override
    public void showOutTokensNum(OutTokensNum outTokensNum) {

    }
}
