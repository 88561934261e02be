/*
 * Base for the app's fragments, tying Dagger, ButterKnife and a presenter to the fragment
 * lifecycle. onCreate builds a FragmentComponent, lets the subclass inject into it, then takes its
 * presenter. onCreateView inflates the layout once, binds views, attaches and starts the
 * presenter, then calls initView. onDestroy ends the presenter and clears held subscriptions, and
 * progress and message calls go to the host activity or a toast.
 */
package com.seldelin.wlyt.mvp.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.seldelin.wlyt.App;
import com.seldelin.wlyt.component.DaggerFragmentComponent;
import com.seldelin.wlyt.component.FragmentComponent;
import com.seldelin.wlyt.di.module.FragmentModule;
import com.seldelin.wlyt.mvp.base.BaseView;
import com.seldelin.wlyt.mvp.base.Presenter;
import com.seldelin.wlyt.mvp.ui.base.BaseActivity;
import com.seldelin.wlyt.util.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseFragment<V extends BaseView, P extends Presenter<V>> extends Fragment implements BaseView {
    /**
     * Kept across view recreation so the inflated layout and its bindings are reused.
     */
    private View rootView;
    protected Context context;
    /**
     * Subclasses add their subscriptions here. onDestroy clears the container, which disposes each
     * one.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();

    protected P presenter;
    protected FragmentComponent component;

    /**
     * Needs onCreateView to have run first, since context is set there, and the host must be a
     * BaseActivity or the cast fails.
     */
    @Override
    public void hideProgress() {
        ((BaseActivity) context).hideProgress();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerFragmentComponent.builder()
                .appComponent(((App) getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this)).build();
        // inject must run before createPresenter, because subclasses return an injected field that
        // stays null until inject runs.
        inject();
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getContext();
        // Only the first call inflates, binds and calls initView. Later calls return the same root
        // with no rebinding and no second initView.
        if (rootView == null) {
            View view = inflater.inflate(getLayoutId(), container, false);
            rootView = view;
            // A clickable root consumes touches, so they do not fall through to views underneath
            // it.
            rootView.setClickable(true);
            ButterKnife.bind(this, rootView);
            // Fragments whose createPresenter returns null skip attach and the presenter lifecycle
            // calls.
            if (presenter != null) {
                presenter.attachView((V) this);
                presenter.onCreate();
            }
            initView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        // clear disposes the held subscriptions but, unlike dispose, leaves the container usable
        // for later adds.
        disposables.clear();
    }

    @Override
    public void showMsg(String msg) {
        ToastHelper.showToast(msg);
    }

    /**
     * Same preconditions as hideProgress: context must be set and the host must be a BaseActivity.
     */
    @Override
    public void showProgress(String msg) {
        ((BaseActivity) context).showProgress(msg);
    }

    public abstract P createPresenter();

    public abstract void initView(View view);

    public abstract void inject();

    /**
     * Empty by default. BusinessFragmentV2 calls it on the page in view, and subclasses override
     * it to load.
     */
    public void lazyLoad(){}

    @LayoutRes
    public abstract int getLayoutId();

}
