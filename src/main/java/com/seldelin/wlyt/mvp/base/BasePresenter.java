/*
 * Base presenter that keeps its view behind a SoftReference and its RxJava subscriptions in a
 * CompositeDisposable. As a ResultCallback, it shows progress when a subscription starts and hides
 * it on success or error, and on error it also shows the message. Callbacks reach the view only
 * after attachView. onDestroy drops the view and disposes the subscriptions.
 */
package com.seldelin.wlyt.mvp.base;

import androidx.annotation.NonNull;

import com.seldelin.wlyt.callback.ResultCallback;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.SoftReference;

public class BasePresenter<V extends BaseView, E> implements Presenter<V>, ResultCallback<E> {
    protected SoftReference<V> viewRef;
    protected CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is tracked even when no view is attached, so onDestroy still disposes
        // it.
        disposables.add(d);
        V view = getView();
        if(view != null){
            view.showProgress(null);
        }
    }

    @Override
    public void attachView(@NonNull V view) {
        viewRef = new SoftReference<>(view);
    }

    /**
     * The result is null before attachView, after onDestroy, or once the referent is reclaimed.
     */
    public V getView(){
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void onDestroy() {
        if(viewRef != null){
            viewRef.clear();
            viewRef = null;
        }
        // clear disposes every tracked subscription but leaves the container usable for later
        // ones.
        disposables .clear();
    }

    @Override
    public void onError(String msg) {
        V view = getView();
        if(view != null) {
            view.hideProgress();
            view.showMsg(msg);
        }
    }

    @Override
    public void onSuccess(E e) {
        V view = getView();
        if(view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void onCreate() {
    }
}
