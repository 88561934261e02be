/*
 * Shows a bottom-anchored dialog that lists the coupons of one batch and lets the user claim a
 * coupon or view its tokens. newInstance stores the batch number in the arguments. onCreateDialog
 * builds the window, binds the views with ButterKnife and calls initViews, which creates a
 * CouponPresenter, wires the adapter callbacks and starts a refresh at once. A refresh and a
 * successful claim both request page 1 with a page size of 10. The presenter answers through the
 * CouponView callbacks showCoupons, onCouponClaimed and showCouponTokens, and onDestroyView
 * releases the presenter and clears the view bindings.
 */
package com.seldelin.wlyt.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.api.CouponApi;
import com.seldelin.wlyt.presenter.CouponPresenter;
import com.seldelin.wlyt.mvp.view.CouponView;
import com.seldelin.wlyt.mvp.bean.CouponList;
import com.seldelin.wlyt.mvp.bean.HomeCoupon;
import com.seldelin.wlyt.mvp.bean.RecommendCouponLst;
import com.seldelin.wlyt.mvp.bean.TokensForCoupon;
import com.seldelin.wlyt.mvp.ui.adapter.CouponDrawItemAdapter;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.CustomRecyclerView;

import java.util.List;

public class CouponsFragment extends DialogFragment implements CustomRecyclerView.LoadListener, CouponView {
    /**
     * Handle returned by ButterKnife.bind in onCreateDialog; it is unbound in onDestroyView, after
     * which the bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.customRecyclerView_coupons)
    CustomRecyclerView customRecyclerView;
    private boolean loadingMore;
    /**
     * Read from the arguments in initViews and passed unchanged to every loadCoupons call.
     */
    private String batchNo;
    /**
     * Sent with every coupon request; load-more is switched off, so the code here only ever asks
     * for page 1 with 10 entries.
     */
    private int pageSize = 10;
    private int page = 1;
    CouponPresenter presenter;
    CouponDrawItemAdapter adapter;

    private void onCloseClicked(View v){
        dismiss();
    }

    /**
     * Carries the batch number in the fragment arguments under key batch_no, so it survives the
     * framework recreating the fragment; initViews reads it back with the same key.
     */
    public static CouponsFragment newInstance(String batchNo){
        CouponsFragment couponsFragment = new CouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("batch_no",batchNo);
        couponsFragment.setArguments(bundle);
        return couponsFragment;
    }

    /**
     * Runs from onCreateDialog after binding, so ivClose and customRecyclerView are already set;
     * getArguments must be non-null, which holds when the fragment comes from newInstance.
     */
    private void initViews(){
        batchNo = getArguments().getString("batch_no");

        presenter = new CouponPresenter(new CouponApi(ApiClient.getInstance().getApiService()));
        presenter.attachView(this);
        adapter = new CouponDrawItemAdapter(getActivity());
        customRecyclerView.setAdapter(adapter);
        // Only pull-to-refresh is used; onLoadMore just ends the indicator.
        customRecyclerView.setLoadMoreEable(false);
        // The claim button of a row sends that coupon's rule id to the presenter; success comes
        // back through onCouponClaimed.
        adapter.setOnGetButtonListener(coupon -> {
            onGetCoupon(coupon);
        });
        // The id the adapter hands back goes as-is to loadTokensForCouponByProduct, and the result
        // arrives in showCouponTokens.
        adapter.setOnShowTokensListenerr((coupongRuleId -> {
            loadTokens(coupongRuleId);
        }));
        ivClose.setOnClickListener(this::onCloseClicked);
        // The listener and the presenter are both set before refreshNow, so the first refresh can
        // reach onRefreshData and the presenter call inside it.
        customRecyclerView.setListener(this);
        customRecyclerView.refreshNow();
    }

    private void onGetCoupon(HomeCoupon coupon) {
        presenter.receiveCoupon(coupon.getCouponRuleId());
    }

    private void loadTokens(String prodectId){
        presenter.loadTokensForCouponByProduct(prodectId);
    }

    /**
     * Ends the loading indicator without fetching, because paging is switched off in initViews.
     */
    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        customRecyclerView.stopRefreshLater();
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
        Dialog dialog = new Dialog(getActivity(), R.style.MenuDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_coupons);
        dialog.setCanceledOnTouchOutside(true);
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        // getWindow can return null; the default placement is kept then.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        initViews();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter together with the view, matching its creation in onCreateDialog;
        // a recreated dialog builds a new one.
        presenter.onDestroy();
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
        hideProgress();
        ToastHelper.showToast(msg);
    }

    @Override
    public void showCoupons(CouponList couponList) {
        customRecyclerView.stopRefreshLater();
        List<HomeCoupon> data = couponList.getPageData();
        if(ListUtils.isEmpty(data)){
            customRecyclerView.showRetry("暂无数据",getResources().getDrawable(R.drawable.ic_nocard));
        }
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendCoupons(RecommendCouponLst recommendCouponList) {

    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        page = 1;
        loadingMore = false;
        presenter.loadCoupons(batchNo,1,pageSize);
    }

    @Override
    public void onCouponClaimed() {
        page = 1;
        loadingMore = false;
        presenter.loadCoupons(batchNo,1,pageSize);
    }

    @Override
    public void showCouponTokens(List<TokensForCoupon> tokensForCoupons) {
        if(ListUtils.isNotEmpty(tokensForCoupons)){
            TokensForCouponFragment.show3(getActivity(),tokensForCoupons);
        }
    }
}
