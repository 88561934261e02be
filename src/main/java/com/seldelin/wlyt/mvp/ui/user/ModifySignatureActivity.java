/*
 * Lets the user edit one text value, prefilled from the "signature" intent extra, and submits it
 * through ProfilePresenter as the name, together with the session's current head image URL. The
 * title bar's right-text click handler validates the input before anything is sent. After an
 * update the activity reloads the user, and the screen closes when that user arrives in showUser.
 * View fields are bound by ButterKnife, and the presenter is injected through mActivityComponent.
 */
package com.seldelin.wlyt.mvp.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.view.UserView;
import com.seldelin.wlyt.presenter.ProfilePresenter;
import com.seldelin.wlyt.mvp.bean.User;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.StringUtils;
import com.seldelin.wlyt.util.UserSession;
import com.seldelin.wlyt.util.ToastHelper;
import com.seldelin.wlyt.widget.TitleBarView;

import javax.inject.Inject;

public class ModifySignatureActivity extends BaseActivity implements UserView {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_num_hint)
    TextView tvNumHint;

    @Inject
    ProfilePresenter presenter;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initInjector() {

        mActivityComponent.inject(this);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String signature = getIntent().getStringExtra("signature");
        etNickname.setText(signature);
        // Puts the cursor after the prefilled text. This reads the extra's length, so the intent
        // must carry a "signature" string.
        etNickname.setSelection(signature.length());
        // The title bar's right text submits. An empty trimmed name and one failing
        // StringUtils.isValidName are rejected with a toast before any request. The current head
        // image URL is passed unchanged along with the name.
        titleBar.setOnRightTextClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so the first toast shows; for
            // example " ab " is checked and sent as "ab".
            String name = etNickname.getText().toString().trim();

            if (StringUtils.isEmpty(name)) {
                ToastHelper.showToast("请设置悦品汇昵称");
            } else if (!StringUtils.isValidName(name)) {
                ToastHelper.showToast("限2~10个中文、英文或数字");
            } else {
                presenter.submitChange(name, UserSession.getUser().getHeadImageUrl());
            }
        });
    }

    /**
     * Reloads instead of closing, so the screen stays open until showUser delivers the fresh user.
     */
    @Override
    public void onUserUpdated() {
        // 重新加载个人信息
        presenter.loadUser();
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showHeadImageUrl(String headImageUrl) {

    }

    /**
     * Any delivered user closes the screen; the user object itself is not read.
     */
    @Override
    public void showUser(User user) {
        finish();
    }

    /**
     * Head image updates and failures are ignored, so after a failure the screen simply stays open
     * with the edited text.
     */
    @Override
    public void fail() {

    }
}
