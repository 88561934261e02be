/*
 * Menu screen with two rows. The tvYy row opens BookOrderYYListActivity and the tvYd row opens
 * BookOrderListActivity, both through AppUtils.startActivityTo with this activity as the context.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.widget.TitleBarView;

public class MineActivityActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_yy)
    RelativeLayout tvYy;
    @BindView(R.id.tv_yd)
    RelativeLayout tvYd;

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvYy.setOnClickListener(v -> AppUtils.startActivityTo(this, BookOrderYYListActivity.class));
        tvYd.setOnClickListener(v -> AppUtils.startActivityTo(this, BookOrderListActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_activity;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        // There is no presenter, because the screen only navigates and loads no data of its own.
        return null;
    }

    @Override
    public void initInjector() {

    }
}
