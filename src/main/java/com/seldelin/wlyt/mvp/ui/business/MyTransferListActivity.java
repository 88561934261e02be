/*
 * Screen that hosts the transfer-order list fragment under a title bar. It reads an int
 * "whereFrom" extra, picks the title from it and passes the same value to the fragment. It has no
 * presenter or injection of its own.
 */
package com.seldelin.wlyt.mvp.ui.business;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.business.MyTransferListFragment;
import com.seldelin.wlyt.widget.TitleBarView;

// 我的转让列表
public class MyTransferListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarView titleBarView;

    private MyTransferListFragment transferListFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_transfer_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // A missing extra yields -3. Only 1 switches the title to the in-publishing wording; for
        // example, 0 and -3 both show the plain transfer-orders title.
        int whereFrom = getIntent().getIntExtra("whereFrom", -3);

        if (whereFrom == 1) {
            titleBarView.setTitleText("发布中转让订单");
        }else {
            titleBarView.setTitleText("转让订单");
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Looking the fragment up by its class-name tag first avoids adding a second copy when the
        // activity is recreated and the fragment manager has restored the old one.
        transferListFragment = (MyTransferListFragment) fragmentManager
                .findFragmentByTag(MyTransferListFragment.class.getSimpleName());
        if (transferListFragment == null) {
            transferListFragment  = MyTransferListFragment.newInstance(whereFrom);
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            fragmentTransaction.add(R.id.fragment_container, transferListFragment,
                    MyTransferListFragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {

    }
}
