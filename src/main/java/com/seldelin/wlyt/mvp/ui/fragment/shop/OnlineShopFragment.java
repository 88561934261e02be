/*
 * Shows one listed product from a Shop object (price, stock state, discount tags, countdown) and
 * opens the buy or detail screens from it. initView reads the Shop passed through newInstance,
 * wires the three clicks and calls refreshView, which fills every view from the current shop. The
 * injected ShelfPresenter is asked for data through loadGoods, with 90 when the fragment is
 * unhidden or the end countdown finishes, and with 91 after the buy button passes the login check
 * and age dialog. Answers return through showShelvesDetail, which redraws, and showShelvesInfo,
 * which checks stock and limit before opening BuyGoodsActivity.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ShelvesView;
import com.seldelin.wlyt.presenter.ShelfPresenter;
import com.seldelin.wlyt.mvp.bean.ClosePass;
import com.seldelin.wlyt.mvp.bean.ShelvesInfo;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RulesFragment;
import com.seldelin.wlyt.mvp.ui.shop.BuyGoodsActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.EndTimeCounterTextView;
import com.seldelin.wlyt.widget.SellTimeCounterTextView;
import com.seldelin.wlyt.widget.OnFinishListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import javax.inject.Inject;

/**
 * 线上商城
 */

public class OnlineShopFragment extends BaseFragment implements ShelvesView {
    @BindView(R.id.iv)
    ImageView imageView;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.btn_sell)
    Button btnSell;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.iv_kc)
    ImageView ivKc;
    @BindView(R.id.tv_sale_desc)
    TextView tvSaleDesc;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.view_shop_close)
    ImageView viewShopClose;
    @BindView(R.id.frame_layout)
    FrameLayout frameLayout;
    @BindView(R.id.tv_secondTitle)
    TextView tvSecondTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_button)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * Null until initView reads the argument, then replaced by each presenter answer; refreshView
     * and lazyLoad dereference it without a check.
     */
    Shop shop = null;
    @BindView(R.id.sell_time_counter)
    SellTimeCounterTextView sellTimeCounterTextView;
    /**
     * Filled by inject and also returned from createPresenter as this fragment's presenter.
     */
    @Inject
    ShelfPresenter productListPresenter;
    @BindView(R.id.endTime_counter)
    EndTimeCounterTextView endTimeCounterTextView;
    @BindView(R.id.layout_rules)
    RelativeLayout layoutRules;

    /**
     * Draws everything from shop alone, so it can be rerun after any update; sale_type 1 and 2
     * pick the two stock-in labels and any other value hides the label.
     */
    private void refreshView() {
        if (shop.getShelves_plan().getSale_type() == 1) {
            tvSaleDesc.setVisibility(View.VISIBLE);
            tvSaleDesc.setText("实时入库");
        } else if (shop.getShelves_plan().getSale_type() == 2) {
            tvSaleDesc.setVisibility(View.VISIBLE);
            tvSaleDesc.setText("预计三个工作日入库");
        } else {
            tvSaleDesc.setVisibility(View.GONE);
        }

        btnSell.setVisibility(View.VISIBLE);
        // A zero sell count disables the button and swaps its text; any other count re-enables it,
        // which matters when a refresh brings stock back.
        if (shop.getShelves_plan().getWait_sell_num() == 0) {
            btnSell.setEnabled(false);
            btnSell.setText("已售罄");
        } else {
            btnSell.setEnabled(true);
            btnSell.setText("立即买入");

        }

        Glide.with(imageView.getContext()).load(shop.getShelves_plan().getCover_image()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        // The stock image shows only when stock is below ten sales units and not zero: with
        // sales_unit_num 6 the bound is 60, so 59 shows it while 60 and 0 hide it. The last else
        // pairs with the outer test.
        if (shop.getShelves_plan().getWait_sell_num() < shop.getShelves_plan().getSales_unit_num() * 10)
            if (shop.getShelves_plan().getWait_sell_num() == 0)
                ivKc.setVisibility(View.GONE);
            else
                ivKc.setVisibility(View.VISIBLE);
        else
            ivKc.setVisibility(View.GONE);
        // A positive remaining time starts the end countdown; when it finishes, lazyLoad requests
        // the listing again.
        if (shop.getShelves_plan().getSell_end_down_time() > 0) {
            endTimeCounterTextView.setVisibility(View.VISIBLE);
            endTimeCounterTextView.setTime(shop.getShelves_plan().getSell_end_down_time());
            endTimeCounterTextView.start();
            endTimeCounterTextView.setShowListener(new OnFinishListener() {
                @Override
                public void onFinish() {
                    lazyLoad();
                }
            });
        } else {
            endTimeCounterTextView.setVisibility(View.GONE);
        }
        // Each discount entry becomes one tag showing its title; with none, both the rules row and
        // the tag layout are hidden.
        if (ListUtils.isNotEmpty(shop.getDiscount_info())) {
            layoutRules.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<Shop.DiscountInfo>(shop.getDiscount_info()) {
                @Override
                public View getView(FlowLayout parent, int position, Shop.DiscountInfo rulesBean) {
                    // Inflated without attaching, since TagFlowLayout adds the returned view
                    // itself.
                    TextView tv = (TextView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.text, flowLayout, false);
                    tv.setText(rulesBean.getTitle());
                    return tv;
                }
            });
        } else {
            layoutRules.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }
        tvTitle.setText(shop.getSku().getToken_type());
        tvSecondTitle.setText(shop.getShelves_plan().getToken_name());
        tvUnit.setText("/" + shop.getShelves_plan().getUnit_name());
        tvIntro.setText("1个酒证=1" + shop.getSku().getAnchor_unit_name() + "酒");
        tvName.setText("锚定商品: " + shop.getSku().getSku_name());
        // shelves_price is divided by 100 before formatting, so a stored 12990 is formatted from
        // 129.9.
        tvPrice.setText("￥" + CommonUtils.formatMoney(shop.getShelves_plan().getShelves_price() / 100f));
        tvDate.setText("生产时期: " + shop.getSku().getDate_in_produce());
        tvDetail.setVisibility(View.VISIBLE);
        String norms = " ";
        // Only anchor_unit 1 appends the norms count after the capacity, as in " x6"; otherwise a
        // single space follows "mL".
        if (shop.getSku().getAnchor_unit() == 1) {
            norms = " x" + shop.getSku().getNorms();
        }
        tvCapacity.setText("净含量：  " + shop.getSku().getCapacity() + "mL" + norms);
    }

    /**
     * Without a login token the user is sent to log in and nothing else happens; otherwise loading
     * starts only once the age dialog is confirmed.
     */
    private void onSellClick(View view) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        DialogUtils.showAlcoholAgeDialog(getActivity(), new DialogUtils.OperateListener() {
            @Override
            public void onConfirm() {
                // A null shop ends the flow here, before the progress indicator is shown and
                // before any request is made.
                if (shop == null)
                    return;
                showProgress("");
                productListPresenter.loadGoods(shop.getShelves_plan().getId(), 91);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void onDetailClick(View view) {
        if (shop != null) {
            Bundle bundle = new Bundle();
            // The sell countdown's remaining time is cast to int and written into the plan before
            // the plan's id, sale type and whereFrom 1309 go into the bundle.
            if (sellTimeCounterTextView != null)
                shop.getShelves_plan().setDown_time((int) sellTimeCounterTextView.getTime());
            bundle.putString("shelveId", shop.getShelves_plan().getId());
            bundle.putInt("saleType", shop.getShelves_plan().getSale_type());
            bundle.putInt("whereFrom", 1309);
            AppUtils.startActivityWithBundle(getActivity(), ProductDetailActivity.class, bundle);
        }
    }

    private void onSeeClick(View view) {
        // Shows the rules dialog for the current shop through the hosting activity's fragment
        // manager.
        RulesFragment.newInstance(shop).show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * The shop is stored under "shop", the key initView reads back.
     */
    public static OnlineShopFragment newInstance(Shop shop) {
        OnlineShopFragment fragment = new OnlineShopFragment();
        Bundle args = new Bundle();
        args.putSerializable("shop", shop);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Presenter createPresenter() {
        return productListPresenter;
    }

    @Override
    public void inject() {
        component.injectOnlineShopFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_shop;
    }

    @Override
    public void initView(View view) {
        shop = (Shop) getArguments().getSerializable("shop");
        btnSell.setOnClickListener(view1 -> onSellClick(view1));
        tvDetail.setOnClickListener(view1 -> onDetailClick(view1));
        tvSee.setOnClickListener(view1 -> onSeeClick(view1));

        refreshView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again triggers lazyLoad, so the listing is reloaded each time the
        // fragment is unhidden.
        if (!hidden) {
            lazyLoad();
        }
    }

    @Override
    public void lazyLoad() {
        // Uses the plan id of the current shop, which must already be set.
        productListPresenter.loadGoods(shop.getShelves_plan().getId(), 90);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        // Ends any progress started by the buy flow before the message toast appears.
        hideProgress();
        ToastHelper.showToast(msg);
    }

    /**
     * Hides the progress and stores the returned shop, then stops with a toast if stock or
     * purchase limit is below one sales unit: with sales_unit_num 5, a wait_sell_num of 3 or a
     * max_num of 4 ends here. Otherwise BuyGoodsActivity opens with the shop, an empty code and
     * whereFrom 1309.
     */
    @Override
    public void showShelvesInfo(ShelvesInfo shelvesInfo) {
        hideProgress();
        shop = shelvesInfo.getShelve_info();
        if (shop.getShelves_plan().getWait_sell_num() < shop.getShelves_plan().getSales_unit_num()) {
            ToastHelper.showToast("库存不足，请稍后试试");
            return;
        }
        if (shop.getBuy_limit().getMax_num() < shop.getShelves_plan().getSales_unit_num()) {
            ToastHelper.showToast("您购买的数量已达到上限");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("goodsBean", shop);
        bundle.putSerializable("code", "");
        bundle.putInt("whereFrom", 1309);
        AppUtils.startActivityWithBundle(getActivity(), BuyGoodsActivity.class, bundle);
    }

    @Override
    public void showClosePass(ClosePass closePass) {
    }

    /**
     * Replaces shop and redraws all views from it without opening any screen.
     */
    @Override
    public void showShelvesDetail(ShelvesInfo shelvesInfo) {
        shop = shelvesInfo.getShelve_info();
        refreshView();
    }
}
