/*
 * Base for the app's screens. onCreate drives each subclass through the abstract hooks
 * getLayoutId, initInjector, createPresenter and initViews. onDestroy tears down the presenter,
 * the shared CompositeDisposable and any progress dialog. Subclasses reach the injector through
 * mActivityComponent and add Rx work to mCompositeSubscription so that work is cleared with the
 * screen. The BaseView methods give every screen a toast and one reusable loading dialog.
 */
package com.seldelin.wlyt.mvp.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.R;
import com.seldelin.wlyt.component.ActivityComponent;
import com.seldelin.wlyt.component.AppComponentImpl;
import com.seldelin.wlyt.di.module.ActivityModule;
import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.web.WebActivity;
import com.seldelin.wlyt.util.AppUtils;
import com.seldelin.wlyt.util.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Order per screen: build the component, set and bind the layout, inject, create and attach the
 * presenter, then initialise the views.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {
    /**
     * Built in onCreate before initInjector, where subclasses call inject on it, so it is still
     * null in any code that runs before onCreate.
     */
    protected ActivityComponent mActivityComponent;
    /**
     * Created with the instance and cleared in onDestroy, which disposes everything added to it so
     * far.
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    private Presenter mPresenter;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application must be App. The component has to exist before initInjector uses it.
        mActivityComponent = AppComponentImpl.builder()
                .appComponent(((App) getApplication()).getAppComponent())
                .activityModule(new ActivityModule(this)).build();
        // Some screens request window features inside getLayoutId, so it runs before the content
        // is set.
        setContentView(getLayoutId());
        // Binding runs after setContentView so the @BindView fields find their views, and before
        // initViews reads them.
        ButterKnife.bind(this);
        initInjector();
        mPresenter = createPresenter();
        // Screens whose createPresenter returns null skip attaching.
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onCreate();
        }
        initViews(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mCompositeSubscription.clear();
        // Closes a loading dialog that is still showing, so it goes away with the screen.
        hideProgress();
    }

    @Override
    public void showMsg(String msg) {
        ToastHelper.showToast(msg);
    }

    /**
     * One ProgressDialog is reused; a null or empty message falls back to the loading string.
     */
    @Override
    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.loading) : msg);
        progressDialog.setCancelable(true);
        // Skipping show on a finishing activity avoids attaching a dialog to a window that is
        // going away.
        if (!progressDialog.isShowing() && !isFinishing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void openUrl(String url) {
        AppUtils.startWebActivity(this, WebActivity.class, url);
    }

    /**
     * Does nothing by default; screens that must react to an error code override it.
     */
    public void doMethodByErrorCode() {
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initInjector();

    public abstract Presenter createPresenter();

    public abstract void initViews(Bundle savedInstanceState);
}
