/*
 * Screen that only supplies the activity_add_bank_no layout to BaseActivity. It returns no
 * presenter, and its injection and view-setup hooks are empty, so it adds no behaviour of its own.
 */
package com.seldelin.wlyt.mvp.ui.wallet;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;

public class AddBankNoActivity extends BaseActivity {

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_no;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }
}
