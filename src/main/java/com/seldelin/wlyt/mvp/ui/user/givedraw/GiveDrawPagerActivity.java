/*
 * Hosts either a give list or a receive list fragment in R.id.content, chosen by the "type" extra,
 * and sets the title bar text to match. Type 0 adds GiveFragment with 0. Type 1 adds DrawFragment
 * with 1 and the whereFrom extra. A whereFrom of 0 then replaces the title. The transaction is
 * committed only on first creation.
 */
package com.seldelin.wlyt.mvp.ui.user.givedraw;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.DrawFragment;
import com.seldelin.wlyt.mvp.ui.fragment.GiveFragment;
import com.seldelin.wlyt.widget.TitleBarView;

public class GiveDrawPagerActivity extends BaseActivity {

    private int type;
    private int whereFrom;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @Override
    public void initViews(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type",0);
        // Defaults to -1 so that a missing extra does not trigger the whereFrom == 0 title below.
        whereFrom = getIntent().getIntExtra("whereFrom",-1);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Any type other than 0 or 1 adds no fragment and leaves the title unchanged.
        if(type == 0){
            titleBarView.setTitleText("赠送订单");
            fragmentTransaction.add(R.id.content,GiveFragment.newInstance(0),GiveFragment.class.getSimpleName());
        }else if(type == 1){
            titleBarView.setTitleText("领取订单");
            fragmentTransaction.add(R.id.content,DrawFragment.newInstance(1,whereFrom),DrawFragment.class.getSimpleName());
        }

        // Runs after the type branch, so it overrides the title. For example, type 1 with
        // whereFrom 0 ends with this third title.
        if(whereFrom == 0){
            titleBarView.setTitleText("待领取订单");
        }
        // A recreated activity already has its fragment back from the saved state.
        if (savedInstanceState == null) {
            fragmentTransaction.commit();
        }
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_draw_pager;
    }

    @Override
    public void initInjector() {

    }
}
