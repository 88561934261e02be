/*
 * Shows the first activity from the list that ActivityPresenter delivers to showActivities: a
 * header image, up to four zoomable detail images, titles, an optional deposit price and two
 * rich-text sections. The bottom state view's sell button logs an analytics event, then opens
 * login when there is no session token, or else a booking or payment dialog chosen by the button's
 * current label. Logout, IntHolder and booking-result events arrive over RxBus on the main thread,
 * and each one posts a RefreshHome event and reloads the activities. The same reload runs whenever
 * the fragment is shown again after being hidden.
 */
package com.seldelin.wlyt.mvp.ui.fragment.shop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.holder.IntHolder;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.ActivityView;
import com.seldelin.wlyt.presenter.ActivityPresenter;
import com.seldelin.wlyt.presenter.BookPresenter;
import com.seldelin.wlyt.injection.ApiClient;
import com.seldelin.wlyt.mvp.bean.ActivityInfo;
import com.seldelin.wlyt.mvp.bean.event.BookResultEvent;
import com.seldelin.wlyt.mvp.bean.event.LogouIn;
import com.seldelin.wlyt.mvp.bean.event.RefreshHome;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BookDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PayBookWayDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareDialogFragment;
import com.seldelin.wlyt.util.CommonUtils;
import com.seldelin.wlyt.util.ListUtils;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.BookShopStateView;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implements ActivityView so that the hand-built ActivityPresenter can push activity lists into
 * showActivities.
 */
public class ShopFragmentV2 extends BaseFragment implements ActivityView {
    /**
     * Filled by ShopFragmentV2_MembersInjector and handed to the base class through
     * createPresenter; the activity data on this screen comes from activityInfoPresenter instead.
     */
    @Inject
    BookPresenter joinActivityPresenter;
    /**
     * Built in initView with pic_1 to pic_4 in that order, so detail path i always goes to view i;
     * each view's tag holds the last path shown in it.
     */
    List<SubsamplingScaleImageView> pictureViews;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_short_title)
    TextView tvShortTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.state_view)
    BookShopStateView stateView;
    @BindView(R.id.pic_1)
    SubsamplingScaleImageView ivPic1;
    @BindView(R.id.pic_2)
    SubsamplingScaleImageView ivPic2;
    @BindView(R.id.pic_3)
    SubsamplingScaleImageView ivPic3;
    @BindView(R.id.pic_4)
    SubsamplingScaleImageView ivPic4;
    @BindView(R.id.tv_title_3)
    TextView tvTitle3;
    @BindView(R.id.tv_desc_1)
    TextView tvDesc1;
    /**
     * Created and attached by hand in initView rather than injected, so it is only usable after
     * initView has run.
     */
    private ActivityPresenter activityInfoPresenter;
    /**
     * activityId and unitDeposit are copied from the first activity in showActivities and stay 0
     * until a non-empty list arrives; the sell button passes them to the dialogs.
     */
    private int activityId;
    private int unitDeposit;

    /**
     * Downloads each detail image and shows it in the matching view; a view whose tag
     * already holds the same path is left as it is.
     */
    private void loadDetailImages(List<String> details, List<SubsamplingScaleImageView> pictureViews) {
        // Stops at the first index with no view, so six paths with four views load only the first
        // four; fewer paths than views leave the extra views untouched.
        for (int i = 0; i < details.size(); i++) {
            if (i>=pictureViews.size()){
                return;
            }
            // A null tag means this view has never finished a load, so it always downloads.
            if (pictureViews.get(i).getTag() == null) {
                // The loop index is copied into a final local so the asynchronous callback writes
                // to the view that was current when the request started.
                final int index = i;
                    // downloadOnly saves the full file and hands back its path, which
                    // SubsamplingScaleImageView then decodes itself; the tag is set only once the
                    // file is ready, so a second call before then starts another download.
                    Glide.with(getActivity())
                            .load("http://res.cdn.example" + details.get(i))
                            .downloadOnly(new SimpleTarget<File>() {
                                @Override
                                public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                    pictureViews.get(index).setImage(ImageSource.uri(resource.getAbsolutePath()));
                                    pictureViews.get(index).setTag(details.get(index));
                                }
                            });

            } else if (!((String) pictureViews.get(i).getTag()).equals(details.get(i))) {
                final int index = i;
                Glide.with(getActivity())
                        .load("http://res.cdn.example" + details.get(i))
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                                pictureViews.get(index).setImage(ImageSource.uri(resource.getAbsolutePath()));
                                pictureViews.get(index).setTag(details.get(index));
                            }
                        });
            }
        }
    }

    /**
     * The label is sent as both the analytics event id and its value before any check, so every
     * tap is counted even when login is shown instead.
     */
    private  void onSellButtonClick(View view){
        String buttonText = stateView.getBtnSell().getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("event", buttonText);
        MobclickAgent.onEventObject(getActivity(), buttonText,map);
        // An empty token means no session; the user is sent to login and no dialog opens.
        if (UserSession.getToken().isEmpty()) {
            App.startLogin(getActivity());
        }else {
            // Exact text match on the state view's label: one label opens the booking dialog,
            // another opens the payment-way dialog with the deposit, and any other label opens
            // nothing.
            if (buttonText.equals("立即预约")) {
                BookDialogFragment.newInstance(activityId)
                        .show(getActivity().getSupportFragmentManager(), "BookDialogFragment");
            } else if (buttonText.equals("立即预订")) {
                PayBookWayDialogFragment.newInstanceWithActivity(activityId, unitDeposit)
                        .show(getActivity().getSupportFragmentManager(), "PayBookWayDialogFragment");
            }
        }
    }
    /**
     * Opens the share dialog titled with the app name, passing empty strings for the other two
     * arguments.
     */
    private void onShareClick(View v){

        ShareDialogFragment.newUrlInstance("", getActivity().getString(R.string.app_name), "")
                .show(getActivity().getSupportFragmentManager(), "ShareDialogFragment");
    }
    /**
     * All three bus handlers do the same refresh; the throws clause fits the RxJava Consumer
     * signature that subscribe expects.
     */
    private void onLogoutEvent(LogouIn logouIn)throws Exception{
        refreshHome();
    }
    private void onRefreshEvent(IntHolder intHolder)throws Exception{
        refreshHome();
    }
    private void onBookResult(BookResultEvent bookResultEvent)throws Exception{
        refreshHome();
    }
    /**
     * Posts RefreshHome for other subscribers first, then reloads this page with the same
     * arguments that initView uses.
     */
    private void refreshHome(){
        RxBus.getInstance().post(new RefreshHome());
        activityInfoPresenter.loadActivities(0, 0);
    }

    /**
     * The base class receives the injected BookPresenter, so inject must have filled the field
     * before this is called.
     */
    @Override
    public Presenter createPresenter() {
        return joinActivityPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_v2;
    }

    @Override
    public void inject() {
        // component comes from BaseFragment; this call sets joinActivityPresenter through the
        // generated members injector.
        component.injectShopFragmentV2(this);
    }

    @Override
    public void initView(View view) {
        // The order of these adds fixes which view shows which detail path.
        pictureViews = new ArrayList<>();
        pictureViews.add(ivPic1);
        pictureViews.add(ivPic2);
        pictureViews.add(ivPic3);
        pictureViews.add(ivPic4);

        activityInfoPresenter = new ActivityPresenter(ApiClient.getInstance().getApiService());
        // The view is attached before the first load so that the result can reach showActivities.
        activityInfoPresenter.attachView(this);
        activityInfoPresenter.loadActivities(0,0);
        stateView.getBtnSell().setOnClickListener(this::onSellButtonClick);
        stateView.getBtnShare().setOnClickListener(this::onShareClick);
        // Each subscription observes on the main thread because the handlers end up updating
        // views; all three are added to the base class's disposables.
        Disposable disposable = RxBus.getInstance().toObservable(LogouIn.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogoutEvent);
        Disposable disposable1 = RxBus.getInstance().toObservable(IntHolder.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRefreshEvent);
        Disposable disposable2 = RxBus.getInstance().toObservable(BookResultEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBookResult);
        disposables.add(disposable2);
        disposables.add(disposable1);
        disposables.add(disposable);

    }

    @Override
    public void showActivities(List<ActivityInfo> info) {
        // A result that arrives after the view is gone is dropped.
        if (getActivity() == null || getView() == null) {
            return;
        }
        // When the list is empty nothing is changed, so the screen keeps whatever it showed
        // before; only index 0 is ever used.
        if (ListUtils.isNotEmpty(info)){
            ActivityInfo firstOne=info.get(0);
            activityId=firstOne.getId();
            unitDeposit=firstOne.getUnit_deposit();
            // The header image is cached on disk in every form, and the default mipmap is shown
            // both while loading and when loading fails.
            Glide.with(getActivity())
                    .load("http://res.cdn.example" + firstOne.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.ic_default)
                    .error(R.mipmap.ic_default)
                    .into(ivPic);
            loadDetailImages(firstOne.getDetail_images(),pictureViews);
            stateView.updateState(firstOne.getCommon_status(),firstOne.getDown_time(),firstOne.getDown_time());
            tvTitle.setText(firstOne.getTitle());
            tvShortTitle.setText(firstOne.getShort_title());
            // The deposit is divided by 100 before formatting, so a unit_deposit of 12345 becomes
            // 123.45 ahead of CommonUtils.formatMoney; when the flag is off, the whole money row
            // is removed from the layout.
            if (firstOne.isShow_deposit_money()){
                llMoney.setVisibility(View.VISIBLE);
                tvPrice.setText("￥"+CommonUtils.formatMoney(firstOne.getUnit_deposit()/100f));
            }else{
                llMoney.setVisibility(View.GONE);
            }
            tvTitle1.setText(firstOne.getDeclare_title());
            // RichText renders the markup in the declare text into tvDesc, and the notice text is
            // rendered into tvDesc1 in the same way below.
            RichText.from(firstOne.getDeclare()).into(tvDesc);
            tvTitle3.setText(firstOne.getNotice_title());
            RichText.from(firstOne.getNotice()).into(tvDesc1);
        }

    }

    @Override
    public void showActivityDetail(ActivityInfo activityInfo) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only on becoming visible, so a hidden fragment makes no requests and the data is
        // fetched again each time the tab returns.
        if (!hidden){
            activityInfoPresenter.loadActivities(0, 0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the analytics page timer runs only while the
        // fragment is resumed.
        MobclickAgent.onPageEnd("预约/预订");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("预约/预订");
    }
}
