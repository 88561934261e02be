/*
 * Shows the certificate of the order held on the App object by placing a
 * TokenCertificateShowFragment into the home frame layout. It takes the order from
 * App.getQueryOrder when the views are set up and passes the order's id to the fragment as a
 * string.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.order.QueryOrder;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.TokenCertificateShowFragment;
import com.seldelin.wlyt.widget.TitleBarView;

public class ShowCertificateActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    private TokenCertificateShowFragment certificateFragment;
    private QueryOrder order;


    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_certificate;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle saveInstanceState) {
        App app = (App) getApplication();
        // Reads the order that App holds, not an intent extra. The order must be set before this
        // screen opens, or order.id below fails.
        order = app.getQueryOrder();

        // 设置显示的Fragment
        certificateFragment = TokenCertificateShowFragment.newInstance(String.valueOf(order.id));
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Tagged with the fragment's simple class name so it can be found again by tag.
        transaction.add(R.id.home_frame_layout, certificateFragment,TokenCertificateShowFragment.class.getSimpleName());
        // A recreated activity already holds the restored fragment.
        if (saveInstanceState == null) {
            transaction.commit();
        }
    }

}
