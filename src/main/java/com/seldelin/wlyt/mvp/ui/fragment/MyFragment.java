/*
 * Builds the account tab: it shows the signed-in user's profile, VIP state, chain address,
 * order-count badges and unread-message summary, and routes taps on its entries to other screens.
 * initView wires click handlers and subscribes to logout events. It creates the badge views, then
 * the order-statistics and out-tokens presenters, and draws a first state through refreshUserInfo.
 * onResume and onHiddenChanged then ask the presenters for fresh data whenever a token exists. The
 * presenters answer through showUser, showUnreadNum, showOutTokensNum and showMessageTypes. Every
 * screen decision reads UserSession: an empty token selects the logged-out layout and sends most
 * taps to login first.
 */
package com.seldelin.wlyt.mvp.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.api.PushMessageApi;
import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.presenter.MessagePresenter;
import com.seldelin.wlyt.presenter.OrderStatisticsPresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.view.MessageTypeView;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.mvp.view.UnreadNumView;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.MessageType;
import com.seldelin.wlyt.mvp.bean.UnReadNum;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.bean.VIPInfo;
import com.seldelin.wlyt.mvp.bean.event.LogouOut;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.ui.business.MyTransferListActivity;
import com.seldelin.wlyt.mvp.ui.business.TransferDialogHelper;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpVerifyDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareDialogFragment;
import com.seldelin.wlyt.mvp.ui.home.BottomNavigationActivity;
import com.seldelin.wlyt.mvp.ui.message.MsgTypeActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeAmountActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderListActivity;
import com.seldelin.wlyt.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.wlyt.mvp.ui.setting.indentify.IdentifySelectActivity;
import com.seldelin.wlyt.mvp.ui.shop.InputVipCodeActivity;
import com.seldelin.wlyt.mvp.ui.shop.VipProductListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensFeeActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokensHintActivity;
import com.seldelin.wlyt.mvp.ui.user.AbutUsActivity;
import com.seldelin.wlyt.mvp.ui.user.LoginActivity;
import com.seldelin.wlyt.mvp.ui.user.RecordPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.UserInfoActivity;
import com.seldelin.wlyt.mvp.ui.user.coupon.CouponPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.focus.FocusListActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawV1PagerActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeActivity;
import com.seldelin.wlyt.mvp.ui.user.order.OrderTypeListActivity;
import com.seldelin.wlyt.mvp.ui.user.order.WaitPayOrderPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodsListActivity;
import com.seldelin.wlyt.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.wlyt.mvp.ui.warehouse.SelectTokenListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ConfigPrefs;
import com.seldelin.wlyt.util.CustomerServiceHelper;
import com.seldelin.wlyt.util.DialogUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.CircleImageView;
import com.seldelin.wlyt.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import q.rorbin.badgeview.QBadgeView;

/**
 * Acts as the view for four presenter contracts at once, so each callback below updates only its
 * own part of the screen.
 */
public class MyFragment extends BaseFragment implements UserView, UnreadNumView, MessageTypeView, OutTokensView {
    /**
     * Last value passed to onHiddenChanged; onResume reads it so a hidden tab skips reloading. It
     * starts false, so the first resume reloads.
     */
    private boolean hidden;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_identify)
    ImageView ivIdentify;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.ll_second1)
    LinearLayout llSecond1;
    @BindView(R.id.layout_msg)
    RelativeLayout layoutMsg;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.layout_about)
    LinearLayout layoutAbout;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.iv_loan_icon)
    ImageView ivLoanIcon;
    @BindView(R.id.tv_loan_text)
    TextView tvLoanText;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.tv_record)
    LinearLayout tvRecord;
    @BindView(R.id.layout_invite)
    LinearLayout tvInvite;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @Inject
    ProfilePresenter profilePresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_headImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_chain_address)
    TextView tvChainAddress;
    @BindView(R.id.btn_copy)
    Button btnCopy;
    @BindView(R.id.card_function)
    CardView cardFunction;
    @BindView(R.id.card_chain_address)
    CardView cardChainAddress;
    @BindView(R.id.layout_pick)
    LinearLayout layoutPick;
    @BindView(R.id.layout_give)
    LinearLayout layoutGive;
    @BindView(R.id.layout_entrust)
    LinearLayout llEntrust;
    @BindView(R.id.layout_coupon)
    LinearLayout layoutCoupon;
    @BindView(R.id.tv_order)
    RelativeLayout tvOrder;
    @BindView(R.id.ll_loan)
    LinearLayout llLoan;
    @BindView(R.id.ll_wait_pay)
    LinearLayout llWaitPay;
    @BindView(R.id.ll_wait_delivery)
    LinearLayout llWaitDelivery;
    @BindView(R.id.ll_wait_draw)
    LinearLayout llWaitDraw;
    @BindView(R.id.ll_wait_put)
    LinearLayout llWaitPut;
    @BindView(R.id.ll_loan_wait)
    LinearLayout llLoanWait;
    @BindView(R.id.iv_wait_pay)
    ImageView ivWaitPay;
    @BindView(R.id.iv_wait_delivery)
    ImageView ivWaitDelivery;
    @BindView(R.id.iv_wait_draw)
    ImageView ivWaitDraw;
    @BindView(R.id.iv_wait_put)
    ImageView ivWaitPut;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.tv_vip_flag)
    TextView tvVipFlag;
    @BindView(R.id.btn_vip_flag)
    Button btnVipFlag;
    @BindView(R.id.iv_vip_flag)
    ImageView ivVipFlag;
    @BindView(R.id.rl_vip)
    RelativeLayout rlVip;


    /**
     * Badge views are created in initView and bound to their layout on every setBadge call;
     * refreshUserInfo, showUnreadNum and onResume call hide on them, so they must exist before any
     * of those run.
     */
    private QBadgeView waitPayBadge;
    private QBadgeView waitDeliveryBadge;
    private QBadgeView waitDrawBadge;
    private QBadgeView waitPutBadge;
    private QBadgeView loanWaitBadge;
    private QBadgeView transferWaitBadge;
    /**
     * Last pay counts from showUnreadNum, kept separately so the wait-pay click can hand both
     * parts to the next screen; they are 0 until the first result arrives.
     */
    private int waitPaySaleNum;
    private int waitPayTransferNum;
    @BindView(R.id.ll_storage_pay)
    LinearLayout llStoragePay;
    @BindView(R.id.out_token_fee_view)
    View outTokenView;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    /**
     * Built by hand in initView rather than injected, like outTokensNumPresenter and
     * messagePresenter.
     */
    OrderStatisticsPresenter orderStatisticsPresenter;



    /**
     * Set the first time an expired count above zero arrives, so the hint screen opens at most
     * once per fragment instance.
     */
    boolean outTokenHintShown;
    @BindView(R.id.set_view_flag)
    View setViewFlag;
    @BindView(R.id.layout_wait_transfer)
    LinearLayout llTransferWait;

    /**
     * Rebuilds the profile area from UserSession. A non-empty token with a stored user shows the
     * logged-in layout; a non-empty token with no stored user leaves the screen as it was; an
     * empty token resets to the logged-out layout and hides every badge.
     */
    private void refreshUserInfo() {
        if (StringUtils.isNotEmpty(UserSession.getToken())) {
            User user = UserSession.getUser();
            if (user != null) {
                //用户头像
                Glide.with(getActivity()).load(user.getHeadImageUrl()).asBitmap().placeholder(
                        R.drawable.touxiang).error(R.drawable.touxiang).into(
                        new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // The bitmap is set by hand because the load goes into a custom
                                // target rather than straight into the ImageView.
                                ivHeadImg.setImageBitmap(resource);
                            }
                        });

                // The function card is shown again here because the logged-out branch and onResume
                // hide it.
                cardFunction.setVisibility(View.VISIBLE);
                tvName.setText(user.getNickName());
                ivIdentify.setVisibility(View.VISIBLE);
                // The "verify" preference chooses how the identity icon is drawn and whether
                // tapping it opens the identify flow (see onIdentifyClick).
                boolean isVertify = ConfigPrefs.getInstance().getBoolean("verify");
                if (isVertify) {
                    tvName.setVisibility(View.VISIBLE);
                    // A type other than the two handled cases leaves the icon as it was.
                    switch (user.getType()) {
                        case User._PERSON:
                            ivIdentify.setImageResource(R.drawable.person_identificated);
                            break;
                        case User._COMPANY:
                            ivIdentify.setImageResource(R.drawable.legal_person_identificated);
                            break;
                    }
                } else {
                    // tvName still ends visible in this case, because it is shown again a few
                    // lines below.
                    tvName.setVisibility(View.GONE);
                    // A company verify state of 1 shows the company badge; any other value shows
                    // the not-identified icon.
                    if (user.isCompanyVertifyState() == 1) {
                        ivIdentify.setImageResource(R.drawable.compaty_identificated);
                    } else {
                        ivIdentify.setImageResource(R.drawable.is_not_identitfy);
                    }

                }

                // Replaces the openIdentify listener set in initView, so once a user is loaded the
                // tap goes through onIdentifyClick with the values captured here.
                ivIdentify.setOnClickListener(v -> onIdentifyClick(isVertify, user, v));


                btnLogin.setVisibility(View.GONE);
                tvName.setVisibility(View.VISIBLE);

                tvPhone.setVisibility(View.VISIBLE);
                tvPhone.setText(user.getTelephone());
                // The balance is always written as a fixed zero here; no loaded amount is used.
                tvBalance.setText("0.00");

                //vip页面代码
                VIPInfo vipInfo = UserSession.getVipInfo();
                // A bound partner code turns the VIP banner into an entry to the VIP area and
                // hides the phone icon; without one it shows the upgrade offer and the icon.
                if (StringUtils.isNotEmpty(vipInfo.getPartnerCode())) {
                    tvVipFlag.setText("您绑定的VIP邀请码：" + vipInfo.getPartnerCode());
                    ivVipFlag.setVisibility(View.GONE);
                    btnVipFlag.setText("进入VIP专区");
                } else {
                    tvVipFlag.setText("臻享尊贵礼遇  购买无需等待");
                    ivVipFlag.setVisibility(View.VISIBLE);
                    ivVipFlag.setImageResource(R.drawable.huiyuan);
                    btnVipFlag.setText("升级VIP");
                }


                // The flag view is shown only while the user has no contact phone.
                if (StringUtils.isNotEmpty(user.getContactPhone())){
                    setViewFlag.setVisibility(View.GONE);
                }else{
                    setViewFlag.setVisibility(View.VISIBLE);
                }

                // The address is underlined and anti-aliased so it reads as a link; tapping opens
                // it in the browser and the copy button puts it on the clipboard.
                cardChainAddress.setVisibility(View.VISIBLE);
                tvChainAddress.setText(UserSession.getUser().getAccountAddress());
                tvChainAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                tvChainAddress.getPaint().setAntiAlias(true);
                tvChainAddress.setOnClickListener(this::openChainAddress);
                btnCopy.setOnClickListener(this::copyAddress);
                ivHeadImg.setOnClickListener(v -> {

                });

                if (UserSession.getUserFrom() == 1) {  //userFrom 为 1 时隐藏第二行入口和 VIP，贷款入口改为仓储续期
                    // Both branches set the top block height in dp, converted through dp2px, so
                    // switching userFrom either way restores the matching layout.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
                    linearParams.height = AppUtils.dp2px(200);
                    llTop.setLayoutParams(linearParams);
                    llSecond1.setVisibility(View.GONE);
                    ivLoanIcon.setImageResource(R.drawable.wallet_icon_dz);
                    tvLoanText.setText("仓储续期");
                    rlVip.setVisibility(View.GONE);

                } else {
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTop.getLayoutParams();
                    linearParams.height = AppUtils.dp2px(260);
                    llTop.setLayoutParams(linearParams);
                    llSecond1.setVisibility(View.VISIBLE);
                    ivLoanIcon.setImageResource(R.drawable.wallet_loan);
                    tvLoanText.setText("贷款");
                    rlVip.setVisibility(View.VISIBLE);

                }


            }
        } else {
            // Logged-out reset: hide the title bar's right button, the function and chain cards,
            // and the user text, and restore the default head image.
            titleBar.getTitleRightBtn().setVisibility(View.GONE);
            tvBalance.setText("");
            btnLogin.setVisibility(View.VISIBLE);
            cardFunction.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);

            tvPhone.setVisibility(View.GONE);
            tvBalance.setText("");
            ivHeadImg.setImageResource(R.drawable.touxiang);

            cardChainAddress.setVisibility(View.GONE);
            setViewFlag.setVisibility(View.GONE);

            //未登录隐藏继续还款
            llLoanWait.setVisibility(View.GONE);

            // hide(false) removes each badge without animation.
            waitPutBadge.hide(false);
            waitDrawBadge.hide(false);
            waitDeliveryBadge.hide(false);
            waitPayBadge.hide(false);
            loanWaitBadge.hide(false);
            transferWaitBadge.hide(false);

        }
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast.
     */
    private void copyToClipboard(String content) {
        ClipData myClip = ClipData.newPlainText("", content);
        ClipboardManager cbm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cbm.setPrimaryClip(myClip);
        ToastHelper.showToast("复制成功");
    }


    /**
     * Shared by the pick-up entry and the verify dialog's cancel path. A true result from
     * checkRealNameAndPayPwd means a check failed and stops here; otherwise it opens the token
     * list with whereFrom 601, while the give entry uses 600 for the same screen.
     */
    private void openTokenSelect(){
        boolean result = DialogUtils.checkRealNameAndPayPwd(getActivity(), false, true, "", "");
        if (result) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("whereFrom", 601);
        AppUtils.startActivityWithBundle(getActivity(), SelectTokenListActivity.class,bundle);

    }

    /**
     * Acts only when "verify" is false and the company verify state is not 1; then it opens
     * identity selection. In every other case the tap does nothing.
     */
    private void onIdentifyClick(boolean isVertify, User user, View v) {
        if (!isVertify) {
            if (user.isCompanyVertifyState() == 1) {
                return;
            } else {
                AppUtils.startActivityTo(getActivity(), IdentifySelectActivity.class);
            }
        }
    }

    /**
     * Appends the account address to a fixed explorer path and opens it in the browser.
     */
    private void openChainAddress(View v) {
        AppUtils.openBrowser(getActivity(), "https://explorer.ledger.example/account/info/" + UserSession.getUser().getAccountAddress());
    }

    private void copyAddress(View v) {
        copyToClipboard(UserSession.getUser().getAccountAddress());
    }


    /**
     * Makes and attaches a new MessagePresenter on each call, which onResume makes while logged
     * in. The message types come back through showMessageTypes.
     */
    private void loadMessages() {
        if (!UserSession.getToken().isEmpty()) {
            messagePresenter = new MessagePresenter(new PushMessageApi(ApiClient.getInstance().getApiService()));
            messagePresenter.attachView(this);
            messagePresenter.loadMessageTypes();
        }
    }

    MessagePresenter messagePresenter;
    OutTokensNumPresenter outTokensNumPresenter;

    /**
     * Hands the base class the ProfilePresenter that inject() fills through the component.
     */
    @Override
    public Presenter createPresenter() {
        return profilePresenter;
    }

    /**
     * Clears every badge first so counts from an earlier load never linger, then sets each badge
     * from the new counts. For example, 2 unpaid sale orders and 3 unpaid transfer orders show 5
     * on the pay badge, and both parts are kept for the wait-pay screen.
     */
    @Override
    public void showUnreadNum(UnReadNum unReadNum) {
        waitPayBadge.hide(false);
        waitDeliveryBadge.hide(false);
        waitDrawBadge.hide(false);
        waitPutBadge.hide(false);
        loanWaitBadge.hide(false);
        transferWaitBadge.hide(false);

        // When userFrom is 1, the awaiting-audit row stays hidden whatever its count; otherwise it
        // shows only when at least one pledge order awaits audit.
        if (UserSession.getUserFrom() == 1) {
            llLoanWait.setVisibility(View.GONE);

        }else{
            if (unReadNum.getWaitAuditPledgeOrderNum() > 0) {
                llLoanWait.setVisibility(View.VISIBLE);
            }else{
                llLoanWait.setVisibility(View.GONE);
            }

        }


        //wait pay num
        waitPaySaleNum = unReadNum.getWaitPaySaleOrderNum();
        waitPayTransferNum = unReadNum.getWaitPayOrTransferderNum();
        int waitPayNum = waitPaySaleNum + waitPayTransferNum;
        setBadge(waitPayBadge, llWaitPay, waitPayNum);
        setBadge(waitDeliveryBadge, llWaitDelivery, unReadNum.getWaitReceiptPickupOrderNum());
        setBadge(waitDrawBadge, llWaitDraw, unReadNum.getWaitReceiptGiftOrderNum());
        setBadge(waitPutBadge, llWaitPut, unReadNum.getWaitDeliverSaleOrderNum());
        setBadge(loanWaitBadge, llLoanWait, unReadNum.getWaitAuditPledgeOrderNum());
        setBadge(transferWaitBadge, llTransferWait, unReadNum.getAvailableMarketOrderNum());

    }

    @Override
    public void inject() {
        component.injectMyFragment(this);
    }

    /**
     * Order matters here: the badges are created before refreshUserInfo, whose logged-out branch
     * hides them, and before showOutTokensNum(null), which hides the expiry banner at start.
     */
    @Override
    public void initView(View rootView) {
        String env = StringUtils.isNotEmpty("") ? "_" : "";
        tvAbout.setText("关于" + getString(R.string.app_name) + env);
        ivSetting.setOnClickListener(this::openSafeCenter);  //设置
        btnLogin.setOnClickListener(this::openLogin);
        llUserInfo.setOnClickListener(this::openUserInfo);
        layoutAbout.setOnClickListener(this::openAbout);
        tvOrder.setOnClickListener(this::openOrders);
        layoutMsg.setOnClickListener(this::openMessages);
        tvBank.setOnClickListener(this::openWallet);
        ivHelp.setOnClickListener(this::contactUs);


        tvRecord.setOnClickListener(this::openRecords);
        tvFocus.setOnClickListener(this::openFocus);
        tvInvite.setOnClickListener(this::openShare);
        ivIdentify.setOnClickListener(this::openIdentify);

        btnVipFlag.setOnClickListener(this::openVipCode);
        ivVipFlag.setOnClickListener(this::callVipPhone);

        layoutCoupon.setOnClickListener(this::openCoupon);
        llStoragePay.setOnClickListener(this::openOutTokensFee);
        // Every LogouOut event posted on RxBus is handled on the main thread; the subscription is
        // added to disposables so it is released with the fragment's other subscriptions.
        Disposable logoutEvent = RxBus.getInstance().toObservable(LogouOut.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> onLogoutEvent(e));

        //徽章
        waitPayBadge = new QBadgeView(getActivity());
        waitDeliveryBadge = new QBadgeView(getActivity());
        waitDrawBadge = new QBadgeView(getActivity());
        waitPutBadge = new QBadgeView(getActivity());
        loanWaitBadge = new QBadgeView(getActivity());
        transferWaitBadge = new QBadgeView(getActivity());
        showOutTokensNum(null);


        refreshUserInfo();

        // Both presenters are attached only after refreshUserInfo, so they must not be used before
        // initView has finished.
        orderStatisticsPresenter = new OrderStatisticsPresenter(ApiClient.getInstance().getApiService());
        orderStatisticsPresenter.attachView(this);

        outTokensNumPresenter = new OutTokensNumPresenter(new StorageTokenApi(ApiClient.getInstance().getApiService()));
        outTokensNumPresenter.attachView(this);
        disposables.add(logoutEvent);



    }

    /**
     * A null result or an expired count of 0 or less hides the banner. A positive count shows the
     * banner and, the first time only, opens the hint screen.
     */
    @Override
    public void showOutTokensNum(OutTokensNum num) {
        if (num!=null && num.getExpireNum() > 0) {
            outTokenView.setVisibility(View.VISIBLE);
        }else{
            outTokenView.setVisibility(View.GONE);
        }

        if (num!=null && num.getExpireNum() > 0) {
            if (!outTokenHintShown){
                outTokenHintShown = true;
                AppUtils.startActivityTo(getActivity(), OutTokensHintActivity.class);
            }
        }
    }


    /**
     * Sums unread counts over all message types; for example 1, 0 and 4 give "您有5条未读消息", and an
     * empty list or a zero total clears the text.
     */
    @Override
    public void showMessageTypes(List<MessageType> messageTypes) {
        int unReadNum = 0;
        for (MessageType messageType : messageTypes) {
            unReadNum += messageType.getUnReadNum();
        }
        if (unReadNum > 0) {
            tvUnread.setText("您有" + unReadNum + "条未读消息");
        } else {
            tvUnread.setText("");
        }
    }

    @Override
    public void onAllRead() {

    }


    /**
     * Runs on each logout event: it empties the fragment cache, then opens the bottom-navigation
     * home.
     */
    private void onLogoutEvent(LogouOut logouOut) throws Exception {
        // The new home makes its own tab fragments; the cached ones belong to this home.
        FragmentCache.clear();
        AppUtils.startActivityTo(getActivity(), BottomNavigationActivity.class);
    }

    private void openSafeCenter(View v) {
        AppUtils.startActivityTo(getActivity(), SafeCenterActivity.class);
    }

    /**
     * Only a logged-out user is sent to login; the extra and CLEAR_TOP flag go to that screen, and
     * a logged-in tap does nothing.
     */
    private void openLogin(View v) {
        if (UserSession.getToken().isEmpty()) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            intent.putExtra("whereFrom", 10002);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    /**
     * The open handlers below share one pattern: an empty token opens login through
     * App.startLogin, and otherwise the target screen opens.
     */
    private void openUserInfo(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AppUtils.startActivityTo(getActivity(), UserInfoActivity.class);
        }
    }


    private void openAbout(View v) {
        AppUtils.startActivityTo(getActivity(), AbutUsActivity.class);
    }


    private void openOrders(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            startActivity(new Intent(getActivity(), OrderTypeActivity.class));
        }
    }

    private void openMessages(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AppUtils.startActivityTo(getActivity(), MsgTypeActivity.class);
        }
    }

    private void openWallet(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AppUtils.startActivityTo(getActivity(), NewWalletActivity.class);
        }
    }


    /**
     * Opens the consult window with the app name plus a fixed suffix as its title, and a fixed
     * numeric argument.
     */
    private void contactUs(View v) {
        CustomerServiceHelper.openConsult(context,
                getString(R.string.app_name) + "APP-联系我们",
                2889738);
    }

    private void openRecords(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        } else {
            AppUtils.startActivityTo(getActivity(), RecordPagerActivity.class);
        }
    }


    private void openFocus(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        AppUtils.startActivityTo(getActivity(), FocusListActivity.class);
    }


    private void openShare(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance("SHARE", "");
        dialogFragment.show(getActivity().getSupportFragmentManager(), "ShareDialogFragment");
    }

    /**
     * Reads "verify" fresh on each tap; when it is true the tap does nothing, otherwise identity
     * selection opens.
     */
    private void openIdentify(View v) {
        boolean isVertify = ConfigPrefs.getInstance().getBoolean("verify");
        if (isVertify) {

        } else {
            AppUtils.startActivityTo(getActivity(), IdentifySelectActivity.class);
        }
    }

    /**
     * The stored "vip_code" preference chooses the screen: with a code the VIP product list opens,
     * without one the code entry page opens.
     */
    private void openVipCode(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        if (StringUtils.isNotEmpty(ConfigPrefs.getInstance().getString("vip_code"))) {
            AppUtils.startActivityTo(getActivity(), VipProductListActivity.class);
        } else {
            AppUtils.startActivityTo(getActivity(), InputVipCodeActivity.class);
        }
    }

    /**
     * Dials only for a logged-in user with a stored "vip_code" and a non-empty VIP phone;
     * ACTION_DIAL fills in the dialer without placing the call.
     */
    private void callVipPhone(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }

        if (StringUtils.isNotEmpty(ConfigPrefs.getInstance().getString("vip_code"))) {
            VIPInfo vipInfo = UserSession.getVipInfo();
            String phone = vipInfo.getPhone();
            if (StringUtils.isEmpty(phone)) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(("tel:" + phone)));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    private void openCoupon(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        AppUtils.startActivityTo(getActivity(), CouponPagerActivity.class);
    }

    private void openOutTokensFee(View v) {
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
            return;
        }
        AppUtils.startActivityTo(getActivity(), OutTokensFeeActivity.class);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    /**
     * Binds the badge to its layout each time and styles it in the primary color, top-end corner,
     * with the given number; the offsets and text size are passed with the true flag, which this
     * library reads as dp.
     */
    private void setBadge(QBadgeView badge, LinearLayout bindView, int num) {
        badge.bindTarget(bindView)
                .setBadgeBackgroundColor(getResources().getColor(R.color.colorPrimary))
                .setBadgeTextColor(getResources().getColor(R.color.white))
                .stroke(getResources().getColor(R.color.colorPrimary), 1f, true)
                .setBadgeGravity(Gravity.TOP | Gravity.END)
                .setShowShadow(true)
                .setGravityOffset(22f, 12f, true)
                .setBadgeTextSize(10f, true)
                .setBadgeNumber(num);

    }

    /**
     * Handles the entry and wait-state rows through one switch; most branches first check the
     * out-token count or the login token before going to their screen.
     */
    @OnClick({R.id.layout_pick, R.id.layout_give, R.id.layout_entrust, R.id.ll_loan, R.id.ll_wait_pay, R.id.ll_wait_delivery, R.id.ll_wait_draw, R.id.ll_wait_put, R.id.ll_loan_wait, R.id.layout_wait_transfer})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.layout_pick:
                // A positive out-token count always sends the user to the hint screen before
                // pick-up can go on.
                if (UserSession.getOutTokens() > 0) {
                    AppUtils.startActivityTo(getActivity(), OutTokensHintActivity.class);
                    return;
                }

                // With "verify" set, pick-up goes straight to token selection; otherwise a dialog
                // offers verification, where confirming opens identity selection and cancelling
                // still goes on to token selection.
                boolean isVertify = ConfigPrefs.getInstance().getBoolean("verify");
                if (isVertify){
                    openTokenSelect();
                }else{
                    PickUpVerifyDialogFragment dialogFragment=PickUpVerifyDialogFragment.newInstance();
                    dialogFragment.show(getActivity().getSupportFragmentManager(),"PickUpVerifyDialogFragment");
                    dialogFragment.setOnNextOperateListener(new DialogUtils.OperateListener() {
                        @Override
                        public void onConfirm() {
                            AppUtils.startActivityTo(getActivity(), IdentifySelectActivity.class);
                        }

                        @Override
                        public void onCancel() {
                           openTokenSelect();
                        }
                    });
                }


                break;
            case R.id.layout_give:
                if (UserSession.getOutTokens() > 0) {
                    AppUtils.startActivityTo(getActivity(), OutTokensHintActivity.class);
                    return;
                }

                // A true result means the real-name or pay-password check stopped the flow.
                boolean result = DialogUtils.checkRealNameAndPayPwd(getActivity(), false, true, "", "");
                if (result) {
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("whereFrom", 600);
                AppUtils.startActivityWithBundle(getActivity(), SelectTokenListActivity.class,bundle);


                break;
            case R.id.ll_entrust:
                // This branch makes three checks in order, each able to stop it: a positive
                // out-token count, then the real-name check, then the pay-password check. Only
                // after all three does the tax tip dialog appear.
                if (UserSession.getOutTokens() > 0) {
                    AppUtils.startActivityTo(getActivity(), OutTokensHintActivity.class);
                    return;
                }

                // 未实名时弹出认证提示，返回 false 表示不能继续
                if (!DialogUtils.checkRealName(getActivity(), "酒证为数字资产，转让须完成实名认证", "开始实名认证", "取消",
                        new DialogUtils.OperateListener() {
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
                break;
            case R.id.ll_loan:
                // The loan entry needs real name and pay password first, with the true first
                // argument and the extra message.
                boolean isReal = DialogUtils.checkRealNameAndPayPwd(getActivity(), true, true, "酒证为数字资产，须实名持有", "");
                if (isReal) {
                    return;
                }
                User loanUser = UserSession.getUser();
                // With userFrom 1 this entry is labelled as storage renewal in refreshUserInfo, so
                // it opens the out-token fee screen; otherwise only a personal, verified user with
                // company state 0 reaches the pledge amount screen.
                if (UserSession.getUserFrom() == 1) {
                    AppUtils.startActivityTo(getActivity(), OutTokensFeeActivity.class);
                } else {
                    if (loanUser.isCompanyVertifyState() == 0 && loanUser.getType() == User._PERSON && loanUser.isVerified()) {
                        AppUtils.startActivityTo(getActivity(), PledgeAmountActivity.class);
                    } else {
                        DialogUtils.showPersonalOnlyDialog(getActivity());
                    }

                }


                break;
            case R.id.ll_wait_pay:   //待付款
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                // Forwards the two pay counts from the last showUnreadNum; they are 0 if no counts
                // have arrived yet.
                Intent intent = new Intent(getActivity(), WaitPayOrderPagerActivity.class);
                intent.putExtra("paySaleNum", waitPaySaleNum);
                intent.putExtra("payTransferNum", waitPayTransferNum);

                startActivity(intent);
                break;
            case R.id.ll_wait_delivery:   //待提货
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                intent = new Intent(getActivity(), PickUpGoodsListActivity.class);
                intent.putExtra("whereFrom", 3);
                startActivity(intent);




                break;
            case R.id.ll_wait_draw:   //待领购
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                AppUtils.startActivityTo(getActivity(), GiveDrawV1PagerActivity.class);



                break;
            case R.id.ll_wait_put:   //待发放
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                intent = new Intent(getActivity(), OrderTypeListActivity.class);
                intent.putExtra("whereFrom", 20);
                startActivity(intent);




                break;
            case R.id.ll_loan_wait:
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                intent = new Intent(getActivity(), PledgeOrderListActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivity(intent);
                break;
            case R.id.ll_transfer_wait: //待转让
                if (UserSession.getToken().isEmpty()) {
                    App.startLogin(getActivity());
                    return;
                }
                intent = new Intent(getActivity(), MyTransferListActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * When the tab becomes visible while logged in, it reloads the user, order counts and
     * out-token count; unlike onResume it does not reload messages. The flag is stored afterwards
     * for onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !UserSession.getToken().isEmpty()) {
            profilePresenter.loadUser();
            orderStatisticsPresenter.loadUnreadNum();
            outTokensNumPresenter.loadOutTokensNum();

        }
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab does nothing on resume. A visible one either reloads all four sources or
        // resets to the logged-out layout.
        if (!this.hidden) {
            if (!UserSession.getToken().isEmpty()) {
                profilePresenter.loadUser();
                orderStatisticsPresenter.loadUnreadNum();
                outTokensNumPresenter.loadOutTokensNum();
                loadMessages();
            } else {
                // Besides the logged-out reset in refreshUserInfo, this also hides the identity
                // icon, clears the unread text and restores the VIP banner to its upgrade offer.
                btnLogin.setVisibility(View.VISIBLE);
                tvName.setVisibility(View.GONE);

                tvBalance.setText("");
                cardFunction.setVisibility(View.GONE);
                ivIdentify.setVisibility(View.GONE);

                tvPhone.setVisibility(View.GONE);
                ivHeadImg.setImageResource(R.drawable.touxiang);

                cardChainAddress.setVisibility(View.GONE);
                //未登录隐藏待继续还款
                llLoanWait.setVisibility(View.GONE);
                tvUnread.setText("");
                setViewFlag.setVisibility(View.GONE);
                waitPutBadge.hide(false);
                waitDrawBadge.hide(false);
                waitDeliveryBadge.hide(false);
                waitPayBadge.hide(false);
                loanWaitBadge.hide(false);
                transferWaitBadge.hide(false);
                tvVipFlag.setText("臻享尊贵礼遇  购买无需等待");
                ivVipFlag.setImageResource(R.drawable.huiyuan);
                btnVipFlag.setText("升级VIP");
            }
        }
    }

    /**
     * The passed user is not read; the screen is rebuilt from UserSession instead.
     */
    @Override
    public void showUser(User user) {
        refreshUserInfo();
    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    @Override
    public void fail() {

    }

    @Override
    public void onUserUpdated() {

    }
}
