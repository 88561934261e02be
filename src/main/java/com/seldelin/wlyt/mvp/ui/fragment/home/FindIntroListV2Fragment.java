/*
 * Builds a scrolling home screen from server sections. initView wires the presenters, listeners
 * and event-bus subscriptions, then refreshData asks for the notice and for the sections named in
 * sectionKeys. showHomePage fills the banner, broadcast, picture, video and VIP parts from those
 * sections. It then either opens the first indexRecommend item in HomePicActivity or loads give
 * details, and showGiveDetails opens HomeGiveActivity with the first detail. A poll loads messages
 * that are passed one at a time, each followed by a 10 to 19 second pause, through a Handler onto
 * the marquee.
 */
package com.seldelin.wlyt.mvp.ui.fragment.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.api.GiftOrderService;
import com.seldelin.wlyt.api.StorageTokenApi;
import com.seldelin.wlyt.presenter.GivePresenter3;
import com.seldelin.wlyt.presenter.HomeNoticePresenter;
import com.seldelin.wlyt.presenter.HomePresenter;
import com.seldelin.wlyt.presenter.OutTokensNumPresenter;
import com.seldelin.wlyt.mvp.view.GiveDetailListView;
import com.seldelin.wlyt.mvp.view.HomeNoticeView;
import com.seldelin.wlyt.mvp.view.HomeView;
import com.seldelin.wlyt.mvp.view.OutTokensView;
import com.seldelin.wlyt.mvp.bean.HomeDataItem;
import com.seldelin.wlyt.mvp.bean.HomeIntro;
import com.seldelin.wlyt.mvp.bean.HomeMessage;
import com.seldelin.wlyt.mvp.bean.HomeNotice;
import com.seldelin.wlyt.mvp.bean.HomePageData;
import com.seldelin.wlyt.mvp.bean.HomeSectionItem;
import com.seldelin.wlyt.mvp.bean.event.BannerShowTimer;
import com.seldelin.wlyt.mvp.bean.event.FindTopVipFlag;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.bean.event.LogouOut;
import com.seldelin.wlyt.mvp.bean.event.RefreshHome;
import com.seldelin.wlyt.mvp.bean.event.ShopShowTimer;
import com.seldelin.wlyt.mvp.bean.event.Timer;
import com.seldelin.wlyt.mvp.bean.give.GiveDetail;
import com.seldelin.wlyt.mvp.bean.storagetokens.OutTokensNum;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.home.HomeGiveActivity;
import com.seldelin.wlyt.mvp.ui.home.HomePicActivity;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.HomeBannerView;
import com.seldelin.wlyt.widget.HomeNewsView;
import com.seldelin.wlyt.widget.HomePicShowView;
import com.seldelin.wlyt.widget.HomeVideoShowView;
import com.seldelin.wlyt.widget.HomeVipShowView;
import com.seldelin.wlyt.widget.MySwipeRefreshLayout;
import com.seldelin.wlyt.widget.autopollrecyclerview.HomeShopShowView;
import com.seldelin.wlyt.widget.marqueeview.MarqueeView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 发现简介 列表
 */

public class FindIntroListV2Fragment extends BaseFragment implements HomeView, HomeNoticeView, GiveDetailListView, OutTokensView {

    /**
     * The only injected presenter; createPresenter hands it to the base class, while the other
     * three presenters are built by hand in initView.
     */
    @Inject
    HomePresenter homePresenter;
    /**
     * An OutTokensNumPresenter despite the name; it is called only after a login event, and its
     * result reaches showOutTokensNum.
     */
    OutTokensNumPresenter givePresenter;
    /**
     * A HomeNoticePresenter; loadNotice results arrive in showNotice or showEmptyNotice, and
     * onDestroy destroys it.
     */
    HomeNoticePresenter pagePresenter;
    /**
     * A GivePresenter3; its loadGiveDetails results arrive in showGiveDetails.
     */
    GivePresenter3 noticePresenter;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.homeBannerView)
    HomeBannerView<HomeDataItem> homeBannerView;
    @BindView(R.id.homeNewsView)
    HomeNewsView<HomeDataItem> homeNewsView; // 滚动播报
    @BindView(R.id.homeShopShowView)
    HomeShopShowView homeShopShowView;

    @BindView(R.id.homeVipShowView)
    HomeVipShowView homeVipShowView; // 会员展示
    @BindView(R.id.homePicShowView)
    HomePicShowView homePicShowView;
    @BindView(R.id.homeVideoView)
    HomeVideoShowView homeVideoView; // Video播放

    /**
     * These three views are looked up with findViewById in initView rather than bound by
     * annotation.
     */
    TextView subtitleView;
    TextView noticeTitle;

    LinearLayout noticeLayout; // 公告展示

    /**
     * Size of the last non-empty list passed to showGiveDetails, sent as "size" to
     * HomeGiveActivity.
     */
    int giveCount;

    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;  //滚动一行展示信息

    /**
     * When false, the handler hides the marquee instead of showing text, and showHomeMessages
     * drops new batches; changed through setMarqueeEnabled.
     */
    boolean marqueeEnabled = true;
    /**
     * Contents of the indexRecommend section; showAdvert only ever opens the first item.
     */
    List<HomeDataItem> advList;

    /**
     * Comma-joined section names built in initView and sent with every loadHomePage call.
     */
    private String sectionKeys;
    /**
     * Kept so onConfigurationChanged can refill homePicShowView on return to portrait.
     */
    HomeSectionItem descSection;
    /**
     * Last value given to showNotice; onNoticeClick reads its target URL.
     */
    HomeNotice notice;

    /**
     * Set when the advert activity starts, so that the next onResume (the return from that
     * activity) loads give details once and clears it.
     */
    private boolean pendingAdvShow;

    /**
     * The three timers below are created in startTimers on each onResume and taken out of
     * disposables in onPause.
     */
    Disposable refreshTimer;
    Disposable shopTimer;
    Disposable bannerTimer;
    /**
     * Message poll started once in initView; onPause does not remove it, so it runs until
     * onDestroy clears disposables.
     */
    Disposable pollTimer;

    // the way to show advertise
    // at the first come in
    // if adv show, the adv code's callback will show give
    // if adv not show, directly show give code
    private boolean advShown = false;


    /**
     * Runs on the worker thread of showHomeMessages: hands the text to marqueeHandler for the main
     * thread, then blocks this worker so the next message waits. Example: Math.random() gives
     * 0.73, delay becomes 7, and the worker sleeps 17 seconds.
     */
    private HomeMessage delayMessage(HomeMessage message) throws Exception {
        String data = message.getMessage();

        Message msg = new Message();
        msg.obj = data;
        marqueeHandler.sendMessage(msg);

        // The cast truncates a value in [0, 10), so delay is 0 to 9 and the pause is 10 to 19
        // seconds.
        int delay = (int) (Math.random() * 10);

        // blockingSingle makes each map step wait out its own delay, which keeps messages spaced
        // and in list order.
        return Observable.just(message).delay(delay + 10, TimeUnit.SECONDS).blockingSingle();
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that
     * constructs the fragment; marquee views are touched only here, not on the worker.
     */
    private Handler marqueeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = (String) msg.obj;
            // Only non-empty text is shown, and only while the marquee is enabled; anything else
            // hides the view.
            if (StringUtils.isNotEmpty(data) && marqueeEnabled) {
                marqueeView.setText(data);
                marqueeView.setVisibility(View.VISIBLE);
                marqueeView.startScroll();
                // The listener passed to the marquee calls hideMarquee, which stops scrolling and
                // hides it.
                marqueeView.setOnMargueeListener(() -> hideMarquee());
            } else {
                marqueeView.setVisibility(View.GONE);
            }
        }
    };

    private void hideMarquee() {
        marqueeView.stopScroll();
        marqueeView.setVisibility(View.GONE);
    }

    private void onTopClick(View v) {
        scrollToTop();
    }

    /**
     * Compares the video view with the scroll view's hit rectangle; when getLocalVisibleRect
     * reports no visible part, the player is released.
     */
    private void onScrollChanged(NestedScrollView nestedView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Rect scrollBounds = new Rect();
        scrollView.getHitRect(scrollBounds);
        if (!homeVideoView.getLocalVisibleRect(scrollBounds)) {
            if (homeVideoView != null && homeVideoView.getVideoFragment() != null)
                homeVideoView.getVideoFragment().releasePlayer();
        }
    }

    private void onRefreshEvent(RefreshHome refreshHome) throws Exception {
        refreshData();
    }

    private void onLogoutEvent(LogouOut logouOut) throws Exception {
        refreshData();
    }

    private void onLoginEvent(LogouIn logouIn) throws Exception {
        // Only a non-empty token triggers the reload and the token-count request.
        if (!UserSession.getToken().isEmpty()) {
            refreshData();
            givePresenter.loadOutTokensNum();
        }
    }

    /**
     * The tick value is ignored; each tick requests messages, whose results arrive in
     * showHomeMessages.
     */
    private void onPollTick(Long tick) throws Exception {
        homePresenter.loadMessages(10);
    }

    private void onBannerItemClick(int i, HomeDataItem openBean) {
        // Null items are ignored. The item goes to collectAdvert before the jump.
        if (openBean != null) {
            homePresenter.collectAdvert(openBean.getId());
            HomeItemJumper.handleJump(getActivity(), openBean, 0);
        }
    }

    /**
     * Broadcast items take the same path as banner items: collectAdvert with the item id, then
     * HomeItemJumper.
     */
    private void onBroadcastItemClick(int i, HomeDataItem homeDataItem) {
        if (homeDataItem != null) {
            homePresenter.collectAdvert(homeDataItem.getId());
            HomeItemJumper.handleJump(getActivity(), homeDataItem, 0);
        }
    }

    /**
     * This listener is set only in showNotice's non-null branch, so notice is non-null when it
     * first runs.
     */
    private void onNoticeClick(View v) {
        if (StringUtils.isNotEmpty(notice.getTargetUrl())) {
            AppUtils.startWebActivity(getActivity(), WebActivity.class, notice.getTargetUrl());
        }
    }

    public static FindIntroListV2Fragment newInstance() {
        FindIntroListV2Fragment instance = new FindIntroListV2Fragment();
        return instance;
    }

    @Override
    public Presenter createPresenter() {
        return homePresenter;
    }

    @Override
    public void inject() {
        component.injectFindIntroListV2Fragment(this);
    }

    /**
     * Called from initView, pull-to-refresh and the RefreshHome, LogouOut and login events. The
     * current video is released so showHomePage can start the next one.
     */
    private void refreshData() {
        pagePresenter.loadNotice();
        homePresenter.loadHomePage(sectionKeys);
        if (homeVideoView != null && homeVideoView.getVideoFragment() != null)
            homeVideoView.getVideoFragment().mVideoView.release();
    }

    /**
     * Does nothing until showGiveDetails has stored a detail.
     */
    private void openGiveActivity() {
        if (giveDetail != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", giveDetail);
            bundle.putInt("size", giveCount);
            AppUtils.startActivityWithBundle(getActivity(), HomeGiveActivity.class, bundle);
        }
    }

    /**
     * The advert opens at most once per fragment instance. On a later refresh, or when the list is
     * empty, logged-in users get give details directly. Example: on the second showHomePage with a
     * non-empty advList, advShown is already true, so loadGiveDetails runs.
     */
    private void showAdvert() {

        if (ListUtils.isNotEmpty(advList) && !advShown) {
            HomeDataItem item = advList.get(0);
            Bundle bundle = new Bundle();
            bundle.putSerializable("adv", item);
            AppUtils.startActivityWithBundle(getActivity(), HomePicActivity.class, bundle);
            // showing adv
            advShown = true;
            pendingAdvShow = true;
        } else if (StringUtils.isNotEmpty(UserSession.getToken())) {
            noticePresenter.loadGiveDetails();
        }
    }

    /**
     * Each call builds three new intervals that only post marker events on RxBus from io threads.
     * onPause removes them from disposables before the next onResume adds fresh ones.
     */
    private void startTimers() {
        refreshTimer = Observable.interval(Timer.DELAY_TEMP, Timer.SPACE_TEMP, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(sec -> {
                    RxBus.getInstance().post(new Timer());
                });

        bannerTimer = Observable.interval(BannerShowTimer.DELAY_TEMP, BannerShowTimer.SPACE_TEMP, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(sec -> {
                    RxBus.getInstance().post(new BannerShowTimer());
                });

        shopTimer = Observable.interval(ShopShowTimer.DELAY_TEMP, ShopShowTimer.SPACE_TEMP, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(sec -> {
                    RxBus.getInstance().post(new ShopShowTimer());
                });

        disposables.add(refreshTimer);
        disposables.add(bannerTimer);
        disposables.add(shopTimer);
    }

    @Override
    public void initView(View view) {
        // These names match the section getters read in showHomePage: banner, broadcast, vip2,
        // desc, recvideo and indexRecommend.
        sectionKeys = "banner" + "," + "broadcast" + "," + "vip2" + "," + "desc" + "," +
                "recvideo" + "," + "indexRecommend";

        subtitleView = view.findViewById(R.id.subtitle);
        noticeTitle = view.findViewById(R.id.notice_name);
        noticeLayout = view.findViewById(R.id.layout);

        // Presenters are attached here, before refreshData at the end of this method uses them.
        pagePresenter = new HomeNoticePresenter(ApiClient.getInstance().getApiService());
        pagePresenter.attachView(this);

        noticePresenter = new GivePresenter3(new GiftOrderService(ApiClient.getInstance().getApiService()));
        noticePresenter.attachView(this);
        givePresenter = new OutTokensNumPresenter(new StorageTokenApi(ApiClient.getInstance().getApiService()));
        givePresenter.attachView(this);

        ivTop.setOnClickListener(this::onTopClick);

        //刷新
        refreshLayout.setOnlyRefresh(new MySwipeRefreshLayout.RefreshCallback() {
            @Override
            public void onPullRefresh() {
            }

            @Override
            public void onRefresh() {
                refreshData();
            }
        });

        // The cast picks the NestedScrollView listener type for the method reference.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onScrollChanged);

        // Bus events are moved to the main thread because their handlers touch views and start
        // presenter loads.
        Disposable refreshSubscribe = RxBus.getInstance().toObservable(RefreshHome.class).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
            onRefreshEvent(s);
        });
        Disposable logoutSubscribe = RxBus.getInstance()
                .toObservable(LogouOut.class).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    onLogoutEvent(data);
                });
        Disposable loginSubscribe = RxBus.getInstance()
                .toObservable(LogouIn.class).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
                    onLoginEvent(data);
                });
        // First tick after 5 seconds, then one every 3 * 60 = 180 seconds.
        pollTimer = Observable.interval(5, 3 * 60, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(sec -> onPollTick(sec));

        disposables.add(pollTimer);
        disposables.add(loginSubscribe);
        disposables.add(logoutSubscribe);
        disposables.add(refreshSubscribe);

        // First load of notice and sections when the view is built.
        refreshData();
    }

    /**
     * A null notice hides the notice row; a non-null one shows its title and becomes clickable.
     */
    @Override
    public void showNotice(HomeNotice notice) {
        this.notice = notice;

        if (notice != null) {
            noticeLayout.setVisibility(View.VISIBLE);
            subtitleView.setText(this.notice.getTitle());
            noticeLayout.setOnClickListener(this::onNoticeClick);
        } else {
            noticeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * First element of the last non-empty give detail list, sent as "bean" to HomeGiveActivity.
     */
    GiveDetail giveDetail;

    @Override
    public void showGiveDetails(List<GiveDetail> giveDetails) {
        // A null or empty list keeps the previous detail and count and opens nothing.
        if (ListUtils.isNotEmpty(giveDetails)) {
            giveCount = giveDetails.size();

            if (giveCount > 0) {
                giveDetail = giveDetails.get(0); // 获取第一份信息
                openGiveActivity();
            }
        }
    }

    /**
     * The token count is not used by this screen.
     */
    @Override
    public void showOutTokensNum(OutTokensNum number) {

    }

    public void scrollToTop() {
        scrollView.smoothScrollTo(0, 0);
    }

    public void setMarqueeEnabled(boolean data) {
        marqueeEnabled = data;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_home_v3;
    }


    @Override
    public void showEmptyNotice() {
        noticeLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHomeIntros(List<HomeIntro> homeIntros) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Portrait refills the picture list from the stored desc section and restarts the marquee only
     * if it reports active; any other orientation hides and stops it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (homePicShowView != null && descSection != null) {
                homePicShowView.setLists(descSection.getContents());
            }

            if (marqueeView.isActive()) {
                marqueeView.setVisibility(View.VISIBLE);
                marqueeView.startScroll();
            }
        } else {
            marqueeView.setVisibility(View.GONE);
            marqueeView.stopScroll();
        }
    }

    /**
     * Clearing disposables also ends the poll timer and the three bus subscriptions made in
     * initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pagePresenter.onDestroy();
        disposables.clear();
    }

    /**
     * Same marquee rule as onConfigurationChanged: hiding stops it, and showing restarts it only
     * if it is active.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (hidden) { // if hide, no marquee show
            marqueeView.setVisibility(View.GONE);
            marqueeView.stopScroll();
        } else {
            if (marqueeView.isActive()) {
                marqueeView.setVisibility(View.VISIBLE);
                marqueeView.startScroll();
            }
        }
    }

    /**
     * Only timers that still exist and are not disposed are removed, and the video player is
     * released while the screen is not in front.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (refreshTimer != null && !refreshTimer.isDisposed())
            disposables.remove(refreshTimer);

        if (shopTimer != null && !shopTimer.isDisposed())
            disposables.remove(shopTimer);

        if (bannerTimer != null && !bannerTimer.isDisposed())
            disposables.remove(bannerTimer);

        if (homeVideoView != null && homeVideoView.getVideoFragment() != null)
            homeVideoView.getVideoFragment().releasePlayer();
    }

    /**
     * Timers restart here because onPause removed them. The pending flag turns the return from the
     * advert activity into a give-details load for logged-in users.
     */
    @Override
    public void onResume() {
        super.onResume();

        startTimers();

        marqueeView.startScroll();

        // Example: the advert set pendingAdvShow; on return with a token, loadGiveDetails runs
        // once and the flag clears, so later resumes skip it. Without a token the flag stays set.
        if (pendingAdvShow && StringUtils.isNotEmpty(UserSession.getToken())) {
            noticePresenter.loadGiveDetails();
            pendingAdvShow = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        marqueeView.stopScroll();
    }

    /**
     * The spinner is stopped first so it ends even when the sections object is null; in that case
     * nothing else happens.
     */
    @Override
    public void showHomePage(HomePageData homePageData) {
        refreshLayout.setRefreshing(false);

        HomePageData.SectionBean categories = homePageData.getSectionBean();
        if (categories != null) {
            boolean isVip = homePageData.isIs_vip();
            // banner
            HomeSectionItem banner = categories.getBanner();
            if (banner != null) {
                List<HomeDataItem> list = banner.getContents();
                if (ListUtils.isNotEmpty(list)) {
                    homeBannerView.setImageUrls(list);
                    homeBannerView.start();
                    homeBannerView.setClickListener((index, banneritem) -> onBannerItemClick(index, banneritem));
                }
            }

            // 滚动信息
            HomeSectionItem broadcast = categories.getBroadcast();
            if (broadcast != null) {
                List<HomeDataItem> list = broadcast.getContents();
                homeNewsView.setList(list);
                homeNewsView.setClickListener((index, bannerItem) -> onBroadcastItemClick(index, bannerItem));
            }

            descSection = categories.getDesc();
            if (descSection != null) {
                List<HomeDataItem> descList = descSection.getContents();
                homePicShowView.setLists(descList);
            }

            HomeSectionItem vipSection = categories.getVip2();
            String imgUrl = null;
            if (vipSection != null) {
                List<HomeDataItem> list = vipSection.getContents();
                // The VIP image needs exactly two items: the first image of item 0 for VIP users,
                // of item 1 otherwise. With any other count, imgUrl stays null but the flag is
                // still posted.
                if (ListUtils.isNotEmpty(list) && list.size() == 2) {
                    if (isVip) {
                        imgUrl = list.get(0).getImg().get(0);
                    } else {
                        imgUrl = list.get(1).getImg().get(0);
                    }
                }
                // FindTopVipFlag is posted whenever the vip2 section exists.
                RxBus.getInstance().post(new FindTopVipFlag(homePageData.isIs_vip(), imgUrl));
            }

            HomeSectionItem recSction = categories.getRecvideo();
            if (recSction != null) {
                List<HomeDataItem> list = recSction.getContents();
                // The video is shown only when the first item has at least one image, which is
                // used as its cover.
                if (ListUtils.isNotEmpty(list) && ListUtils.isNotEmpty(list.get(0).getImg())) {
                    homeVideoView.showVideoFragment(getActivity(), list.get(0).getContent_url(), list.get(0).getImg().get(0));
                }
            }

            // Without an indexRecommend section, logged-in users go straight to give details. With
            // one, showAdvert chooses between the advert and give details.
            HomeSectionItem advSection = categories.getIndexRecommend();
            if (advSection != null) {
                advList = advSection.getContents();
                showAdvert();
            } else if (StringUtils.isNotEmpty(UserSession.getToken())) {
                noticePresenter.loadGiveDetails();
            }
        }
    }

    /**
     * All messages of a batch pass through delayMessage in order on one new thread; failures are
     * only logged, and the subscription is not kept.
     */
    @Override
    @SuppressLint("CheckResult")
    public void showHomeMessages(List<HomeMessage> homeMessages) {
        if (ListUtils.isEmpty(homeMessages)) { // 如果无消息，直接退出
            return;
        }

        if (!marqueeEnabled) { // 如果无Marquee执行消息，直接退出
            return;
        }

        Observable.fromIterable(homeMessages).observeOn(Schedulers.newThread())
                .map(message -> delayMessage(message))
                .subscribe((d) -> {
                }, e -> {
                    Log.e("marquee-----", e.getMessage());
                });
    }


    /**
     * Besides the toast, a message from any attached presenter also ends the pull-to-refresh
     * spinner.
     */
    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
        ToastHelper.showToast(msg);
        refreshLayout.setRefreshing(false);
    }
}
