/*
 * Shows the identity hint screen and, when its next button is tapped, opens
 * ValidateIndentityActivity. It has no injected members and returns no presenter, so the base
 * activity gets null from createPresenter.
 */
package com.seldelin.wlyt.mvp.ui.setting.indentify;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.AppUtils;

public class IndentifyHintActivity extends BaseActivity {
    @BindView(R.id.btn_next)
    Button btnNext;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identify_hint;
    }

    @Override
    public void initInjector() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        btnNext.setOnClickListener(v -> AppUtils.startActivityTo(this, ValidateIndentityActivity.class));
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

}
