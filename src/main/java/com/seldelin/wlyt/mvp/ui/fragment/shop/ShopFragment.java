/*
 * Shows one shelf plan (a Shop passed in through arguments by newInstance): product text, price,
 * cover image, stock marker, sale countdowns, discount tags and, for plans of type 2, an
 * invite-code overlay hosted in a child CloseFragment. Clicks lead to login, an age confirmation
 * and a purchase request, the detail screen or a rules dialog. Results come back through the
 * ShelvesView callbacks. showShelvesDetail rebinds the view, showShelvesInfo opens the purchase
 * screen and showClosePass unlocks the overlay. Invite codes that pass verification are stored in
 * the parent ShopFragmentV3's params map keyed by shelf id. Every rebind reads that map, so a plan
 * already unlocked skips the overlay.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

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
import com.seldelin.wlyt.mvp.bean.event.InviteCode;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.RulesFragment;
import com.seldelin.wlyt.mvp.ui.shop.BuyGoodsActivity;
import com.seldelin.wlyt.mvp.ui.shop.ProductDetailActivity;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.widget.EndTimeCounterTextView;
import com.seldelin.wlyt.widget.SellTimeCounterTextView;
import com.seldelin.wlyt.widget.OnFinishListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Acts as the presenter's view; the presenter is injected in inject() and returned by
 * createPresenter().
 */
public class ShopFragment extends BaseFragment implements ShelvesView {
    @Inject
    ShelfPresenter presenter;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.btn_sell)
    Button btnSell;
    @BindView(R.id.sellTimeCounterTextView)
    SellTimeCounterTextView sellTimeCounterTextView;
    @BindView(R.id.endTimeCounterTextView)
    EndTimeCounterTextView endTimeCounterTextView;
    @BindView(R.id.closeFrameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.layout_rules)
    RelativeLayout layoutRules;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_see)
    TextView tvSee;
    @BindView(R.id.shop_close)
    ImageView viewShopClose;
    @BindView(R.id.iv_kc)
    ImageView ivKc;
    @BindView(R.id.tv_sale_desc)
    TextView tvSaleDesc;
    @BindView(R.id.tv_capacity)
    TextView tvCapacity;
    /**
     * Null until it is read from the parent's map in bindShopInfo or set by a valid ClosePass. It
     * is forwarded as "code" to the detail and purchase screens.
     */
    String inviteCode;
    OnDataOperateListener dataOperateListener;

    /**
     * Read from arguments in initView, then replaced by the Shop inside each presenter response.
     */
    Shop shop = null;
    /**
     * Set by a cast in initView, so this fragment must be a child of a ShopFragmentV3; its
     * getParams() map is read and written by bindShopInfo and showClosePass.
     */
    ShopFragmentV3 parentFragment;
    /**
     * Written only for type-2 plans; showClosePass uses it as the key when storing a verified
     * code.
     */
    private String shelveId = "";

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void inject() {
        component.injectShopFragment(this);
    }

    /**
     * Order matters: `shop` and `parentFragment` must be set before bindShopInfo reads them. Both
     * bus subscriptions go into `disposables`.
     */
    @Override
    public void initView(View view) {
        // Assumes the fragment was built through newInstance; without the "shop" argument,
        // bindShopInfo fails on a null Shop.
        shop = (Shop) getArguments().getSerializable("shop");
        parentFragment = (ShopFragmentV3) getParentFragment();
        btnSell.setOnClickListener(this::onBuyClick);
        tvDetail.setOnClickListener(this::onDetailClick);
        tvSee.setOnClickListener(this::onRulesClick);
        bindShopInfo();

        // Handlers run on the main thread because they end up touching views via presenter
        // callbacks.
        Disposable inviteDisposable = RxBus.getInstance().toObservable(InviteCode.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onInviteCodeReceived);

        Disposable logoutDisposable = RxBus.getInstance().toObservable(LogouIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutReceived);

        disposables.add(logoutDisposable);
        disposables.add(inviteDisposable);
    }

    /**
     * Runs once from initView and again on each showShelvesDetail, so every branch sets visibility
     * explicitly instead of relying on layout defaults.
     */
    private void bindShopInfo() {
        Shop.ShelvesPlanBean planBean = shop.getShelves_plan();
        // Sale type 1 and 2 each show a fixed stock-arrival text; any other value hides the label.
        if (planBean.getSale_type() == 1) {
            tvSaleDesc.setVisibility(View.VISIBLE);
            tvSaleDesc.setText("实时入库");
        } else if (planBean.getSale_type() == 2) {
            tvSaleDesc.setVisibility(View.VISIBLE);
            tvSaleDesc.setText("预计三个工作日入库");
        } else {
            tvSaleDesc.setVisibility(View.GONE);
        }

        // Type-2 plans are gated: with no stored code for this id the overlay is shown, otherwise
        // the stored code is reused and the overlay is left as is.
        if (planBean.getType() == 2) {
            if (!parentFragment.getParams().containsKey(planBean.getId())) {
                frameLayout.setVisibility(View.VISIBLE);
                // The null check keeps a rebind from adding a second CloseFragment to the same
                // container.
                if (closeFragment == null) {
                    closeFragment = CloseFragment.newInstance(planBean);
                    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                    transaction.add(R.id.closeFrameLayout, closeFragment, CloseFragment.class.getSimpleName());
                    transaction.commit();
                }
            } else {
                inviteCode = parentFragment.getParams().get(planBean.getId());
            }
            shelveId = planBean.getId();
        } else {
            frameLayout.setVisibility(View.GONE);
        }

        // Low-stock marker while fewer than ten sale units remain
        if (shop.getShelves_plan().getWait_sell_num() < shop.getShelves_plan().getSales_unit_num() * 10) {
            // Example with sales_unit_num 5: the threshold is 50. 30 waiting shows the low-stock
            // icon with buying allowed, 0 gives a sold-out button, and 60 hides the icon.
            if (shop.getShelves_plan().getWait_sell_num() == 0) {
                ivKc.setVisibility(View.GONE);
                updateBuyButton(false);
            } else {
                updateBuyButton(true);
                ivKc.setVisibility(View.VISIBLE);
            }
        } else {
            updateBuyButton(true);
            ivKc.setVisibility(View.GONE);
        }

        if (ListUtils.isNotEmpty(shop.getDiscount_info())) {
            layoutRules.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            // Each DiscountInfo becomes a label inflated without attaching, so the TagFlowLayout
            // adds it itself; the label shows the event title.
            flowLayout.setAdapter(new TagAdapter<Shop.DiscountInfo>(shop.getDiscount_info()) {
                @Override
                public View getView(FlowLayout parent, int position, Shop.DiscountInfo s) {
                    TextView tv = (TextView) LayoutInflater.from(getActivity())
                            .inflate(R.layout.tv_shop_label, flowLayout, false);
                    tv.setText(s.getEvent_title());
                    return tv;
                }
            });
        } else {
            layoutRules.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }

        // Loads the cover as a bitmap into imageView, with disk caching of every variant.
        Glide.with(imageView.getContext()).load(shop.getShelves_plan().getCover_image()).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        tvTitle.setText(shop.getSku().getToken_type());
        tvSecondTitle.setText(shop.getShelves_plan().getToken_name());
        tvUnit.setText("/" + shop.getShelves_plan().getUnit_name());
        tvIntro.setText("1个酒证=1" + shop.getSku().getAnchor_unit_name() + "酒");
        tvName.setText("锚定商品: " + shop.getSku().getSku_name());
        // The float cast keeps the fraction: a price of 12345 becomes 123.45 before formatting,
        // not 123.
        tvPrice.setText("￥" + CommonUtils.formatMoney((float) shop.getShelves_plan().getPrice() / 100));
        tvDate.setText("生产时期: " + shop.getSku().getDate_in_produce());
        // Only anchor_unit 1 appends " x" and the norms value; any other unit leaves a single
        // space after "mL".
        String norms = shop.getSku().getAnchor_unit() == 1 ? " x" + shop.getSku().getNorms() : " ";
        tvCapacity.setText("净含量：  " + shop.getSku().getCapacity() + "mL" + norms);
        tvDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Without a token the user is sent to login. Otherwise an age confirmation runs first, and
     * only its confirm path shows progress and requests the plan with 91. showShelvesInfo or
     * showMsg then hides the progress.
     */
    private void onBuyClick(View view) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        DialogUtils.showAlcoholAgeDialog(getActivity(), new DialogUtils.OperateListener() {
            @Override
            public void onConfirm() {
                // The dialog callback can fire after `shop` changed, so it is checked again here.
                if (shop == null) return;
                showProgress("");
                presenter.loadGoodsBySaleType(shop.getShelves_plan().getId(), shop.getShelves_plan().getSale_type(), 91);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Passes the plan id, sale type and the current invite code, which may still be null.
     */
    private void onDetailClick(View view) {
        if (shop != null) {
            Bundle bundle = new Bundle();
            bundle.putString("shelveId", shop.getShelves_plan().getId());
            bundle.putInt("saleType", shop.getShelves_plan().getSale_type());
            bundle.putString("code", inviteCode);
            AppUtils.startActivityWithBundle(getActivity(), ProductDetailActivity.class, bundle);
        }
    }

    private void onRulesClick(View view) {
        RulesFragment rulesFragment = RulesFragment.newInstance(shop);
        rulesFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * The bus delivers every InviteCode event to all subscribed ShopFragments. Only the one whose
     * plan id matches asks the presenter to verify, and the answer arrives in showClosePass.
     */
    private void onInviteCodeReceived(InviteCode event) throws Exception {
        if (event.shelveId.equals(shop.getShelves_plan().getId())) {
            String code = event.code;
            presenter.verifyShelfPlan(shop.getShelves_plan().getId(), code, String.valueOf(shop.getShelves_plan().getSale_type()));
        }
    }

    /**
     * Refetches the plan so the view reflects the logged-out state.
     */
    private void onLogoutReceived(LogouIn event) throws Exception {
        lazyLoad();
    }

    /**
     * Attached to the sell countdown while the sale has not opened: it asks for login first,
     * otherwise shows a "wait" toast.
     */
    private void onWaitClick(View view) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        ToastHelper.showToast("别心急，再等等!");
    }

    /**
     * Serializes the Shop into arguments so initView can restore it after fragment recreation.
     */
    public static ShopFragment newInstance(Shop shop) {
        ShopFragment fragment = new ShopFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", shop);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With isBuy false the button shows sold out and is disabled. Otherwise a down_time of -1
     * means the sale has ended and returns before any countdown is touched. A positive
     * sell_end_down_time starts the end countdown. A positive down_time hides the button behind
     * the start countdown, and 0 leaves the buy button enabled. For example, a down_time of 120
     * shows the countdown from 120, and lazyLoad refetches when it finishes.
     */
    private void updateBuyButton(boolean isBuy) {
        if (isBuy) {
            int downTime = shop.getShelves_plan().getDown_time();
            if (downTime == -1) {
                btnSell.setVisibility(View.VISIBLE);
                btnSell.setEnabled(false);
                btnSell.setText("售卖已结束");
                return;
            }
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

            btnSell.setVisibility(View.VISIBLE);
            btnSell.setEnabled(true);
            btnSell.setText("立即买入");
            if (downTime > 0) {
                btnSell.setVisibility(View.GONE);
                sellTimeCounterTextView.setVisibility(View.VISIBLE);
                sellTimeCounterTextView.setTime(downTime);
                sellTimeCounterTextView.startCountdown();
                sellTimeCounterTextView.setShowListener(new OnFinishListener() {
                    @Override
                    public void onFinish() {
                        lazyLoad();
                    }
                });
                // Taps on the countdown go to onWaitClick while the button is hidden.
                sellTimeCounterTextView.setOnClickListener(this::onWaitClick);
            } else {
                btnSell.setVisibility(View.VISIBLE);
                sellTimeCounterTextView.setVisibility(View.GONE);
            }
        } else {
            btnSell.setVisibility(View.VISIBLE);
            btnSell.setEnabled(false);
            btnSell.setText("已售罄");
        }
    }

    /**
     * Created at most once per fragment instance, in bindShopInfo.
     */
    private CloseFragment closeFragment;

    /**
     * Shared reload path for logout, countdown completion and unhiding. It passes 90, where a
     * purchase passes 91.
     */
    @Override
    public void lazyLoad() {
        presenter.loadGoodsBySaleType(shop.getShelves_plan().getId(), shop.getShelves_plan().getSale_type(), 90);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop;
    }

    /**
     * A valid pass stores the code, records it in the parent's map under shelveId so later rebinds
     * skip the overlay, and slides the overlay away. An invalid pass only shows a toast.
     */
    @Override
    public void showClosePass(ClosePass pass) {
        if (pass.getIs_valid()) {
            inviteCode = pass.getInvite_code();
            parentFragment.getParams().put(shelveId, inviteCode);
            playHideAnimation();
        } else {
            ToastHelper.showToast("验证未通过");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Becoming visible again triggers a reload, since sale state may have changed while hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            lazyLoad();
        }
    }

    /**
     * Reply to a purchase request. Stock below one sale unit, or a buy limit below one unit, stops
     * with a toast: with sales_unit_num 5, 3 waiting or a max_num of 2 blocks the purchase.
     * Otherwise BuyGoodsActivity opens with the fresh Shop and the invite code.
     */
    @Override
    public void showShelvesInfo(ShelvesInfo info) {
        hideProgress();
        shop = info.getShelve_info();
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
        bundle.putSerializable("code", inviteCode);
        AppUtils.startActivityWithBundle(getActivity(), BuyGoodsActivity.class, bundle);
    }

    public void setOnDataOperateListener(OnDataOperateListener onDataOperateListener) {
        this.dataOperateListener = onDataOperateListener;
    }

    public interface OnDataOperateListener {
    }

    /**
     * Also hides progress, so a failed purchase request does not leave the spinner showing.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        hideProgress();
        ToastHelper.showToast(msg);
    }

    /**
     * Adopts the refreshed plan and reruns the full binding.
     */
    @Override
    public void showShelvesDetail(ShelvesInfo info) {
        shop = info.getShelve_info();
        bindShopInfo();
    }

    /**
     * Hides the keyboard, then slides the overlay down by its own height over 500 ms with
     * acceleration. A view animation moves only the drawing, so the container is set to GONE when
     * it ends to actually remove it.
     */
    private void playHideAnimation() {
        AppUtils.hideKeyboard(getActivity());
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        animation.setDuration(500);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                frameLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        frameLayout.startAnimation(animation);
    }

}
