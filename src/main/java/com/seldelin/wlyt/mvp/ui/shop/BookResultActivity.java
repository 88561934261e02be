/*
 * Shows a booking result screen with a share button and a finish button. Share opens a share
 * dialog. Finish broadcasts a BookResultEvent on the RxBus and then closes the screen. There is no
 * presenter and no injection, and both listeners dereference the bound buttons, so the views must
 * be bound before initViews runs.
 */
package com.seldelin.wlyt.mvp.ui.shop;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.seldelin.wlyt.R;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.bean.event.BookResultEvent;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.mvp.ui.fragment.dialog.ShareDialogFragment;
import com.seldelin.wlyt.util.RxBus;
import com.seldelin.wlyt.widget.TitleBarView;

public class BookResultActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_finish)
    Button btnFinish;
    @BindView(R.id.btn_share)
    Button btnShare;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The share dialog gets the app name as its second argument and empty strings for the
        // first and third.
        btnShare.setOnClickListener(v -> ShareDialogFragment.newUrlInstance("", getString(R.string.app_name), "").show(getSupportFragmentManager(), "ShareDialogFragment"));
        btnFinish.setOnClickListener(v -> {
            // The event is posted before finish, so subscribers hear of the finished booking while
            // this screen is still closing.
            RxBus.getInstance().post(new BookResultEvent());
            finish();
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_book_result;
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
