/*
 * Order hub screen: a set of rows, each opening a different order list screen when tapped.
 * initViews first decides from the session's user origin whether the booking group and the pledge
 * row are visible, then wires one click listener per row. The screen has no presenter and no
 * injection, so all behaviour lives in initViews and the small open methods it registers as method
 * references.
 */
package com.seldelin.wlyt.mvp.ui.user.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.business.MyTransferListActivity;
import com.seldelin.wlyt.mvp.ui.pledge.PledgeOrderListActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderListActivity;
import com.seldelin.wlyt.mvp.ui.shop.BookOrderYYListActivity;
import com.seldelin.wlyt.mvp.ui.storagefee.OutTokenOrderListActivity;
import com.seldelin.wlyt.mvp.ui.user.givedraw.GiveDrawPagerActivity;
import com.seldelin.wlyt.mvp.ui.user.pickup.PickUpGoodsListActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.widget.TitleBarView;

public class OrderTypeActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.rl_goods)
    RelativeLayout rlGoods;
    @BindView(R.id.rl_pickUp)
    RelativeLayout rlPickUp;
    @BindView(R.id.rl_give)
    RelativeLayout rlGive;
    @BindView(R.id.rl_draw)
    RelativeLayout rlDraw;
    @BindView(R.id.tv_yy)
    RelativeLayout tvYy;
    @BindView(R.id.tv_yd)
    RelativeLayout tvYd;
    @BindView(R.id.layout_pledge)
    RelativeLayout layoutPledge;
    @BindView(R.id.view_line_pledge)
    View viewLinePledge;
    @BindView(R.id.layout_transfer)
    RelativeLayout layoutTransfer;
    @BindView(R.id.layout_storage_fee)
    RelativeLayout layoutStorageFee;
    @BindView(R.id.ll_yy_yd)
    LinearLayout llYyYd;

    /**
     * No presenter: this screen only navigates, so nothing is loaded or injected.
     */
    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Users whose origin value is 1 do not see the booking group, the pledge row or its
        // divider; any other value shows all three. Both branches set visibility explicitly, so
        // the result never depends on the layout defaults.
        if (UserSession.getUserFrom() == 1){
            llYyYd.setVisibility(View.GONE);
            viewLinePledge.setVisibility(View.GONE);
            layoutPledge.setVisibility(View.GONE);
        }else {
            llYyYd.setVisibility(View.VISIBLE);
            viewLinePledge.setVisibility(View.VISIBLE);
            layoutPledge.setVisibility(View.VISIBLE);
        }
        tvYy.setOnClickListener(v -> AppUtils.startActivityTo(this, BookOrderYYListActivity.class));
        tvYd.setOnClickListener(v -> AppUtils.startActivityTo(this, BookOrderListActivity.class));
        // The draw row and the give row (see openGiveDraw) open the same pager screen, and only
        // the "type" extra differs: 1 here and 0 there. The pager must read that key to choose its
        // content.
        rlDraw.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            AppUtils.startActivityWithBundle(this, GiveDrawPagerActivity.class,bundle);
        });

        // Unlike the other rows, this one builds the Intent directly and passes no extras.
        rlGoods.setOnClickListener(v -> startActivity(new Intent(this, PayOrderPagerActivity.class)));

        rlPickUp.setOnClickListener(this::openPickUp);

        rlGive.setOnClickListener(this::openGiveDraw);

        layoutPledge.setOnClickListener(this::openPledge);

        layoutTransfer.setOnClickListener(this::openTransfer);

        layoutStorageFee.setOnClickListener(this::openStorageFee);
    }

    private void openPickUp(View view) {
        startActivity(new Intent(this, PickUpGoodsListActivity.class));
    }

    /**
     * Sends type 0 to the shared give/draw pager; keep the key name in step with the draw row's
     * listener.
     */
    private void openGiveDraw(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        AppUtils.startActivityWithBundle(this, GiveDrawPagerActivity.class, bundle);
    }

    private void openPledge(View view) {
        AppUtils.startActivityTo(this, PledgeOrderListActivity.class);
    }

    private void openTransfer(View view) {
        AppUtils.startActivityTo(this, MyTransferListActivity.class);
    }

    private void openStorageFee(View view) {
        AppUtils.startActivityTo(this, OutTokenOrderListActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_type;
    }
}
