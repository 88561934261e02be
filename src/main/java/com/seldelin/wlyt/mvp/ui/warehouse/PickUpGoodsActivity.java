/*
 * Hosts a PickUpGoodsDialogFragment in fl_dialog_container, built from a SkusDetail and the
 * "whereFrom" extra. When the caller passes the detail as the "detail" extra, it is used at once.
 * Otherwise the shelves-plan id from the "bean" extra goes to SkusPresenter2, which answers
 * through showSkuDetail. The activity adds itself to App on creation and removes itself on
 * destroy, and finishPage lets other code close it.
 */
package com.seldelin.wlyt.mvp.ui.warehouse;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.SkuDetailView;
import com.seldelin.wlyt.presenter.SkusPresenter2;
import com.seldelin.wlyt.mvp.bean.token.MineSkus;
import com.seldelin.wlyt.mvp.bean.token.SkusDetail;
import com.seldelin.wlyt.mvp.bean.token.SkusDetailForOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.PickUpGoodsDialogFragment;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class PickUpGoodsActivity extends BaseActivity implements SkuDetailView {

    @Inject
    SkusPresenter2 presenter;

    @BindView(R.id.title_bar_view)
    TitleBarView titleBarView;
    private PickUpGoodsDialogFragment dialogFragment;

    private MineSkus mineSkus;
    //详细数据
    SkusDetail skusDetail;

    /**
     * Caller's "whereFrom" extra, default 0, handed unchanged to every dialog fragment this
     * activity builds.
     */
    private int whereFrom;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_up_goods;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mineSkus = (MineSkus) getIntent().getSerializableExtra("bean");
        skusDetail = (SkusDetail) getIntent().getSerializableExtra("detail");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        // Precondition: when the "detail" extra is absent, the "bean" extra must be set, because
        // its shelves-plan id is read here to start the load.
        if (skusDetail == null) {
            presenter.loadSkusDetail(String.valueOf(mineSkus.getShelvesPlanId()));
        } else {
            dialogFragment = PickUpGoodsDialogFragment.newInstance(skusDetail, whereFrom);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_dialog_container, dialogFragment).commit();
        }
        ((App) getApplication()).addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    public void finishPage() {
        finish();
    }

    @Override
    public void showSkuDetail(SkusDetail skusList) {
        if (skusList != null) {
            skusDetail = skusList;
            // The first detail that arrives adds the fragment; a later one replaces it with a
            // fresh instance, so the container holds one. A null result leaves the screen
            // unchanged.
            if (dialogFragment == null) {
                dialogFragment = PickUpGoodsDialogFragment.newInstance(skusDetail, whereFrom);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_dialog_container, dialogFragment).commit();
            } else {
                dialogFragment = PickUpGoodsDialogFragment.newInstance(skusDetail, whereFrom);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_dialog_container, dialogFragment).commit();
            }
        }
    }

    /**
     * Left empty: only showSkuDetail drives this screen.
     */
    @Override
    public void showSkuDetailForOrder(SkusDetailForOrder skusDetail) {
    }
}
