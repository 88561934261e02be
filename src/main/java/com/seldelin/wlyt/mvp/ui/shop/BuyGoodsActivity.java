/*
 * Hosts the order confirmation screen by placing one of two purchase fragments in
 * R.id.fragment_container. The intent's whereFrom extra picks the fragment: 1309 picks the
 * online-goods fragment, and any other value, including the default 0, picks the normal one. The
 * goods from the "goodsBean" extra go to whichever fragment is built, but the "code" extra goes
 * only to the normal fragment. onActivityResult uses the same whereFrom test to forward results,
 * so whereFrom must keep the value set in initViews.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.Shop;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.BuyGoodsDialogFragment;
import com.seldelin.wlyt.mvp.ui.fragment.shop.BuyOnlineGoodsDialogFragment;
import com.seldelin.wlyt.widget.TitleBarView;

public class BuyGoodsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    Shop goods;
    String goodsCode;
    private BuyGoodsDialogFragment normalGoodsDialog;
    private BuyOnlineGoodsDialogFragment onlineGoodsDialog;
    int whereFrom;

    @Override
    public void initViews(Bundle savedInstanceState) {
        goods = (Shop) getIntent().getSerializableExtra("goodsBean");
        goodsCode = getIntent().getStringExtra("code");

        titleBarView.setTitleText("确认订单");
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        if (whereFrom == 1309) {
            // The fragment manager is searched by tag first. After recreation this reuses the
            // fragment it restored, instead of adding a second copy on top.
            onlineGoodsDialog = (BuyOnlineGoodsDialogFragment) getSupportFragmentManager().findFragmentByTag(BuyOnlineGoodsDialogFragment.class.getSimpleName());
            if (onlineGoodsDialog == null) {
                onlineGoodsDialog = BuyOnlineGoodsDialogFragment.newInstance(goods, whereFrom);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.fragment_container, onlineGoodsDialog, BuyOnlineGoodsDialogFragment.class.getSimpleName());
                ft.commit();
            }
        } else {
            normalGoodsDialog = (BuyGoodsDialogFragment) getSupportFragmentManager().findFragmentByTag(BuyGoodsDialogFragment.class.getSimpleName());
            if (normalGoodsDialog == null) {
                normalGoodsDialog = BuyGoodsDialogFragment.newInstance(goods, goodsCode);
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.fragment_container, normalGoodsDialog, BuyGoodsDialogFragment.class.getSimpleName());
                ft.commit();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_goods;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the fragment that matches whereFrom. If that reference is null,
        // because no fragment was found or created, the result is not forwarded anywhere.
        if (whereFrom == 1309) {
            if (onlineGoodsDialog != null) {
                onlineGoodsDialog.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (normalGoodsDialog != null) {
                normalGoodsDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
