/*
 * A bare fragment with no presenter, no injection and no setup. It only inflates the
 * fragment_business layout through BaseFragment.
 */
package com.seldelin.wlyt.mvp.ui.fragment.business;

import android.view.View;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.fragment.base.BaseFragment;

public class BusinessFragment extends BaseFragment{
    @Override
    public Presenter createPresenter() {
        // Null makes BaseFragment skip attaching a presenter.
        return null;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void inject() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business;
    }

}
